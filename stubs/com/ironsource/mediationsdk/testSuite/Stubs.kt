// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.testSuite (not served here): only the members this project calls.
package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.ViewGroup

open class TestSuiteActivity : Activity() {
    lateinit var container: ViewGroup
}
