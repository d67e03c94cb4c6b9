/*
 * Exception that wraps the cause of a failed fetch of translated assets.
 */
package org.solvoto.app.exception.log

class FetchTranslatedAssetsException(e: Throwable) : Exception(e)
