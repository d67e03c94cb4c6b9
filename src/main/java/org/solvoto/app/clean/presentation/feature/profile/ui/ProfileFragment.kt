/*
 * Shows a user's profile screen: it binds the view model's profile display model to a header
 * (name, picture, badges, action icons, stats) and to a list of history items, and it forwards
 * clicks to the view model as profile events. Observers are attached in onResume, just before
 * startLogic runs with the arguments read by getEntry, and are removed in onPause, so the screen
 * only updates while it is resumed. For the current user, tapping the picture opens a picker
 * dialog whose choices lead through camera, gallery or preview screens. Their results return
 * through two activity-result launchers and end in updatePicture, which passes a file to the view
 * model. A MotionLayout transition between start and end states re-applies header button
 * visibility and share clickability as it moves.
 */
package org.solvoto.app.clean.presentation.feature.profile.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus
import org.solvoto.app.clean.domain.util.countToString
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager
import org.solvoto.app.clean.presentation.feature.camera.Mode
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera
import org.solvoto.app.clean.presentation.feature.common.ui.ProfileImagePickerDialog
import org.solvoto.app.clean.presentation.feature.createpost.MediaPreviewActivity
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StatsDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel
import org.solvoto.app.clean.presentation.util.extension.PictureUtils
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.addTransition
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ProfileFragmentBinding
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.tools.dagger.Injector
import java.io.Serializable

class ProfileFragment : BaseFragment<ProfileViewModel, ProfileFragmentBinding>() {

    /**
     * Created in onViewCreated from the host activity and this fragment; it is nullable, so
     * openGallery does nothing if it runs before that.
     */
    private var galleryManager: GalleryManager? = null

    /**
     * As a property initializer, this launcher is registered when the fragment is constructed, as
     * the activity result API requires. Only a RESULT_OK that carries a "camera_result" media file
     * leads to an upload; a cancellation or a missing extra is ignored.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<MediaFile>("camera_result")
                ?.let { mediaFile -> updatePicture(mediaFile) }
        }
    }

    /**
     * Receives the result of the preview screen opened by openPicture, both for gallery picks and
     * for viewing the existing picture. Only a returned "edited_media_file" is passed to
     * updatePicture.
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<MediaFile>("edited_media_file")
                ?.let {
                    updatePicture(it)
                }
        }
    }

    /**
     * Built once per fragment instance; every event the adapter emits goes straight to
     * viewModel.onEvent.
     */
    private val userAdapter by lazy {
        ProfileAdapter {
            viewModel.onEvent(it)
        }
    }

    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * Returns null when the fragment has no arguments. Otherwise it returns a follow flag, a
     * serializable person and a person slug, each falling back to false or null when its key is
     * missing. The triple is handed to startLogic on every resume.
     */
    override fun getEntry(): Triple<Boolean, Serializable?, String?>? {
        return arguments?.run {
            Triple(
                getBoolean("org.solvoto.intent_follow"),
                getSerializable("org.solvoto.intent_person"),
                getString("org.solvoto.intent.person_slug")
            )
        }
    }

    override fun getLayoutId() = R.layout.profile_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        galleryManager = GalleryManager(requireActivity(), this)
        binding.autoPlayRecycler.layoutManager = layoutManager
        binding.autoPlayRecycler.adapter = userAdapter

        with(binding.backIcon) {
            // Inside MainActivity the back icon is hidden; in any other host it triggers the
            // activity's back handling.
            if (activity is MainActivity) gone()
            else setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        setUpClickBehavior()

        // onChange fires repeatedly during the transition and re-applies header visibility from
        // the latest display model, treating a block in either direction as one flag, just as
        // bindUi does. Nothing happens until the model has a value.
        binding.layout.addTransition(
            onChange = { _, _, _, _ ->
                viewModel.profileInfoDisplayModel.value?.apply {
                    updateHeaderButtonVisibility(
                        hasBlockedCurrentUser || isBlockedByCurrentUser,
                        isCurrentUser
                    )
                }
            },
            onComplete = { motionLayout, stateId ->

                when (stateId) {
                    // On settling at the end state, share stays clickable only if the target
                    // position is not 1f; settling at start always makes it clickable again.
                    R.id.end -> binding.shareIcon.isClickable = motionLayout?.targetPosition != 1f
                    R.id.start -> binding.shareIcon.isClickable = true
                }
            }
        )

        // Swaps between the badged and plain settings drawables on each emission, for as long as
        // the collection tied to the view lifecycle runs.
        viewLifecycleOwner.launchAndCollect(viewModel.showSettingsBadge) { showSettingsBadge ->
            binding.settingsIcon.setImageResource(
                if (showSettingsBadge)
                    R.drawable.settings_icon_badge
                else
                    R.drawable.settings_icon
            )
        }
    }

