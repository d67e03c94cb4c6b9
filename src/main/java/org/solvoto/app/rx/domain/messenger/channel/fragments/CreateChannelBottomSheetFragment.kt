/*
 * Shows a bottom sheet where the user enters a channel name and description, picks an icon image,
 * a skill and optional invited people, and then asks ChannelCreateEditViewModel to create a public
 * channel. Text watchers and result callbacks update the shared state (pictureFile, selectedSkill,
 * the adapter's people list), and each update re-checks whether the create button can be enabled.
 * On click, length limits are validated, a GWChannel is built and passed with the picture to the
 * view model. View model outputs then drive the loading overlay, error snackbars and navigation to
 * the messenger channel screen. Injection happens in onCreate, the gallery helper is built in
 * onAttach, and the view model and subscriptions are set up in onViewCreated and cleared in
 * onDestroyView.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity
import org.solvoto.app.clean.presentation.feature.camera.GalleryManager
import org.solvoto.app.clean.presentation.feature.camera.Mode
import org.solvoto.app.clean.presentation.feature.camera.StartingCamera
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.databinding.BottomsheetCreateNewChannelBinding
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.activity.RxActivityViewModelManager
import org.solvoto.app.rx.domain.messenger.channel.adapters.InvitedPeopleCreateChannelAdapter
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelCreateEditViewModel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.libs.utils.BundleUtils
import org.solvoto.app.rx.libs.utils.FileUtils
import org.solvoto.app.rx.libs.utils.KeyboardUtils
import org.solvoto.app.tools.dagger.Injector

/**
 * Implements AddPeopleBottomSheetFragment.Delegate so that the people sheet it opens hands its
 * selection back through onPeopleSelected.
 */
