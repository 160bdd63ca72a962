// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.model (not served here): only the members this project calls.
package com.google.firebase.inappmessaging.model

enum class MessageType { BANNER, MODAL, IMAGE_ONLY, CARD }
