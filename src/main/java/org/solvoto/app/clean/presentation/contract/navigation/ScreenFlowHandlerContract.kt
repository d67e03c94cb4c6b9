/*
 * Declares one operation, handle, overloaded to accept an activity, a fragment or a plain context,
 * each paired with the ScreenFlowState to act on.
 */
package org.solvoto.app.clean.presentation.contract.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState

interface ScreenFlowHandlerContract {

    fun handle(activity: AppCompatActivity, state: ScreenFlowState)
    fun handle(fragment: Fragment, state: ScreenFlowState)
    fun handle(context: Context, state: ScreenFlowState)

}
