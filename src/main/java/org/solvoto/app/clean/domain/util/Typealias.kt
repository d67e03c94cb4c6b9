/*
 * Gives names to a String and to a pair of two untyped values.
 */
package org.solvoto.app.clean.domain.util

typealias LastMessageId = String

typealias DataTimestamp = Pair<Any?, Any?>
