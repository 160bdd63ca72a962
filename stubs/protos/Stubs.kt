// Stand-in for renamed Kotlin metadata protobuf messages filed under protos (not served): only the members this project calls.
package protos

class ProtoParameter

class ProtoType
