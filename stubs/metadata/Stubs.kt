// Stand-in for renamed Kotlin metadata deserialization types filed under metadata (not served): only the members this project calls.
package metadata

abstract class DecodingComponents {
    abstract val annotationLoader: Loader

    interface Loader {
        fun annotationsOf(t: protos.ProtoType, n: protonames.NameTable): List<*>
        fun annotationsIn(o: Any?, p: protos.ProtoParameter): List<*>
    }
}

abstract class MemberLoader {
    abstract val context: resolving.ResolveContext
}
