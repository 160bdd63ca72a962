// Stand-in for Firebase Functions' callable reference under its obfuscated name.
package ec

import com.google.firebase.functions.FirebaseFunctions

class s_2 {
    var a: String? = null
    var b: FirebaseFunctions? = null
    var c: Any? = null
    var d: eb.l_2? = null
}
