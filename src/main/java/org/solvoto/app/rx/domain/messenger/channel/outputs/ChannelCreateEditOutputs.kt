/*
 * Declares the reactive streams a channel create or edit screen observes: current field values and
 * the picked icon file, edit mode, navigation and loading flags, one flag per validation or
 * membership-limit error, recommended hashtags and a discard-keyword prompt. Each is an RxJava
 * Observable, so the screen reacts to emissions instead of reading state.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs

import io.reactivex.Observable
import java.io.File
import org.solvoto.app.model.entity.channels.GWChannel

interface ChannelCreateEditOutputs {
    fun channelIconSelected(): Observable<File>

    fun channelIcon(): Observable<String>

    fun channelName(): Observable<String>

    fun channelDescription(): Observable<String>

    fun channelPrivacy(): Observable<String>

    fun channelSkill(): Observable<String>

    fun isEditing(): Observable<Boolean>

    fun showCameraActivity(): Observable<Boolean>

    fun showLoadingIndicator(): Observable<Boolean>

    fun showSolvotoGalleryActivity(): Observable<Boolean>

    fun showMissingChannelIconError(): Observable<Boolean>

    fun showGalleryActivity(): Observable<Boolean>

    fun showMissingChannelNameFieldError(): Observable<Boolean>

    fun showChannelTitleLengthFieldError(): Observable<Boolean>

    fun showMaxChannelTitleLengthExceededError(): Observable<Boolean>

    fun showMissingChannelDescriptionFieldError(): Observable<Boolean>

    fun showChannelDescriptionLengthFieldError(): Observable<Boolean>

    fun showMaxChannelDescriptionLengthExceededError(): Observable<Boolean>

    fun showNeededSkillError(): Observable<Boolean>

    fun showMaxChannelsJoinedError(): Observable<Boolean>

    fun showDiscardKeywordDialog(): Observable<Boolean>

    fun recommendedHashtag(): Observable<List<String>>

    fun finishActivity(): Observable<Boolean>

    /**
     * Unlike the Boolean navigation flags, this carries the GWChannel the messenger screen should
     * open.
     */
    fun showMessengerActivity(): Observable<GWChannel>
}
