/*
 * Wraps a single API call: subclasses supply fetch, and result runs it off the main thread and
 * sorts the outcome into one of four ApiResponse cases. Each case calls its own overridable hook;
 * only a success produces a non-null return.
 */
package app.network.repository

import app.network.ApiClient
import app.network.SafeCallCoroutine
import it.emis.rockingreece.network.models.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * T is bound to Any, so a successful body is never null.
 */
abstract class NetworkBoundResource<T : Any> {

    abstract suspend fun fetch(): Response<T>

    suspend fun result(): T? {
        val dbResult: T? = null

        val shouldFetch = true //always fetch new data from the API

        return if(!shouldFetch) {
           return dbResult

        } else {
            // The call runs on Dispatchers.IO inside SafeCallCoroutine, whose value is matched
            // against the four ApiResponse cases below.
            val result = ApiClient.let {
                withContext(Dispatchers.IO) { SafeCallCoroutine { fetch() } }
            }
            when (result) {
                is ApiResponse.Success -> {
                    val apiResponse: T = result.body
                    // onSuccess runs before saveToDb, and both finish before the body is returned.
                    onSuccess(apiResponse)
                    saveToDb(apiResponse)
                    return result.body
                }

                is ApiResponse.Error -> {
                    // Error, Exception and Empty all return null, so only these hooks tell the
                    // three outcomes apart.
                    onError(result)
                    null
                }

                is ApiResponse.Exception -> {
                    onException(result)
                    null
                }

                is ApiResponse.Empty -> {
                    onEmpty(result)
                    null
                }
            }
        }
    }

    open suspend fun onEmpty(empty: ApiResponse.Empty<T>) {}

    open suspend fun onException(exception: ApiResponse.Exception<T>) {}

    open suspend fun onError(failure: ApiResponse.Error<T>) {}

    open suspend fun onSuccess(response: T) {}

    /** Stores a successful answer; the callbacks override it. */
    open suspend fun saveToDb(response: T) {}

    /** The names the callers use to run the callback: all run [result]. */
    suspend fun call(): T? = result()

    /**
     * Same as call.
     */
    suspend fun execute(): T? = result()
}
