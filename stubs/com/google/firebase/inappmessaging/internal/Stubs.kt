// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.internal (not served): only the members this project calls.
package com.google.firebase.inappmessaging.internal

class RateLimitProto {
    class RateLimit
}
