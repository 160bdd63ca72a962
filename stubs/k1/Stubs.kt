// Stand-in for R8-obfuscated androidx.navigation fragment navigators filed under k1 (not served): only the members this project calls.
package k1

import android.content.Context
import androidx.fragment.app.FragmentManager

class d_2(c: Context, f: FragmentManager)

class l_2(c: Context, f: FragmentManager, id: Int)
