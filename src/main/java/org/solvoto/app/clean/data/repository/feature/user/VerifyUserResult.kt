/*
 * Sends the verify-user parameter map to the person service and returns its raw Retrofit response.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse

import retrofit2.Response

internal suspend fun UserRepository.verifyUserResult(params: Map<String, Any>): Response<ApiResponse<Unit>> {
  return personService.verifyUserWithToken(params)
}
