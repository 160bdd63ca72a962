/*
 * Keeps three static final Lazy2 registries, each built from its own factory singleton;
 * getRegistry reads only the first.
 */
package com.appodeal.ads.services;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class ServicesHolder {
    public static final Lazy2 registry = StdlibFunctions.lazy(RegistryFactory.INSTANCE);
    public static final Lazy2 secondaryRegistry = StdlibFunctions.lazy(SecondaryRegistryFactory.INSTANCE);
    public static final Lazy2 tertiaryRegistry = StdlibFunctions.lazy(TertiaryRegistryFactory.INSTANCE);

    public static final ServiceRegistry getRegistry() {
        // Goes through getValue on each call; a value that is not a ServiceRegistry throws
        // ClassCastException.
        return (ServiceRegistry) registry.getValue();
    }
}
