/*
 * Builds HTTP requests and keeps track of retry handlers for a client that delegates its
 * configuration. collectEnabledHandlers and handleFailure use the same mutex, so refreshing
 * handlers and recording failures on them never overlap. buildRequest sets the URL, method,
 * optional credentials and metadata, then passes any body to applyBody, which encodes it and
 * attaches its type info. configureTimeout makes the per-call timeout longer as a handler's retry
 * count grows.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Unit

class RetryingHttpClient(
    private val configuration: ClientConfiguration,
    private val credentials: ApiCredentials?,
) : ClientConfiguration by configuration {
    /**
     * Five minutes in milliseconds (300000), passed to RetryHandlers.refresh on every collection.
     */
    private val timeoutMillis = 5 * 60 * 1_000L
    /**
     * Guards every RetryHandlers call made by this class.
     */
    private val mutex = Mutex()

    suspend fun collectEnabledHandlers(callType: CallType): Iterable<RetryHandler> {
        return mutex.withLock {
            RetryHandlers.refresh(interceptors, timeoutMillis)
            val handlers = RetryHandlers.forCallType(interceptors, callType)
            // Enabled handlers are preferred; when none is enabled, the caller still gets the
            // whole list instead of an empty one.
            handlers.filter { it.isEnabled() }.ifEmpty {
                // No handler is enabled: reset all of them and use the full list.
                handlers.forEach { RetryHandlers.reset(it) }
                handlers
            }
        }
    }

    /**
     * Returns [credentials], throwing an [IllegalArgumentException] if none were given.
     */
    val requireCredentials: ApiCredentials
        get() = requireNotNull(credentials)

    /**
     * Configure the request for this call.
     */
    private fun buildRequest(
        method: py5,
        url: String,
        requestData: MetadataHolder,
        body: String?,
    ): xy5 {
        val request = xy5()
        request.p {
            y(gce.c.d())
            x(gce.c.d().d())
            cce.i(this, url)
        }
        request.m(method)

        // Without credentials, the account id and API key are simply not set.
        credentials?.let { authDetails ->
            RequestSetup.setAccountId(request, authDetails.getAccountId())
            RequestSetup.setApiKey(request, authDetails.getApiKey())
        }

        RequestSetup.setMetadata(request, requestData)

        // A null body leaves the request body untouched.
        if (body != null) applyBody(request, body)

        return request
    }

    fun applyBody(request: xy5, body: String) {
        var bodyContent: Any? = body

        // With gzip, the encoder's result replaces the original string as the body.
        when (getContentEncoding()) {
            ContentEncoding.Gzip -> bodyContent = GzipEncoder.encode(body)
            ContentEncoding.None -> Unit
        }

        // Stores the body together with its type info.
        when (bodyContent) {
            // body is a non-null String, so this branch is reached only when GzipEncoder.encode
            // returns null.
            null -> {
                request.i(y99.a)

                val bodyKType = typeOf<Any>()
                val expectedBodyType = bodyKType.javaType
                val actualBodyType = Any::class
                val requestBodyType = t7e.b(expectedBodyType, actualBodyType, bodyKType)
                request.j(requestBodyType)
            }

            is ei9 -> {
                request.i(bodyContent)
                request.j(null)
            }

            else -> {
                request.i(bodyContent)

                val bodyKType = typeOf<Any>()
                val expectedBodyType = bodyKType.javaType
                val actualBodyType = Any::class
                val requestBodyType = t7e.b(expectedBodyType, actualBodyType, bodyKType)
                request.j(requestBodyType)
            }
        }
    }

    /**
     * Rethrows fatal errors and records timeouts and other failures on the retry handler.
     */
    private suspend fun handleFailure(
        retryHandler: RetryHandler,
        error: Throwable,
    ) {
        // Cancellation is rethrown unchanged. Timeouts and I/O or request errors are recorded and
        // swallowed, so the caller can retry. Any other error is thrown as a mapped exception.
        when (error) {
            is CancellationException -> throw error

            is FatalRequestException -> {
                throw ErrorMapper.mapRequestError(error)
            }

            is ez5, is nvc, is oh2 -> {
                mutex.withLock {
                    RetryHandlers.recordTimeout(retryHandler)
                }
            }

            is IOException, is RequestException -> {
                mutex.withLock {
                    RetryHandlers.recordFailure(retryHandler)
                }
            }

            else -> {
                throw ErrorMapper.mapUnexpected(error)
            }
        }
    }

    /**
     * Update the timeout to use for the request depending on the retry attempt.
     */
    private fun configureTimeout(requestBuilder: xy5, requestData: MetadataHolder, callType: CallType, handler: RetryHandler) {
        rz5.e(requestBuilder) {
            // The base timeout is multiplied by the attempt number. For example, a base of 10000
            // with retryCount 2 gives 30000, while the first attempt (retryCount 0) uses the base
            // as is.
            h(getTimeoutFor(requestData, callType) * (handler.retryCount() + 1))
        }
    }
}
