/*
 * Builds a coroutine scope on each call by passing h0_2.b combined with y_2("ApdIabAdapter") to
 * c_2.a.
 */
package com.appodeal.ads.adapters.iab.utils

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import ql.h0_2
import ql.y_2

internal object IabDefaultScopeFactory : () -> CoroutineScope {

    override fun invoke(): CoroutineScope = c_2.a(h0_2.b + y_2("ApdIabAdapter"))
}
