// Stand-in for renamed Kotlin reflection type qualifiers filed under qualifiers (not served): only the members this project calls.
package qualifiers

class QualifierSet
