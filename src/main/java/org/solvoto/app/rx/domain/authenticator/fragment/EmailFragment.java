/*
 * Collects an email address and an opt-in switch state and submits them to EmailViewModel.
 * onCreateView inflates and binds the views, passes the delegate from newInstance to the view
 * model, and subscribes to outputs that prefill the field, set the switch, enable controls and
 * show errors. Next submits the current text and switch state; back reports that the screen was
 * cancelled. setInterfaceLocked, setNetworkAvailable and the emailFieldEnabled stream all set
 * enabled states on the same controls, and whichever ran last wins.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.EmailViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

@RequiresFragmentViewModel(EmailViewModel.class)
public class EmailFragment extends RxFragmentLifeCycle<EmailViewModel> implements NetworkUiLockable {

    @BindView(R.id.email_et_email)
    EditText etEmail;

    @BindView(R.id.email_til_email)
    TextInputLayout tilEmail;

    @BindView(R.id.email_btn_next)
    TextView btnNext;

    @BindView(R.id.toolbar_btn_back)
    TextView btnBack;

    @BindView(R.id.email_sw_opt_in_oppty_solvoto)
    Switch swOpportunitySolvoto;

    /**
     * This is held only in an instance field, not in the arguments bundle. A fragment recreated by
     * the system through its no-arg constructor has it null, and then setDelegate is skipped.
     */
    @Nullable
    private EmailViewModel.Delegate delegate;

    @NonNull
    public static EmailFragment newInstance(@Nullable final EmailViewModel.Delegate delegate) {
        final EmailFragment fragment = new EmailFragment();
        fragment.delegate = delegate;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle instanceState) {
        super.onCreateView(inflater, container, instanceState);
        final View view = inflater.inflate(R.layout.fragment_email, container, false);
        // Binding must come before the subscriptions, because their handlers write to etEmail,
        // tilEmail and swOpportunitySolvoto.
        ButterKnife.bind(this, view);
        if (this.delegate != null) {
            viewModel.setDelegate(this.delegate);
        }
        final EmailFragment fragment = this;
        // Prefills the email field from the view model.
        viewModel.outputs.defaultEmail()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> fragment.setEmailToUi(s));

        viewModel.outputs.consentOppty()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(swOpportunitySolvoto::setChecked);

        viewModel.outputs
                .emailFieldEnabled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(etEmail::setEnabled);

        viewModel.outputs.setInterfaceLocked()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setInterfaceLocked);

        // emailError and errorMessages both go to setError. An empty string clears the error
        // instead of showing one.
        viewModel.outputs.emailError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> fragment.setError(s));

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> fragment.setError(s));

        // Only the contact-email entry of a field error is shown; any other entries are ignored
        // here.
        viewModel.fieldErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> setError(e.getContactEmail()));

        // The exception's message is shown as the email field's error.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> setError(e.getMessage()));

        // Back is wired here by hand, while Next is wired through the @OnClick method.
        btnBack.setOnClickListener((s) ->
                viewModel.inputs.onScreenCanceled());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume unlocks the form, which also resets the Next label to lbl_continue after an
        // earlier lock.
        setInterfaceLocked(false);

        etEmail.requestFocus();
        // getContext() is null when the fragment is detached. In that case the keyboard request is
        // skipped, but focus was already requested.
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etEmail, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @OnClick(R.id.email_btn_next)
    public void onNextButtonClicked() {
        submitForm();
    }

    private void setEmailToUi(final String email) {
        etEmail.setText(email);
    }

    private void submitForm() {
        // Sends the text exactly as typed, without trimming, together with the switch state.
        viewModel.inputs.onFormSubmitted(
                etEmail.getText().toString(),
                swOpportunitySolvoto.isChecked());
    }

    @Override
    public void setInterfaceLocked(final boolean lock) {
        // Locking also disables the switch and swaps the Next label to the securing text.
        // setNetworkAvailable changes neither.
        this.btnNext.setEnabled(!lock);
        this.etEmail.setEnabled(!lock);

        this.swOpportunitySolvoto.setEnabled(!lock);
        btnNext.setText(lock ?
                R.string.secure_account_email_securing :
                R.string.lbl_continue);
    }

    @Override
    public void setNetworkAvailable(final boolean availibility) {
        this.btnNext.setEnabled(availibility);
        this.etEmail.setEnabled(availibility);
    }

    private void setError(final String error) {
        // Empty clears the error. Non-empty shows it through GwEditTextErrorUtils and moves focus
        // to the field so the user can correct it.
        if (!error.isEmpty()) {
            GwEditTextErrorUtils.setError(tilEmail, error);
            etEmail.requestFocus();
        } else {
            tilEmail.setError(null);
        }
    }
}
