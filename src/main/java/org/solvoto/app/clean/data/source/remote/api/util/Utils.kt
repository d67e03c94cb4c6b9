/*
 * Runs a Retrofit call and folds its outcome into a BaseResponse. tryCall transforms a successful
 * non-null body into Success with the HTTP code. Any other response becomes Failure, whose
 * throwable comes from errorMapper, given an error code parsed from the error body or else the
 * HTTP status. Exceptions become Failure, with unknown hosts mapped to NoInternetConnection.
 * nullableTryCall wraps tryCall so that a null transform result yields Success(null).
 */
package org.solvoto.app.clean.data.source.remote.api.util

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.net.UnknownHostException
import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import org.solvoto.app.clean.data.source.remote.service.feature.user.AuthApiResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import retrofit2.Response
import timber.log.Timber

suspend fun <S,D> nullableTryCall(
    call: suspend () -> Response<S>,
    transform: (S) -> D?,
    errorMapper: (Int, String) -> Throwable = { _, msg -> Throwable(msg) }
) = tryCall(call, transform = { transform(it) ?: throw NullPointerException("Mapped value is null")  }, errorMapper = errorMapper).let { result ->
    if (result is BaseResponse.Failure && result.throwable is NullPointerException) {
        BaseResponse.Success(null)
    } else {
        result
    }
}

suspend fun <S,D> tryCall(
    call: suspend () -> Response<S>,
    transform: (S) -> D,
    errorMapper: (Int, String) -> Throwable = { _, msg -> Throwable(msg) }
): BaseResponse<D> {
    return try {
        val response = call()
        // A successful status with a null body takes the failure branch.
        if (response.isSuccessful && response.body() != null) {
            return transform(response.body()!!).also {
                Timber.d("Successful response: $it")
            }.let {
                BaseResponse.Success(it, response.code())
            }
        } else {
            Timber.d("Failed response: ${response.body()}")

            val errorBody = response.errorBody()?.string()
            // If the error body yields error_code 17, errorMapper gets 17. If neither JSON shape
            // gives a code, it gets the HTTP status, such as 404.
            val errorCode = getErrorCode(errorBody) ?: getAuthApiErrorCode(errorBody) ?: response.code()

            val throwable = errorMapper(errorCode, response.message())

            // The failure keeps the HTTP status; the parsed error code only reaches errorMapper.
            return BaseResponse.Failure(throwable, response.code())
        }
    } catch (e: UnknownHostException) {
        // Caught before the general handler, so this case maps to a domain error and is not
        // logged.
        BaseResponse.Failure(DomainError.NoInternetConnection)
    } catch (e: Exception) {
        Timber.e(e)
        BaseResponse.Failure(e)
    }
}

/**
 * getErrorCode should not throw exception
 * and simply return null on exception
 */
private fun getErrorCode(errorBody: String?): Int? {
    val gson = Gson()
    val type = object : TypeToken<ApiResponse<Unit>>() {}.type
    return try {
        val apiError: ApiResponse<Unit> = gson.fromJson(errorBody, type)
        apiError.error_code
    } catch (exception: Exception) {
        null
    }
}
private fun getAuthApiErrorCode(errorBody: String?): Int? {
    val gson = Gson()
    return try {
        val apiError: AuthApiResponse = gson.fromJson(errorBody, AuthApiResponse::class.java)
        apiError.code
    } catch (exception: Exception) {
        null
    }
}
