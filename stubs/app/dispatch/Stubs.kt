// Stand-in for a merged dispatcher class filed under app.dispatch next to MultiTypeHandler (not in the tree): only the members this project calls.
package app.dispatch

class TargetDispatcher(target: Any?, kind: Int)

interface TokenResponse {
    val timeToLive: String
    val token: String?
}

class TokenResult(token: String, error: com.google.firebase.FirebaseException?) {
    companion object {
        fun fromToken(t: tokens.IssuedToken): TokenResult? = null
    }
}

class LoadingState(token: String?, ttlMillis: Long, clockMillis: Long) {
    companion object {
        fun readClaim(key: String, claims: Map<String, Any?>?) = 0L
    }
}
