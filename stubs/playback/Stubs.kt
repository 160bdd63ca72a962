// Stand-in for a media player's listener types (made-up package playback): only the members this project calls.
package playback

interface PlaybackDispatcher

interface PlaybackListener
