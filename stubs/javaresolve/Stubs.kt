// Stand-in for renamed Kotlin reflection Java resolver types filed under javaresolve (not served): only the members this project calls.
package javaresolve

abstract class PackageProvider {
    abstract val context: Any?
}

class ResolverComponents(
    val storage: Any?,
    val classFinder: Any?,
    val binaryClassFinder: Any?,
    val deserializedLookup: Any?,
    val signatureLink: Any?,
    val issueReporter: Any?,
    val resolverCache: Any?,
    val sourceFactory: Any?,
    val moduleClassResolver: Any?,
    val partProvider: Any?,
    val supertypeLoop: Any?,
    val sourceMapper: Any?,
    val lookupRecorder: Any?,
    val module: Any?,
    val reflectionTypes: Any?,
    val qualifierResolver: QualifierResolver,
    val signatureEnhancer: Any?,
    val nullabilityPolicy: Any?,
    val settings: Any?,
    val checkerConfig: Any?,
    val typeSettings: Any?,
    val deserializationSettings: Any?,
) {
    interface QualifierResolver {
        fun extendWith(q: qualifiers.QualifierSet, a: Any?): Any?
    }
}

interface TypeParameterScope
