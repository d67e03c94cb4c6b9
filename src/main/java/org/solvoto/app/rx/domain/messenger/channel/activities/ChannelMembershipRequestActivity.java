/*
 * Shows pending membership requests for a channel as a paged list. onCreate binds views, sets up
 * the adapter with an empty-list message and a paginator that asks for more pages, and subscribes
 * to the view model's outputs before calling refresh. Denying a request goes through a
 * confirmation dialog, and the view model reports the removed user back to the adapter. Every
 * stream is tied to the lifecycle and observed on the UI thread, and every subscriber has an error
 * handler.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelMembershipRequestAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelMembershipRequestViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.GWRouter;

/**
 * Tells the base activity which view model class to supply as viewModel.
 */
@RequiresActivityViewModel(ChannelMembershipRequestViewModel.class)
public class ChannelMembershipRequestActivity extends RxActivityLifeCycle<ChannelMembershipRequestViewModel> {

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindString(R.string.channels_settings_membership_request)
    String activityTitleString;

    @BindString(R.string.channel_revoke_request)
    String revokeDialogTitleString;

    private ChannelMembershipRequestAdapter adapter;

    /**
     * Package-visible and kept for the activity's lifetime so the scroll paging stays attached.
     */
    RecyclerViewPaginator paginator;

    /**
     * Two ways to open the screen. One carries the whole channel under "org.solvoto.channel.data",
     * the other only its id under "org.solvoto.channel.id".
     */
    public static Intent newInstance(Context context, GWChannel gwChannel) {
        Intent intent = new Intent(context, ChannelMembershipRequestActivity.class);
        intent.putExtra("org.solvoto.channel.data", gwChannel);
        return intent;
    }

    public static Intent newInstance(Context context, Long channelID) {
        Intent intent = new Intent(context, ChannelMembershipRequestActivity.class);
        intent.putExtra("org.solvoto.channel.id", channelID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_close_layout_2019);

        ButterKnife.bind(this);
        tvActivityTitle.setText(activityTitleString);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model inputs for row actions and the text shown when there are
        // no requests.
        recyclerView.setAdapter(adapter = new ChannelMembershipRequestAdapter(viewModel.inputs, getString(R.string.empty_membership_requests)));
        paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        // Each loaded batch goes straight to the adapter.
        viewModel.outputs.loadedItem()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeData, this::handleErrors);

        // The view model asks for confirmation before a request is revoked, so nothing is denied
        // until OK is pressed.
        viewModel.showRevokeDialog
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(user -> revokeConfirmationDialog(user).show(), this::handleErrors);

        // A user removed by the view model is dropped from the adapter without reloading.
        viewModel.removedUser
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::removeMemberEntry, this::handleErrors);

        viewModel.showProfile
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(user -> GWRouter.routeProfile(this, user, "messenger_channel_membership"), this::handleErrors);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(e -> e.getMessage() != null ? e.getMessage() : getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show(), this::handleErrors);

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show(), this::handleErrors);

        // Any emission shows the fixed maximum-approve message, and the emitted value itself is
        // ignored.
        viewModel.channelMaxReached()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(b -> getString(R.string.channels_maximum_approve_count))
                .map(this::displaySnackbar)
                .subscribe(o -> o.show(), this::handleErrors);

        // Runs only after every subscription exists, to start the first load.
        viewModel.inputs.refresh();
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View v) {
        this.onBackPressed();
    }

    /**
     * OK passes the member to onRequestDenied. Cancel does nothing beyond closing.
     */
    private AlertDialog revokeConfirmationDialog(UserAbstract member) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);

        adb.setTitle(revokeDialogTitleString);
        adb.setPositiveButton(R.string.ok, (dialog, which) -> {
            viewModel.inputs.onRequestDenied(member);
        });
        adb.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });

        return adb.create();
    }

    /**
     * The view model is told the screen is finishing before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }
}
