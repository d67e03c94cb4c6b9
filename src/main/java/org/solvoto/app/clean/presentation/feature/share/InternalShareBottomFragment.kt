/*
 * Shows a bottom sheet in which the user picks conversations from search suggestions and sends
 * them a typed message with the shared item's text appended. Taps on either list, the search text
 * and send requests all go to InternalShareViewModel, and the fragment redraws from each State it
 * emits while resumed. A State with postSent set ends the sheet with onComplete(true). The back
 * button ends it with onComplete(false) after the user confirms.
 */
package org.solvoto.app.clean.presentation.feature.share

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.share.adapter.SelectedAdapter
import org.solvoto.app.clean.presentation.feature.share.adapter.SuggestionsAdapter
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.clean.presentation.feature.share.viewmodel.InternalShareViewModel
import org.solvoto.app.clean.presentation.util.extension.removeTopTouchListeners
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BottomSheetSearchUserBinding
import org.solvoto.app.extensions.hideKeyboard
import org.solvoto.app.rx.tools.AlertUtils
import javax.inject.Inject

/**
 * When conversation is non-null it is preselected in onViewCreated, and sharedItem supplies the
 * text appended to every sent message.
 */
class InternalShareBottomFragment(
    private val conversation: Conversation? = null,
    private val sharedItem: SharedItem = SharedItem.Profile(""),
    private val onComplete: (postSent: Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetSearchUserBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: InternalShareViewModel

    // The adapters are built with the fragment, but their callbacks read viewModel only on a tap,
    // which comes after onCreate has assigned it.
    private val suggestionsAdapter = SuggestionsAdapter {
        viewModel.addSelection(it)
    }

    private val selectedAdapter = SelectedAdapter {
        viewModel.removeSelection(it)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustPan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The provider is scoped to this fragment, so the model and its state last as long as the
        // fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InternalShareViewModel::class.java)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // item and callback (the defaults above stand in for them), so it closes unseen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_user, container, false)
        binding.executePendingBindings()
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog shows, the peek height is set to the sheet's measured height, so the
        // collapsed sheet shows all of its content. The requestLayout on the grandparent makes the
        // new height take effect.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = dialog.behavior
                behavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }
        conversation?.let { viewModel.addSelection(it) }

        // Collection is suspended while the fragment is not resumed, so the views are only redrawn
        // while the sheet is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collect {
                setupViews(it)
            }
        }

        binding.imgBack.setOnClickListener { showConfirmDialog() }

        // Returning true consumes only the send action; any other IME action falls through to the
        // default handling.
        binding.message.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send()
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val imgEgg = binding.emptySuggestionsMessage.imgEgg
        Glide.with(this).asGif().load(R.raw.egg).into(binding.emptySuggestionsMessage.imgEgg)

        binding.suggestionsRv.apply {
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            removeTopTouchListeners()
        }

        binding.selectedRv.apply {
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        binding.searchBox.apply {
            hint = getString(R.string.search_people)
            onTextChangedListener = { viewModel.loadSuggestions(it) }
        }
    }

    private fun send() {
        // The text is the typed message, a newline, then the share text. For example, "hi" and
        // share text S give "hi\nS", and an empty box still sends "\nS".
        viewModel.send("${binding.message.text}\n${sharedItem.getShareMessage(requireContext())}")
    }

    internal fun setupViews(state: InternalShareViewModel.State) {
        // postSent is checked before error, and every emitted State that carries an error opens a
        // new dialog.
        when {
            // once the post is sent, notify the caller and close
            state.postSent -> onCompleted(true)
            state.error != null -> showErrorDialog()
            else -> paintContent(state)
        }
    }

    private fun paintContent(state: InternalShareViewModel.State) {
        // The callback runs after the diff has been applied, so itemCount reflects the new list
        // and the divider shows whenever at least one conversation is selected.
        selectedAdapter.submitList(state.selected.map { it.conversation }) {
            binding.topDivider.visible(selectedAdapter.itemCount > 0)
        }
        // A null suggestions list leaves the current list untouched. Suggestions already selected
        // are filtered out, and the empty-message view shows when nothing is left after filtering.
        state.suggestions?.let {
            suggestionsAdapter.submitList(it.filter { !it.selected }.map { it.conversation }) {
                binding.emptySuggestionsMessage.root.visible(suggestionsAdapter.itemCount == 0)
            }
        }

        binding.sendBtn.apply {
            isEnabled = state.selected.isNotEmpty()
            // With no selection the button is disabled. With two or more selections the label
            // changes to the send-separately text.
            text = if (state.selected.size > 1) getString(R.string.send_separately)
            else getString(R.string.chat_send)
            // The listener is assigned again on every State, and each assignment replaces the one
            // before it.
            setOnClickListener { send() }
        }
    }

    private fun onCompleted(postSent: Boolean) {
        // The caller is notified before the sheet is dismissed.
        this.onComplete(postSent)
        dismiss()
    }

    private fun showConfirmDialog() {
        // "Yes" closes the alert and ends the sheet with onComplete(false). "No" closes only the
        // alert, so the sheet and its selection stay as they were.
        AlertUtils.createAlertDialog(
            requireActivity(), null,
            getString(R.string.back_confirmation_edit),
            getString(R.string.yes), getString(R.string.no), { dialog: Dialog ->
                dialog.dismiss()
                onCompleted(false)
            }, { dialog: Dialog -> dialog.dismiss() }).show()
    }

    private fun showErrorDialog() {
        // The only button closes the alert, and the sheet stays open with its current selection.
        AlertUtils.createAlertDialog(requireActivity(), null,
            getString(R.string.error_generic),
            getString(R.string.ok),
            null,
            { dialog: Dialog -> dialog.dismiss() })
            .show()
    }
}
