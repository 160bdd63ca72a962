/*
 * Keeps four static final Lazy2 fields, each built from its own factory singleton. Nothing here
 * reads a value; that is left to callers of these fields.
 */
package com.appodeal.ads.network.httpclients;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class HttpClientsHolder {
    public static final Lazy2 primaryClient = StdlibFunctions.lazy(PrimaryClientFactory.INSTANCE);
    public static final Lazy2 secondaryClient = StdlibFunctions.lazy(SecondaryClientFactory.INSTANCE);
    public static final Lazy2 tertiaryClient = StdlibFunctions.lazy(TertiaryClientFactory.INSTANCE);
    public static final Lazy2 quaternaryClient = StdlibFunctions.lazy(QuaternaryClientFactory.INSTANCE);
}