    /**
     * Offered only to the current user, because bindUi attaches the picture click listener only in
     * that case.
     */
    private fun openImageSelectorDialog() {
        val dialogListener = object : ProfileImagePickerDialog.ImagePickerListener {
            override fun onTakePhoto() {
                openCamera()
            }

            override fun onChooseFromLibrary() {
                openGallery()
            }

            // Shows the existing picture as an already uploaded photo keyed by its picture name;
            // it does nothing when the model or the name is null.
            override fun onOpenPicture() {
                viewModel.profileInfoDisplayModel.value?.pictureName?.let {
                    openPicture(
                        PhotoFile(
                            guid = it,
                            status = UploadStatus.Uploaded
                        )
                    )
                }
            }
        }

        // A null or empty name both count as no picture, so the dialog is told there is nothing to
        // open.
        val pictureName = viewModel.profileInfoDisplayModel.value?.pictureName
        val imagePickerDialog = ProfileImagePickerDialog(
            hasCurrentPicture = pictureName.isNullOrEmpty().not(),
            actions = dialogListener
        )
        imagePickerDialog.show(childFragmentManager, "dialog")
    }

    private fun setUpClickBehavior() {
        binding.followIcon.setOnClickListener {
            viewModel.onEvent(OnProfileEvent.FollowButton)
        }

        binding.messageIcon.setOnClickListener {
            viewModel.onEvent(OnProfileEvent.MessageButton)
        }

        binding.editIcon.setOnClickListener {
            viewModel.onEvent(OnProfileEvent.OnEditIconClicked)
        }

        binding.shareIcon.setOnClickListener {
            viewModel.onEvent(OnProfileEvent.ShareProfile)
        }

        binding.moreIcon.setOnClickListener {
            viewModel.onMenuRequested()
        }

        binding.changemakerIcon.setOnClickListener {
            viewModel.onEvent(OnProfileEvent.OnInfluencerBadgeClicked)
        }

        // The settings icon doubles as the edit button. At progress 0 (start) it opens settings,
        // and at progress 1 (end) it sends the same event as the edit icon. Taps made during the
        // transition, for example at progress 0.4, send nothing.
        binding.settingsIcon.setOnClickListener {
            val currentProgress = binding.layout.progress
            if (currentProgress == 0f)
                viewModel.onEvent(OnProfileEvent.OnSettingsClicked)
            else if (currentProgress == 1f)
                viewModel.onEvent(OnProfileEvent.OnEditIconClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers are attached here and removed in onPause, so every resume binds them again and
        // restarts the logic with the current arguments.
        startObserving()
        viewModel.startLogic(getEntry())

        context?.run {
            binding.autoPlayRecycler.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent)) // set transparent background
            binding.headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            // Only when the layout is resting at the end state does this set the end constraint
            // set's "TextColor" custom attribute for the name text and the settings icon to
            // neutral black. If a view lacks that attribute, the safe call skips it.
            if (binding.layout.currentState == R.id.end) { // let's set the texts to black
                binding.layout.getConstraintSet(R.id.end)?.apply {
                    getConstraint(R.id.name_text).mCustomConstraints.get("TextColor")?.setColorValue(
                        ContextCompat.getColor(this@run, R.color.solvoto_neutral_black)
                    )
                    getConstraint(R.id.settings_icon).mCustomConstraints.get("TextColor")?.setColorValue(
                        ContextCompat.getColor(this@run, R.color.solvoto_neutral_black)
                    )
                }
            }
        }
    }

