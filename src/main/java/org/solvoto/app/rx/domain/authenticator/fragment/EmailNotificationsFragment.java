/*
 * Asks the user whether to opt in to opportunity emails. Each control forwards to an input of
 * EmailNotificationsViewModel: a checkbox change, Skip or Next. onCreate fires a flag update once
 * per fragment creation. onCreateView binds the views, hands over the delegate from newInstance,
 * and shows each error as a Snackbar. setInterfaceLocked and setNetworkAvailable toggle the same
 * three controls, so whichever ran last decides.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.EmailNotificationsViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;

@RequiresFragmentViewModel(EmailNotificationsViewModel.class)
public class EmailNotificationsFragment extends RxFragmentLifeCycle<EmailNotificationsViewModel> implements NetworkUiLockable {

    @BindView(R.id.email_notif_cbx_opt_in_oppty_solvoto)
    CheckBox cbxOpportunities;

    @BindView(R.id.email_notif_btn_do_later)
    Button btnDoLater;

    @BindView(R.id.email_notif_btn_next)
    Button btnNext;

    /**
     * Held only in an instance field, so a fragment recreated by the system through its no-arg
     * constructor has it null, and setDelegate is skipped.
     */
    @Nullable
    private EmailNotificationsViewModel.Delegate delegate;

    @NonNull
    public static EmailNotificationsFragment newInstance(@Nullable final EmailNotificationsViewModel.Delegate delegate) {
        final EmailNotificationsFragment fragment = new EmailNotificationsFragment();
        fragment.delegate = delegate;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle instanceState) {
        super.onCreateView(inflater, container, instanceState);
        final View view = inflater.inflate(R.layout.fragment_email_notifications, container, false);
        ButterKnife.bind(this, view);
        if (this.delegate != null) {
            viewModel.setDelegate(this.delegate);
        }

        // Each message is turned into a Snackbar by displaySnackbar and then shown.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // The error object is dropped; every generic error shows the fixed error_generic text.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        return view;
    }

    @OnClick(R.id.email_notif_btn_do_later)
    public void onSkipClicked() {
        viewModel.inputs.onSkipClicked();
    }

    @OnClick(R.id.email_notif_btn_next)
    public void onNextClicked() {
        viewModel.inputs.onNextClicked();
    }

    @OnCheckedChanged(R.id.email_notif_cbx_opt_in_oppty_solvoto)
    public void onEmailOptInToggled(final CompoundButton cbx, final boolean value) {
        viewModel.inputs.onEmailOptInPermissionChanged(value);
    }

    @Override
    public void setInterfaceLocked(final boolean lock) {
        this.btnDoLater.setEnabled(!lock);
        this.btnNext.setEnabled(!lock);
        this.cbxOpportunities.setEnabled(!lock);
    }

    @Override
    public void setNetworkAvailable(final boolean availibility) {
        this.btnDoLater.setEnabled(availibility);
        this.btnNext.setEnabled(availibility);
        this.cbxOpportunities.setEnabled(availibility);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // result and errors of the flag update are ignored
        viewModel.updateFlag("onboarding_email")
                .subscribe(() -> {}, t -> {});
    }
}
