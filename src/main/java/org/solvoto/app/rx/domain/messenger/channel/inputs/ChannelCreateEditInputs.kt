/*
 * Declares the events a channel create or edit screen reports to its logic: icon source choices,
 * text and privacy entries, a library permission result, saving and a discard-dialog answer, plus
 * inherited mention callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs

import org.solvoto.app.rx.libs.mentions.MentionCallback

interface ChannelCreateEditInputs : MentionCallback {
    fun onTakeAPhotoClicked()

    fun onChooseFromLibraryClicked()

    fun onChooseFromSolvotoLibraryClicked()

    fun onChannelNameEntered(channelName: String)

    fun onChannelDescriptionEntered(channelDescription: String)

    fun onChannelSkillEntered(skill: String)

    fun onChannelPrivacySelected(channelPrivacy: String)

    fun onLibraryPermissionChanged(isGranted: Boolean?)

    fun onSaveButtonClicked()

    fun onDiscardHashtagDialogClick(doDiscard: Boolean?)
}
