// Stand-in for renamed Kotlin metadata name tables filed under protonames (not served): only the members this project calls.
package protonames

class NameTable
