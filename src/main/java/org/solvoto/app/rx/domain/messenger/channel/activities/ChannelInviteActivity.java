/*
 * Shows the signed-in user's pending channel invitations and membership requests in a list, and
 * lets them accept all, deny one or open a channel. onCreate binds the views, builds the adapter
 * around the view model's inputs, then subscribes to view model streams. Each subscription goes
 * through bindToLifecycle and then observeForUI, so handlers run on the UI thread and stop with
 * the activity's lifecycle. User actions flow back to the view model through its inputs and public
 * subjects, and onDestroy reports the finish to the inputs before teardown.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.atomic.AtomicReference;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelInviteAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelInviteViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.utils.GWDialog;

/**
 * The annotation names the view model type; the viewModel field used below is not declared here,
 * so it comes from RxActivityLifeCycle.
 */
@RequiresActivityViewModel(ChannelInviteViewModel.class)
public class ChannelInviteActivity extends RxActivityLifeCycle<ChannelInviteViewModel>{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    private ChannelInviteAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    @BindString(R.string.channels_invitation)
    String channelInvitationTitle;
    @BindString(R.string.channels_maximum_count)
    String maxChannelsString;

    /**
     * The intent carries no extras, so everything this screen shows comes from the view model's
     * streams.
     */
    public static Intent newInstance(final Context context) {
        return new Intent(context, ChannelInviteActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_back_layout_2019);
        // Binding must follow setContentView because the required views are looked up in the
        // inflated layout, and a missing one makes binding fail.
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Passing viewModel.inputs lets row actions in the list reach the view model without going
        // through this activity.
        adapter = new ChannelInviteAdapter(this,viewModel.inputs);
        recyclerView.setAdapter(adapter);

        // Pending invites and membership requests feed separate adapter methods; a stream error
        // goes to handleErrors.
        viewModel.outputs
            .pendingInvites()
            .compose(this.bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(adapter::takePendingInvites,this::handleErrors);
        viewModel.outputs
            .membershipRequests()
            .compose(this.bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(adapter::takeRequests,this::handleErrors);

        // The emitted value is ignored; each emission builds and shows a fresh dialog, so repeated
        // emissions stack dialogs.
        viewModel.outputs
            .channelMaxReached()
            .compose(this.bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(b -> {
                final AlertDialog alertDialog = maxChannelsReachedDialog();
                alertDialog.show();
            });

        // Channel clicks, back signals and deny requests are read straight from view model
        // subjects rather than from outputs.
        viewModel.channelClickedSubject
            .compose(this.bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::openChannel,this::handleErrors);

        viewModel.backPressed
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::goToInbox,this::handleErrors);

        viewModel.invitationDeniedSubject
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::showDenyInvitationDialog,this::handleErrors);

        viewModel.errorMessages()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .map(this::displaySnackbar)
            .subscribe(snackbar -> snackbar.show());

        // Errors with a null message are filtered out first, so the snackbar mapping only ever
        // receives a real string.
        viewModel.genericErrors()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .filter(e -> e.getMessage() != null)
            .map(e -> e.getMessage())
            .map(this::displaySnackbar)
            .subscribe(snackbar -> snackbar.show());
    }

    /**
     * Only a true value triggers back navigation; false is ignored.
     */
    private void goToInbox(Boolean aBoolean) {
        if (aBoolean){
            onBackPressed();
        }
    }

    @OnClick(R.id.btnAcceptAll)
    public void btnAcceptAllClick(){
        showAcceptAllDialog();
    }

    /**
     * The AtomicReference lets the click lambda reach a dialog that does not exist yet when the
     * lambda is built; a plain local could not be assigned afterwards and still be captured.
     */
    private void showDenyInvitationDialog(GWChannel channelToDeny) {
        AtomicReference<AlertDialog> alertDialog = new AtomicReference<>();
        alertDialog.set(
                GWDialog.INSTANCE.create(this,
                        "",
                        getResources().getString(R.string.ignore_invitation),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no),
                        view -> {
                            alertDialog.get().dismiss();
                            // The tap that opened this dialog came in through
                            // invitationDeniedSubject; the confirmed denial goes out on
                            // myInvitationDeniedSubject.
                            viewModel.myInvitationDeniedSubject.onNext(channelToDeny);
        }));
        alertDialog.get().show();
    }

    private void showAcceptAllDialog() {
        AtomicReference<AlertDialog> alertDialog = new AtomicReference<>();
        alertDialog.set(
                GWDialog.INSTANCE.create(this,
                        "",
                        getResources().getString(R.string.accept_all_invitation),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no),
                        view -> {
                            alertDialog.get().dismiss();
                            // The loop re-reads the current pending list through blockingFirst on
                            // every step and sets isLastInvite before each onNext. For example,
                            // with three invites, indexes 0 and 1 go out with false and index 2
                            // with true.
                            for (int i =0; i < viewModel.pendingInvites().blockingFirst().size();i++ ){
                                // Mark whether this is the last invite being accepted
                                if (i == viewModel.pendingInvites().blockingFirst().size() -1){
                                    viewModel.isLastInvite = true;
                                }else{
                                    viewModel.isLastInvite = false;
                                }
                                viewModel.invitationAcceptAllSubject.onNext(viewModel.pendingInvites().blockingFirst().get(i));
                            }
                        }));
        // The title feature is removed before show, because window features can only be requested
        // before the dialog's content is created.
        alertDialog.get().requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.get().show();
    }

    /**
     * The header's back arrow falls through to the normal back handling, the same path goToInbox
     * uses.
     */
    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Passes the literal "create_channel" with nulls for the other two arguments, unlike the
     * invitation-specific flows above.
     */
    public void openChannel(GWChannel channel){
        GwMessengerActivityStarter.activityChannelSetting(this,
                channel,
                null,
                "create_channel",
                null);
    }

    private AlertDialog maxChannelsReachedDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(maxChannelsString);
        // The listener is empty; the OK button only closes the dialog, because AlertDialog buttons
        // dismiss it by default.
        builder.setPositiveButton(R.string.ok,(dialog,witch) -> {

        });
        return builder.create();
    }

    @Override
    protected void onDestroy() {
        // The view model is told before super.onDestroy, while the activity is still intact.
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }

}
