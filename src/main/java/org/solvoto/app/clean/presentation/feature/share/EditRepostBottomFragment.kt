/*
 * Shows a bottom sheet where the user rewrites the text of an existing repost, with mention
 * suggestions, and saves it through EditRepostViewModel. onCreate gets the view model, and
 * onViewCreated then wires the sheet height, the state collector, the save button, the mention
 * manager and the initial text. Saving sends the repost, the current text and an optional source
 * context to editRepost. The resulting state either shows an error dialog or broadcasts the repost
 * id and closes the sheet. Mention callbacks forward each added or removed user to the view model,
 * which keeps the mention list between edits.
 */
package org.solvoto.app.clean.presentation.feature.share

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.getEditableBody
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager
import org.solvoto.app.clean.presentation.feature.createpost.formatExistingMentions
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel
import org.solvoto.app.databinding.BottomSheetEditRepostBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.mentions.MentionCallback
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.tools.AlertUtils
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan

/**
 * experience is the repost being edited and is read again on save and on success. source is an
 * optional code that is turned into a context value only when the user saves.
 */
class EditRepostBottomFragment(private val experience: GwExperienceEntry = GwExperienceEntry().apply { body = ""; mentionUsers = emptyList() },
                               private val source: Int? = null) : BottomSheetDialogFragment(),
        MentionCallback {

    // Assigned in onCreateView, so touching it before the view exists throws an
    // uninitialized-property error.
    lateinit var binding: BottomSheetEditRepostBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: EditRepostViewModel
    @Inject
    lateinit var mentionManager: MentionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the next line, because it reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditRepostViewModel::class.java)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // repost (the default above stands in for it), so it closes unseen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<BottomSheetEditRepostBinding>(inflater,
            R.layout.bottom_sheet_edit_repost, container, false).also {
        binding = it
        binding.executePendingBindings()
        binding.lifecycleOwner = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog appears, the peek height is set to the sheet's full measured height so
        // the sheet is not shown half-collapsed. The grandparent is then asked to lay out again so
        // the new height takes effect.
        dialog?.setOnShowListener { dialog1 ->
            val d = dialog1 as BottomSheetDialog
            d.findViewById<View>(R.id.design_bottom_sheet)?.run {
                d.behavior.peekHeight = height
                parent.parent.requestLayout()
            }
        }
        // Collection is suspended while the fragment is not resumed, so dismiss and the dialogs in
        // updateState run only in a resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collect { updateState(it) }
        }

        // Only the plain string is sent, and mention spans are dropped. The view model relies on
        // its own mention list, built up from the callbacks below.
        binding.saveBtn.setOnClickListener {
            viewModel.editRepost(
                experience,
                binding.repostDescription.text.toString(),
                source?.let { code -> SegmentLoggerUtils.activitySourceToContext(code) }
            )
        }

        binding.repostDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Save is disabled whenever the field is empty, for example after every character
                // is deleted.
                binding.saveBtn.isEnabled = !p0.isNullOrEmpty()
            }
        })
        // Binds suggestion lookup to the description field and the list view, and reports picks
        // and removals back to this fragment.
        mentionManager.init(binding.repostDescription, binding.mentionsList, lifecycleScope, this)
        paintRepostInfo(experience)
        paintPostOwnerInfo(experience)
        binding.repostDescription.clearFocus()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun paintRepostInfo(experience: GwExperienceEntry) = binding.run {
        repostPreview.setExperience(experience)
        // The text has to be set before formatExistingMentions, which styles mentions inside the
        // text already in the field.
        repostDescription.setText(experience.getEditableBody())
        repostDescription.formatExistingMentions(experience.mentionUsers)
        saveBtn.isEnabled = experience.getEditableBody().isNotEmpty()
    }

    private fun paintPostOwnerInfo(experience: GwExperienceEntry) {
        val userName = experience.author?.displayName.orEmpty()
        val replyingTo = getString(R.string.reposting_to_x, userName)
        val font = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
        val typefaceSpan = CustomTypefaceSpan("", font)

        // This is the length of the text before the name, which assumes the name comes last in the
        // formatted string. A 16-character result ending in a 3-character name gives 13, so
        // characters 0 to 12 are bold and the name keeps the normal font.
        val replyingToBold = replyingTo.length - userName.length
        val spannableString = SpannableStringBuilder(replyingTo).apply {
            setSpan(typefaceSpan, 0, replyingToBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.postOwner.text = spannableString
    }

    private fun updateState(state: EditRepostViewModel.State) {
        // An error takes priority, and the return skips the success branch for that same state.
        state.error?.run {
            onError(this)
            return
        }
        if (state.success) {
            // Other screens holding the repost are told by its id, through this action and extra
            // key, before the sheet closes.
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("RemoveEditIntent").apply {
                    putExtra("ReceiverExperienceId", experience.id)
                })
            dismiss()
        }
    }

    override fun onMentionAdded(mention: UserAbstract) {
        // The view model adds the user to the mention list that editRepost sends.
        viewModel.addMentionedUser(mention)
    }

    override fun onMentionDeleted(mention: UserAbstract) {
        // Removes the user from that mention list, so a deleted mention is not sent on save.
        viewModel.deleteMentionedUser(mention)
    }

    fun onError(error: EditRepostViewModel.EditRepostError) {
        // GeneralError is the only case handled. It shows a generic alert whose OK button just
        // closes the alert and leaves the sheet open for another try.
        when (error) {
            is EditRepostViewModel.EditRepostError.GeneralError -> {
                AlertUtils.createAlertDialog(requireActivity(), null,
                    getString(R.string.error_generic),
                    getString(R.string.ok),
                    null,
                    { dialog -> dialog.dismiss() }).show()
            }
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustPan

    companion object {
        const val TAG = "EditRepostBottomFragment"
    }
}
