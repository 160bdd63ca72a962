// Stand-in for the Firebase Functions client holder (not served here).
package unnamed

import com.google.firebase.functions.FirebaseFunctions

object FunctionsClient {
    val functions: FirebaseFunctions get() = FirebaseFunctions.getInstance()
}
