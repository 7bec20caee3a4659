/*
 * Wraps a suspending Retrofit call in an ApiResponse. A 2xx with a non-null body becomes Success,
 * and a 2xx with no body or with status 204 becomes Empty. Any other status becomes Error carrying
 * the error body text. A thrown exception becomes Exception instead of propagating.
 */
package app.network

import it.emis.rockingreece.network.models.ApiResponse
import retrofit2.Response
import timber.log.Timber

/** The name NetworkBoundResource calls the wrapper by: the same as [safeCall]. */
suspend fun <T : Any> SafeCallCoroutine(call: suspend () -> Response<T>): ApiResponse<T> = safeCall(call)

suspend fun <T : Any> safeCall(call: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            val body = response.body()
            // A 204 is Empty even if a body object was produced.
            if (body != null && response.raw().code != 204) {
                ApiResponse.Success(body, response.raw().code, response)
            } else {
                ApiResponse.Empty(response.raw().code, response)
            }
        } else {
            Timber.e("ApiResponse.Error: errorBody: ${response.errorBody()}, code ${response.raw().code}")
            // Reads the error body stream as text; a missing body falls back to "unknown error".
            val msg = response.errorBody()?.string()
            ApiResponse.Error(msg ?: "unknown error", response.raw().code, response)
        }
    } catch (e: Throwable) {
        Timber.e(e, "ApiResponse.Exception")
        ApiResponse.Exception(e)
    }
}
