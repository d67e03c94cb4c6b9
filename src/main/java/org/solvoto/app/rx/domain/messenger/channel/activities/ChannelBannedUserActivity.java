/*
 * Lists a channel's banned users in a paged list and lets the viewer act on each one. onCreate
 * binds views, attaches the adapter and a paginator that asks the view model for the next page,
 * then subscribes to the view model's outputs before calling refresh. Tapping a user opens an
 * action dialog. Its choices go back to the view model, whose action streams then route to a
 * profile, open a message thread, or remove an unbanned user from the list. Each stream is tied to
 * the activity lifecycle and observed on the UI thread.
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
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelBannedUserAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelBannedUserViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.GWRouter;

/**
 * Tells the base activity which view model class to supply as viewModel.
 */
@RequiresActivityViewModel(ChannelBannedUserViewModel.class)
public class ChannelBannedUserActivity extends RxActivityLifeCycle<ChannelBannedUserViewModel> {

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_banned_total)
    TextView tvBannedTotal;

    @BindString(R.string.channels_settings_view_banned)
    String activityTitleString;

    @BindString(R.string.channel_unban_user_confirmation_title)
    String unbanTitleString;

    @BindString(R.string.channel_unban_user_confirmation)
    String unbanSubTitleString;

    /**
     * Created in onCreate and the only holder of the banned-user rows. The unban handler reads its
     * first section to recount.
     */
    private ChannelBannedUserAdapter adapter;

    /**
     * Kept so the paginator object stays referenced for the life of the activity.
     */
    private RecyclerViewPaginator paginator;

    /**
     * The channel travels as an intent extra under the key "org.solvoto.channel.data".
     */
    public static Intent newInstance(Context context, GWChannel gwChannel) {
        Intent intent = new Intent(context, ChannelBannedUserActivity.class);
        intent.putExtra("org.solvoto.channel.data", gwChannel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_close_layout_2019);

        // Must run before any bound field is used. Until then the views and strings below are
        // null.
        ButterKnife.bind(this);

        tvActivityTitle.setText(activityTitleString);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new ChannelBannedUserAdapter(viewModel.inputs));
        // Page requests go straight to viewModel.inputs.nextPage when the list scrolls.
        paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        // Each load replaces the adapter data. The banned total uses the size of that delivered
        // list, so 12 users gives the banned_member_count string formatted with 12.
        viewModel.outputs.loadedItem()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(data -> {
                    adapter.takeData(data);

                    String bannedTotal = String.format(getString(R.string.banned_member_count), data.size());
                    tvBannedTotal.setText(bannedTotal);
                },
                        this::handleErrors);

        // Emitted by the view model once a row is tapped. Each emission builds and shows a fresh
        // action dialog.
        viewModel.userClickedAction
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(user -> userActionDialog(user).show(),
                        this::handleErrors);

        viewModel.viewProfileAction
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(user -> GWRouter.routeProfile(this, user, "messenger_channel_banned"),
                        this::handleErrors);

        // Opens a direct thread with the user. This subscription has no error handler.
        viewModel.sendMessageAction
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(user -> {
                    GwMessengerActivityStarter.activityMessengerThread(this, null, null, user);
                });

        // After a successful unban the row is removed locally, and the total is recounted from the
        // adapter's first section instead of reloading.
        viewModel.userSuccessfullyUnBaned
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(userBanned -> {
                    adapter.removeUserEntry(userBanned);
                    String bannedTotal = String.format(getString(R.string.banned_member_count), adapter.sections().get(0).size());
                    tvBannedTotal.setText(bannedTotal);
                },
                        this::handleErrors);

        // Errors with no message fall back to the generic error string before being shown as a
        // snackbar.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(e -> e.getMessage() != null ? e.getMessage() : getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        // Runs last, after all subscriptions exist, to start the first load.
        viewModel.inputs.refresh();
    }

    /**
     * Bound to the action bar back control and delegates to the normal back handling.
     */
    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View v) {
        this.onBackPressed();
    }

    /**
     * The item index follows the order of the channel_banned_user_action array: 0 is view profile,
     * 1 is send message, 2 is the unban confirmation. Any other index does nothing.
     */
    private AlertDialog userActionDialog(UserAbstract member) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.channel_banned_user_action, (dialog, which) -> {
            switch (which) {
                case 0:
                    viewModel.inputs.viewProfile(member);
                    break;
                case 1:
                    viewModel.inputs.sendMessage(member);
                    break;
                case 2:
                    unbanConfirmationDialog(member).show();
                    break;
            }
        });

        return builder.create();
    }

    /**
     * The title is the confirmation format string filled with the user's display name. Only OK
     * sends unban to the view model, and Cancel just closes.
     */
    private AlertDialog unbanConfirmationDialog(UserAbstract member) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);

        adb.setTitle(String.format(unbanTitleString, member.getDisplayName()));
        adb.setMessage(unbanSubTitleString);
        adb.setPositiveButton(R.string.ok, (dialog, which) -> {
            viewModel.inputs.unban(member);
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
