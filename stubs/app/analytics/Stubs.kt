// Stand-in for ExoPlayer's playback listener, renamed under app.analytics (not served here): only the members this project calls.
package app.analytics

interface PlaybackListener
