/*
 * Lists the invitations sent for one channel and lets the user revoke them or open an invitee's
 * profile. newInstance puts the channel into the Intent. onCreate binds the views, sets the title,
 * builds the adapter and paginator, subscribes to every view model output and finally calls
 * refresh to load the first page. A revoke request from the list shows a confirmation dialog whose
 * OK button calls removeInvite. The removed user then comes back through removedUser, and the
 * adapter drops that row.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;
import static org.solvoto.app.tools.GWRouter.routeProfile;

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
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSettingInviteAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelSettingInviteViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;

@RequiresActivityViewModel(ChannelSettingInviteViewModel.class)
public class ChannelSettingInviteActivity extends RxActivityLifeCycle<ChannelSettingInviteViewModel> {

    @BindView(R.id.actionBarTitle) TextView tvActivityTitle;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @BindString(R.string.channles_invite_sent) String activityTitleString;
    @BindString(R.string.channel_revoke_invitation) String revokeDialogTitleString;

    private RecyclerViewPaginator paginator;
    private ChannelSettingInviteAdapter adapter;

    public static Intent newInstance(final Context context, final GWChannel channel) {
        final Intent intent = new Intent(context, ChannelSettingInviteActivity.class);
        // putExtra accepts the channel only if it is Parcelable or Serializable, and whatever
        // reads the Intent must use this same key.
        intent.putExtra("org.solvoto.channel.data", channel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_close_layout_2019);
        ButterKnife.bind(this);
        tvActivityTitle.setText(activityTitleString);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the view model inputs for its row actions and the text to show when
        // there are no invites.
        adapter = new ChannelSettingInviteAdapter(viewModel.inputs, getString(R.string.empty_invites_sent));
        recyclerView.setAdapter(adapter);

        // nextPage is the paginator's callback for loading further invites.
        paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        // Passing handleErrors as the error callback means a failed load is handled instead of
        // going unhandled.
        viewModel.outputs.loadedItem()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(adapter::takeData, this::handleErrors);

        viewModel.showRevokeDialog
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(userAbstract -> revokeConfirmationDialog(userAbstract).show(), this::handleErrors);

        // Opening a profile passes the fixed string "messenger_settings" to routeProfile along
        // with the user.
        viewModel.showProfile
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(userAbstract -> routeProfile(this, userAbstract, "messenger_settings"));

        viewModel.removedUser
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(adapter::removeInviteEntry, this::handleErrors);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .filter(e -> e.getMessage() != null)
                .map(e -> e.getMessage())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        // refresh comes after every subscription, so any result it emits straight away already has
        // a subscriber.
        viewModel.inputs.refresh();
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(final View v) {
        onBackPressed();
    }

    /**
     * OK revokes the invite for the given user; Cancel only closes the dialog.
     */
    private AlertDialog revokeConfirmationDialog(final UserAbstract userAbstract) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(revokeDialogTitleString);
        builder.setPositiveButton(R.string.ok, (di, i) -> viewModel.inputs.removeInvite(userAbstract));
        builder.setNegativeButton(R.string.cancel, (di, i) -> {});
        return builder.create();
    }

    @Override
    protected void onDestroy() {
        // The view model is notified before the superclass destroys the activity.
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }
}
