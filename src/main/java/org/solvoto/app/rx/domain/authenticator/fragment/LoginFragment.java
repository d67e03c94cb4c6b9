/*
 * Turns user actions on the login layout into calls on the view model's inputs and shows its
 * outputs on the fields. onCreateView inflates and binds the view, attaches the optional delegate
 * and subscribes to the error and forgot-password streams. setUpView adds the keyboard submit and
 * the three legal-text links. The host toggles the controls through setInterfaceLocked and
 * setNetworkAvailable, which write the same enabled flags, so whichever runs last decides.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import org.solvoto.app.rx.domain.authenticator.viewmodel.LoginViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

/**
 * Login screen for an email or phone number and a password, with Facebook and Google login, the
 * forgot-password link and a legal notice with three tappable phrases.
 */
@RequiresFragmentViewModel(LoginViewModel.class)
public class LoginFragment extends RxFragmentLifeCycle<LoginViewModel> implements NetworkUiLockable {
    /**
     * Set only by newInstance and never written to a Bundle, so a fragment the system recreates
     * with its no-arg constructor has it null.
     */
    private LoginViewModel.Delegate delegate;

    @BindView(R.id.actionBarBackAction)
    TextView btnBack;

    @BindView(R.id.login_et_email_phone)
    EditText etEmailPhone;
    @BindView(R.id.login_et_password)
    EditText etPassword;

    @BindView(R.id.login_til_email_phone)
    TextInputLayout tilEmailPhone;
    @BindView(R.id.login_til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.login_btn)
    TextView btnLogin;
    @BindView(R.id.login_btn_fb)
    View btnFacebook;
    @BindView(R.id.login_btn_google)
    View btnGoogle;
    @BindView(R.id.login_btn_forgot)
    View btnForgot;

    @BindView(R.id.login_tv_eula)
    TextView tvEula;

    @BindString(R.string.eula_warning_login)
    String strEulaWarning;
    @BindString(R.string.eula_clickable_text)
    String strEulaClickable;
    @BindString(R.string.tnc_clickable_text)
    String strTncClickable;
    @BindString(R.string.pp_clickable_text)
    String strPpClickable;


    /**
     * The only path that attaches a delegate; creating the fragment with its plain constructor
     * leaves the delegate null.
     */
    public static LoginFragment newInstance(@NonNull final LoginViewModel.Delegate _delegate){
        final LoginFragment _loginFrag = new LoginFragment();
        _loginFrag.delegate = _delegate;
        return _loginFrag;
    }

