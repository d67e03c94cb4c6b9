/*
 * Models an outcome as Success with data or Failure with a throwable, either carrying an optional
 * code.
 */
package org.solvoto.app.clean_feature.common.domain.model

sealed interface BaseResponse<out T> {
    data class Success<out T>(
        val data: T,
        val code: Int? = null
    ) : BaseResponse<T>

    /**
     * Typed as Nothing so that, with out T, one Failure fits any BaseResponse type.
     */
    data class Failure(
        val throwable: Throwable,
        val code: Int? = null
    ) : BaseResponse<Nothing>
}
