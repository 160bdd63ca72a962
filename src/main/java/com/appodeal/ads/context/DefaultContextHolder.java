/*
 * Keeps one static final Lazy2 over AppContext.INSTANCE, shared by every caller.
 */
package com.appodeal.ads.context;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class DefaultContextHolder {
    public static final Lazy2 defaultContext = StdlibFunctions.lazy(AppContext.INSTANCE);
}
