/*
 * Runs the screen for creating or editing a messenger channel on top of
 * ChannelCreateEditViewModel. User actions go to viewModel.inputs: name and description edits,
 * save clicks, the privacy popup, the skill picker, and icon choices from the camera, the gallery
 * or the channel icon list. listenToViewModelOutputs subscribes to the view model's outputs and
 * turns them into bound field values, validation errors, dialogs, launched pickers or finishing
 * the screen. The save button's enabled state is computed here by checkShouldEnableCta from
 * selectedSkill and the two text fields, and it is recomputed after every change that can affect
 * it.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.AndroidInjection
import io.reactivex.Observable
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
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
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivityEditChannelBinding
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelCreateEditViewModel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.libs.utils.FileUtils
import org.solvoto.app.rx.libs.utils.KeyboardUtils
import org.solvoto.app.rx.widget.GwEditTextErrorUtils
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.ui.domain.messenger.utils.MessengerUtils

/**
 * The activity is its own PopupMenu listener, which the privacy popup relies on. viewModel is
 * nullable and every use is a ?. call, so while it is null no output is bound and no input is
 * sent.
 */
@RequiresActivityViewModel(ChannelCreateEditViewModel::class)
class ChannelEditActivity : RxActivityLifeCycle<ChannelCreateEditViewModel>(), PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreate before listenToViewModelOutputs and the click streams, all of which
     * read views through it.
     */
    private lateinit var binding: ActivityEditChannelBinding

    @Inject
    lateinit var mentionManager: MentionManager
    /**
     * Changed only through onSkillSelected. It is one of the three conditions checkShouldEnableCta
     * needs to enable saving.
     */
    private var selectedSkill: Skill? = null
    /**
     * Created in onCreate after the outputs are subscribed. showGalleryActivity reads it.
     */
    private lateinit var galleryManager: GalleryManager
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Only RESULT_OK carrying a MediaFile under "camera_result"
     * reaches updateImage; a cancel or a missing extra leaves the icon as it was.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val mediaFile: MediaFile? = result.data?.getParcelableExtra<MediaFile>("camera_result")
            mediaFile?.let {
                updateImage(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(activity: Activity, channelData: GWChannel?): Intent {
            val intent = Intent(activity, ChannelEditActivity::class.java)
            channelData?.let {
                intent.putExtra("org.solvoto.channel.data", it as Serializable)
            }
            return intent
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityEditChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)

        listenToViewModelOutputs()
        galleryManager = GalleryManager(this, null)

        binding.actionBar.actionBarBackAction.clicks()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe { finish() }

        // The keyboard is hidden before the click is forwarded. Validation results come back only
        // through the view model's error outputs, not from this call.
        binding.btnSave.clicks()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .doOnNext { KeyboardUtils.hideKeyboard(this) }
            .subscribe {
                viewModel?.inputs?.onSaveButtonClicked()
            }

        binding.addSkill.clicks()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe {
                openSkillSelection()
            }

        // The photo view and the label beside it open the same source chooser dialog.
        Observable.merge(binding.ivAddPhoto.clicks(), binding.tvAddChannelIcon.clicks())
            .compose(bindToLifecycle<Any>())
            .compose(Transformers.observeForUI())
            .subscribe {
                handleChangeIconClicked()
            }

        // Attaches mention handling to the description field and its suggestion list, scoped to
        // this activity's lifecycle.
        mentionManager.init(binding.etChannelDescription, binding.mentionsList, lifecycleScope)

        // Every edit sends the full text to the view model, recomputes the save state and shows
        // the required-field label while the text is empty. For example, clearing the name to ""
        // shows tvErrName and disables save. Programmatic setText from bindChannelName also passes
        // through here.
        binding.etChannelName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel?.inputs?.onChannelNameEntered(s.toString())
                checkShouldEnableCta()
                binding.tvErrName.visible(s.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Same flow as the name field. Text appended by bindChannelDescription also reaches the
        // view model through this watcher.
        binding.etChannelDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel?.inputs?.onChannelDescriptionEntered(s.toString())
                checkShouldEnableCta()
                binding.tvErrDescription.visible(s.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Clicking the privacy field opens a popup of choices instead of accepting typed text.
        binding.etChannelPrivacy.clicks()
            .compose(this.bindToLifecycle<Any>())
            .compose(Transformers.observeForUI())
            .subscribe {
                handleChannelPrivacyClicked()
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the camera or a picker records the screen
        // again.
        Injector.getAppComponent().provideSegmentManager().trackScreen(
            this,
            "messenger_channel_edit",
            null
        )
    }

    private fun handleChangeIconClicked(): Unit {
        val dialog = onCreateDialog()
        dialog.show()
    }

    /**
     * Shared wiring for every output: the stream is bound to the lifecycle and delivered on the UI
     * thread before result runs.
     */
    private fun <T> subscribeUI(observable: Observable<T>, result: (T) -> Unit) {
        observable.compose(bindToLifecycle<T>())
            .compose(Transformers.observeForUI())
            .subscribe {
                result(it)
            }
    }

    /**
     * Each output is read through ?.let, so an output the view model returns as null is skipped
     * and no subscription is made for it.
     */
    private fun listenToViewModelOutputs(): Unit {
        viewModel?.outputs?.isEditing()?.let {
            subscribeUI(it) {
                toggleEditMode(it)
            }
        }

        viewModel?.outputs?.isEditing()?.let {
            subscribeUI(it) {
                toggleEditMode(it)
            }
        }

        viewModel?.outputs?.channelIcon()?.let {
            subscribeUI(it) {
                bindChannelIcon(it)
            }
        }

        viewModel?.outputs?.channelIconSelected()?.let {
            subscribeUI(it) {
                bindChannelIconFile(it)
            }
        }

        viewModel?.outputs?.channelName()?.let {
            subscribeUI(it) {
                bindChannelName(it)
            }
        }

        viewModel?.outputs?.channelDescription()?.let {
            subscribeUI(it) {
                bindChannelDescription(it)
            }
        }

        // The output carries a skill slug. Its details are fetched in a coroutine on
        // lifecycleScope, and the result is then passed to onSkillSelected, which stores it,
        // updates the picker view and sends the skill name back as an input.
        viewModel?.outputs?.channelSkill()?.let {
            subscribeUI(it) { skillSlug ->
                lifecycleScope.launch {
                    val gsduc = Injector.getAppComponent().provideGetSkillDetailsUseCase()
                    val selected = gsduc(skillSlug)
                    onSkillSelected(selected)
                }
            }
        }

        viewModel?.outputs?.channelPrivacy()?.let {
            subscribeUI(it) {
                bindChannelPrivacy(it)
            }
        }

        // The three icon-source outputs are how the chooser dialog's picks turn into an actual
        // camera, gallery or icon-list launch.
        viewModel?.outputs?.showCameraActivity()?.let {
            subscribeUI(it) {
                showCameraActivity()
            }
        }

        viewModel?.outputs?.showGalleryActivity()?.let {
            subscribeUI(it) {
                showGalleryActivity()
            }
        }

        viewModel?.outputs?.showSolvotoGalleryActivity()?.let {
            subscribeUI(it) {
                showSolvotoGalleryActivity()
            }
        }

        viewModel?.outputs?.showMessengerActivity()?.let {
            subscribeUI(it) {
                showMessengerActivity(it)
            }
        }

        viewModel?.outputs?.showLoadingIndicator()?.let {
            subscribeUI(it) {
                showLoadingIndicator(it)
            }
        }

        viewModel?.outputs?.finishActivity()?.let {
            subscribeUI(it) {
                finish()
            }
        }

        viewModel?.outputs?.showMaxChannelsJoinedError()?.let {
            subscribeUI(it) {
                showMaxChannelsReachedError()
            }
        }

        // Each field error is shown on its TextInputLayout through setEditTextError, which also
        // moves focus to that field.
        viewModel?.outputs?.showMissingChannelNameFieldError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_title), binding.tilChannelName)
            }
        }

        viewModel?.outputs?.showChannelTitleLengthFieldError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_title_minimum), binding.tilChannelName)
            }
        }

        viewModel?.outputs?.showMaxChannelTitleLengthExceededError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_title_maximum), binding.tilChannelName)
            }
        }

        // The skill error is written into a plain text view rather than going through
        // setEditTextError, so no field gets focus.
        viewModel?.outputs?.showNeededSkillError()?.let {
            subscribeUI(it) {
                binding.tvErrSkill.setText(getString(R.string.error_field_required))
            }
        }

        viewModel?.outputs?.showChannelDescriptionLengthFieldError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_body_minimum), binding.tilChannelDescription)
            }
        }

        viewModel?.outputs?.showMissingChannelDescriptionFieldError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_body), binding.tilChannelDescription)
            }
        }

        viewModel?.outputs?.showMaxChannelDescriptionLengthExceededError()?.let {
            subscribeUI(it) {
                setEditTextError(getString(R.string.channels_create_error_body_maximum), binding.tilChannelDescription)
            }
        }

        viewModel?.outputs?.showMissingChannelIconError()?.let {
            subscribeUI(it) {
                displaySnackbar(getString(R.string.channels_icon_requested)).show()
            }
        }

        viewModel?.outputs?.showDiscardKeywordDialog()?.let {
            subscribeUI(it) {
                showDiscardDialog()
            }
        }

        // Generic errors show their message in a snackbar. errorMessages below emits text that is
        // shown directly.
        this.viewModel?.genericErrors()
            ?.compose(this.bindToLifecycle())
            ?.compose(Transformers.observeForUI())
            ?.map { it.message }
            ?.map { this.displaySnackbar(it) }
            ?.subscribe {
                it.show()
            }

        this.viewModel?.errorMessages()
            ?.compose(this.bindToLifecycle())
            ?.compose(Transformers.observeForUI())
            ?.map { error -> this.displaySnackbar(error) }
            ?.subscribe {
                it.show()
            }
    }

    private fun showMaxChannelsReachedError() {
        maxChannelsReachedDialog()
            .show()
    }

    /**
     * When loading ends, the overlay becomes INVISIBLE and keeps its space, while the loader
     * becomes GONE. The action-bar post button is disabled while loading, and the keyboard is
     * hidden in both cases.
     */
    private fun showLoadingIndicator(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.actionBar.createAchievementBtnPost.isEnabled = !isLoading

        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * The popup is anchored to the privacy field, and its item clicks arrive in onMenuItemClick.
     */
    private fun handleChannelPrivacyClicked() {
        val popup = PopupMenu(this, binding.etChannelPrivacy)
        popup.setOnMenuItemClickListener(this)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.channel_privacy_menu, popup.menu)
        popup.show()
    }

    @Deprecated("")
    private fun showMessengerActivity(gwChannel: GWChannel) {
        GwMessengerActivityStarter.activityMessengerChannel(this, gwChannel, null, "create_channel")
        finish()
    }

    private fun showSolvotoGalleryActivity() {
        // The result comes back under request code 9000 (GwRequestCode.CHANNEL_GW_ICON_RQ), which
        // the view model reads from onActivityResult.
        startActivityForResult(
            ChannelsIconActivity.newIntent(this),
            9000
        )
    }

    /**
     * The picked file goes through updateImage, the same path the camera result takes.
     */
    private fun showGalleryActivity() {
        galleryManager.openGallery(Mode.PICTURE) {
            updateImage(it)
        }
    }

    /**
     * Launched through cameraLauncher so the result arrives in that field's callback instead of
     * onActivityResult.
     */
    private fun showCameraActivity() {
        val stt = CameraActivity.getInstance(
            this,
            Mode.PICTURE, StartingCamera.BACK,
            source = Source.Channel
        )
        cameraLauncher.launch(stt)
    }

    private fun bindChannelDescription(description: String): Unit {
        binding.etChannelDescription.append(description)
    }

    /**
     * The raw privacy value is shown as the label MessengerUtils.getChannelAccess maps it to.
     */
    private fun bindChannelPrivacy(channelPrivacy: String): Unit {
        binding.etChannelPrivacy.setText(
            MessengerUtils.getChannelAccess(
                this,
                channelPrivacy
            )
        )
    }

    private fun bindChannelName(channelName: String): Unit {
        binding.etChannelName.setText(channelName)
    }

    /**
     * In the create branch actionBarTitle is left as it is; only the edit branch sets it.
     */
    private fun toggleEditMode(isEditing: Boolean): Unit {
        if (isEditing) {
            binding.actionBar.createAchievementBtnPost.text = getString(R.string.save)
            binding.textViewTitle.text = getString(R.string.lbl_edit_channel)
            binding.actionBar.actionBarTitle.text = getString(R.string.lbl_edit_channel)
            binding.tvAddChannelIcon.text = getString(R.string.lbl_edit_channel_icon)
        } else {
            binding.actionBar.createAchievementBtnPost.text = getString(R.string.create)
            binding.textViewTitle.text = getString(R.string.lbl_create_channel)
            binding.tvAddChannelIcon.text = getString(R.string.lbl_add_channel_icon)
        }
    }

    /**
     * Loads the stored icon by picture name at "small" size, circle-cropped, and hides the
     * placeholder text.
     */
    private fun bindChannelIcon(pictureName: String): Unit {
        binding.textViewIcon.visibility = View.GONE
        Glide.with(applicationContext)
            .load(PictureUtils.buildPictureUrl(pictureName, "profile", "small"))
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivAddPhoto)
    }

    /**
     * The signature comes from FileUtils.getPossiblyUniqueImageID, so Glide does not show a cached
     * image for a new file that shares an older file's key.
     */
    private fun bindChannelIconFile(selectedIcon: File) {
        binding.textViewIcon.visibility = View.GONE
        Glide.with(applicationContext)
            .load(selectedIcon)
            .apply(RequestOptions.circleCropTransform())
            .signature(ObjectKey(FileUtils.getPossiblyUniqueImageID(selectedIcon)))
            .into(binding.ivAddPhoto)


    }

    /**
     * Only the public item is forwarded to the view model, and any other item is ignored.
     * Returning false reports the click as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_public -> {
                viewModel?.inputs?.onChannelPrivacySelected(ChannelStatus.PUBLIC.value)
            }
        }
        return false
    }

    /**
     * Item 0 asks for the camera and item 1 for the library, and any other index does nothing. The
     * view model answers through showCameraActivity or showGalleryActivity.
     */
    fun onCreateDialog(): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(this)
        builder.setItems(R.array.pref_choose_channel_icon_action) { dialog, which ->
            when (which) {
                0 -> viewModel?.inputs?.onTakeAPhotoClicked()
                1 -> viewModel?.inputs?.onChooseFromLibraryClicked()
            }
        }
        return builder.create()
    }

    /**
     * Informational only; the OK button just closes the dialog.
     */
    private fun maxChannelsReachedDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.channels_maximum_count))
        builder.setPositiveButton(R.string.ok) { dialog, id ->
            // User clicked OK button
        }

        return builder.create()
    }

    /**
     * A null or empty message clears the field's error. Any other message sets it and focuses the
     * field.
     */
    private fun setEditTextError(error: String?, editText: TextInputLayout?) {
        if (error != null && error.isNotEmpty()) {
            GwEditTextErrorUtils.setError(editText, error)
            editText?.requestFocus()
        } else {
            GwEditTextErrorUtils.setError(editText, null)
        }
    }

    /**
     * "Continue anyway" records true before triggering save again, so the view model sees the
     * choice when it handles that save. "Go back" only records false.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.channel_missing_hashtag_dialog)
            .setNegativeButton(R.string.go_back) { dialog, which ->
                viewModel?.inputs?.onDiscardHashtagDialogClick(false)
                dialog.dismiss()
            }
            .setPositiveButton(R.string.continue_anyway) { dialog, which ->
                viewModel?.inputs?.onDiscardHashtagDialogClick(true)
                viewModel?.inputs?.onSaveButtonClicked()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * All three must hold: a skill is selected, the name is non-empty (null text counts as length
     * 0) and the description is non-empty. For example, with a skill set, name "abc" and
     * description "", the button is disabled. The icon is not part of this check.
     */
    private fun checkShouldEnableCta() {
        binding.btnSave.isEnabled =
            selectedSkill != null && (binding.etChannelName.text?.length
                ?: 0) > 0 && binding.etChannelDescription.text.isNotEmpty()
    }

    /**
     * The result comes back in onActivityResult under request code 1516.
     */
    private fun openSkillSelection() {
        startActivityForResult(SkillSelectionActivity.newInstance(this, source = Source.Channel), 1516)
    }

    /**
     * A null skill clears selectedSkill but leaves the picker's shown value and the view model
     * unchanged. A non-null skill shows its title and sends its name as an input.
     */
    fun onSkillSelected(skill: Skill?) {
        this.selectedSkill = skill
        if (skill != null) {
            binding.addSkill.setValue(skill.title, selectedSkill != null)

            viewModel?.inputs?.onChannelSkillEntered(skill.name)
        }
        checkShouldEnableCta()
    }

    /**
     * super runs first. The save state is recomputed for every request code, including the
     * icon-list result under 9000.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1516 && resultCode == Activity.RESULT_OK) {
            // A cancelled picker leaves the selection; a missing extra gives null, which clears
            // it. An extra that is not a Skill makes the cast throw ClassCastException.
            val skill = if (data != null && data.hasExtra("org.solvoto.skill_selection_return_value"))
                data.getSerializableExtra("org.solvoto.skill_selection_return_value") as Skill
            else
                null
            onSkillSelected(skill)
        }
        checkShouldEnableCta()
    }

    /**
     * If the MediaFile has no uri, or it cannot be turned into a file, nothing changes. Otherwise
     * the preview is updated and the file is passed to the view model.
     */
    private fun updateImage(mediaFile: MediaFile) {
        mediaFile.uri?.let { uri ->
            val file = uri.toFile(this)
            file?.also {
                bindChannelIconFile(it)
                viewModel?.updatePicture(it)
            }
        }

        checkShouldEnableCta()
    }

}
