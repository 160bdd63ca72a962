// Stand-in for Glide's model-loader internals renamed under app.model (not served under these names): only the members this project calls.
package app.model

import android.content.Context
import java.io.File

open class ModelLoader

interface ModelLoaderFactory {
    fun createFetcher(factory: MultiModelLoaderFactory): ModelLoader
}

open class MultiModelLoaderFactory {
    open fun build(model: Class<*>, data: Class<*>): ModelLoader = ModelLoader()
}

class ConverterLoader(target: Any?, kind: Int) : ModelLoader()

class ContextLoader(context: Context, kind: Int) : ModelLoader()

class PassThroughLoader(kind: Int) : ModelLoader()

class WrappingLoader(loader: ModelLoader, kind: Int) : ModelLoader()

class UrlModel

interface FileOpener {
    fun getDataClass(): Class<*>
    fun close(data: Any)
    fun open(file: File): Any
}
