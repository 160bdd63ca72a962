// Stand-in for the R8-obfuscated KClass member f() (simple name) that app.dispatch3 calls: hands on to the public member.
package app.dispatch3

internal fun kotlin.reflect.KClass<*>.f() = simpleName
