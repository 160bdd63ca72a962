// Stand-in for R8-obfuscated Appodeal consent provider filed under s3 (not served): only the members this project calls.
package s3

class a_2(a: Any?, b: Int)
