/*
 * Runs the post-creation screen, where a user makes a new post or edits an existing one. It opens
 * the camera straight away for a new post, checks each returned photo or video against size and
 * duration limits, and passes accepted files, caption text, mentions, hashtag, location and
 * achievement flag to CreatePostViewModel. The view model's viewState, mediaFiles and error flows
 * drive all rendering. Camera, preview, thumbnail and editor results come back through
 * activity-result launchers, and some of them depend on the shared fileToEditId and
 * firstTimeCamaraLaunched fields.
 */
package org.solvoto.app.clean.presentation.feature.createpost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.linkedin.android.spyglass.ui.MentionsEditText
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.DiscardOption
import org.solvoto.app.clean.analytics.PostCreateEvent
import org.solvoto.app.clean.analytics.PostCreateScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.createpost.CreatePostError
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.util.getFormattedBody
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager
import org.solvoto.app.clean.presentation.feature.camera.Mode
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera
import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity
import org.solvoto.app.clean.presentation.feature.createpost.adapter.PostMediaAdapter
import org.solvoto.app.clean.presentation.feature.createpost.adapter.PostMediaListener
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.gallery.util.MediaFileEditorHelper
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment
import org.solvoto.app.clean.presentation.feature.location.OnDismissListener
import org.solvoto.app.clean.presentation.util.extension.addKeyboardChangeListener
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.getFileSize
import org.solvoto.app.clean.presentation.util.extension.getLength
import org.solvoto.app.clean.presentation.util.extension.isVisible
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivityCreatePost2Binding
import org.solvoto.app.extensions.greaterThan
import org.solvoto.app.extensions.setDrawableColor
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.mentions.MentionCallback
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.tools.AlertUtils

/**
 * Byte limit for videos; the error body shows it as 550000000 / 1000000 = 550.
 */
private const val MAX_VIDEO_SIZE = 550000000L
/**
 * Byte limit for photos; the error body shows it as 20000000 / 1000000 = 20.
 */
private const val MAX_IMAGE_SIZE = 20000000L

class CreatePostActivity : AppCompatActivity(), MentionCallback {

    /**
     * Set from the required intent extra in onCreate; launchCamera and the adapter callbacks read
     * it, so they must not run before that.
     */
    private lateinit var source: Source

    /**
     * Injected by AndroidInjection.inject in onCreate, which must run before the view model is
     * built from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injected; setUpCaptionText wires it to the caption field and suggestion list, and updateView
     * uses it to put hashtags into the text.
     */
    @Inject
    lateinit var mentionManager: MentionManager

    /**
     * Id of the file being edited or given a new thumbnail, set just before the editor or
     * thumbnail chooser opens; thumbnailChooserLauncher reads it when the result arrives, so the
     * most recent setter wins.
     */
    private var fileToEditId: String? = null

    lateinit var mediaFileHelper: MediaFileEditorHelper

    lateinit var viewModel: CreatePostViewModel

    /**
     * True until the first camera or preview result comes back; while true, cancelling closes the
     * whole screen. It is saved in onSaveInstanceState so a recreated activity keeps it.
     */
    private var firstTimeCamaraLaunched = true

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity is started.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                // Camera result: a file passes through getMediaFileError first, so an oversized or
                // wrong-length capture shows a dialog and is never added.
                val mediaFile: MediaFile? =
                    data?.getParcelableExtra("camera_result")

                val mediaFileError = getMediaFileError(mediaFile)

