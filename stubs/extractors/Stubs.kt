// Stand-in for a media player's extractor types (made-up package extractors): only the members this project calls.
package extractors

interface StreamExtractor

interface UiEvent {
    fun createExtractors(uri: android.net.Uri?, map: Map<String?, List<String?>?>): Array<StreamExtractor>
}
