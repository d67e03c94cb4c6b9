/*
 * Sign-up form with first name, last name, phone number with country, password and an agreement
 * text that has three clickable links. The Sign Up button and the password field's "done" action
 * both call submitSignUp, which collects every field and passes it to the view model. View model
 * outputs set per-field errors, lock the form during a request and show snackbars for general
 * errors. The delegate comes from newInstance and is handed to the view model only when present.
 * Each resume focuses the first name and shows the keyboard; each pause hides it and clears every
 * field error.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.SignUpViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;
import org.solvoto.app.tools.dagger.Injector;

@RequiresFragmentViewModel(SignUpViewModel.class)
public class SignUpFragment extends RxFragmentLifeCycle<SignUpViewModel> implements NetworkUiLockable {
    /**
     * Only newInstance sets this field, so it is null after recreation. In that case onCreateView
     * leaves the view model's delegate untouched.
     */
    private SignUpViewModel.Delegate delegate;

    @BindView(R.id.back_button)
    TextView btnCancel;

    @BindView(R.id.sign_up_et_first_name)
    EditText etFirstName;
    @BindView(R.id.sign_up_et_last_name)
    EditText etLastName;
    @BindView(R.id.sign_up_gwtil_phone)
    GwPhoneInputLayout etPhone;
    @BindView(R.id.sign_up_et_password)
    EditText etPassword;

    @BindView(R.id.sign_up_til_first_name)
    TextInputLayout tilFirstName;
    @BindView(R.id.sign_up_til_last_name)
    TextInputLayout tilLastName;
    @BindView(R.id.sign_up_til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.sign_up_btn)
    TextView btnSignUp;

    @BindView(R.id.sign_up_tv_eula)
    TextView tvEula;

    /**
     * strEulaClickable, strTncClickable and strPpClickable must each appear inside this text.
     * setUpView finds them with indexOf, and a missing one gives -1, which setSpan rejects as a
     * range.
     */
    @BindString(R.string.eula_warning_sign_up)
    String strEulaWarning;
    @BindString(R.string.eula_clickable_text_landing)
    String strEulaClickable;
    @BindString(R.string.tnc_clickable_text_landing)
    String strTncClickable;
    @BindString(R.string.pp_clickable_text_landing)
    String strPpClickable;


    public static SignUpFragment newInstance(@NonNull final SignUpViewModel.Delegate _delegate){
        final SignUpFragment _signUpFrag = new SignUpFragment();
        _signUpFrag.delegate = _delegate;
        return _signUpFrag;
    }

    @Override
    public View onCreateView(final LayoutInflater _inflater, final @Nullable ViewGroup _container, final @Nullable Bundle _bundle) {
        super.onCreateView(_inflater, _container, _bundle);

        final View _view = _inflater.inflate(R.layout.fragment_sign_up, _container, false);
        ButterKnife.bind(this, _view);

        // Must follow ButterKnife.bind, because setUpView uses the bound views and strings.
        setUpView();

        Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "sign_up_phone", null);

        //Observers for viewmodel
        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        // Output - Observe changes in setInterface Locked
        viewModel.outputs.setInterfaceLocked()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setInterfaceLocked);

        // An empty error string clears the field's error. A non-empty one sets it and moves focus
        // to that layout.
        viewModel.outputs.firstNameError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, tilFirstName) );

        viewModel.outputs.lastNameError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, tilLastName) );

        // The phone error targets the inner EditText, which selects the overload that does not
        // request focus.
        viewModel.outputs.usernameError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, etPhone.getEditText()) );

        viewModel.outputs.passwordError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, tilPassword) );

        // Generic errors show the throwable's message, while errorMessages already delivers
        // strings.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> displaySnackbar(err.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> displaySnackbar(err).show());

        return _view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Every resume moves focus back to the first name, even if the user was in another field
        // before.
        etFirstName.requestFocus();

        if (getContext() == null) return;
        final InputMethodManager _imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (_imm != null) {
            _imm.showSoftInput(etFirstName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        final Activity _act = getActivity();
        if (_act != null) {

            final InputMethodManager _imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            View wView = _act.getCurrentFocus();

            // When nothing has focus, a new View is created so getWindowToken has a receiver.
            if (wView == null) {
                wView = new View(_act);
            }
            if (_imm != null) {
                _imm.hideSoftInputFromWindow(wView.getWindowToken(), 0);
            }
        }

        // All four fields go through the EditText overload, so errors are cleared without moving
        // focus.
        setEditTextError("", etFirstName);
        setEditTextError("", etLastName);
        setEditTextError("", etPassword);
        setEditTextError("", etPhone.getEditText());

    }

    @OnClick(R.id.back_button)
    public void onBackButtonClicked(){
        // Unlike submission, back is routed through the view model rather than straight to the
        // delegate.
        viewModel.inputs.onBackButtonClicked();
    }

    @OnClick(R.id.sign_up_btn)
    public void onSignUpButtonClicked(){
        submitSignUp();
    }

    private void setUpView() {
        // Password: submit on the "done" IME action
        etPassword.setOnEditorActionListener((_view, _actionId, _event) -> {
            // Only "done" submits; other actions return false so default editor handling
            // continues.
            if (_actionId == EditorInfo.IME_ACTION_DONE) {
                submitSignUp();

                return true;
            }

            return false;
        });

        // EULA

        final Spannable _spEula = Spannable.Factory.getInstance().newSpannable(strEulaWarning);

        _spEula.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(final View _widget) {
                                viewModel.inputs.onEulaLinkClicked();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Replaces the default link look with a dark gray, underlined
                                // style; the other two spans use the same styling.
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.solvoto_dark_gray));
                                ds.setUnderlineText(true);
                            }
                        },
                strEulaWarning.indexOf(strEulaClickable),
                strEulaWarning.indexOf(strEulaClickable) + strEulaClickable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        _spEula.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(final View _widget) {
                                viewModel.inputs.onTncLinkClicked();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.solvoto_dark_gray));
                                ds.setUnderlineText(true);
                            }
                        },
                strEulaWarning.indexOf(strTncClickable),
                strEulaWarning.indexOf(strTncClickable) + strTncClickable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        _spEula.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(final View _widget) {
                                viewModel.inputs.onPpLinkClicked();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.solvoto_dark_gray));
                                ds.setUnderlineText(true);
                            }
                        },
                strEulaWarning.indexOf(strPpClickable),
                strEulaWarning.indexOf(strPpClickable) + strPpClickable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvEula.setText(_spEula);
        // ClickableSpan taps reach onClick only with a link movement method on the TextView.
        tvEula.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setInterfaceLocked(final boolean _locked){

        etFirstName.setEnabled(!_locked);
        etLastName.setEnabled(!_locked);
        etPhone.getEditText().setEnabled(!_locked);
        etPhone.getSpinner().setEnabled(!_locked);
        etPassword.setEnabled(!_locked);
        btnSignUp.setEnabled(!_locked);
        btnCancel.setEnabled(!_locked);

        // The label changes only with the lock state; setNetworkAvailable never changes it.
        btnSignUp.setText(_locked ? R.string.signing_in : R.string.next);
    }

    @Override
    public void setNetworkAvailable(boolean _networkAvailable) {
        // Toggles the same seven views as setInterfaceLocked, so a later call of either method
        // overrides the earlier one.
        etFirstName.setEnabled(_networkAvailable);
        etLastName.setEnabled(_networkAvailable);
        etPhone.getEditText().setEnabled(_networkAvailable);
        etPhone.getSpinner().setEnabled(_networkAvailable);
        etPassword.setEnabled(_networkAvailable);
        btnSignUp.setEnabled(_networkAvailable);
        btnCancel.setEnabled(_networkAvailable);
    }

    private void submitSignUp() {

        final String _firstName = etFirstName.getText().toString();
        final String _lastName  = etLastName.getText().toString();
        // An empty string is sent when no country is selected or its code is empty. Otherwise the
        // code is upper-cased with Locale.ROOT, so "gb" becomes "GB".
        final String _ccUpperCase    = (etPhone.getCountry() == null || TextUtils.isEmpty(etPhone.getCountry().getCode())) ? "" : etPhone.getCountry().getCode().toUpperCase(java.util.Locale.ROOT);
        final String _phoneNr    = etPhone.getPhoneNumber();
        // Names and password are sent exactly as typed, without trimming.
        final String _password  = etPassword.getText().toString();

        //Execute Sign up Request in Viewmodel
        viewModel.inputs.onSignUpSubmitted(_firstName, _lastName, _phoneNr, _ccUpperCase, _password);
    }

    /**
     * EditText variant: sets or clears the error through the helper and never moves focus.
     */
    private void setEditTextError(@NonNull final String _error, @NonNull final EditText _til) {
        // Call Helper method
        if (!_error.isEmpty()) {
            GwEditTextErrorUtils.setError(_til, _error);
        } else {
            GwEditTextErrorUtils.setError(_til, null);
        }
    }

    /**
     * TextInputLayout variant: a non-empty error goes through the helper and focuses the layout,
     * while clearing calls setError(null) on the layout directly.
     */
    private void setEditTextError(@NonNull final String _error, @NonNull final TextInputLayout _til) {
        // Call Helper method
        if (!_error.isEmpty()) {
            GwEditTextErrorUtils.setError(_til, _error);
            _til.requestFocus();
        } else {
            _til.setError(null);
        }
    }

}
