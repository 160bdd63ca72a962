// Stand-in for ML Kit's com.google.mlkit.common (not served here): only the members this project calls.
package com.google.mlkit.common

open class MlKitException(message: String, cause: Throwable?) : Exception(message, cause)
