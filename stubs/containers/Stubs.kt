// Stand-in for a media player's extractor (made-up package containers): only the members this project calls.
package containers

class BasicExtractor : extractors.StreamExtractor
