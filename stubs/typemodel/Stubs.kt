// Stand-in for renamed Kotlin reflection type model interfaces filed under typemodel (not served): only the members this project calls.
package typemodel

interface TypeToken
