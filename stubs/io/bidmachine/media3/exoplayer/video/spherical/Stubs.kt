// Stand-in for BidMachine's repackaged media3's io.bidmachine.media3.exoplayer.video.spherical (not served here): only the members this project calls.
package io.bidmachine.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture

class SphericalGLSurfaceView {
    companion object {
        fun b(v: SphericalGLSurfaceView?, t: SurfaceTexture?) {}
    }
}
