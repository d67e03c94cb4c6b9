package org.solvoto.app.clean.data.repository.feature.user

/**
 * Param values are non-null, as in the update calls.
 */
internal suspend inline fun UserRepository.verifyPhoneNumberResult(
  params: Map<String, Any>
) = personService.verifyUserWithToken(params)
