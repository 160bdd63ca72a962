// Stand-in for R8-renamed Glide connectivity-monitor internals (com.bumptech.glide.manager.*_2): only the members this project calls.
package com.bumptech.glide.manager

class p_2(kind: Int, owner: Any?, connected: Boolean) : Runnable {
    override fun run() {}
}

interface m_2
