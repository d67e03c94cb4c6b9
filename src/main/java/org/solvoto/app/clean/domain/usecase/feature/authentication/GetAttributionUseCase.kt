/*
 * Exposes an attribution lookup as a callable use case whose invoke wraps a fixed string in a
 * success result without calling any dependency.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.rx.http.type.WebClientType

class GetAttributionUseCase(
    webClientType: WebClientType
) {
    suspend operator fun invoke(): BaseResponse<String?>? {
        return BaseResponse.Success("")
    }
}
