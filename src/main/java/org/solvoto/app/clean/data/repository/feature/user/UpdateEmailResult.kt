/*
 * Delegates to personService.updatePhoneOrEmail, the same call updatePhoneOtpResult makes, passing
 * params through.
 */
package org.solvoto.app.clean.data.repository.feature.user

internal suspend inline fun UserRepository.updateEmailResult(params: Map<String, Any>)
        = personService.updatePhoneOrEmail(params)
