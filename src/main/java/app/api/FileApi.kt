/*
 * Retrofit GET whose full URL is supplied at call time.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Url

interface FileApi {
    @GET
    suspend fun downloadFile(@Url fileUrl: String): String
}
