/*
 * Decides whether to prompt a person to verify. A null or empty person never is. An unverified
 * person is prompted once more than VerificationConstants.ONE_DAY milliseconds have passed since
 * the stored last-shown time, or whenever isPermanentlyBlocked() returns true.
 */
package org.solvoto.app.clean.presentation.feature.verification

import android.content.Context
import org.solvoto.app.extensions.isEmpty
import org.solvoto.app.extensions.isPermanentlyBlocked
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

fun Person?.shouldShowVerification(context: Context): Boolean {
    if (this == null || isEmpty) return false
    val lastShow = SharedUserPreferencesHelper.fetchVerificationLastShown(context)
    val elapsedTime = System.currentTimeMillis() - lastShow
    return !verified && (elapsedTime > VerificationConstants.ONE_DAY || isPermanentlyBlocked())
}
