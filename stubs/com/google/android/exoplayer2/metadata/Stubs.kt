// Stand-in for ExoPlayer's com.google.android.exoplayer2.metadata (not served here): only the members this project calls.
package com.google.android.exoplayer2.metadata

open class Metadata
