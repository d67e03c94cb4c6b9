/*
 * Declares four callbacks for recording start, pause, resume and single-tap events.
 */
package org.solvoto.app.clean.presentation.customview

interface IRecorderActions {
    fun onStartRecord()

    fun onPauseRecord()

    fun onResume()

    fun onSingleTap()
}
