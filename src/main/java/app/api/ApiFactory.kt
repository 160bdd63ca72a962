/*
 * Downloads a file's contents as text through a lazily built shared Retrofit client.
 */
package app.api

object ApiFactory {

    private val retrofitLazy = lazy { ProviderFactory.retrofitFactory() as retrofit2.Retrofit }
    suspend fun fetchFile(fileUrl: String): String {
        return retrofitLazy.value.create(FileApi::class.java).downloadFile(fileUrl)
    }
}
