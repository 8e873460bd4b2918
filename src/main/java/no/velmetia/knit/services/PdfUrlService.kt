/*
 * Declares a streamed GET whose full target URL is supplied on each call instead of being fixed by
 * the base URL.
 */
package no.velmetia.knit.services

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PdfUrlService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
