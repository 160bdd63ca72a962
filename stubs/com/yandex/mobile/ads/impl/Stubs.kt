// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.impl (not served here): only the members this project calls.
package com.yandex.mobile.ads.impl

import android.widget.ImageView
import com.yandex.div.core.images.DivImageDownloadCallback
import kotlin.jvm.internal.Ref

class fu {
    companion object {
        fun d(r: Ref.ObjectRef<*>?, f: fu?, s: String?, v: ImageView?) {}
        fun e(r: Ref.ObjectRef<*>?, f: fu?, s: String?, c: DivImageDownloadCallback?) {}
    }
}

class m5_2

class n71 {
    interface b_2 {
        fun a(t: n71, p: Int)
    }
}

class vi_2 {
    interface a_2 {
        fun a(r: Long, b: Long, n: Long)
    }
}
