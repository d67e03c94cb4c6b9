/*
 * Screen for requesting a password reset for a typed identity. Every text change sends the trimmed
 * identity to the view model, and the Continue button only signals the view model to act on it.
 * Four failure outputs are merged into one stream and mapped to fixed localized messages; for each
 * one the keyboard is hidden and a snackbar is shown. The host activity must implement the view
 * model's Delegate: onAttach enforces this, and onCreateView passes the delegate on. An identity
 * passed as an argument is filled in after the subscriptions are in place.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.viewmodel.RequestLostPasswordViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;

@RequiresFragmentViewModel(RequestLostPasswordViewModel.class)

public class RequestLostPasswordFragment  extends RxFragmentLifeCycle<RequestLostPasswordViewModel> {

    /**
     * Set in onAttach, which runs before onCreateView, so it is already available when the view is
     * built.
     */
    private RequestLostPasswordViewModel.Delegate delegate;

    //Bindings
    @BindView(R.id.request_rest_password_et_identity)
    EditText etIdentity;


    public static RequestLostPasswordFragment newInstance(final String _username){
        //Create Fragment Instance
        final RequestLostPasswordFragment _requestResetPasswordFragment = new RequestLostPasswordFragment();

        //Set Arguments
        final Bundle _bundle = new Bundle();
        // This key must match the one read back when the field is prefilled.
        _bundle.putString("org.solvoto.user_identity", _username);
        _requestResetPasswordFragment.setArguments(_bundle);

        return _requestResetPasswordFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater _inflater, final @Nullable ViewGroup _container, final @Nullable Bundle _bundle) {
        super.onCreateView(_inflater, _container, _bundle);

        // The layout is inflated with the inflater returned by the base class's setTheme for
        // AppTheme, not with the one passed in.
        LayoutInflater _inflaterT = setTheme(_inflater, R.style.AppTheme);
        final View _view = _inflaterT.inflate(R.layout.fragment_request_reset_password, _container, false);
        ButterKnife.bind(this, _view);

        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        // When field change
        RxTextView.afterTextChangeEvents(etIdentity)
                .compose(bindToLifecycle())
                .subscribe((TextViewAfterTextChangeEvent _event) -> {
                    viewModel.inputs.onIdentityProvided(etIdentity.getText().toString().trim());
                });

        // Each source maps to one fixed string. Error messages and generic errors both show the
        // generic text, and their content is dropped.
        Observable.merge(
                viewModel.outputs.showInputError().map(__ -> getString(R.string.error_invalid_email_phone)),
                viewModel.outputs.showUserNotFoundError().map(__ -> getString(R.string.gw_err_user_not_found)),
                Observable.merge(viewModel.errorMessages(), viewModel.genericErrors()).map(__ -> getString(R.string.error_generic)),
                viewModel.outputs.showResendNotYetAllowed().map(__ -> getString(R.string.verify_err_30_secs_reset)))
                .doOnNext(message -> KeyboardUtils.hideKeyboard(this))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);


        //Prefill identity if provided in the arguments
        if((getArguments()!=null) && (getArguments().containsKey("org.solvoto.user_identity"))) {
            // Prefilling runs after the text-change subscription, so setText also reports the
            // prefilled identity to the view model.
            final String _user = getArguments().getString("org.solvoto.user_identity");
            if (!TextUtils.isEmpty(_user)) {
                etIdentity.setText(_user);
                // Puts the cursor at the end of the prefilled text.
                etIdentity.setSelection(_user.length());
            }
        }

        return _view;
    }

    @Override
    public void onAttach(final Context _context) {
        super.onAttach(_context);

        // A host that does not implement the Delegate makes attaching fail at once.
        if (_context instanceof RequestLostPasswordViewModel.Delegate) {
            delegate = (RequestLostPasswordViewModel.Delegate) _context;
        } else {
            throw new IllegalArgumentException("Attaching context/activity must implement RequestLostPasswordViewModel.Delegate");
        }
    }

    @OnClick(R.id.request_reset_password_btn_continue)
    public void onContinueClicked(){
        // No text is passed here; the view model works from the identity last reported by the
        // text-change subscription.
        viewModel.inputs.onContinueClicked();
    }

}
