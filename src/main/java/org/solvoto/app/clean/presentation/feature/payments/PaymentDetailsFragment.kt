/*
 * Shows and edits the user's payout identifier for one payment method, using a PaymentsViewModel
 * that is shared through the host activity. Three view-model streams drive the screen. Each
 * detailsState emission rebuilds the method picker, identifier field and save button.
 * updateSuccess and updateError open dialogs. User input goes back through changeMethod and
 * changeIdentifier. Saving calls saveInfo either directly or after a confirmation dialog. The
 * binding exists only between onCreateView and onDestroyView.
 */
package org.solvoto.app.clean.presentation.feature.payments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.PaymentEvent
import org.solvoto.app.clean.analytics.PaymentScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.getErrorMessage
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.DetailsUiState
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.EditionType
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.PaymentMethodUi
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.PaymentsViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentPaymentDetailsBinding
import org.solvoto.app.extensions.hideKeyboard
import org.solvoto.app.rx.tools.AlertUtils

class PaymentDetailsFragment : Fragment() {
    private var _binding: FragmentPaymentDetailsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate, so it must not be read before that.
     */
    lateinit var viewModel: PaymentsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next line, because injection is what sets viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Keyed to requireActivity(), so fragments of the same activity that request
        // PaymentsViewModel this way get one shared instance, and its state outlives this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PaymentsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, and reports whichever method and
        // source the view model holds at that moment.
        viewModel.trackItem(PaymentScreen.PaymentDetails(viewModel.currentMethod, viewModel.source))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contactEmail = getString(R.string.contact_email)
        // The short text is the short template filled with the contact email. The long template
        // then embeds that already formatted short text.
        val text = getString(R.string.payment_details_more_info_short).format(contactEmail)

        binding.moreInfoText.setShortLongText(
            shortText = text,
            longText = getString(R.string.payment_details_more_info_long).format(text)
        )
        binding.moreInfoText.setOnReadMoreListener {
            viewModel.trackItem(PaymentEvent.PaymentInfoReadMore)
        }

        setUpSpinner()

        binding.identifierField.setOnTextChangeListener(
            object : CustomTextChangeListener {
                // Typing invalidates the form at once: save is disabled and the field is marked
                // not valid until the next detailsState emission recomputes both from the view
                // model.
                override fun onUserInputChanged(text: CharSequence?) {
                    binding.saveBtn.isEnabled = false
                    binding.identifierField.setValid(false)
                    viewModel.changeIdentifier(text.toString())
                }

                // Text set from code only disables saving and is not forwarded to
                // changeIdentifier.
                override fun onProgrammaticTextChanged(text: CharSequence?) {
                    binding.saveBtn.isEnabled = false
                }
            }
        )

