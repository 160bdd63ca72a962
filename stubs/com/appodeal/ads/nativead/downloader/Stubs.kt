// Stand-in for the Appodeal SDK's com.appodeal.ads.nativead.downloader (not served here): only the members this project calls.
package com.appodeal.ads.nativead.downloader

object DownloaderFactory

class DependencyProvider(owner: DownloaderDependencies, kind: Int)
