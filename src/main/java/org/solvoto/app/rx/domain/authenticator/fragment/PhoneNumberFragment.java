/*
 * Shows a phone-number entry screen that passes the typed number and upper-cased country code to
 * its view model and shows the view model's outputs in the UI. The host supplies a delegate
 * through newInstance. onCreateView hands that delegate to the view model before subscribing to
 * the outputs: default number, lock state and four error streams. Each subscription is tied to the
 * view lifecycle and observed on the main thread. A submission starts from the Next button or the
 * keyboard's "done" action, and both paths go through submitPhoneNumber. setInterfaceLocked and
 * setNetworkAvailable enable and disable the same three views, so whichever runs last decides
 * their state.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.PhoneNumberViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;
import org.solvoto.app.tools.dagger.Injector;

@RequiresFragmentViewModel(PhoneNumberViewModel.class)
public class PhoneNumberFragment extends RxFragmentLifeCycle<PhoneNumberViewModel> implements NetworkUiLockable {
    private static final String TAG = PhoneNumberFragment.class.getSimpleName();

    /**
     * Only newInstance sets this field, and it is kept outside the arguments Bundle, so it is null
     * after the system recreates the fragment. onCreate and onCreateView handle that case by
     * removing the screen or by taking the view model's delegate.
     */
    private PhoneNumberViewModel.Delegate delegate;

    @BindView(R.id.phone_btn_next)
    TextView btnNext;
    @BindView(R.id.tv_error)
    TextView errorText;
    @BindView(R.id.phone_number_til)
    GwPhoneInputLayout tilPhone;

    /**
     * The delegate is stored directly on the instance rather than in arguments, so it lives only
     * as long as this object.
     */
    public static PhoneNumberFragment newInstance(@NonNull final PhoneNumberViewModel.Delegate _delegate){
        final PhoneNumberFragment _phoneFrag = new PhoneNumberFragment();
        _phoneFrag.delegate = _delegate;
        return _phoneFrag;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the fragment manager (rotation, process restore), the screen has lost its
        // delegate and the view model holds none either, so it is removed; the host shows a new
        // one with its delegate.
        if (savedInstanceState != null && delegate == null && viewModel.getDelegate() == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater _inflater, final @Nullable ViewGroup _container, final @Nullable Bundle _bundle) {
        super.onCreateView(_inflater, _container, _bundle);
        final View _view = _inflater.inflate(R.layout.fragment_phone_number, _container, false);
        ButterKnife.bind(this, _view);

        // Runs on every view creation, so a screen that comes back from the back stack is tracked
        // again.
        Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "onboarding_phone", null);

        setUpView();


        // Set before the output subscriptions below, so the view model has its delegate when it
        // starts emitting.
        // A recreated fragment has no delegate of its own and takes the surviving view model's.
        if (delegate == null) {
            delegate = viewModel.getDelegate();
        }
        viewModel.setDelegate(delegate);

        // Output - Observe the default phone number
        viewModel.outputs.defaultPhoneNumber()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDefaultPhoneNumber);

        // Output - Observe changes in setInterface Locked
        viewModel.outputs.setInterfaceLocked()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setInterfaceLocked);

        // Output - Observe phone number errors
        viewModel.outputs.phoneNumberError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setError);

        // Output - Observe Error Messages
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setError);

        // Output - Observe Field errors
        viewModel.fieldErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ErrorFields _fieldErrors) -> setError(_fieldErrors.getPhoneNumber()));

        // Output - Observe Generic Errors
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_err -> setError(_err.getMessage()));

        return _view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume unlocks the inputs, whatever lock state the view model last emitted, and
        // gives the phone field focus.
        setInterfaceLocked(false);
        tilPhone.getEditText().requestFocus();

        // A detached fragment has no context; focus is already requested, but the soft keyboard is
        // not shown.
        if (getContext() == null) return;
        final InputMethodManager _imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (_imm != null) {
            _imm.showSoftInput(tilPhone.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @OnClick(R.id.phone_btn_next)
    public void onNextButtonClicked(){
        submitPhoneNumber();
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClicked(){
        // The back button calls the delegate directly and bypasses the view model.
        delegate.onScreenCanceled();
    }

    private void setUpView() {
        // Phone number: submit on the "done" IME action
        tilPhone.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the "done" action; any other action returns false so the
            // default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPhoneNumber();

                return true;
            }
            return false;
        });
    }

    private void setDefaultPhoneNumber(@NonNull final String _phone){
        tilPhone.setPhoneNumber(_phone);
    }

    private void submitPhoneNumber(){
        final String _phoneNr    = tilPhone.getPhoneNumber();
        // An empty string is sent when no country is selected or its code is empty. Otherwise the
        // code is upper-cased with Locale.ROOT, so "fr" becomes "FR" whatever the device language.
        final String _ccUpperCase    = (tilPhone.getCountry() == null || TextUtils.isEmpty(tilPhone.getCountry().getCode())) ? "" : tilPhone.getCountry().getCode().toUpperCase(Locale.ROOT);

        viewModel.inputs.onPhoneNumberSubmitted(_phoneNr, _ccUpperCase);
    }

    @Override
    public void setInterfaceLocked(final boolean _locked) {
        // Locking disables the button, the number field and the country spinner together, and
        // swaps the button label.
        btnNext.setEnabled(!_locked);
        tilPhone.getEditText().setEnabled(!_locked);
        tilPhone.getSpinner().setEnabled(!_locked);

        btnNext.setText(_locked ? R.string.secure_account_email_securing : R.string.save);
    }

    @Override
    public void setNetworkAvailable(boolean _networkAvailable) {
        // Only the enabled state changes here; the button label set by setInterfaceLocked is left
        // as it is.
        btnNext.setEnabled(_networkAvailable);
        tilPhone.getEditText().setEnabled(_networkAvailable);
        tilPhone.getSpinner().setEnabled(_networkAvailable);
    }

    private void setError(String _error) {
        // A non-empty message goes into the separate error text view and focus returns to the
        // number field. Null or empty takes the else branch, which passes null to the helper for
        // the edit text.
        if (!TextUtils.isEmpty(_error)){
            errorText.setText(_error);
            tilPhone.getEditText().requestFocus();
        } else {
            GwEditTextErrorUtils.setError(tilPhone.getEditText(), null);
        }
    }

}
