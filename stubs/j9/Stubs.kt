// Stand-in for R8-renamed protobuf enums of Firebase In-App Messaging/ABT (j9.*_2): only the members this project calls.
package j9

import com.google.protobuf.v6_2

enum class x_2 : v6_2 { CHANGE_TYPE_UNSPECIFIED, ADDED, REMOVED, MODIFIED }

enum class u1_2 : v6_2 { VALUE_TYPE_UNSPECIFIED, BOOL, INT64, DOUBLE, STRING, DISTRIBUTION, MONEY }

enum class d3_2 : v6_2 { HISTORY_UNSPECIFIED, ORIGINALLY_SINGLE_PATTERN, FUTURE_MULTI_PATTERN }

object j1_2 {
    fun a(number: Int): v6_2? = null
}
