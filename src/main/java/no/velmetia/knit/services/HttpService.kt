/*
 * Fetches a file from any URL through a Retrofit client built anew on each call, logging any
 * exception and returning null instead of throwing.
 */
package no.velmetia.knit.services

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import unnamed.Logger2

object HttpService {
    @Streaming
    @GET
    suspend fun getPdfFromUrl(url: String): Response<ResponseBody>? {
        try {
            // Retrofit needs a base URL; an absolute url passed to downloadFile replaces it.
            val retrofitClient =
                Retrofit.Builder().baseUrl("https://files.pattern-host.example/").build()
            val downloadService = retrofitClient.create(PdfUrlService::class.java)

            return downloadService.downloadFile(url)
        } catch (e: Exception) {
            Logger2.logError(e.message)

            return null
        }
    }
}
