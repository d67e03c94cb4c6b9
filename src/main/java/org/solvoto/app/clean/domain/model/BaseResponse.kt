/*
 * Success holds data and Failure holds a throwable; either may carry an optional code.
 */
package org.solvoto.app.clean.domain.model

sealed interface BaseResponse<out T> {
    data class Success<out T>(val data: T, val code: Int? = null) : BaseResponse<T>
    data class Failure(val throwable: Throwable, val code: Int? = null) : BaseResponse<Nothing>
}
