/*
 * Binds a Context to two Lazy2 values, each built from a DependencyProvider holding this object
 * and a selector index.
 */
package com.appodeal.ads.nativead.downloader;

import android.content.Context;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public final class DownloaderDependencies {
    public final Lazy2 cacheLazy;
    public final Context context;
    public final Lazy2 fetcherLazy;

    public DownloaderDependencies(Context context) {
        // Assigned before the providers are built, so both receive an object whose context is
        // already set.
        this.context = context;
        this.cacheLazy = StdlibFunctions.lazy(new DependencyProvider(this, 0));
        // Index 1 here versus 0 above is the only difference between the two providers.
        this.fetcherLazy = StdlibFunctions.lazy(new DependencyProvider(this, 1));
    }
}
