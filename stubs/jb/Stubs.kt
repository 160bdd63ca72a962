// Stand-in for R8-renamed protobuf enums of Firebase In-App Messaging (jb.*_2): only the members this project calls.
package jb

import com.google.protobuf.v6_2

enum class n_2 : v6_2 { UNKNOWN_TRIGGER, APP_LAUNCH, ON_FOREGROUND }

object w_2 {
    fun a(number: Int): v6_2? = null
}

object d0_2 {
    fun a(number: Int): v6_2? = null
}
