// Stand-in for ML Kit's MlKitContext under its obfuscated name: hands out the language identifier's factory.
package bd

class g_2 {
    fun a(type: Class<*>): Any = fd.a_2.instance

    companion object {
        @JvmStatic
        fun b() = g_2()
    }
}
