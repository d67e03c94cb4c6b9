/*
 * Lets the user pick a payout method, enter its identifier and then withdraw or save the details.
 * It shares an activity-scoped WalletViewModel: user choices and typing go into it, and the screen
 * is redrawn from its detailsUiState flow. Its cardStatus flow can block the form with a
 * missing-step dialog, and its needToVerify flow moves the user on to verification. Navigation
 * arguments fix edit mode and source in onViewCreated, before the toolbar, button and later
 * navigation read them.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.WalletEvent
import org.solvoto.app.clean.analytics.WalletScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.clean_feature.wallet.presentation.DetailsUiState
import org.solvoto.app.clean_feature.wallet.presentation.EditionType
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.getErrorMessage
import org.solvoto.app.databinding.FragmentPaymentDetailsBinding
import org.solvoto.app.extensions.hideKeyboard
import org.solvoto.app.rx.tools.AlertUtils

class PaymentDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPaymentDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Taken from the navigation arguments; it selects the toolbar title and button text and is
     * passed on to the verification screen.
     */
    private var editMode: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WalletViewModel

    /**
     * Lazy, so the dialog is built on first use, when requireActivity and getString can succeed;
     * the single instance lets isShowing checks stop it from being shown twice.
     */
    private val missingStepDialog: AlertDialog by lazy(::buildMissingStepDialog)

    /**
     * Stays Withdraw until onViewCreated reads the arguments; it is only used for screen tracking
     * in onResume.
     */
    private var source: Source = Source.Withdraw

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because the factory used on the next line is an injected field.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so this fragment and any other fragment asking this activity for
        // WalletViewModel get the same instance and state.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[WalletViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: PaymentDetailsFragmentArgs by navArgs()
        editMode = args.edit
        source = args.source
        binding.toolbar.setTitle(if (editMode) getString(R.string.edit_details)
        else getString(R.string.withdraw_btn))
        binding.toolbar.addLeftItems(listOf(ToolbarItem.Back(::goBack)))
        binding.saveBtn.text = if (editMode) getString(R.string.save_changes)
        else getString(R.string.withdraw_btn)

        val email = getString(R.string.contact_email)
        // The email goes into the short text, and the short text goes into the long one, so the
        // expanded text repeats the short text.
        val shortText = String.format(getString(R.string.payment_details_more_info_short), email)
        val longText = String.format(getString(R.string.payment_details_more_info_long), shortText)
        binding.moreInfoText.setShortLongText(shortText, longText)
        binding.moreInfoText.setOnReadMoreListener {
            viewModel.trackItem(WalletEvent.WalletInfoReadMore)
        }

        setUpSpinner()
        // Typing disables save and marks the field invalid until the view model sends new state.
        // Text set by code also disables save, but updateUiState sets isEnabled again afterwards.
        binding.identifierField.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                binding.saveBtn.isEnabled = false
                binding.identifierField.valid = false
                viewModel.changeIdentifier(text.toString())
            }

            override fun onProgrammaticTextChanged(text: CharSequence?) {
                binding.saveBtn.isEnabled = false
            }
        })

        // The keyboard is hidden and focus is cleared before saving, so the field's editing state
        // does not carry over into the save or its dialog.
        binding.saveBtn.setOnClickListener {
            hideKeyboard()
            binding.identifierField.clearFocus()
            tryUpdate()
        }

        // Collected only while RESUMED. A status whose wallet is null or cannot withdraw shows the
        // blocking dialog, and showAlertDialog skips it if it is already open.
        viewLifecycleOwner.launchAndCollect(
            viewModel.cardStatus,
            Lifecycle.State.RESUMED,
        ) { status ->
            if (status.wallet?.canWithdraw() != true) {
                showAlertDialog()
            }
        }

        viewLifecycleOwner.launchAndCollect(
            viewModel.detailsUiState,
        ) { state -> updateUiState(state) }

        viewLifecycleOwner.launchAndCollect(
            viewModel.needToVerify,
        ) { goToVerificationScreen() }
    }

    override fun onResume() {
        super.onResume()
        // Reading isShowing here builds the dialog if it was never needed. The screen is tracked
        // on every resume with the current method and the source from the arguments.
        viewModel.loadWallet(missingStepDialog.isShowing)
        viewModel.trackItem(WalletScreen.WalletDetails(viewModel.getCurrentPaymentMethod(), source))
    }

    private fun showAlertDialog() {
        if (!missingStepDialog.isShowing) {
            missingStepDialog.show()
        }
    }

    /**
     * Not cancelable, so the only way out is "got it", which dismisses the dialog and moves to the
     * required-actions screen.
     */
    private fun buildMissingStepDialog() =
        AlertUtils.createAlertDialog(
            requireActivity(),
            getString(R.string.you_missed_a_step),
            getString(R.string.complete_required_actions_before_filling_payment_details),
            getString(R.string.got_it),
            onPositiveClick = { dialog ->
                dialog.dismiss()
                goToRequiredActions()
            },
            cancelable = false,
        )

    override fun onDestroyView() {
        // The dialog is closed before the view goes away so it does not stay up over a destroyed
        // view; this access also builds it if it was never built.
        if (missingStepDialog.isShowing) {
            missingStepDialog.dismiss()
        }
        super.onDestroyView()
        _binding = null
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun tryUpdate() {
        // No saved details means the first save goes straight through; existing details need
        // confirmation first, because saving replaces them.
        if (viewModel.paymentDetails.value == null) {
            viewModel.saveNewPaymentsDetails()
        } else {
            showUpdateDialog()
        }
    }

    private fun setUpSpinner() {
        val paymentMethods = viewModel.getAvailablePaymentMethods()
        // Names keep the same order as paymentMethods, so list position i maps back to
        // paymentMethods[i] in the item click listener.
        val paymentMethodsNames= paymentMethods.map { it.getName(requireContext()) }
        val adapter = object : ArrayAdapter<String>(requireContext(),
            R.layout.spinner_item,
            paymentMethodsNames
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return customView(position, parent)
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
            ): View {
                return customView(position, parent)
            }

            // Both the closed field and the drop-down rows inflate a fresh spinner_dropdown_item,
            // ignoring convertView, and show the name at that position.
            private fun customView(position: Int, parent: ViewGroup): View {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.spinner_dropdown_item, parent, false)
                val text = view.findViewById<View>(R.id.text) as TextView
                text.text = paymentMethodsNames[position]
                return view
            }
        }
        binding.paymentOptions.setAdapter(adapter)
        binding.paymentOptions.setDropDownBackgroundDrawable(ContextCompat.getDrawable(
            requireContext(),
            R.drawable.dropdown_background))
        // With one method, tapping does nothing and no arrow is drawn; with two or more, a tap
        // opens the list and the arrow is shown.
        if (paymentMethods.size > 1){
            binding.paymentOptions.setOnClickListener {
                binding.paymentOptions.showDropDown()
            }
        }

        binding.paymentOptions.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (paymentMethods.size > 1)
                ContextCompat.getDrawable(
                    binding.paymentOptions.context,
                    R.drawable.spinner_arrow,
                )
            else null,
            null,
        )
        binding.paymentOptions.setOnItemClickListener { _, _, i, _ ->
            viewModel.changeMethod(paymentMethods[i].method)
        }
        // A lone method is chosen automatically because the user has nothing to pick; with no
        // methods nothing is chosen.
        if (paymentMethods.size == 1) viewModel.changeMethod(paymentMethods.first().method)
    }

    private fun updateUiState(state: DetailsUiState) {
        setUpPaymentDetails(state.methodUi)
        // The message and the identifier field are both shown only when a method is selected.
        binding.noMethodMessage.visible(state.methodUi != null)
        // filter=false keeps the AutoCompleteTextView from filtering its list on this text; a null
        // method clears the text.
        binding.paymentOptions.setText(state.methodUi?.method?.name, false)

        binding.identifierField.visible(state.methodUi != null)
        // The text is written only when it differs, so the user's own typing coming back from the
        // view model does not trigger setText and onProgrammaticTextChanged again.
        state.identifier?.value?.let {
            if (binding.identifierField.getText().toString() != it) {
                binding.identifierField.setText(it)
            }
        }
        binding.identifierField.error = state.identifierError?.getErrorMessage()
        // Valid only with no error and an identifier present, for example a non-null identifier
        // with identifierError null.
        binding.identifierField.valid = state.identifierError == null && state.identifier != null

        // This runs after the setText calls above, so it overrides any disabling done by
        // onProgrammaticTextChanged during this update.
        binding.saveBtn.isEnabled = state.isPaymentDetailsFormComplete(viewModel.paymentDetails.value)
        // Outside edit mode the button always reads withdraw_btn; in edit mode FIRST_TIME gives
        // save and any other type gives save_changes.
        binding.saveBtn.text = when {
            !editMode -> getString(R.string.withdraw_btn)
            state.editionType == EditionType.FIRST_TIME -> getString(R.string.save)
            else -> getString(R.string.save_changes)
        }
    }

    private fun showUpdateDialog() {
        // A new dialog is built on each tap. "Change" dismisses it and then saves; "go back" only
        // dismisses it.
        AlertUtils.createAlertDialog(
            requireActivity(),
            getString(R.string.are_you_sure),
            getString(R.string.method_change_message),
            getString(R.string.change),
            getString(R.string.go_back),
            { dialog ->
                dialog.dismiss()
                viewModel.saveNewPaymentsDetails()
            },
            onNegativeClick = { dialog ->
                dialog.dismiss()
            },
            false,
        ).show()
    }

    private fun setUpPaymentDetails(methodUi: PaymentMethodUi?) {
        // A null method leaves the previous message, title and hint in place.
        methodUi ?: return
        binding.noMethodMessage.text = methodUi.noAccountMessage(requireContext())
        // LinkMovementMethod makes links in the message text respond to taps.
        binding.noMethodMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.identifierField.setTitle(methodUi.getTextFieldTitle(requireContext()))
        binding.identifierField.setHint(methodUi.getHint(requireContext()))
        // The field is prefilled with the identifier the view model holds for this method, and
        // only rewritten when it differs.
        val methodId = viewModel.getMethodId(methodUi.method)
        if (binding.identifierField.getText().toString() != methodId) {
            binding.identifierField.setText(methodId)
        }
    }

    private fun goToVerificationScreen() {
        val action =
            PaymentDetailsFragmentDirections.actionPaymentDetailsFragmentToPaymentVerificationFragment()
        // Edit mode is carried to the verification screen through the generated action.
        action.edit = editMode
        findNavController().navigate(action)
    }

    private fun goToRequiredActions() {
        findNavController().navigate(R.id.action_paymentDetailsFragment_to_walletRequiredActionsFragment)
    }
}