class CreateChannelBottomSheetFragment : BottomSheetDialogFragment(),
    AddPeopleBottomSheetFragment.Delegate {

    /**
     * Filled by AndroidSupportInjection in onCreate, which runs before onViewCreated calls init on
     * it.
     */
    @Inject
    lateinit var mentionManager: MentionManager

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChannelCreateEditViewModel
    private lateinit var galleryManager: GalleryManager
    /**
     * Dialog content view used as the Snackbar anchor; stays null when the dialog or its window is
     * missing, and then errors are not shown.
     */
    var parentView: View? = null

    private var _binding: BottomsheetCreateNewChannelBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Its dataSet is the single list of invited people: it is handed to the add-people sheet,
     * replaced in onPeopleSelected and read when the channel is built.
     */
    private val peopleAdapter = InvitedPeopleCreateChannelAdapter(ArrayList<Person>())

    /**
     * Cleared, not disposed, in onDestroyView, so it can take new subscriptions if the view is
     * created again.
     */
    val disposable = CompositeDisposable()

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is created.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled result or a missing "camera_result" extra leaves the current icon
            // unchanged.
            val mediaFile = result.data?.getParcelableExtra<MediaFile>("camera_result")
            mediaFile?.let { updateImage(it) }
        }
    }

    var selectedSkill: Skill? = null

    /**
     * Null until an image is turned into a file; the create button stays disabled while it is
     * null.
     */
    private var pictureFile: File? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustPan

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist before any later lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetCreateNewChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
        _binding = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs the activity, so it is built on attach, before any click can open the gallery.
        galleryManager = GalleryManager(requireActivity(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentView = dialog?.window?.findViewById(android.R.id.content)

        // Make sure that the drag view is fully visible on initial pop up
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // Sets the peek height to the sheet's full measured height so the collapsed state
            // shows the whole form, then relayouts the sheet's container.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.run {
                val bSBehaviour = d.behavior
                bSBehaviour.peekHeight = height
                bottomSheet.parent.parent.requestLayout()
            }
        }

        // The bundle stored under "viewModel" in the host activity's intent extras, if any, is
        // passed to the manager; the cast throws ClassCastException if another type comes back.
        viewModel = RxActivityViewModelManager.getInstance().fetch(
            requireContext(), ChannelCreateEditViewModel::class.java, BundleUtils.maybeGetBundle(
                requireActivity().intent.extras,
                "viewModel"
            )
        ) as ChannelCreateEditViewModel

        binding.addSkill.setOnClickListener {
            openSkillSelection()
        }

        // The photo and the edit badge open the same source dialog.
        binding.ivAddPhoto.setOnClickListener {
            showImageSourceDialog()
        }

        binding.edit.setOnClickListener {
            showImageSourceDialog()
        }

        binding.icAddPeople.setOnClickListener {
            requireActivity().supportFragmentManager?.let {
                // Passes the current list so the people sheet starts from the existing selection;
                // its result returns through onPeopleSelected.
                val addPeopleFragment = AddPeopleBottomSheetFragment(activity?.intent?.extras, this, peopleAdapter.dataSet);
                addPeopleFragment.show(it, "")
            }
        }
        binding.rvPeopleHorizontal.adapter = peopleAdapter

        // Both fields re-evaluate the button state after every edit, so clearing either field
        // disables it.
        binding.etChannelName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                shouldCreateButtonEnabled()
            }
        })

        binding.etChannelDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                shouldCreateButtonEnabled()
            }
        })

        binding.btnCreateGroup.setOnClickListener {
            // Re-checked here because the enabled state tests only for non-empty text, not the
            // length limits.
            if (!validateFields()) {
                return@setOnClickListener
            }
            // Access is always public; skill is sent by name, while the pill shows the title.
            val gwChannel = GWChannel().apply {
                access = MessengerUtils.ChannelStatus.PUBLIC.value
                channelName = binding.etChannelName.text.toString()
                description = binding.etChannelDescription.text.toString()
                skill = selectedSkill?.name

                // With no invited people, participants is not set at all rather than set to an
                // empty list.
                if (peopleAdapter.dataSet.isNotEmpty()) {
                    participants = peopleAdapter.dataSet.map { it.getId() }
                }
            }
            viewModel.createGroup(gwChannel, pictureFile)
        }

        // These two outputs go through Transformers.observeForUI before their handlers touch
        // views.
        disposable.add(viewModel.outputs.showMessengerActivity()
            .compose(Transformers.observeForUI())
            .subscribe { showMessengerActivity(it) })

        disposable.add(viewModel.outputs.showLoadingIndicator()
            .compose(Transformers.observeForUI())
            .subscribe { showLoadingIndicator(it) })

        disposable.add(viewModel.errorMessages()
            .subscribe { s ->
                parentView?.let { Snackbar.make(it, s, Snackbar.LENGTH_LONG).show() }
            })

        // Mentions are wired to the description field only, with the suggestions shown in
        // mentionsList and tied to the view lifecycle.
        mentionManager.init(binding.etChannelDescription, binding.mentionsList, lifecycleScope)

        // Shows a skill already held in selectedSkill when the view is created again.
        updateSkillPill()
    }

    private fun openSkillSelection() {
        val activity = requireActivity()
        // The result is handled in onActivityResult under SKILL_REQUEST_CODE.
        startActivityForResult(
            SkillSelectionActivity.newInstance(activity, null, false, emptyList(), Source.Channel),
            SKILL_REQUEST_CODE
        )
    }

    /**
     * A null skill resets the pill and disables the create button.
     */
    private fun onSkillSelected(skill: Skill?) {
        selectedSkill = skill
        updateSkillPill()
        shouldCreateButtonEnabled()
    }

    private fun updateSkillPill() {
        if (this.selectedSkill != null) {
            binding.addSkill.setValue(
                this.selectedSkill?.title,
                true
            )
        } else {
            binding.addSkill.reset()
        }
    }

    /**
     * Errors are hidden first, then the checks run in order: name minimum, name maximum,
     * description minimum, description maximum. Only the first failure is shown and returns false.
     * For example, with a minimum of 3, a two-character name shows the name error and the
     * description is not checked.
     */
    private fun validateFields(): Boolean {
        binding.tvErrorName.visibility = View.GONE
        binding.tvErrorDescription.visibility = View.GONE
        if (binding.etChannelName.text!!.length < resources.getInteger(R.integer.channels_title_minimum_length)) {
            binding.tvErrorName.visibility = View.VISIBLE
            binding.tvErrorName.text = resources.getString(R.string.channels_create_error_title_minimum)
            return false
        }

        if (binding.etChannelName.text!!.length > resources.getInteger(R.integer.channels_title_maximum_length)) {
            binding.tvErrorName.visibility = View.VISIBLE
            binding.tvErrorName.text = resources.getString(R.string.channels_create_error_title_maximum)
            return false
        }

        if (binding.etChannelDescription.text!!.length < resources.getInteger(R.integer.channels_description_minimum_length)) {
            binding.tvErrorDescription.visibility = View.VISIBLE
            binding.tvErrorDescription.text = resources.getString(R.string.channels_create_error_body_minimum)
            return false
        }

        if (binding.etChannelDescription.text!!.length > resources.getInteger(R.integer.channels_description_maximum_length)) {
            binding.tvErrorDescription.visibility = View.VISIBLE
            binding.tvErrorDescription.text = resources.getString(R.string.channels_create_error_body_maximum)
            return false
        }

        return true
    }

    /**
     * Item indices map to the order of the pref_choose_channel_icon_action array: 0 opens the
     * camera, 1 opens the gallery, and any other index does nothing.
     */
    private fun showImageSourceDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(R.array.pref_choose_channel_icon_action) { _, which ->
            when (which) {
                0 -> {
                    // The picture comes back through cameraLauncher's callback into updateImage.
                    cameraLauncher.launch(
                        CameraActivity.getInstance(
                            requireContext(),
                            mode = Mode.PICTURE,
                            startingCamera = StartingCamera.BACK,
                            source = Source.Channel
                        )
                    )
                }

                1 -> galleryManager.openGallery(Mode.PICTURE) { mediaFile: MediaFile ->
                    updateImage(
                        mediaFile
                    )
                }
            }
        }
        builder.create().show()
    }

    /**
     * Applies the skill returned by the skill selection screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A cancelled result keeps the current skill; an OK result without the extra passes
            // null and clears the skill.
            SKILL_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                onSkillSelected(
                    if (data !== null
                        && data.hasExtra("org.solvoto.skill_selection_return_value")
                    )
                        data.getSerializableExtra("org.solvoto.skill_selection_return_value") as Skill
                    else null
                )
            }
        }
        // Runs for every request code, not only the skill request.
        shouldCreateButtonEnabled()
    }

    /**
     * If the uri is null or cannot be turned into a file, the previous picture and the error state
     * stay as they were.
     */
    fun updateImage(mediaFile: MediaFile) {
        mediaFile.uri?.let {
            val file = it.toFile(requireContext())
            file?.let {
                binding.tvErrorPhoto.visibility = View.GONE
                pictureFile = file
                bindChannelIconFile(pictureFile!!)
            }
        }
        shouldCreateButtonEnabled()
    }

    /**
     * The Glide signature uses FileUtils.getPossiblyUniqueImageID, so the cache key depends on
     * that id and not only on the file. The edit badge appears once an icon is bound.
     */
    private fun bindChannelIconFile(selectedIcon: File) {
        Glide.with(requireContext())
            .load(selectedIcon)
            .apply(RequestOptions.circleCropTransform())
            .signature(ObjectKey(FileUtils.getPossiblyUniqueImageID(selectedIcon)))
            .into(binding.ivAddPhoto)
        binding.edit.visibility = View.VISIBLE
    }

    /**
     * Replaces the contents in place, keeping the same list instance that was handed to the people
     * sheet.
     */
    override fun onPeopleSelected(list: List<Person>) {
        peopleAdapter.dataSet.clear()
        peopleAdapter.dataSet.addAll(list)
        peopleAdapter.notifyDataSetChanged()
        shouldCreateButtonEnabled()
    }

    /**
     * Needs a non-empty name and description, a picture and a skill; invited people are optional
     * and length limits wait for the click.
     */
    private fun shouldCreateButtonEnabled() {
        binding.btnCreateGroup.isEnabled =
            binding.etChannelName.text?.isNotEmpty() == true
                    && binding.etChannelDescription.text?.isNotEmpty() == true
                    && pictureFile != null
                    && selectedSkill != null
    }

    /**
     * Opens the new channel's messenger screen, tagged "create_channel", and then closes this
     * sheet.
     */
    private fun showMessengerActivity(gwChannel: GWChannel) {
        GwMessengerActivityStarter.activityMessengerChannel(requireContext(), gwChannel, null, "create_channel")
        dismiss()
    }

    /**
     * The overlay becomes INVISIBLE but the loader GONE; the button is blocked while loading, and
     * the keyboard is hidden on every emission.
     */
    private fun showLoadingIndicator(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnCreateGroup.isEnabled = !isLoading

        KeyboardUtils.hideKeyboard(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen is tracked again each time the sheet returns to the
        // foreground.
        Injector.getAppComponent().provideSegmentManager().trackScreen(
            requireContext(),
            "messenger_channel_create",
            null
        )
    }

    companion object {
        /**
         * Tells the skill selection result apart from other results in onActivityResult.
         */
        private const val SKILL_REQUEST_CODE = 1516
    }
}
