// Stand-in for Glide's resource classes renamed under app.resource (not served under these names): only the members this project calls.
package app.resource

import android.content.res.Resources
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import app.engine.Resource

class BytesResource(bytes: ByteArray) : Resource()

class LazyDrawableResource(resources: Resources?, resource: Resource) : Resource()

interface MediaInitializer {
    fun setExtractorSource(extractor: MediaExtractor, pathOrUri: Any?)
    fun setRetrieverSource(retriever: MediaMetadataRetriever, pathOrUri: Any?)
}
