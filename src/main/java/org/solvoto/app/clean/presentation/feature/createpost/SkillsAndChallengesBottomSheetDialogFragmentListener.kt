/*
 * Callback through which the sheet returns the hashtag the user picked.
 */
package org.solvoto.app.clean.presentation.feature.createpost

interface SkillsAndChallengesBottomSheetDialogFragmentListener {
    fun onHashtagSelected(hashtag: String?)
}