    override fun startObserving() {
        super.startObserving()

        // Each emission of the display model re-binds the whole header and replaces the adapter's
        // history list.
        viewLifecycleOwner.addObserver(viewModel.profileInfoDisplayModel) {
            bindUi(it)
        }

        // Logs a "profile" screen view for the user type. The context property comes from the host
        // activity's "intent_key_segment_context" extra and may be null.
        viewLifecycleOwner.addObserver(viewModel.trackScreen) { currentUser ->
            SegmentScreenLogger.screenTypeUser(currentUser).apply {
                putValue(
                    "context",
                    requireActivity().intent.getStringExtra("intent_key_segment_context")
                )
            }.let { propertiesBuilder ->
                Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackScreen(
                        context,
                        "profile",
                        propertiesBuilder
                    )
            }
        }
    }

    override fun stopLogic() {

    }

    override fun initLogic() {
    }

    /**
     * Mirrors onResume: observers added there are removed here, so no binding happens while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        stopObserving()
    }

    private fun bindUi(displayModel: ProfileInfoDisplayModel) {
        val isCurrentUser = displayModel.isCurrentUser

        updateUserBasicInfo(
            displayModel.displayName,
            displayModel.pictureName,
            isCurrentUser
        )

        binding.changemakerIcon.visible(displayModel.isInfluencer)
        // expert is nullable, so the comparison with true hides the icon for both null and false.
        binding.expertIcon.visible(displayModel.person.expert == true)

        // A block in either direction hides the stats and most header actions, in both
        // displayStats and updateHeaderButtonVisibility.
        val blockBehavior = displayModel.hasBlockedCurrentUser ||
            displayModel.isBlockedByCurrentUser

        updateHeaderButtonVisibility(blockBehavior, isCurrentUser)
        bindFollowButton(displayModel.followStatus)

        displayStats(displayModel, isCurrentUser, blockBehavior)

        userAdapter.updateProfile(displayModel.historyList)

        if (isCurrentUser) {
            binding.profileImage.setOnClickListener {
                openImageSelectorDialog()
            }
        }
    }

    private fun displayStats(
        uiModel: ProfileInfoDisplayModel,
        currentUser: Boolean,
        blockBehavior: Boolean
    ) {
        // When stats is null, this branch changes nothing, so the container keeps the visibility
        // that updateHeaderButtonVisibility set just before in bindUi.
        if (!blockBehavior) {
            uiModel.stats?.let { stats ->

                showStats(stats)
                binding.statsContainer.visible()

                // The profile id serves as the slug for the followers and following lists and as
                // the id for the votes event.
                val followersSlug = uiModel.id

                binding.statsFollowersLayout.setOnClickListener {
                    viewModel.onEvent(OnProfileEvent.FollowersStats(followersSlug))
                }
                binding.statsFollowingLayout.setOnClickListener {
                    viewModel.onEvent(OnProfileEvent.FollowingStats(followersSlug))
                }
                // Captures the stats and names from this binding; a later emission replaces the
                // listener with fresh values.
                binding.statsVotesLayout.setOnClickListener {
                    viewModel.onEvent(
                        OnProfileEvent.VotesStats(
                            stats.likeReceivedCount,
                            currentUser,
                            uiModel.displayName,
                            uiModel.id
                        )
                    )
                }
            }
        } else {
            binding.statsContainer.gone()
            // Clearing the listeners means taps made after a block no longer send events built
            // from an earlier, unblocked binding.
            binding.statsFollowersLayout.setOnClickListener(null)
            binding.statsFollowingLayout.setOnClickListener(null)
            binding.statsVotesLayout.setOnClickListener(null)
        }
    }

    private fun showStats(stats: StatsDisplayModel) {
        binding.statsVotesValue.text = stats.likeReceivedCount.countToString()
        binding.statsFollowersValue.text = stats.followerCount.countToString()
        binding.statsFollowingValue.text = stats.followedCount.countToString()
    }

    private fun updateUserBasicInfo(
        username: String?,
        picture: String?,
        isCurrentUser: Boolean
    ) {
        with(binding) {
            nameText.text = username
            context?.apply {
                // For other users the background is cleared and a black gradient foreground is
                // laid over the loaded picture. For the current user without a picture, a gradient
                // background shows behind a transparent image with no foreground.
                if (isCurrentUser.not()) {
                    profileImage.background = null
                    profileImage.foreground = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_gradient_black_linear
                    )
                    PictureUtils.setProfileImage(
                        this,
                        picture,
                        profileImage,
                        theme
                    )
                } else {
                    if (picture.isNullOrEmpty()) {
                        profileImage.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.black_gradient_profile
                        )
                        profileImage.foreground = null
                        profileImage.setImageResource(R.color.transparent)
                    } else {
                        PictureUtils.setProfileImage(
                            this,
                            picture,
                            profileImage,
                            theme
                        )
                    }
                }
            }
        }
    }

    private fun updateHeaderButtonVisibility(
        hasBlockedCurrentUser: Boolean,
        isCurrentUser: Boolean,
    ) {
        // Callers pass the combined block flag, not only whether the user has blocked the current
        // user. While it is set, stats and the edit, share, follow and message icons are hidden,
        // leaving settings for the own profile and more for anyone else. Otherwise your own
        // profile shows edit, share and settings, while another user's profile shows follow,
        // message and more.
        if (hasBlockedCurrentUser) {
            binding.statsContainer.gone()
            listOf(binding.editIcon, binding.shareIcon, binding.followIcon, binding.messageIcon).gone()
            binding.settingsIcon.showOrHide(isCurrentUser)
            binding.moreIcon.showOrHide(isCurrentUser.not())
        } else {
            binding.statsContainer.visible()
            listOf(binding.editIcon, binding.shareIcon, binding.settingsIcon).showOrHide(isCurrentUser)
            listOf(binding.followIcon, binding.messageIcon, binding.moreIcon).showOrHide(isCurrentUser.not())
        }
    }

    private fun bindFollowButton(followStatus: String?) {
        // Only the exact string "following" selects the following icon; null or any other status
        // shows the follow icon.
        val drawable = if (followStatus == "following") {
            R.drawable.following_icon
        } else {
            R.drawable.follow_icon
        }

        context?.let { binding.followIcon.background = ContextCompat.getDrawable(it, drawable) }
    }

    override fun stopObserving() {
        super.stopObserving()
        // Detaches the same two sources that startObserving attached, so the next resume does not
        // add duplicate observers.
        viewLifecycleOwner.stopObservers(
            listOf(
                viewModel.profileInfoDisplayModel,
                viewModel.trackScreen
            )
        )
    }

    override fun onDestroyView() {
        binding.autoPlayRecycler.cleanup()
        super.onDestroyView()
    }

    private fun openCamera() {
        // Opens the front camera in picture mode with the Profile source; the captured file
        // returns through cameraLauncher.
        val intent = CameraActivity.getInstance(
            requireContext(),
            Mode.PICTURE,
            StartingCamera.FRONT,
            0L,
            true,
            Source.Profile
        )
        cameraLauncher.launch(intent)
    }

    private fun openGallery() {
        // A picked file is not uploaded directly: it first goes to the preview screen, and only a
        // file returned from there reaches updatePicture.
        galleryManager?.openGallery(
            mode = Mode.PICTURE,
            permissionListener = null
        ) {
            openPicture(it)
        }
    }

    private fun openPicture(mediaFile: MediaFile) {
        val intent = MediaPreviewActivity.newInstance(requireContext(), mediaFile)
        previewLauncher.launch(intent)
    }

    private fun updatePicture(mediaFile: MediaFile) {
        // Nothing is uploaded when the media file has no uri or when converting it to a file
        // returns null.
        val picture = mediaFile.uri?.toFile(requireContext())
        picture?.let {
            viewModel.updateProfilePicture(picture)
        }
    }
}
