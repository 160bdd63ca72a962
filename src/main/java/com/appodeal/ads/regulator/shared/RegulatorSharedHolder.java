/*
 * Keeps one static final Lazy2 built from RegulatorSharedStateFactory.INSTANCE.
 */
package com.appodeal.ads.regulator.shared;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class RegulatorSharedHolder {
    public static final Lazy2 sharedState = StdlibFunctions.lazy(RegulatorSharedStateFactory.INSTANCE);
}
