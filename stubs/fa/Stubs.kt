// Stand-in for App Check's Play Integrity provider factory under its obfuscated name (not served here).
package fa

import com.google.firebase.appcheck.AppCheckProviderFactory

class b_2 : AppCheckProviderFactory {
    companion object {
        @JvmField val a = b_2()
    }
}
