/*
 * Lists the users the current user has blocked, with pull-to-refresh, a count in the toolbar,
 * links to profiles and a confirmation step before unblocking. setUpView creates the swipe
 * refresher and adapter, both wired to BlockedListActivityViewModel. bindToViewModel then
 * subscribes to its outputs and requests the first load. Error strings are split by content:
 * non-empty strings are shown as they are, while empty ones go to the generic error display. The
 * adapter and view holders report clicks to the view model, which answers through showProfile and
 * showUnblockConfirmationDialog.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.domain.me.adapters.BlockedListAdapter;
import org.solvoto.app.rx.domain.me.viewholders.BlockedListItemViewHolder;
import org.solvoto.app.rx.domain.me.viewmodels.BlockedListActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.utils.AlertDialogBuilder;

@RequiresActivityViewModel(BlockedListActivityViewModel.class)
public class BlockedListActivity extends RxActivityLifeCycle<BlockedListActivityViewModel> {
    public static final String TAG = "BlockedListActivity";
    // views
    @BindView(R.id.blocked_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.blocked_list_tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.blocked_list_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.blocked_list_rv)
    RecyclerView recyclerView;
    // strings
    @BindString(R.string.stats_blocked)
    String toolbarTitleSuffix;
    // adapters
    private BlockedListAdapter blockedListAdapter;
    // helpers
    private SwipeRefresher swipeRefresher;

    /**
     * No extras are needed; the view model is expected to know whose block list to load.
     */
    public static Intent newInstance(final Context parent) {
        return new Intent(parent, BlockedListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_list);
        ButterKnife.bind(this);

        // Order matters: setUpView creates blockedListAdapter, which the blockedUsers subscription
        // in bindToViewModel passes data to.
        setUpView();
        bindToViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home and is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpView() {
        // Until the count arrives, the title shows only the suffix string.
        tvToolbarTitle.setText(toolbarTitleSuffix);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow changes are guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        swipeRefreshLayout.setEnabled(true);
        // Connects the pull gesture to the view model's refresh and makes the spinner follow the
        // isRefreshing output.
        swipeRefresher = new SwipeRefresher(this, swipeRefreshLayout,
                viewModel.inputs::refresh,
                viewModel.outputs::isRefreshing);

        blockedListAdapter = new BlockedListAdapter(viewModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(blockedListAdapter);
    }

    private void bindToViewModel() {
        viewModel.outputs.blockedUsers()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(blockedListAdapter::setData);

        viewModel.outputs.blockedUserCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(integer -> {
                    // Locale.US keeps the digits Western; for example, a count of 4 becomes "4 "
                    // followed by the suffix text.
                    tvToolbarTitle.setText(String.format(Locale.US, "%s %s", integer, toolbarTitleSuffix));
                });

        viewModel.outputs.showProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showProfileActivity);

        viewModel.outputs.showUnblockConfirmationDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showUnblockConfirmationDialog);

        // Only non-empty messages reach showError; the empty ones are handled by the next
        // subscription.
        viewModel.errorMessages()
                .filter(s -> !s.isEmpty())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        // generic error
        viewModel.errorMessages()
                .filter(s -> s.isEmpty())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> genericErrors(null));

        // Throwable errors from the view model go straight to the base class's generic error
        // display.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);

        // Runs after all subscriptions and starts the first load of the block list.
        viewModel.inputs.refresh();
    }

    /**
     * Builds a minimal Person for the router with the blocked user's id, and adds the slug only
     * when the nested user object is present.
     */
    private void showProfileActivity(GwBlockedUser item) {
        final Person person = new Person();
        person.setId(item.getUserId());

        if (item.getUser() != null)
            person.setSlug(item.getUser().getSlug());

        // The string "blocked_users" is passed along as the source tag for the profile route.
        GWRouter.routeProfile(this, person, "blocked_users");
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so the view model always gets an
     * answer: true for unblock, false for cancel, together with the row's view holder.
     */
    private void showUnblockConfirmationDialog(final BlockedListItemViewHolder blockedListItemViewHolder) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.unblock_confirm_title))
                .setMessage(getString(R.string.unblock_confirm_message))
                .setPositiveButton(R.string.unblock,
                        (di, i) -> viewModel.inputs.onUnblockConfirmed(blockedListItemViewHolder, true))
                .setNegativeButton(R.string.cancel,
                        (di, i) -> viewModel.inputs.onUnblockConfirmed(blockedListItemViewHolder, false))
                .setCancelable(false)
                .show();
    }
}
