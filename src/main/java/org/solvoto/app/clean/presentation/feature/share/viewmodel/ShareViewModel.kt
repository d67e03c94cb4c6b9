/*
 * Backs a share sheet by listing external apps that can take an item, loading recent conversations
 * as internal targets, and running direct or quote reposts through use cases. Three state flows
 * carry the results: state holds the target lists, the loading flag and success, shareError holds
 * the latest failure, and sharingChoice records the picked app, option and watermark URI. Each
 * repost sets loading before its call and clears it afterwards, then either reports a repost error
 * or saves the returned experience and marks success. Mentioned users collect in a plain list that
 * quoteRepost sends, so they must be added first.
 */
package org.solvoto.app.clean.presentation.feature.share.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps
import org.solvoto.app.clean.domain.usecase.feature.share.QuoteRepostUseCase
import org.solvoto.app.clean.domain.model.feature.share.AppOption
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.share.model.ExternalShareItem
import org.solvoto.app.clean.presentation.feature.share.model.InternalShareItem
import org.solvoto.app.clean.presentation.feature.share.model.ShareError
import org.solvoto.app.clean.presentation.feature.share.model.ShareState
import org.solvoto.app.clean.presentation.feature.share.model.ShareSuccess
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.clean.presentation.feature.share.model.SharingChoice
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector

class ShareViewModel(
    private val directRepostUseCase: DirectRepostUseCase,
    private val quoteRepostUseCase: QuoteRepostUseCase,
    private val getRecentConversationsUseCase: GetRecentConversationsUseCase,
    private val getShareCompatibleApps: GetShareCompatibleApps,
    private val saveExperience: SaveReelExperienceUseCase,
) : BaseViewModel() {

    private val _state: MutableStateFlow<ShareState> = MutableStateFlow(ShareState())
    val state: StateFlow<ShareState> get() = _state

    /**
     * Setting the same error again does not re-emit, because a StateFlow skips a value equal to
     * its current one.
     */
    private val _shareError: MutableStateFlow<ShareError?> = MutableStateFlow(null)
    val shareError: StateFlow<ShareError?> get() = _shareError

    private val _sharingChoice: MutableStateFlow<SharingChoice> = MutableStateFlow(SharingChoice())
    val sharingChoice: StateFlow<SharingChoice> get() = _sharingChoice

    val currentUser: CurrentUser = Injector.appComponent.provideCurrentUser()

    /**
     * Duplicates are kept, so the same user added twice is sent twice.
     */
    val mentionedUsers = mutableListOf<UserAbstract>()

    init {
        // Conversations load once per instance, at construction.
        loadReceivers()
    }

    fun loadSharingApps(sharedItem: SharedItem) {

        // The apps are queried twice, once for the item's own type and once for plain text, so a
        // package that handles both types appears in both lists.
        val packagesWithMime = getShareCompatibleApps.invoke(sharedItem.getContentType())
        val packagesWithText = getShareCompatibleApps.invoke(MimeType.TextPlain)
        val combinedApps = packagesWithMime + packagesWithText
        // Grouping by package merges both lists into one entry per app.
        val groupedByPackage = combinedApps.groupBy { it.appPackage }
        // For example, if a package offers "Post" for images and for plain text, plus "Story" for
        // images only, it keeps "Post" (plain text) and "Story" (image), in the order each label
        // first appears.
        val sharingApps = groupedByPackage.map { (packageName, apps) ->
            val allOptions = apps.flatMap { it.options }
            // One option per label, preferring the plain-text variant
            val distinctOptions = allOptions
                .groupBy { it.label }
                .values
                .map { options -> options.firstOrNull { it.mimeType == MimeType.TextPlain } ?: options.first() }
            packageName to ShareApp(appPackage = packageName, options = distinctOptions)

        }.toMap()

        // The external list is rebuilt in full on each call, with CopyLink and More always at the
        // end, so it has at least two entries even when no app matches.
        _state.update {
            _state.value.copy(
                socialMedia = sharingApps.map {
                    ExternalShareItem.App(
                        ShareApp(
                            appPackage = it.key,
                            options = it.value.options
                        )
                    )
                } + ExternalShareItem.CopyLink + ExternalShareItem.More
            )
        }
    }


    private fun loadReceivers() {
        viewModelScope.launch {
            // Any response other than Success leaves internalItems unchanged and raises no error.
            when (val response = getRecentConversationsUseCase()) {
                is BaseResponse.Success -> {
                    // Search comes after the conversations, so an empty result still gives a list
                    // holding only Search.
                    _state.update {
                        _state.value.copy(
                            internalItems = response.data.map { InternalShareItem.Conversation(it) } + InternalShareItem.Search
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun directRepost(experience: GwExperienceEntry) {
        viewModelScope.launch {
            _state.updateCopy { copy(loading = true) }
            val response = directRepostUseCase(experience, currentUser.userId)
            // Loading is cleared before the result is examined, so it ends false on both success
            // and failure.
            _state.updateCopy { copy(loading = false) }
            when (response) {
                is BaseResponse.Failure -> {
                    _shareError.update { ShareError.Repost }
                }

                is BaseResponse.Success -> {
                    // The experience returned by the server is saved before success is published,
                    // so observers of success see the save already done.
                    saveExperience(response.data)
                    _state.update {
                        _state.value.copy(
                            success = ShareSuccess.DirectRepost
                        )
                    }
                }
            }
        }
    }

    fun quoteRepost(experience: GwExperienceEntry, quote: String) {
        viewModelScope.launch {
            _state.updateCopy { copy(loading = true) }

            // The current mentionedUsers list goes with the quote and is not cleared afterwards.
            val response = quoteRepostUseCase(experience, quote, mentionedUsers, currentUser.userId)
            _state.updateCopy { copy(loading = false) }
            when (response) {
                is BaseResponse.Failure -> {
                    _shareError.update { ShareError.Repost }
                }

                is BaseResponse.Success -> {
                    saveExperience(response.data)
                    _state.update {
                        _state.value.copy(
                            success = ShareSuccess.QuoteRepost
                        )
                    }
                }
            }
        }
    }

    fun addMentionedUser(user: UserAbstract) {
        mentionedUsers.add(user)
    }

    fun deleteMentionedUser(user: UserAbstract) {
        // Removal matches by equality and drops only the first matching entry; a user not in the
        // list changes nothing.
        mentionedUsers.remove(user)
    }

    fun setSelectedApp(app: ShareApp?, option: AppOption?) {
        _sharingChoice.update {
            // Package and option are replaced together, so passing null for app clears the package
            // even when an option is given.
            _sharingChoice.value.copy(
                appPackage = app?.appPackage,
                option = option,
            )
        }
    }

    fun setWatermarkResource(uri: Uri?) {
        _sharingChoice.update {
            _sharingChoice.value.copy(
                uri = uri,
            )
        }

        // A null URI counts as a failed watermark: the error is raised and the app and option are
        // cleared, while uri stays null.
        if (uri == null) {
            _shareError.update { ShareError.WatermarkGeneration }
            setSelectedApp(null, null)
        }
    }
}
