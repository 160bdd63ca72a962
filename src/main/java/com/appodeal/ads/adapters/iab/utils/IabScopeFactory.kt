/*
 * Builds a coroutine scope on each call by passing t_2.a combined with y_2("ApdIabAdapter") to
 * c_2.a.
 */
package com.appodeal.ads.adapters.iab.utils

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import vl.t_2
import ql.y_2

internal object IabScopeFactory : () -> CoroutineScope {

    override fun invoke(): CoroutineScope = c_2.a(t_2.a + y_2("ApdIabAdapter"))
}
