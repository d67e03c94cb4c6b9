/*
 * Onboarding screen where the user takes or picks a profile picture, previews it in a round image
 * view and passes the file to the activity-scoped view model for upload. A dialog built in
 * onCreateView offers camera or gallery. Results come back through onActivityResult and are read
 * from one of several intent extras. The image is then reloaded from the view model's
 * profilePhoto. The view model's isLoading drives a progress dialog, and the skip button sets a
 * flag and moves to the keywords screen. The view model is assigned in onViewCreated, before any
 * listener or result handler can use it.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.libs.utils.PictureUtils
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.module.progress.ProgressUndefinedFragment
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.camera.utils.CompanionUtils
import timber.log.Timber

class FragmentProfilePic : BaseFragment<OnboardingRemoteConfigV2ViewModel>() {
    val circleImageView: CircleImageView by bindView(R.id.imageView_user_picture)
    val textViewTakePic: TextView by bindView(R.id.textView23)
    val btnDoItLater: Button by bindView(R.id.onboarding_left_button)
    val btnContinue: Button by bindView(R.id.onboarding_continue_button)
    val tvHeader: TextView by bindView(R.id.onboarding_tv_header_picture)
    val tvDesc: TextView by bindView(R.id.onboarding_tv_desc_picture)


    /**
     * Disposed in onDestroy, but only when it is non-null and not already disposed.
     */
    var permissionsDisposable: Disposable? = null

    /**
     * Built in onCreateView, so the click listeners set in onViewCreated always find it
     * initialised.
     */
    lateinit var chooseImageDialog: AlertDialog
    /**
     * Created lazily by showDialog; dismissProgress checks isInitialized before touching it.
     */
    lateinit var dialogFragment: ProgressUndefinedFragment


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Item index follows the order of the pref_choose_picture_action array: 0 opens the
        // camera, 1 opens the gallery, and any other index does nothing. The dialog is dismissed
        // in every case.
        val builder = AlertDialog.Builder(requireContext()).setItems(R.array.pref_choose_picture_action) { dialog, which ->
            when (which) {
                0 -> openCamera()

                1 -> openGallery()
                else -> {
                }
            }
            dialog.dismiss()
        }


        chooseImageDialog = builder.create()

        return inflater.inflate(R.layout.fragment_onboarding_pic_remote_config_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares one instance with the other onboarding screens, so the
        // flag, screen changes and the stored photo are seen by all of them.
        viewModel = ViewModelProvider(requireActivity()).get(OnboardingRemoteConfigV2ViewModel::class.java)
        ButterKnife.bind(view)

        btnDoItLater.setOnClickListener {
            val flag2 = "onboarding_interest_categories_2"
            // Skipping the picture still records this onboarding step before switching to the
            // keywords screen.
            viewModel.updateFlag(flag2)
            viewModel.showScreen(OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS)
        }

        circleImageView.setOnClickListener {
            chooseImageDialog.show()
        }

        textViewTakePic.setOnClickListener { chooseImageDialog.show() }

        btnContinue.setOnClickListener {

            // Uploads whatever updatePhotoToUpload last stored in the view model; this fragment
            // does no check of its own here.
            viewModel.performUpload()
        }

        tvHeader.text = EmojiCompat.get().process(getString(R.string.lbl_onboarding_picture_title_v2))
        tvDesc.text = EmojiCompat.get().process(getString(R.string.lbl_onboarding_picture_st_hs_v2))

        val currentUser = Injector.getAppComponent().provideCurrentUser()
        val pictureName = currentUser.person.pictureName

        // When the user already has a stored picture, it is shown with the placeholder used for
        // both loading and error, and the take-picture prompt is hidden.
        if (pictureName != null) {
            val resources = requireContext().resources

            val theme = requireContext().theme

            val placeholderDrawable = ResourcesCompat.getDrawable(resources, R.drawable.profile_placeholder, theme)

            Glide.with(requireContext())
                .load(org.solvoto.app.model.entity.picture.PictureUtils.buildPictureUrl(pictureName, "profile", "wide"))
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(circleImageView)

            textViewTakePic.visibility = View.GONE
        }


        // Bound to viewLifecycleOwner, so the observer is removed with the view. A true value
        // shows the progress dialog and false dismisses it.
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->
            if (show)
                showDialog()
            else dismissProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (permissionsDisposable != null && !permissionsDisposable!!.isDisposed) {
            permissionsDisposable!!.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen can be tracked again after the fragment returns from
        // another activity.
        Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), "onboarding_picture_2", null)
    }

    private fun openCamera() {
        PictureUtils.openCameraForSinglePhoto(this, SegmentContext.SegmentContextCameraAccess.profile_settings)

    }

    private fun openGallery() {
        // The first callback is empty; only the second one, carrying the permission outcome,
        // reaches the view model.
        PictureUtils.openGalleryWithFragment(this,
                1,
                {
                },
                { hasAccess ->
                    viewModel.onGalleryPermissionChanged(hasAccess)
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every non-null result, whatever the request or result code, goes to
        // updatePictureFromGallery, which also handles camera and trimmer extras.
        if (data != null) {
            updatePictureFromGallery(data)
        }
    }

    /**
     * Compresses the camera file before storing it. On IOException a snackbar is shown, yet the
     * uncompressed file is still previewed.
     */
    fun updatePictureFromCamera(data: Intent?) {
        val file = PictureUtils.obtainFileFromCameraResult(context, data)
        if (file != null) {
            try {
                val compressedFile = PictureUtils.compressedFile(context, file!!)
                viewModel.updatePhotoToUpload(compressedFile)
            } catch (ex: IOException) {
                displaySnackbar(getString(R.string.error_generic))
            }

            Glide.with(requireContext())
                .load(file)
                .into(circleImageView)

            textViewTakePic.visibility = View.GONE
        }
    }

    fun updatePictureFromGallery(result: Intent?) {

        // Branches are checked in order: trimmer output, camera output, gallery list, then plain
        // URIs from the intent. The first extra found wins.
        if (result != null && result.hasExtra("trimmer.extra.output")) {

            val imageForTrim = result.getSerializableExtra("trimmer.extra.output")
            // Values that are not a File are ignored without any message.
            if (imageForTrim != null && imageForTrim is File) {
                viewModel.updatePhotoToUpload(imageForTrim)
            }
        } else if (result != null && result.hasExtra("camera.extra.output")) {

            Timber.d("Intent result has data = camera.extra.output")

            val imageForTrim = result.getSerializableExtra("camera.extra.output")

            if (imageForTrim != null && imageForTrim is File) {
                viewModel.updatePhotoToUpload(imageForTrim)
            }
        } else if (result != null && result.hasExtra("gallery.extra.output")) {

            if (result != null) {


                val selectedFileList = result.getSerializableExtra("gallery.extra.output")
                // Only the first file of the list is used.
                val tempList = selectedFileList as ArrayList<File>
                if (tempList.isEmpty()) {
                    displaySnackbar(getString(R.string.unsupported_file_type))
                } else {

                    Timber.d("PHOTOS: Here => $tempList")

                    viewModel.updatePhotoToUpload(tempList[0])

                }

            }

        } else {

            Timber.d("PHOTOS: Here! $result")

            // Fallback path: only the first URI is used, and only when its MIME type is supported.
            // A non-empty list with an unsupported type leaves the stored photo unchanged, without
            // a snackbar.
            val pictureURI: MutableList<Uri> = PictureUtils.getPictureURIListFromIntent(result)
            if (pictureURI.isNotEmpty()) {
                val pictureURIAttachment = pictureURI.get(0)
                if (CompanionUtils.isPictureMimeTypeSupported(pictureURIAttachment, requireContext())) {
                    val file = PictureUtils.getFileFromUri(requireContext(), pictureURIAttachment)

                    viewModel.updatePhotoToUpload(file)

                }
            } else {
                displaySnackbar(getString(R.string.unsupported_file_type))
            }
        }

        // The preview reads the view model rather than a local file, so it shows whatever photo is
        // stored there, possibly one from an earlier result.
        val pictureFile = viewModel.profilePhoto

        if (pictureFile != null) {

            Glide.with(requireContext())
                .load(pictureFile)
                .into(circleImageView)

            textViewTakePic.visibility = View.GONE
        }
    }

    private fun showDialog() {

        // One instance is reused for every loading phase.
        if (!::dialogFragment.isInitialized) {
            dialogFragment = ProgressUndefinedFragment.newInstance()
        }

        // Prevents a second show when isLoading emits true repeatedly.
        if (!dialogFragment.isAdded) {

            dialogFragment.show(requireActivity().fragmentManager, "progress")
        }
    }

    private fun dismissProgress() {
        // The progress dialog is only created once loading has been shown
        if (::dialogFragment.isInitialized && dialogFragment.isAdded) {
            // Allowing state loss avoids an exception if loading ends after the activity has saved
            // its state.
            dialogFragment.dismissAllowingStateLoss()
        }
    }

}
