// Stand-in for the Bidon SDK's org.bidon.sdk (not served here): only the members this project calls.
package org.bidon.sdk

object BidonSdk {
    fun getRegulation(): Any? = null
}
