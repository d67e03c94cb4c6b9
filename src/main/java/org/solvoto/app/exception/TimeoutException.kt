/*
 * Exception type used to signal that an operation ran out of time.
 */
package org.solvoto.app.exception

class TimeoutException: Exception()
