package it.emis.rockingreece.network.models

import retrofit2.Response

// Outcome of an API call: a body, an empty body, an error body or a thrown exception.
sealed class ApiResponse<out T> {
    class Success<T>(val body: T, val code: Int, val raw: Response<T>): ApiResponse<T>()
class Empty<T>(val code: Int, val raw: Response<T>): ApiResponse<T>()

/**
 * The error body stays a String, as it need not have the success type T.
 */
class Error<T>(val errorBody: String, val code: Int, val raw: Response<T>): ApiResponse<T>()

class Exception<T>(val throwable: Throwable): ApiResponse<T>()
}