        binding.saveBtn.setOnClickListener {
            hideKeyboard()
            binding.identifierField.clearFocus()
            tryUpdate()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.detailsState) { state ->
            updateUiState(state)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.updateSuccess) {
            onUpdateSuccess()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.updateError) { error ->
            showErrorDialog(error)
        }
    }

    private fun onUpdateSuccess() {
        // Reads the current state, not the event payload. Only a FIRST_TIME save shows the success
        // dialog, so later edits save without one.
        val state = viewModel.detailsState.value
        if (state.editionType == EditionType.FIRST_TIME) {
            showSuccessDialog(state.methodUi?.method)
        }
    }

    private fun tryUpdate() {
        val details = viewModel.paymentDetails.value
        // With no payment method stored yet, nothing is overwritten and saving starts immediately.
        // Otherwise showUpdateDialog asks first and calls saveInfo only on its positive button.
        if (details.paymentMethod == null) {
            viewModel.saveInfo()
        } else {
            showUpdateDialog(viewModel.editionType)
        }
    }

    private fun showErrorDialog(error: DomainError.PaymentError) {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            description = getString(error.getErrorMessage()),
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = { it.dismiss() }
        ).show()
    }

    private fun setUpSpinner() {
        val methods = viewModel.availablePaymentMethods
        // names keeps the same order as methods, and customView looks rows up in names by
        // position.
        val names = methods.map { it.getName(requireContext()) }

        // Selected item and dropdown rows share the same row layout
        val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.spinner_item, names) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return customView(position, parent)
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return customView(position, parent)
            }

            // convertView is ignored, so every call inflates a new spinner_dropdown_item row; the
            // selected item and the dropdown rows look the same.
            private fun customView(position: Int, parent: ViewGroup): View {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.spinner_dropdown_item, parent, false)
                val tvOption = view.findViewById<TextView>(R.id.text)
                tvOption.text = names[position]
                return view
            }
        }

        with(binding.paymentOptions) {
            setAdapter(adapter)
            setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dropdown_background
                )
            )

            // Tapping to open the list and the arrow drawable are given only when there is more
            // than one method to pick from.
            if (methods.size > 1) {
                setOnClickListener {
                    showDropDown()
                }
            }

            val drawable = if (methods.size > 1) {
                ContextCompat.getDrawable(context, R.drawable.spinner_arrow)
            } else {
                null
            }

            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            setOnItemClickListener { _, _, i, _ ->
                val selectedMethod = PaymentMethodUi.values()[i].method
                viewModel.changeMethod(selectedMethod)
            }

            // A single method leaves nothing to choose, so it is sent to the view model right
            // away. For example, methods = [X] calls changeMethod(X.method) before any user input.
            if (methods.size == 1) {
                val method = methods.first().method
                viewModel.changeMethod(method)
            }
        }
    }

    private fun updateUiState(state: DetailsUiState) {
        setUpPaymentDetails(state.methodUi)
        // Visible once a method is selected; setUpPaymentDetails fills in its text.
        binding.noMethodMessage.visible(state.methodUi != null)
        binding.progressBar.progressBar.visible(state.loading)

        with(binding) {
            // Passing false turns off filtering, so setting the text from state does not narrow
            // the dropdown list.
            paymentOptions.setText(state.methodUi?.method?.name, false)

            with(identifierField) {
                visible(state.methodUi != null)
                text = viewModel.getSavedId(state.methodUi?.method)
                setError(state.identifierError?.getErrorMessage())
                // Valid needs both no error and a non-null identifier. For example, a null
                // identifier with no error still shows not valid.
                setValid(state.identifierError == null && state.identifier != null)
            }

            saveBtn.apply {
                isEnabled = state.completeForm
                // FIRST_TIME shows the plain save label; every other edition type shows save
                // changes.
                text = if (viewModel.editionType == EditionType.FIRST_TIME) {
                    getString(R.string.save)
                } else {
                    getString(R.string.save_changes)
                }
            }
        }
    }

    private fun showSuccessDialog(method: PaymentMethod?) {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            title = getString(R.string.payment_info_saved),
            description = when (method) {
                // This when over a nullable PaymentMethod must cover every value. A null method
                // gives a dialog with a title but no description.
                PaymentMethod.Chimoney -> getString(R.string.chimoney_info_saved_description)
                PaymentMethod.PayPal -> getString(R.string.paypal_info_saved_description)
                null -> null
            },
            onPositiveClick = { dialog ->
                dialog.dismiss()
            },
            onPositiveLabel = getString(R.string.got_it),
            cancelable = false
        ).show()
    }

    /**
     * Only METHOD_CHANGE has its own message; every other edition type uses the modify message.
     * The dialog cannot be cancelled, so the user must choose change (which saves) or go back
     * (which does nothing).
     */
    private fun showUpdateDialog(editionType: EditionType) {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            title = getString(R.string.are_you_sure),
            description = when (editionType) {
                EditionType.METHOD_CHANGE -> getString(R.string.method_change_message)
                else -> getString(R.string.method_modify_message)
            },
            onPositiveClick = { dialog ->
                dialog.dismiss()
                viewModel.saveInfo()
            },
            onPositiveLabel = getString(R.string.change),
            onNegativeClick = { dialog ->
                dialog.dismiss()
            },
            onNegativeLabel = getString(R.string.go_back),
            cancelable = false
        ).show()
    }

    private fun setUpPaymentDetails(methodUi: PaymentMethodUi?) {
        // Returning early leaves the earlier message, title and hint unchanged when no method is
        // selected.
        if (methodUi == null) return
        binding.noMethodMessage.apply {
            text = methodUi.noAccountMessage(requireContext())
            // Lets the links in the no-account message respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        with(binding.identifierField) {
            setTitle(methodUi.getTextFieldTitle(requireContext()))
            setHint(methodUi.getHint(requireContext()))
        }
        val identifier = viewModel.getMethodId(methodUi.method)
        // Text is replaced only when it differs from the view model's id, so a state emission that
        // already matches does not call setText again.
        if (binding.identifierField.text.toString() != identifier) {
            binding.identifierField.setText(identifier)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Any later binding access throws instead of reaching a
        // destroyed view.
        _binding = null
    }
}