    @Override
    public View onCreateView(final LayoutInflater _inflater, final @Nullable ViewGroup _container, final @Nullable Bundle _bundle) {
        // The superclass result is discarded; this fragment returns its own inflated view.
        super.onCreateView(_inflater, _container, _bundle);

        final View _view = _inflater.inflate(R.layout.fragment_login, _container, false);
        // Binding must run before setUpView and the subscriptions, which read the bound views and
        // the @BindString texts.
        ButterKnife.bind(this, _view);

        setUpView();

        //Observers for viewmodel
        if (delegate != null) {
            // Skipped when delegate is null, so a recreated fragment never passes null to
            // setDelegate.
            viewModel.setDelegate(delegate);
        }

        // Each stream is composed with bindToLifecycle so the subscription ends with the
        // fragment's lifecycle instead of outliving the views it touches, and is observed on the
        // main thread because the handlers change views.
        viewModel.outputs.usernameError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, tilEmailPhone));

        viewModel.outputs.passwordError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(err -> setEditTextError(err, tilPassword));

        // The emitted value carries nothing; each emission opens the lost-password screen from the
        // host activity.
        viewModel.outputs.openForgotPasswordScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> GwActivityStarter.activityLostPassword(getActivity()));

        return _view;
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackButtonClicked(){
        viewModel.inputs.onBackButtonClicked();
    }

    @OnClick(R.id.login_btn)
    public void onLoginButtonClicked(){
        // Shares submitLogin with the keyboard's done action, so both paths send the same values.
        submitLogin();
    }

    @OnClick(R.id.login_btn_fb)
    public void onLoginWithFacebookButtonClicked(){
        viewModel.inputs.onLoginWithFacebookButtonClicked();
    }

    @OnClick(R.id.login_btn_google)
    public void onLoginWithGoogleButtonClicked(){
        viewModel.inputs.onLoginWithGoogleButtonClicked();
    }

    @OnClick(R.id.login_btn_forgot)
    public void onForgotPasswordButtonClicked(){
        viewModel.inputs.onForgotPasswordButtonClicked();
    }

    private void setUpView() {
        // Password: submit on the "done" IME action
        etPassword.setOnEditorActionListener((_view, _actionId, _event) -> {
            // Returning true marks the action as handled; any other action returns false so the
            // default handling still runs.
            if (_actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin();

                return true;
            }

            return false;
        });

        // EULA

        final Spannable _spEula = Spannable.Factory.getInstance().newSpannable(strEulaWarning);

        // Each clickable phrase must occur in strEulaWarning; only its first occurrence is linked.
        _spEula.setSpan(new ClickableSpan() {
                            // Each span runs from the phrase's first index to that index plus its
                            // length, exclusive at both ends, so a 4-character phrase found at
                            // index 20 covers characters 20 to 23. A phrase that is absent makes
                            // indexOf return -1, a range that setSpan rejects.
                            @Override
                            public void onClick(final View _widget) {
                                viewModel.inputs.onEulaLinkClicked();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Replaces the default link style with dark gray underlined text;
                                // the color is looked up through getContext() on each draw.
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.solvoto_dark_gray));
                                ds.setUnderlineText(true);
                            }
                        },
                strEulaWarning.indexOf(strEulaClickable),
                strEulaWarning.indexOf(strEulaClickable) + strEulaClickable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same pattern as the first span, for the terms phrase, routed to onTncLinkClicked.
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

        // Same pattern again for the privacy phrase, routed to onPpLinkClicked.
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
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvEula.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setInterfaceLocked(final boolean _locked){
        // Locking disables all seven controls at once, and unlocking enables them all again
        // whatever an earlier setNetworkAvailable(false) set.
        etEmailPhone.setEnabled(!_locked);
        etPassword.setEnabled(!_locked);
        btnLogin.setEnabled(!_locked);
        btnFacebook.setEnabled(!_locked);
        btnGoogle.setEnabled(!_locked);
        btnForgot.setEnabled(!_locked);
        btnBack.setEnabled(!_locked);

        // Only the lock state changes the login button's text; setNetworkAvailable leaves it as it
        // is.
        btnLogin.setText(_locked ? R.string.signing_in : R.string.log_in);
    }

    @Override
    public void setNetworkAvailable(boolean _networkAvailable) {
        // Writes the same enabled flags as setInterfaceLocked with the opposite sense: true here
        // enables, true there disables.
        etEmailPhone.setEnabled(_networkAvailable);
        etPassword.setEnabled(_networkAvailable);
        btnLogin.setEnabled(_networkAvailable);
        btnFacebook.setEnabled(_networkAvailable);
        btnGoogle.setEnabled(_networkAvailable);
        btnForgot.setEnabled(_networkAvailable);
        btnBack.setEnabled(_networkAvailable);
    }

    private void submitLogin() {
        // Sends the raw text of both fields, untrimmed and possibly empty; this fragment does no
        // checking of its own.
        viewModel.inputs.onLoginSubmitted(etEmailPhone.getText().toString(), etPassword.getText().toString());
    }

    /**
     * An empty string clears the error; any other text shows it and moves focus to the field.
     */
    private void setEditTextError(@NonNull final String _error, @NonNull final TextInputLayout _til) {
        // When both fields get errors, the one set last keeps the focus from requestFocus.
        if (!_error.isEmpty()) {
            GwEditTextErrorUtils.setError(_til, _error);
            _til.requestFocus();
        } else {
            // Clearing goes straight to the layout rather than through GwEditTextErrorUtils.
            _til.setError(null);
        }
    }

}
