// Stand-in for the myTarget SDK's com.my.target.instreamads (not served): only the members this project calls.
package com.my.target.instreamads

class InstreamAd {
    companion object {
        fun a(a: InstreamAd, s: com.my.target.u2_2, d: com.my.target.m_2) {}
    }
}

class InstreamAudioAd {
    companion object {
        fun a(a: InstreamAudioAd, s: com.my.target.c3_2, d: com.my.target.m_2) {}
    }
}
