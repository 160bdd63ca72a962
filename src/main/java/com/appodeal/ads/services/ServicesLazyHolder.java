/*
 * Keeps one static final Lazy2 built from ServicesFactory.INSTANCE.
 */
package com.appodeal.ads.services;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class ServicesLazyHolder {
    public static final Lazy2 servicesLazy = StdlibFunctions.lazy(ServicesFactory.INSTANCE);
}
