// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.common (not served here): only the members this project calls.
package io.bidmachine.media3.common

class AdPlaybackState

class VideoSize
