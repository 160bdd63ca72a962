// Stand-in for R8-obfuscated reactive completable classes filed under di (not served): only the members this project calls.
package di

class g_2(c: Any?, e: Any?, o: Any?)
