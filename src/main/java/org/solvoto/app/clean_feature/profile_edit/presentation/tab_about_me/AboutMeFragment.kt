/*
 * Shows the about-me tab of profile editing as a RecyclerView of profile fields read from an
 * activity-scoped EditProfileViewModel. Taps on the picture, location, gender and nationality
 * fields become a picker dialog, a location sheet or a view-model navigation request. A camera
 * photo goes straight into updatePicture, while a gallery pick first opens the media preview
 * screen, whose result then reaches updatePicture. updatePicture turns the URI into a file,
 * compresses it and hands it to the view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.EditProfileScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager
import org.solvoto.app.clean.presentation.feature.camera.Mode
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera
import org.solvoto.app.clean.presentation.feature.common.ui.ProfileImagePickerDialog
import org.solvoto.app.clean.presentation.feature.createpost.MediaPreviewActivity
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment
import org.solvoto.app.clean.presentation.feature.location.OnDismissListener
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.adapter.AboutMeAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.adapter.AboutMeListener
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.Destination
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel
import org.solvoto.app.databinding.FragmentEditProfileAboutMeBinding
import org.solvoto.app.rx.libs.utils.PictureUtils
import org.solvoto.app.rx.model.entity.GwLocation

class AboutMeFragment : Fragment() {
    /**
     * Fetched from requireActivity() in onCreate, so this instance is shared with the hosting
     * activity and with anything else asking that activity's provider.
     */
    lateinit var viewModel: EditProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var aboutMeAdapter: AboutMeAdapter

    private lateinit var galleryManager: GalleryManager

    private var _binding: FragmentEditProfileAboutMeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Only a RESULT_OK result carrying a "camera_result" MediaFile reaches updatePicture; a cancel
     * or a missing extra is silently ignored.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<MediaFile>("camera_result")?.let {
                updatePicture(it)
            }
        }
    }

    /**
     * Receives the preview screen's result under the "edited_media_file" key and, like the camera
     * path, ignores anything but RESULT_OK with that extra.
     */
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<MediaFile>("edited_media_file")?.let {
                updatePicture(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the next line, because the provider needs viewModelFactory
        // already set.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[EditProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditProfileAboutMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new GalleryManager is built for each view, and openGallery relies on it being
        // initialised here.
        galleryManager = GalleryManager(requireActivity(), this)
        setUpRecyclerView()

        // Each emission replaces the adapter's fields, and collection is tied to the view's
        // lifecycle owner rather than the fragment's.
        viewLifecycleOwner.launchAndCollect(viewModel.aboutMeFields) {
            aboutMeAdapter.updateFields(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this tab records the screen again.
        viewModel.trackItem(EditProfileScreen.AboutMe)
    }

    private fun setUpRecyclerView() {
        // Starts empty; the real fields arrive through the aboutMeFields collection set up in
        // onViewCreated.
        aboutMeAdapter = AboutMeAdapter(emptyList(), object : AboutMeListener {
            override fun onFieldClicked(field: ProfileFieldUi<*>) {
                when (field) {
                    is ProfileFieldUi.Picture -> openImageSelectorDialog()
                    is ProfileFieldUi.Location -> showLocationSearch()
                    is ProfileFieldUi.Gender -> {
                        // Looks up the Gender field in the latest state value instead of using the
                        // clicked item, and may pass null if the list holds none.
                        val fieldSelectorItems = viewModel.aboutMeFields.value.firstOrNull { it is ProfileFieldUi.Gender }
                        val fieldSelector = Destination.FieldSelector(fieldSelectorItems)
                        viewModel.navigateToFieldSelector(fieldSelector)
                    }
                    is ProfileFieldUi.Nationality -> {
                        // Passes only the current nationality's name, or null when no value is
                        // set.
                        val nationalitySelector = Destination.NationalitySelector(field.value?.name)
                        viewModel.navigateToFieldSelector(nationalitySelector)
                    }
                    else -> Unit
                }
            }

            override fun onFieldEdited(field: ProfileFieldUi<*>) {
                viewModel.onFieldEdited(field, false)
            }
        })
        binding.recyclerView.apply {
            adapter = aboutMeAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun openImageSelectorDialog() {
        // The first argument is true only when the user's image string is neither null nor empty.
        ProfileImagePickerDialog(
            !viewModel.getUserImage().isNullOrEmpty(),
            object : ProfileImagePickerDialog.ImagePickerListener {
                override fun onTakePhoto() {
                    openCamera()
                }

                override fun onChooseFromLibrary() {
                    openGallery()
                }

                override fun onOpenPicture() {
                    // If the user image is null, the method returns early and no preview opens.
                    val photoFile = PhotoFile(
                        guid = viewModel.getUserImage() ?: return,
                        status = UploadStatus.Uploaded,
                    )
                    openPicture(photoFile)
                }
            }
        ).show(childFragmentManager, "dialog")
    }

    private fun openCamera() {
        // Front camera in picture mode, so the video duration limit is set to 0.
        val cameraIntent = CameraActivity.getInstance(
            context = requireContext(),
            mode = Mode.PICTURE,
            startingCamera = StartingCamera.FRONT,
            maxVideoDuration = 0,
            showSaveOption = true,
            source = Source.Profile
        )
        cameraLauncher.launch(cameraIntent)
    }

    private fun openGallery() {
        // A gallery pick is not uploaded directly; it goes through the preview screen, whose
        // result comes back via previewLauncher.
        galleryManager.openGallery(Mode.PICTURE, null) {
            openPicture(it)
        }
    }

    private fun updatePicture(mediaFile: MediaFile) {
        // The !! throws if the MediaFile has no URI. A null file from the conversion is reported
        // with a snackbar instead.
        val inputFile = mediaFile.uri!!.toFile(requireContext())
        if (inputFile == null) {
            displaySnackBar(getString(R.string.unsupported_file_type))
            return
        }

        // Any failure in compression or in the view-model call is only printed, so the user gets
        // no feedback.
        try {
            val compressedFile = PictureUtils.compressedFile(context, inputFile)
            viewModel.updateProfilePicture(compressedFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPicture(mediaFile: MediaFile) {
        previewLauncher.launch(MediaPreviewActivity.newInstance(requireContext(), mediaFile))
    }

    private fun showLocationSearch() {
        LocationBottomSheetDialogFragment.newInstance(false, object : OnDismissListener {
            override fun onDismiss(location: GwLocation?) {
                // A dismiss without a chosen location is still forwarded, as Location(null), with
                // the flag set to true, unlike the adapter's edits.
                viewModel.onFieldEdited(ProfileFieldUi.Location(location), true)
            }
        }).showDialog(this, null)
    }

    private fun displaySnackBar(message: String) {
        if (!TextUtils.isEmpty(message)) {
            // Anchored to the activity's R.id.content view, and skipped for an empty message.
            Snackbar.make(requireActivity().findViewById(R.id.content), message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; it takes no arguments and sets no Bundle.
         */
        @JvmStatic
        fun newInstance(): AboutMeFragment {
            return AboutMeFragment()
        }
    }
}
