/*
 * Shows the password-reset confirmation and turns view-model errors into snackbars. In onAttach
 * the host is checked and kept as the delegate. The fragment lifecycle runs onAttach before
 * onCreateView, where the delegate is passed to the view model and the outputs are subscribed. The
 * identity fills the description text, and three error streams share one snackbar path.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.viewmodel.LostPasswordCodeSentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

/**
 * Screen shown once a reset was requested: it tells where the reset link was sent.
 */
@RequiresFragmentViewModel(LostPasswordCodeSentViewModel.class)
public class LostPasswordCodeSentFragment extends RxFragmentLifeCycle<LostPasswordCodeSentViewModel> {

    /**
     * Taken from the host in onAttach, which throws if the host is not a delegate.
     */
    private LostPasswordCodeSentViewModel.Delegate delegate;

    //Bindings
    @BindView(R.id.lost_password_code_sent_tv_description)
    TextView tvDescription;

    /**
     * The identity travels in the arguments, where the view model reads it.
     */
    public static LostPasswordCodeSentFragment newInstance(final String _identity) {
        final LostPasswordCodeSentFragment _fragment = new LostPasswordCodeSentFragment();

        final Bundle _bundle = new Bundle();
        // This key must match the one the identity is read back with.
        _bundle.putString("org.solvoto.user_identity", _identity);
        _fragment.setArguments(_bundle);

        return _fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater _inflater, final @Nullable ViewGroup _container, final @Nullable Bundle _bundle) {
        super.onCreateView(_inflater, _container, _bundle);

        final View _view = setTheme(_inflater, R.style.AppTheme).inflate(R.layout.fragment_lost_password_code_sent, _container, false);
        ButterKnife.bind(this, _view);

        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        // Each emitted identity rewrites the description by formatting it into the string
        // resource's placeholder.
        viewModel.outputs.identity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(_identity -> tvDescription.setText(getString(R.string.lbl_lost_password_link_sent_desc, _identity)));

        // The resend-too-soon stream gets its own message. Anything from errorMessages or
        // genericErrors is replaced by the same generic text, so their contents never reach the
        // user. The merged stream then shows one snackbar per emission.
        Observable.merge(
                viewModel.outputs.showResendNotYetAllowedError().map(__ -> getString(R.string.verify_err_30_secs_reset)),
                Observable.merge(viewModel.errorMessages(), viewModel.genericErrors()).map(__ -> getString(R.string.error_generic)))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        return _view;
    }

    @Override
    public void onAttach(final Context _context) {
        super.onAttach(_context);

        // A host that does not implement the delegate fails here at attach time, instead of later
        // when the view model needs it.
        if (_context instanceof LostPasswordCodeSentViewModel.Delegate) {
            delegate = (LostPasswordCodeSentViewModel.Delegate) _context;
        } else {
            throw new IllegalArgumentException("Attaching context/activity must implement LostPasswordCodeSentViewModel.Delegate");
        }
    }
}
