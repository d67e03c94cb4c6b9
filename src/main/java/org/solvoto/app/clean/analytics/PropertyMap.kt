package org.solvoto.app.clean.analytics

/**
 * The properties sent with an event: keys are snake_case, values may be null.
 */
typealias PropertyMap = Map<String, Any?>
