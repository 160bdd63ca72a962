// Stand-in for R8-obfuscated classes filed under ei (not served): only the members this project calls.
package ei

class i_2
