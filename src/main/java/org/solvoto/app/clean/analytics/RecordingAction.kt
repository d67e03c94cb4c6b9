/*
 * Two-value enum telling whether a recording is resumed or paused.
 */
package org.solvoto.app.clean.analytics

enum class RecordingAction { RESUME, PAUSE }
