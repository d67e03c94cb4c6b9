/*
 * Sends params to personService.updatePhoneOrEmail, the endpoint that updateEmailResult also uses.
 */
package org.solvoto.app.clean.data.repository.feature.user

internal suspend inline fun UserRepository.updatePhoneOtpResult(params: Map<String, Any>)
        = personService.updatePhoneOrEmail(params)
