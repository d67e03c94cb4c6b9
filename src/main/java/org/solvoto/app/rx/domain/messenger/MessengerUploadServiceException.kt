/*
 * Wraps a throwable as the cause of a new, otherwise plain throwable type.
 */
package org.solvoto.app.rx.domain.messenger

class MessengerUploadServiceException(t: Throwable) : Throwable(t)
