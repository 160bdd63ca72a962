// Stand-in for Amazon APS SDK's com.amazon.aps.ads (not served here): only the members this project calls.
package com.amazon.aps.ads

object Aps {
    fun b(p0: Any?, p1: Any?, p2: Any?) {}
}
