/*
 * Backs a screen that creates a new post or edits an existing one. Form fields live in one
 * ViewState StateFlow, and attached media live in a separate StateFlow. Media are uploaded through
 * a use case whose emitted statuses replace the matching item by id. Each change to media,
 * caption, location, hashtag or achievement flag reruns checkReadyToPost to recompute
 * isPostReadyToBeCreated. Hashtags are resolved asynchronously into a UiHashtag and reported to
 * analytics. submitPost picks create or update from isEdition, which only setExperienceToEdit
 * sets, so that call must come first for an edit; failures go out once through the error channel.
 */
package org.solvoto.app.clean.presentation.feature.createpost.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import org.solvoto.app.clean.analytics.PostCreateEvent
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.createpost.CreatePostError
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.fileupload.UploadMediaFileUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase
import org.solvoto.app.clean.domain.util.isAchievement
import org.solvoto.app.clean.domain.util.getMediaItems
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtag
import org.solvoto.app.clean.presentation.feature.createpost.model.toUiHashtag
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.updateStatus
import org.solvoto.app.clean.presentation.util.extension.getLength
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.extensions.isUrl
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class CreatePostViewModel(
    private val createExperienceUseCase: CreateExperienceUseCase,
    private val updateExperienceUseCase: UpdateExperienceUseCase,
    private val saveReelExperienceUseCase: SaveReelExperienceUseCase,
    private val getHashtagInfoUseCase: GetHashtagInfoUseCase,
    private val getSkillDisplayUseCase: GetSkillDisplaySuspendUseCase,
    private val uploadMediaFileUseCase: UploadMediaFileUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    /**
     * A default Channel has no buffer, so each error reaches one collector once and is not
     * replayed like the state flows; send suspends until a collector receives it.
     */
    private val _error = Channel<CreatePostError>()
    val error: Flow<CreatePostError> = _error.receiveAsFlow()

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Kept as a plain list rather than a flow, so adding or removing users does not notify
     * observers; it is read only when a post is submitted. mentionedUsers refers to this same
     * list, so it reflects later changes.
     */
    private val _mentionedUsers = mutableListOf<UserAbstract>()
    val mentionedUsers: List<UserAbstract> = _mentionedUsers

    /**
     * Every write goes through updateMediaFiles, so the canBeDeleted flags are recomputed on each
     * change.
     */
    private val _mediaFiles = MutableStateFlow<List<MediaFile>>(emptyList())
    val mediaFiles: StateFlow<List<MediaFile>> = _mediaFiles

    /**
     * Set only by setExperienceToEdit; editPost does nothing while this is null.
     */
    private var experienceToEdit: GwExperienceEntry? = null

    /**
     * Domain form of the chosen tag, read by the tracking helpers; cleared when the tag is removed
     * or achievement is checked.
     */
    private var selectedHashtag: Hashtag? = null

    /**
     * At most one upload job per media id, so re-adding the same id cancels the earlier upload
     * before it can overwrite newer statuses.
     */
    private val uploadJobs = mutableMapOf<String, Job>()

    var source: Source? = null

    fun addMediaFile(mediaFile: MediaFile?) {
        if (mediaFile == null) return
        uploadJobs[mediaFile.id]?.cancel()
        uploadJobs[mediaFile.id] = viewModelScope.launch {
            // flowOn moves the upload flow's upstream work to the IO dispatcher, while collection
            // and state writes stay on viewModelScope's dispatcher.
            uploadMediaFileUseCase(mediaFile).flowOn(Dispatchers.IO).collect { file ->
                val updatedMedia = _mediaFiles.value.toMutableList().apply {
                    // Upsert by id: an emission for a known file replaces it in place and keeps
                    // the list order, and the first emission for a new file appends it.
                    val oldItemIndex = indexOfFirst { it.id == file.id }
                    if (oldItemIndex != -1) {
                        set(oldItemIndex, file)
                    } else {
                        add(file)
                    }

                }
                updateMediaFiles(updatedMedia)
                checkReadyToPost()
            }
        }
    }

    fun deleteMediaFile(item: MediaFile) {
        // Matches with equals rather than by id, and leaves any running upload job for the item
        // untouched.
        val updatedMedia = _mediaFiles.value.filter { it != item }
        updateMediaFiles(updatedMedia)
        checkReadyToPost()
    }

    private fun adjustDeletionCapability(files: List<MediaFile>): List<MediaFile> {
        // Only edit mode limits deletion: with isEdition and one file, that file gets canBeDeleted
        // false; with two files, both get true. For a new post every file stays deletable.
        val canDeleteForEdition = !(_viewState.value.isEdition && files.size <= 1)
        // The when has no else branch, so a new MediaFile subtype would need its own branch here.
        return files.map { file ->
            when(file) {
                is PhotoFile -> file.copy(canBeDeleted = canDeleteForEdition)
                is VideoFile -> file.copy(canBeDeleted = canDeleteForEdition)
            }
        }
    }

    fun setLocation(location: GwLocation?) {
        _viewState.updateCopy {
            // An invalid location is stored as null, the same as clearing it.
            copy(location = if (location?.isValid() == true) location else null)
        }
        checkReadyToPost()
    }

    fun deleteMentionedUser(user: UserAbstract) {
        _mentionedUsers.remove(user)
    }

    fun addMentionedUser(user: UserAbstract) {
        _mentionedUsers.add(user)
    }

    fun changeBodyText(caption: String?) {
        _viewState.updateCopy {
            copy(caption = caption)
        }
        checkReadyToPost()
    }

    /**
     * initialTag is true only when called from setExperienceToEdit for the post's existing skill
     * or mission.
     */
    fun setHashtag(hashtag: String?, initialTag: Boolean = false) {
        if (hashtag == null) {
            removeTag()
            return
        }
        viewModelScope.launch {
            // Every emission from the lookup reapplies the whole update below, including tracking
            // and the readiness check.
            getHashtagInfoUseCase(hashtag).collect { result ->
                val hashtagResult = when (result) {
                    is BaseResponse.Failure -> {
                        // A failed lookup yields null, which clears both the shown hashtag and
                        // selectedHashtag.
                        null
                    }
                    is BaseResponse.Success -> {
                        result.data
                    }
                }
                hashtagResult?.let {
                    trackItem(PostCreateEvent.UserInterestAdded(it, source))
                }
                // For the initial tag of an edit, tag editing stays locked for skill, mission and
                // challenge tags; any other type, or a failed lookup whose null type is not in the
                // list, unlocks it. A tag chosen by the user always unlocks editing.
                val shouldEnableEditTag = if (initialTag) {
                    hashtagResult?.type !in listOf(
                        HashtagType.Skill,
                        HashtagType.Mission,
                        HashtagType.Challenge
                    )
                } else true
                _viewState.updateCopy { copy(canEditTag = shouldEnableEditTag) }
                var uiHashtag = hashtagResult?.toUiHashtag()
                selectedHashtag = hashtagResult
                // Any hashtag that has a skill takes the skill's icon, but only a Skill-type
                // hashtag also takes its display title.
                hashtagResult?.skill?.let {
                    val skillDisplay = getSkillDisplayUseCase(it)
                    if (hashtagResult.type is HashtagType.Skill) {
                        uiHashtag = uiHashtag?.copy(
                            displayTitle = skillDisplay.title
                        )
                    }
                    uiHashtag = uiHashtag?.copy(icon = skillDisplay.icon)
                }
                // A resolved tag turns achievement off; setAchievementChecked does the reverse, so
                // the two never stay set together.
                if (uiHashtag != null) {
                    _viewState.updateCopy { copy(isAchievement = false) }
                }
                _viewState.updateCopy { copy(hashtag = uiHashtag) }
                // trackTagAdded reads selectedHashtag, so it must run after the assignment above.
                trackTagAdded()
                checkReadyToPost()
            }
        }
    }

    private fun removeTag() {
        // Tracking runs before selectedHashtag is cleared because it reads that field.
        trackTagRemoved()
        selectedHashtag = null
        _viewState.updateCopy {
            copy(hashtag = null)
        }
    }

    /**
     * Only Skill, Challenge and Mission tags produce an analytics event; other types are ignored.
     */
    private fun trackTagAdded() {
        selectedHashtag?.let { tag ->
            when(tag.type) {
                is HashtagType.Skill -> trackItem(PostCreateEvent.SkillLabelAdded(tag.skill, tag.skillArea))
                is HashtagType.Challenge, is HashtagType.Mission -> trackItem(PostCreateEvent.ChallengeLabelAdded(tag.name, tag.skill, tag.skillArea))
                else -> {}
            }
        }
    }

    private fun trackTagRemoved() {
        selectedHashtag?.let { tag ->
            when(tag.type) {
                is HashtagType.Skill -> trackItem(PostCreateEvent.SkillLabelRemoved(tag.skill, tag.skillArea))
                is HashtagType.Challenge, is HashtagType.Mission -> trackItem(PostCreateEvent.ChallengeLabelRemoved(tag.name, tag.skill, tag.skillArea))
                else -> {}
            }
        }
    }

    /**
     * Checking the box drops any hashtag directly, without going through removeTag.
     */
    fun setAchievementChecked(checked: Boolean) {
        _viewState.updateCopy {
            copy(isAchievement = checked)
        }
        if (checked) {
            selectedHashtag = null
            _viewState.updateCopy {
                copy(hashtag = null)
            }
        }
        checkReadyToPost()
    }

    /**
     * Example: two files with one still uploading give false. With no files, a 49-character
     * caption gives false and a 50-character one gives true, and a caption that is a URL passes at
     * any length.
     */
    private fun checkReadyToPost() {
        val files = _mediaFiles.value
        val body = _viewState.value.caption

        val canCreatePost = if (files.isNotEmpty()) {
            // if there are files selected, make sure all of them are uploaded before posting
            files.all { it.status == UploadStatus.Uploaded }
        } else {
            // for text only posts, must meet minimal conditions
            // accept urls as body text
            body?.isUrl() == true ||
                (body?.getLength(true) ?: 0) >= BODY_TEXT_ONLY_POST_MIN_CHAR_LENGTH
        }

        _viewState.updateCopy { copy(isPostReadyToBeCreated = canCreatePost) }
    }

    /**
     * isEdition decides the path, so an edit needs setExperienceToEdit to have run first.
     */
    fun submitPost() {
        if (_viewState.value.isEdition) {
            editPost()
        } else {
            createPost()
        }
    }

    private fun createPost() {
        viewModelScope.launch {
            // Prepare create post input
            val viewState = _viewState.value
            // The snapshot above is taken before these flags change. Clearing the ready flag
            // blocks a second submit, and it stays false after success or failure until another
            // change reruns checkReadyToPost.
            _viewState.updateCopy {
                copy(
                    isPostReadyToBeCreated = false,
                    loading = true
                )
            }
            val result = createExperienceUseCase(
                source = source?.name,
                isAchievement = viewState.isAchievement,
                body = viewState.caption.orEmpty(),
                location = viewState.location,
                mediaFiles = _mediaFiles.value,
                mentionedUsers = mentionedUsers,
                skill = viewState.hashtag?.takeIf {
                    // The tag is sent as skill only for the Skill type and as mission for Mission
                    // or Challenge; any other type sends neither.
                    it.type is HashtagType.Skill
                }?.name,
                mission = viewState.hashtag?.takeIf {
                    it.type is HashtagType.Mission
                            || it.type is HashtagType.Challenge
                }?.name
            )
            _viewState.updateCopy {
                copy(loading = false)
            }

            when (result) {
                is BaseResponse.Success -> {
                    // The created entry is saved as a reel experience before success is set, so
                    // success is seen only after that save returns.
                    saveReelExperienceUseCase(result.data)
                    _viewState.updateCopy {
                        copy(success = true)
                    }
                }
                is BaseResponse.Failure -> _error.send(CreatePostError.GeneralError)
            }
        }
    }

    fun retryUpload(file: MediaFile) {
        // Goes through addMediaFile, which cancels any upload still running for the same id.
        addMediaFile(file)
    }

    fun updateMediaUri(fileId: String?, newUri: Uri?) {
        // An unknown or null id does nothing; otherwise the file is re-uploaded under the same id
        // with the new uri, and the old file is reported as edited.
        getMediaFileById(fileId)?.let { oldFile ->
            val updatedFile = when (oldFile) {
                is PhotoFile -> oldFile.copy(uri = newUri)
                is VideoFile -> oldFile.copy(uri = newUri)
            }
            addMediaFile(updatedFile)
            trackItem(PostCreateEvent.MediaEdited(oldFile, source))
        }
    }

    fun updateVideoThumbnail(fileId: String?, thumbnailUri: Uri?) {
        if (thumbnailUri == null) return
        // upload process for thumbnail
        val thumbNailPhotoFile = PhotoFile(uri = thumbnailUri)
        viewModelScope.launch {
            uploadMediaFileUseCase(thumbNailPhotoFile).collect { file ->
                if (file.status == UploadStatus.Uploaded) {
                    // The video is looked up when the upload finishes, so a video deleted
                    // meanwhile is left alone, and only the Uploaded emission writes the thumbnail
                    // guid.
                    val mediaFile = getMediaFileById(fileId)
                    if (mediaFile is VideoFile) {
                        updateMediaFile(mediaFile.copy(thumbnailUrl = file.guid))
                    }
                }
            }
        }
    }

    private fun getMediaFileById(fileId: String?) = _mediaFiles.value.firstOrNull {
        it.id == fileId
    }

    /**
     * Same upsert by id as addMediaFile, with a readiness recheck.
     */
    private fun updateMediaFile(updatedMediaFile: MediaFile) {
        val newMediaFiles = _mediaFiles.value.toMutableList()
        val oldItemIndex = newMediaFiles.indexOfFirst { it.id == updatedMediaFile.id }
        if (oldItemIndex != -1) {
            newMediaFiles[oldItemIndex] = updatedMediaFile
        } else {
            newMediaFiles.add(updatedMediaFile)
        }
        updateMediaFiles(newMediaFiles)
        checkReadyToPost()
    }

    fun setExperienceToEdit(experience: GwExperienceEntry) {
        experienceToEdit = experience

        val viewState = _viewState
        val location = if (experience.location?.isValid() == true) {
            experience.location
        } else {
            null
        }
        // isEdition must be set before updateMediaFiles below, so the deletion flags use the
        // edit-mode rule.
        viewState.updateCopy {
            copy(
                caption = experience.body,
                isAchievement = experience.isAchievement(),
                location = location,
                canEditTag = false,
                isEdition = true
            )
        }
        // Existing media are marked Uploaded, so the post counts as ready without uploading them
        // again.
        updateMediaFiles(experience.getMediaItems().map { it.updateStatus(UploadStatus.Uploaded) })
        _mentionedUsers.addAll(experience.mentionUsers)
        (experience.skill ?: experience.mission)?.let {
            setHashtag(it, true)
        }
    }

    private fun updateMediaFiles(media: List<MediaFile>) {
        _mediaFiles.value = adjustDeletionCapability(media)
    }

    private fun editPost() {
        // Without an experience set by setExperienceToEdit, submitting in edit mode changes
        // nothing.
        val postToBeEdited = experienceToEdit ?: return
        viewModelScope.launch {
            // Prepare create post input
            val viewState = _viewState.value
            _viewState.updateCopy {
                copy(
                    isPostReadyToBeCreated = false,
                    loading = true
                )
            }
            // Unlike createPost, this call passes neither the hashtag nor the achievement flag.
            val result = updateExperienceUseCase(
                source = source?.name,
                experience = postToBeEdited,
                body = viewState.caption.orEmpty(),
                location = viewState.location,
                mediaFiles = _mediaFiles.value,
                mentionedUsers = mentionedUsers,
            )
            _viewState.updateCopy {
                copy(loading = false)
            }

            when (result) {
                is BaseResponse.Success -> {
                    saveReelExperienceUseCase(result.data)
                    _viewState.updateCopy {
                        copy(success = true)
                    }
                }
                is BaseResponse.Failure -> _error.send(CreatePostError.GeneralError)
            }
        }
    }

    /**
     * Public so the screen can send its own events through the same SegmentManager.
     */
    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    val maxCharacters = MAX_CHARACTERS

    /**
     * loading and success are one-way signals for the screen; canEditTag starts true and is turned
     * off when an existing post is loaded.
     */
    data class ViewState(
        val caption: String? = null,
        val isPostReadyToBeCreated: Boolean = false,
        val isAchievement: Boolean = false,
        val location: GwLocation? = null,
        val hashtag: UiHashtag? = null,
        val canEditTag: Boolean = true,
        val success: Boolean = false,
        val loading: Boolean = false,
        val isEdition: Boolean = false
    )

    companion object {
        /**
         * Minimum length for a post with no media; a caption that is a URL skips this limit.
         */
        private const val BODY_TEXT_ONLY_POST_MIN_CHAR_LENGTH = 50
        private const val MAX_CHARACTERS = 500
    }
}
