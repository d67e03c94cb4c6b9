/*
 * Runs the change-password screen. It passes each edit in the three password fields and each tap
 * on continue to the view model's inputs, then updates the screen from the view model's outputs.
 * Every subscription goes through bindToLifecycle, so it ends with the activity. Views are only
 * touched after observeOn(mainThread). A saved-password event closes the screen, the loading flag
 * shows or hides a spinner and an overlay, and the validation and error streams become messages or
 * snackbars.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;
import org.solvoto.app.rx.domain.setting.viewmodels.ChangePasswordViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(ChangePasswordViewModel.class)
public class ChangePasswordActivity extends RxActivityLifeCycle<ChangePasswordViewModel> {

    private static final String TAG = ChangePasswordActivity.class.getSimpleName();

    @BindView(R.id.change_password_et_curent_password)
    TextView etCurrent;
    @BindView(R.id.change_password_et_new_password)
    TextView etNew;
    @BindView(R.id.change_password_et_confirm)
    TextView etConfirm;
    @BindView(R.id.change_password_loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.change_password_loading_overlay)
    View loadingOverlay;

    /**
     * ChangePasswordViewHolder's constructor stores itself in this field; nothing in this class
     * reads it.
     */
    public SettingsSaveInput saveInput;

    public static Intent newInstance(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the layout is set and before any stream below is subscribed.
        Injector.getConnectedComponent().inject(this);

        setContentView(R.layout.activity_change_password);
        // Binding has to come after setContentView, because the fields are looked up in the
        // inflated layout. The subscriptions below read etCurrent, etNew and etConfirm, so running
        // them before binding would hit null fields.
        ButterKnife.bind(this);

        // Each event sends the field's whole current text, not just the change. Typing "ab" and
        // then "c" sends "ab" and then "abc", so the view model always holds the latest full
        // value.
        RxTextView.afterTextChangeEvents(etCurrent)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterTextChangeEvent
                        -> viewModel.inputs.onCurrentPasswordChanged(etCurrent.getText().toString()));

        RxTextView.afterTextChangeEvents(etNew)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterTextChangeEvent
                        -> viewModel.inputs.onNewPasswordChanged(etNew.getText().toString()));

        RxTextView.afterTextChangeEvents(etConfirm)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterTextChangeEvent
                        -> viewModel.inputs.onPasswordConfirmationChanged(etConfirm.getText().toString()));

        // Any emission closes the screen; the emitted value is ignored.
        viewModel.output.passwordSaved()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    finish();
                });

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        // A generic error carries no usable text, so each one is replaced by the same localized
        // string before showError.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .map(e -> getString(R.string.error_generic))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        // true makes both the loader and the overlay visible. false sets both to GONE, so they
        // also stop taking up space.
        viewModel.output.isLoading()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoadingUi);

        // Each validation output is mapped to its own localized message, so one merged stream can
        // feed a single snackbar subscriber. The values those outputs emit are discarded.
        final List<Observable<String>> snackbarMessages = new ArrayList<>();
        snackbarMessages.add(viewModel.output.showPasswordsEmptyError().map(b -> getString(R.string.err_reset_password_empty)));
        snackbarMessages.add(viewModel.output.showPasswordsDontMatchError().map(b -> getString(R.string.passwords_not_match)));
        snackbarMessages.add(viewModel.output.showPasswordTooShortError().map(b -> getString(R.string.password_length)));
        snackbarMessages.add(viewModel.output.showInvalidCurrentPasswordError().map(b -> getString(R.string.gw_err_invalid_current_password)));
        snackbarMessages.add(viewModel.output.showPasswordsTheSameError().map(b -> getString(R.string.passwords_the_same)));

        // merge passes messages on in the order the five streams emit them. displaySnackbar turns
        // each message into a Snackbar, and the subscriber shows it.
        Observable.merge(snackbarMessages)
                .compose(bindToLifecycle())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);
    }

    private void showLoadingUi(Boolean aBoolean) {
        loader.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        loadingOverlay.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }

    /**
     * Only reports the tap. The view model works from the passwords it already received through
     * the text-change inputs.
     */
    @OnClick(R.id.change_password_btn_continue)
    public void onContinueClicked(View view) {
        viewModel.inputs.onContinueClicked();
    }

    /**
     * Click handler for the layout's own back button. It calls the no-argument onBackPressed, so
     * it acts like the system back key.
     */
    @OnClick(R.id.back_button)
    public void onBackPressed(View view) {
        onBackPressed();
    }
}
