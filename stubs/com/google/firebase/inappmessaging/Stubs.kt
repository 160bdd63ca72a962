// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging (not served here): only the members this project calls.
package com.google.firebase.inappmessaging

open class `CommonTypesProto$TriggeringCondition` {
    val event = `CommonTypesProto$Event`()
}

open class `CommonTypesProto$Event` {
    val name = ""
}

open class MessagesProto {
    open class Content {
        fun getMessageDetailsCase() = MessageDetailsCase.MESSAGEDETAILS_NOT_SET

        enum class MessageDetailsCase { MESSAGEDETAILS_NOT_SET }
    }
}
