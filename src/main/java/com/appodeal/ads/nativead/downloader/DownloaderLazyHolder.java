/*
 * Keeps one static final Lazy2 built from DownloaderFactory.INSTANCE, shared by every caller.
 */
package com.appodeal.ads.nativead.downloader;

import helpers.StdlibFunctions;

import stdlib.Lazy2;

public abstract class DownloaderLazyHolder {
    public static final Lazy2 downloader = StdlibFunctions.lazy(DownloaderFactory.INSTANCE);
}
