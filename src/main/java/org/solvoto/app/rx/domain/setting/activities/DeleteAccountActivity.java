/*
 * Screen that shows the account deletion list and reacts to the view model while deletion runs.
 * onCreate injects dependencies, inflates the shared back-button layout, binds views, logs the
 * screen visit, then hands the view model's output to a DeleteAccountAdapter that renders the
 * list. The loading and finish signals both drive showLoadingUi, which swaps the list for a
 * spinner. Error streams go to showError and genericErrors, and once accountDeleted emits true the
 * user's Google access is revoked and the session disconnected.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.adapters.DeleteAccountAdapter;
import org.solvoto.app.rx.domain.setting.viewmodels.DeleteAccountViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;

@RequiresActivityViewModel(DeleteAccountViewModel.class)
public class DeleteAccountActivity extends RxActivityLifeCycle<DeleteAccountViewModel> {
    private static final String TAG = DeleteAccountActivity.class.getSimpleName();
    @BindView(R.id.actionBarTitle) TextView tvActivityTitle;
    @BindString(R.string.lbl_delete_account) String activityTitleString;
    @BindString(R.string.lbl_deleting) String deletingString;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loader) SpinKitView avLoader;

    /**
     * Builds the explicit intent that opens this screen; it carries no extras, so everything shown
     * comes from the view model.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, DeleteAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_back_layout);
        // Binding must follow setContentView, since the view lookups search the layout it
        // inflates; run earlier, it would find no views.
        ButterKnife.bind(this);

        Injector.getAppComponent().provideSegmentManager().trackItem(TrackScreen.SettingsDeleteAccount.INSTANCE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DeleteAccountAdapter(this, viewModel.output));
        tvActivityTitle.setText(activityTitleString);

        // Each subscription is tied to the lifecycle through bindToLifecycle and delivered on the
        // main thread, because the handlers touch views.
        viewModel.errorMessages().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showError);
        viewModel.genericErrors().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::genericErrors);
        viewModel.output.isLoading().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::showLoadingUi);
        // The finish stream reuses showLoadingUi, so its boolean sets the list/spinner state just
        // like isLoading: true shows the spinner, false restores the list.
        viewModel.output.isFinish().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::showLoadingUi);
        viewModel.accountDeleted().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::logOutUser);

    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(final View view) {
        onBackPressed();
    }

    /**
     * Toggles between list and spinner; when loading starts it first closes the soft keyboard
     * using the list's window token, and the null check skips this if the service is unavailable.
     */
    private void showLoadingUi(final Boolean isLoading) {
        if (isLoading) {
            final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
        recyclerView.setVisibility(isLoading ?View.GONE : View.VISIBLE);
        avLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * A false value is ignored; only true revokes Google account access and then disconnects, in
     * that order.
     */
    public void logOutUser(boolean logOutUser) {
        if(logOutUser) {
            Utils.revokeGoogleAccountAccess(this);
            Utils.disconnect(this);
        }
    }
}
