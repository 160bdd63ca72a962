// Stand-in for the AppMetrica SDK's io.appmetrica.analytics.remotepermissions.impl (not served here): only the members this project calls.
package io.appmetrica.analytics.remotepermissions.impl

class a_2(@JvmField val a: Set<String>)

class f_2 {
    @JvmField var a: Array<ByteArray>? = null
}