                if (mediaFileError != null) {
                    showErrorDialog(mediaFileError)
                } else {
                    viewModel.addMediaFile(mediaFile)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED && firstTimeCamaraLaunched){
                // Cancelling the camera that onCreate opened automatically leaves the screen,
                // since a new post has nothing else on it yet; later cancels just return to the
                // form.
                finish()
            }
            // Cleared after any result, so only the first camera session can close the screen.
            firstTimeCamaraLaunched = false
        }

    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data


                // Goes through the same validation as edited files; a valid result replaces the
                // URI of the file with the returned id.
                onMediaFileEdited(data?.getParcelableExtra("edited_media_file"))
            } else if (result.resultCode == Activity.RESULT_CANCELED && !viewModel.viewState.value.isEdition && firstTimeCamaraLaunched){
                finish()
            }
            firstTimeCamaraLaunched = false
        }

    private val thumbnailChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                // Pairs the chosen thumbnail URI with the file id stored by openThumbnailChooser;
                // a cancelled chooser changes nothing.
                viewModel.updateVideoThumbnail(
                    fileId = fileToEditId,
                    thumbnailUri = data?.data,
                )
            }
        }

    private lateinit var binding: ActivityCreatePost2Binding

    private var galleryManager: GalleryManager? = null

    /**
     * Setup order matters: injection before the view model is created, source read before
     * launchCamera or any tracking uses it, and state collection started before listeners can
     * change state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Suppresses in-app messages while this screen is open; onDestroy turns them back on.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)

        binding = ActivityCreatePost2Binding.inflate(layoutInflater)

        adjustOnResize(binding.root)

        setContentView(binding.root)

        mediaFileHelper = MediaFileEditorHelper(this)

        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CreatePostViewModel::class.java)

        // While typing, the bottom extra info is swapped for the letter counter; closing the
        // keyboard also drops caption focus.
        binding.root.addKeyboardChangeListener { isOpen ->
            binding.bottomExtraInfo.visible(!isOpen)
            binding.letterCount.visible(isOpen)
            if (!isOpen) binding.txtContent.clearFocus()
        }

        // Non-null cast: every intent must carry a Source, which both newInstance overloads and
        // newInstanceForUpdate add.
        this.source = intent.getSerializableExtra(SOURCE_PROPERTY) as Source

        viewModel.source = source

        val hashtag = intent.getStringExtra(HASHTAG_PROPERTY)

        val experience = intent.getSerializableExtra(EXPERIENCE_PROPERTY) as? GwExperienceEntry

        // An experience extra means edit mode: the caption is prefilled with the formatted body
        // and no camera is opened.
        if (experience != null) {
            viewModel.setExperienceToEdit(experience)
            binding.txtContent.setText(experience.getFormattedBody())

            val experienceId: Long = experience.id

            viewModel.trackItem(
                PostCreateScreen.ExperienceEdit(
                    experienceId,
                    source,
                )
            )
        } else {
            // The camera opens only on a fresh start; after recreation the saved flag is restored
            // instead, defaulting to true if missing.
            if (savedInstanceState == null) {
                launchCamera()
            } else {
                firstTimeCamaraLaunched =
                    savedInstanceState.getBoolean(FIRST_CAMERA_LAUNCH_PROPERTY, true)
            }
            viewModel.trackItem(
                PostCreateScreen.ExperienceCreate(
                    source,
                )
            )
        }

        // Called on every start, even when the hashtag extra is null.
        viewModel.setHashtag(hashtag, initialTag = true)

        // Listen to state
        launchAndCollect(viewModel.viewState) {
            updateView(it)
        }

        launchAndCollect(viewModel.mediaFiles) {
            updateMediaFiles(it)
        }

        launchAndCollect(viewModel.error) {
            showErrorDialog(it)
        }

        galleryManager = GalleryManager(this, null)


        // Close button
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.addMediaSmallButton.root.setOnClickListener {
            launchCamera()
        }

        binding.addMediaBigButton.root.setOnClickListener {
            launchCamera()
        }

        binding.txtLocation.setOnClickListener {
            viewModel.trackItem(
                PostCreateEvent.LocationButtonClicked
            )
            launchLocationDialog()
        }

        binding.tagLabel.setOnClickListener {
            viewModel.trackItem(
                PostCreateEvent.LabelButtonClicked
            )

            // The tag label toggles: with no hashtag it opens the picker, otherwise tapping it
            // clears the current one.
            if (viewModel.viewState.value.hashtag == null){
                launchSkillsAndChallengesDialog()
            }else {
                viewModel.setHashtag(null)
            }
        }

        setUpCaptionText()

        setUpMediaRecycler()

        binding.achievementSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.trackItem(
                PostCreateEvent.AchievementButtonClicked(isChecked)
            )

            viewModel.setAchievementChecked(isChecked)
        }

        binding.postButton.setOnClickListener {
            viewModel.trackItem(
                PostCreateEvent.PostButtonClicked
            )
            viewModel.submitPost()
        }
    }

    /**
     * Created with the activity, but its callbacks use viewModel and source, which only exist
     * after onCreate; items, and so callbacks, only appear after that.
     */
    private val mediaAdapter = PostMediaAdapter(
        object : PostMediaListener {
            override fun updateThumbnail(file: VideoFile) {
                openThumbnailChooser(file)
            }

        override fun onEdit(item: MediaFile) {
            viewModel.trackItem(
                PostCreateEvent.EditMediaButtonClicked(
                    source,
                    item,
                )
            )

            // Stored before the editor opens, although onMediaFileEdited identifies the file by
            // the returned file's own id.
            fileToEditId = item.id

            mediaFileHelper.editMedia(item) {
                onMediaFileEdited(it)
            }
        }

        override fun onDelete(item: MediaFile) {
            viewModel.trackItem(
                PostCreateEvent.DeleteMediaButtonClicked(
                    source,
                    item,
                )
            )
            viewModel.deleteMediaFile(item)
        }

        override fun onPreview(file: MediaFile) {
            openPreview(file)
        }

        override fun onRetry(file: MediaFile) {
            viewModel.retryUpload(file)
        }
    })

    /**
     * Media thumbnails scroll sideways, with an 8dp-named empty drawable as spacing; if the
     * drawable cannot be loaded, no divider is added.
     */
    private fun setUpMediaRecycler() {
        binding.mediaRecyclerView.apply {
            adapter = mediaAdapter
            layoutManager = LinearLayoutManager(
                this@CreatePostActivity,
                RecyclerView.HORIZONTAL,
                false,
            )
        }

        val dividerDrawable: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.empty_8dp_h_divider)

        if (dividerDrawable != null) {
            val mDividerItemDecoration = DividerItemDecoration(
                this,
                LinearLayout.HORIZONTAL,
            )

            mDividerItemDecoration.setDrawable(
                dividerDrawable
            )

            binding.mediaRecyclerView.addItemDecoration(mDividerItemDecoration)
        }
    }

    /**
     * The trailing lambda sends every caption change to the view model as a string, or null for
     * null text; mention add and delete events come back through this activity's MentionCallback
     * methods.
     */
    private fun setUpCaptionText() {
        val inputTextView: MentionsEditText = binding.txtContent
        val rvMentions: MentionSuggestionList = binding.mentionsList

        mentionManager.init(
            editText = inputTextView,
            suggestionList = rvMentions,
            scope = lifecycleScope,
            mentionCallback = this,
        ) {
            viewModel.changeBodyText(it?.toString())
        }

        // LengthFilter caps the raw characters typed, newlines included, at the view model's
        // maxCharacters.
        binding.txtContent.filters =
            arrayOf(InputFilter.LengthFilter(viewModel.maxCharacters))
    }

    /**
     * Renders the media list and the add-media controls; in edit mode neither add button is shown,
     * and the big button appears only while the list is empty.
     */
    private fun updateMediaFiles(mediaFiles: List<MediaFile>) {
        mediaAdapter.submitList(
            mediaFiles
        ) {
            // Runs after the adapter applies the new list and scrolls to the last item; the guard
            // avoids scrolling to index -1 for an empty list.
            if (mediaAdapter.itemCount > 0) {
                binding.mediaRecyclerView.smoothScrollToPosition(mediaAdapter.itemCount - 1)
            }
        }

        val isEdition = viewModel.viewState.value.isEdition

        binding.mediaContainer.visible(
            mediaFiles.isNotEmpty()
        )

        binding.addMediaSmallButton.root.visible(
            !viewModel.viewState.value.isEdition
        )

        binding.addMediaBigButton.root.visible(
            mediaFiles.isEmpty() && !isEdition
        )

        // Must come after the two visibility calls above, since it reads their result: e.g. one
        // media file in a new post hides the big button but shows the container, so the divider is
        // shown.
        binding.topDivider.visible(
            binding.addMediaBigButton.root.isVisible() ||
                binding.mediaContainer.isVisible()
        )
    }

    /**
     * The file id is stored first because the launcher callback has only the returned thumbnail
     * URI.
     */
    private fun openThumbnailChooser(
        file: VideoFile,
    ) {
        fileToEditId = file.id

        val intent = ThumbnailChooserActivity.newInstance(
            this,
            file,
        )

        thumbnailChooserLauncher.launch(intent)
    }

    private fun openPreview(file: MediaFile) {
        val intent = MediaPreviewActivity.newInstance(
            this,
            file,
        )

        previewLauncher.launch(intent)
    }

    /**
     * Called for every viewState emission; success finishes the screen, while the rest of the
     * method still applies the state.
     */
    private fun updateView(viewState: CreatePostViewModel.ViewState) {
        if (viewState.success) {
            finish()
        }

        binding.progressBar.progressBar.visible(viewState.loading)
        binding.postButton.isEnabled = viewState.isPostReadyToBeCreated

        binding.postButton.text = getString(
            if (viewState.isEdition) {
                R.string.save
            } else {
                R.string.post
            }
        )


        // Caption
        binding.txtContent.hint = if (  !viewState.canEditTag &&
                        viewState.hashtag?.type is HashtagType.Skill) {
            getString(R.string.write_a_few_words_about_your_skill)
            } else {
                getString(R.string.boost_your_post_with_caption_and_hashtags)

        }

        // Achievement
        binding.achievementSwitch.isChecked = viewState.isAchievement
        // The achievement toggle can be changed only for a new post whose tag is editable.
        binding.achievementSwitch.isEnabled =
            viewState.canEditTag && !viewState.isEdition

        binding.achievementText.isEnabled =
            viewState.canEditTag && !viewState.isEdition


        // Hashtag
        if (viewState.hashtag?.type is HashtagType.Regular) {
            val hashtag = viewState.hashtag?.name

            if (hashtag != null) {
                mentionManager.addHashtag(hashtag)
            }
            viewModel.setHashtag(null)
        } else {
            binding.tagLabel.setValue(
                hashtag = viewState.hashtag,
                canEdit = viewState.canEditTag,
            )
        }

        // In edit mode the label is hidden unless a hashtag is set; for a new post it is always
        // shown.
        binding.tagLabel.visible(
            viewState.hashtag != null || !viewState.isEdition,
        )

        // location
        updateLocationLabel(viewState.location)

        // Letter counter
        binding.letterCount.text =
            getString(
                R.string.letter_counter,
                viewState.caption?.getLength(excludeNewLines = true) ?: 0,
                viewModel.maxCharacters,
            )
    }

    /**
     * No location gives the placeholder text, outline pin and grey text and icon; a location gives
     * its display text, filled pin and black for both.
     */
    private fun updateLocationLabel(location: GwLocation?) {
        with(
            binding.txtLocation,
        ) {
            text = location?.locationDisplayForAchievementBody
                ?: getString(R.string.create_post_add_location_placeholder)

            setCompoundDrawablesWithIntrinsicBounds(
                if (location == null) {
                    R.drawable.ic_location_pin16
                } else {
                    R.drawable.ic_location_pin_filled
                },
                0,
                0,
                0,
            )

            val textColorRes = if (location == null) R.color.grey_02 else R.color.black
            val drawableColorRes = if (location == null) R.color.grey_03 else R.color.black

            setTextColor(
                ContextCompat.getColor(context, textColorRes),
            )

            setDrawableColor(
                drawableColorRes,
            )
        }
    }

    /**
     * Skill area, challenge and skill progress sources open the back camera, any other source the
     * front one; the camera always receives ExperienceCreate as its source.
     */
    private fun launchCamera() {
        val camera = when (source){
            is Source.SkillAreaPage,
            is Source.ChallengePage,
            is Source.SkillProgress -> StartingCamera.BACK
            else -> StartingCamera.FRONT
        }

        val intent = CameraActivity.getInstance(
            context = this,
            mode = Mode.BOTH,
            startingCamera = camera,
            maxVideoDuration = MAX_VIDEO_DURATION,
            source = Source.ExperienceCreate,
        )

        cameraLauncher.launch(intent)
    }

    /**
     * The dialog reports its chosen location on dismiss; whatever it passes, null included, goes
     * straight to setLocation.
     */
    private fun launchLocationDialog() {
        val onDismissListener = object : OnDismissListener {
            override fun onDismiss(location: GwLocation?) {
                viewModel.setLocation(location)
            }
        }

        LocationBottomSheetDialogFragment.newInstance(
            allowDeleteLocationBoolean = true,
            onDismissListener = onDismissListener,
        ).showDialog(this, null)
    }

    override fun onMentionAdded(mention: UserAbstract) {
        viewModel.addMentionedUser(mention)
    }

    override fun onMentionDeleted(mention: UserAbstract) {
        viewModel.deleteMentionedUser(mention)
    }

    /**
     * Shared by the in-app editor callback and the preview result, so edited files meet the same
     * limits as new captures; a null file passes the check and its null id and URI are passed on.
     */
    fun onMediaFileEdited(mediaFile: MediaFile?) {
        val mediaFileError = getMediaFileError(mediaFile)

        if (mediaFileError != null) {
            showErrorDialog(mediaFileError)
        } else {
            viewModel.updateMediaUri(
                fileId = mediaFile?.id,
                newUri = mediaFile?.uri
            )
        }
    }

    /**
     * Back never leaves directly; leaving goes through the discard dialog.
     */
    override fun onBackPressed() {
        showConfirmationDialog()
    }

    private fun launchSkillsAndChallengesDialog() {
        val dialog = SkillsAndChallengesBottomSheetDialogFragment(
            object : SkillsAndChallengesBottomSheetDialogFragmentListener {
                override fun onHashtagSelected(hashtag: String?) {
                    viewModel.setHashtag(hashtag)
                }
            }
        )

        dialog.show(
            supportFragmentManager,
            null,
        )
    }

    /**
     * The dialog text depends on edit mode; both choices are tracked with the source, and only
     * Discard finishes the activity.
     */
    private fun showConfirmationDialog() {
        val showEditionTitles = viewModel.viewState.value.isEdition

        AlertUtils.createAlertDialog(
            this@CreatePostActivity,
            getString(
                if (!showEditionTitles) {
                    R.string.discard_post_title
                } else {
                    R.string.lose_edition
                },
            ),
            getString(
                if (!showEditionTitles) {
                    R.string.discard_create_post_message
                } else {
                    R.string.discard_edit_post_message
                },
            ),
            getString(
                if (!showEditionTitles) {
                    R.string.keep_it
                } else {
                    R.string.go_back
                },
            ),
            getString(R.string.discard),
            {
                viewModel.trackItem(
                    PostCreateEvent.DiscardOptionClicked(
                        source,
                        DiscardOption.KEEP,
                    )
                )
                it.dismiss()
            },
            {
                viewModel.trackItem(
                    PostCreateEvent.DiscardOptionClicked(
                        source,
                        DiscardOption.DISCARD,
                    )
                )
                it.dismiss()
                finish()
            },
        ).show()
    }

    /**
     * Each known error has its own title and body; any other CreatePostError value falls back to
     * the generic text.
     */
    private fun showErrorDialog(error: CreatePostError) {
        val title = when (error) {
            CreatePostError.VideoTooLong -> getString(R.string.video_too_long_error_title)
            CreatePostError.VideoTooShort -> getString(R.string.video_too_short_error_title)
            CreatePostError.ImageTooBig -> getString(R.string.image_too_big_error_title)
            CreatePostError.VideoTooBig -> getString(R.string.video_too_big_error_title)
            CreatePostError.NoPreviewAppFound -> getString(R.string.no_preview_app_found_title)
            CreatePostError.NoEditorFound -> getString(R.string.no_editor_app_found_title)
            else -> getString(R.string.an_error_occurred)
        }

        val message = when (error) {
            // The limits are shown as whole numbers: 180000 / 1000 / 60 = 3 for the long-video
            // body and 3000 / 1000 = 3 for the short-video body.
            CreatePostError.VideoTooLong -> getString(R.string.video_too_long_error_body, MAX_VIDEO_DURATION / 1000 / 60)
            CreatePostError.VideoTooShort -> getString(R.string.video_too_short_error_body, (MIN_VIDEO_DURATION / 1000).toInt())
            CreatePostError.ImageTooBig -> getString(R.string.image_too_big_error_body, MAX_IMAGE_SIZE / 1000000)
            CreatePostError.VideoTooBig -> getString(R.string.video_too_big_error_body, MAX_VIDEO_SIZE / 1000000)
            CreatePostError.NoPreviewAppFound -> getString(R.string.no_preview_app_found_body)
            CreatePostError.NoEditorFound -> getString(R.string.no_editor_found_body)
            else -> getString(R.string.error_generic)
        }


        AlertUtils.createAlertDialog(
            activity = this,
            title = title,
            description = message,
            onPositiveLabel = getString(R.string.got_it),
            onPositiveClick = {
                it.dismiss()
            },
        ).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the first-launch flag so a recreated screen knows whether a camera cancel should
        // still close it.
        outState.putBoolean(FIRST_CAMERA_LAUNCH_PROPERTY, firstTimeCamaraLaunched)
    }

    override fun onDestroy() {
        super.onDestroy()

        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
    }

    companion object {
        private const val SOURCE_PROPERTY = "sourceProperty"
        private const val HASHTAG_PROPERTY = "hashtagProperty"
        private const val EXPERIENCE_PROPERTY = "experienceProperty"
        private const val FIRST_CAMERA_LAUNCH_PROPERTY = "firstCameraLaunchProperty"

        private const val MAX_VIDEO_DURATION = 180000L
        private const val MIN_VIDEO_DURATION = 3000L

        /**
         * Intent for a new post, optionally with a starting hashtag; with no experience extra,
         * onCreate opens the camera.
         */
        fun newInstance(
            context: Context,
            hashtag: String? = null,
            source: Source,
        ): Intent {
            val intent = Intent(context, CreatePostActivity::class.java)
            intent.putExtra(HASHTAG_PROPERTY, hashtag)
            intent.putExtra(SOURCE_PROPERTY, source)
            return intent
        }

        fun newInstance(
            context: Context,
            source: Source,
        ): Intent {
            return newInstance(
                context = context,
                hashtag = null,
                source  = source,
            )
        }

        /**
         * Intent for editing; a non-null experience makes onCreate take the edit path, and the
         * source is required as for a new post.
         */
        fun newInstanceForUpdate(
            context: Context,
            experience: GwExperienceEntry? = null,
            source: Source,
        ): Intent {
            val intent = Intent(context, CreatePostActivity::class.java)
            intent.putExtra(EXPERIENCE_PROPERTY, experience)
            intent.putExtra(SOURCE_PROPERTY, source)
            intent.putExtra(
                EXPERIENCE_PROPERTY,
                experience,
            )
            return intent
        }
    }

    /**
     * Checks run in order and the first match wins: an oversized photo, then a video that is too
     * long, too short, or too large. For example, a 25000000-byte PhotoFile gives ImageTooBig,
     * while a video that is both too long and too large gives VideoTooLong.
     */
    private fun getMediaFileError(mediaFile: MediaFile?): CreatePostError? {
        val mediaUri = mediaFile?.uri
        // A null file or URI counts as 0 bytes, so neither size check can fail for it.
        val fileSize = if (mediaFile == null || mediaUri == null) 0L else {
            mediaUri.getFileSize(
                this,
            )
        }
        return when {
            mediaFile is PhotoFile && fileSize > MAX_IMAGE_SIZE -> {
                CreatePostError.ImageTooBig
            }
            mediaFile is VideoFile && mediaFile.duration.greaterThan(MAX_VIDEO_DURATION, 1000L) -> {
                CreatePostError.VideoTooLong
            }
            // A video that passes the upper duration check still fails if its duration is below
            // 3000.
            mediaFile is VideoFile && mediaFile.duration < MIN_VIDEO_DURATION -> {
                CreatePostError.VideoTooShort
            }
            mediaFile is VideoFile && fileSize > MAX_VIDEO_SIZE -> {
                CreatePostError.VideoTooBig
            }
            else -> null
        }
    }
}
