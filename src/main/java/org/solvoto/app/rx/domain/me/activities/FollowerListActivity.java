/*
 * Shows a person's followers with pull-to-refresh, paging, a follower count in the header and
 * follow-status updates on each row. setUpView builds the swipe refresher, adapter and paginator
 * against FollowerListActivityViewModel, and bindToViewModel subscribes to that view model's
 * outputs. Data is reloaded in onResume rather than onCreate, so the list is refreshed each time
 * the screen comes back into view. Row actions go through the view model, which sends back profile
 * navigation, per-row loading states and automated-message dialogs.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.domain.me.adapters.FollowerListAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.FollowerListActivityViewModel;
import org.solvoto.app.rx.domain.messenger.automessage.fragments.AutomatedMessageFragment;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(FollowerListActivityViewModel.class)
public class FollowerListActivity extends RxActivityLifeCycle<FollowerListActivityViewModel> {
    private static final String TAG = "FollowerListActivity";
    // views
    @BindView(R.id.header_text)
    TextView tvToolbarTitle;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.follower_list_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.follower_list_rv)
    RecyclerView recyclerView;
    // strings
    @BindString(R.string.followers)
    String toolbarTitleSuffix;
    // adapters
    private FollowerListAdapter followerListAdapter;
    // helpers
    private SwipeRefresher swipeRefresher;
    private RecyclerViewPaginator recyclerViewPaginator;

    /**
     * The screen-tracking event is sent when the intent is built, not when the activity actually
     * opens.
     */
    public static Intent newInstance(final Context parent, final long personId) {
        Intent intent = new Intent(parent, FollowerListActivity.class);
        intent.putExtra("org.solvoto.intent_activity_person_id", personId);
        Injector.getAppComponent().provideSegmentManager().trackItem(new TrackScreen.Followers(personId));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_list);
        ButterKnife.bind(this);

        setUpView();
        bindToViewModel();
    }

    /**
     * onResume follows onCreate, so this also makes the first load; returning from a profile or
     * dialog loads again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    private void setUpView() {
        tvToolbarTitle.setText(toolbarTitleSuffix);
        // No toolbar is installed in this class, so this applies only if the theme supplies an
        // action bar; the header text and back icon serve as the visible bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        backIcon.setOnClickListener(view -> onBackPressed());

        swipeRefreshLayout.setEnabled(true);
        // Connects the pull gesture to refresh and shows the spinner while isRefreshing is true.
        swipeRefresher = new SwipeRefresher(this, swipeRefreshLayout,
                viewModel.inputs::refresh,
                viewModel.outputs::isRefreshing);

        followerListAdapter = new FollowerListAdapter(viewModel);
        // Reaching the end of the scrolled list calls nextPage; the pages that follow arrive
        // through followers().
        recyclerViewPaginator = new RecyclerViewPaginator(recyclerView,
                viewModel.inputs::nextPage, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(followerListAdapter);
    }

    private void bindToViewModel() {
        viewModel.outputs.followers()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((list) -> followerListAdapter.setData(list));

        viewModel.outputs.followerCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(integer -> {
                    // Locale.US keeps the number in ASCII digits; for example, 12 becomes "12 "
                    // followed by the followers suffix.
                    tvToolbarTitle.setText(String.format(Locale.US, "%s %s", integer, toolbarTitleSuffix));
                });


        // Each pair names a row and whether its follow action is still running, and the row's UI
        // is switched to match.
        viewModel.outputs.updateFollowerViewHolderLoadingStatus()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::updateFollowerViewHolderLoadingStatus);

        viewModel.outputs.showProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showProfileActivity);

        viewModel.outputs.displayAutomatedMessage()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status ->
                        AutomatedMessageFragment.newInstance(status)
                                .show(getSupportFragmentManager(), "AutomatedMessageFragment"), e -> {});

        // Non-empty strings are shown as they are; empty ones fall through to the generic error
        // below.
        viewModel.errorMessages()
                .filter(s -> !s.isEmpty())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        viewModel.errorMessages()
                .filter(s -> s.isEmpty())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> genericErrors(null));

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);
    }

    /**
     * A null holder is ignored. A Boolean.TRUE flag shows the updating UI, while false or null
     * restores the follow button UI.
     */
    private void updateFollowerViewHolderLoadingStatus(final Pair<FollowListBaseViewHolder, Boolean> viewHolderAndIsUpdating) {
        final FollowListBaseViewHolder holder = viewHolderAndIsUpdating.first;

        if (holder != null) {
            if (viewHolderAndIsUpdating.second != null && viewHolderAndIsUpdating.second.booleanValue())
                holder.bindStatusUpdatingUi();
            else
                holder.bindFollowUi();
        }
    }


    /**
     * The string "follower_list" is passed to the profile router as the source tag.
     */
    private void showProfileActivity(final UserAbstract item) {
        GWRouter.routeProfile(this, item, "follower_list");
    }

    /**
     * Opens the follow-request list through GwActivityStarter, which receives only this activity.
     */
    private void showFollowRequests(final Long personId) {
        GwActivityStarter.followRequestList(this);
    }
}
