/*
 * Shows the list of users a person follows, with pull-to-refresh and paging, driven entirely by a
 * view model. onCreate binds views, then setUpView builds the refresher, adapter and paginator
 * before bindToViewModel subscribes, because those subscriptions push data into the adapter and
 * title. Each view model output is limited to the activity lifecycle and delivered on the UI
 * thread, and it updates the list, hashtags, count title or per-row follow state, or else opens a
 * profile, a dialog or an error. Callers build the launching intent with newInstance, which packs
 * the user id and hashtags as extras.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.domain.me.adapters.FollowingListAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.FollowingListActivityViewModel;
import org.solvoto.app.rx.domain.messenger.automessage.fragments.AutomatedMessageFragment;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(FollowingListActivityViewModel.class)
public class FollowingListActivity extends RxActivityLifeCycle<FollowingListActivityViewModel> {

    private static final String TAG = "FollowingListActivity";
    /**
     * Used alone as the title before any count arrives, then as the text after the count.
     */
    @BindString(R.string.following)
    String toolbarTitleSuffix;

    @BindView(R.id.header_text)
    TextView tvToolbarTitle;

    @BindView(R.id.following_list_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.following_list_rv)
    RecyclerView recyclerView;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    /**
     * Held for the activity's lifetime, but never read after setUpView builds it.
     */
    private SwipeRefresher swipeRefresher;

    private RecyclerViewPaginator recyclerViewPaginator;

    private FollowingListAdapter followingListAdapter;

    /**
     * Copying into a new ArrayList meets putStringArrayListExtra's type, and a null hashtags list
     * throws here. The screen-tracking event is sent while the intent is built, so it is recorded
     * even if the intent is never started.
     */
    public static Intent newInstance(Context context, long userId, List<String> hashtags) {
        Intent intent = new Intent(context, FollowingListActivity.class);
        intent.putExtra("org.solvoto.intent_activity_person_id", userId);
        intent.putStringArrayListExtra("org.solvoto.intent.person_hashtags", new ArrayList<>(hashtags));
        Injector.getAppComponent().provideSegmentManager().trackItem(new TrackScreen.Following(userId));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following_list);
        // Binding must come before setUpView, which reads every bound view.
        ButterKnife.bind(this);
        setUpView();
        // Must run after setUpView: a method reference such as
        // followingListAdapter::setFollowingList throws at once if the adapter is still null.
        bindToViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setUpView, and it behaves like the back
        // icon.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpView() {
        tvToolbarTitle.setText(toolbarTitleSuffix);
        // The support action bar is null when the theme has none. Its own title is hidden because
        // tvToolbarTitle shows the title instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        backIcon.setOnClickListener(view -> onBackPressed());

        swipeRefreshLayout.setEnabled(true);
        // The refresh gesture is tied to the view model's refresh input, and the spinner state to
        // its isRefreshing output.
        swipeRefresher = new SwipeRefresher(this, swipeRefreshLayout, viewModel.inputs::refresh, viewModel.outputs::isRefreshing);
        followingListAdapter = new FollowingListAdapter(viewModel);
        // Paging requests go to the view model's nextPage input, so the activity keeps no page
        // state itself.
        recyclerViewPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(followingListAdapter);
    }

    private void bindToViewModel() {
        viewModel.outputs.following()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(followingListAdapter::setFollowingList);

        viewModel.outputs.hashtags()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(followingListAdapter::setHashtags);

        // The title is the count, a space, then the suffix. For example, a count of 12 gives "12 "
        // followed by the following string.
        viewModel.outputs.followingCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(integer -> tvToolbarTitle.setText(String.format(Locale.US, "%s %s", integer, toolbarTitleSuffix)));

        // Each emission pairs a row's view holder with a flag, so one row can show progress while
        // its follow request runs.
        viewModel.outputs.updateFollowerViewHolderLoadingStatus()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::updateFollowerViewHolderLoadingStatus);

        viewModel.outputs.showProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showProfileActivity);

        // The empty error consumer stops an error on this stream from reaching RxJava's global
        // handler. The stream simply ends, and no more automated-message dialogs appear.
        viewModel.outputs.displayAutomatedMessage()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> AutomatedMessageFragment.newInstance(status)
                        .show(getSupportFragmentManager(), "AutomatedMessageFragment"), e -> {});

        // Error messages are split on emptiness: non-empty text is shown as is, and an empty
        // string falls through to the generic error below.
        viewModel.errorMessages()
                .filter(s -> !s.isEmpty())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        // An empty message means there is no text to show, so genericErrors is called with null.
        viewModel.errorMessages()
                .filter(String::isEmpty)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> genericErrors(null));

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);

        // This output is LiveData rather than Rx, observed with the activity as lifecycle owner,
        // and each value opens the followed-user bottom sheet.
        viewModel.getUserFollowed()
                .observe(FollowingListActivity.this, userAbstract ->
                        UserFollowedBottomSheetFragment.Companion.displayFollowBottomSheet(getSupportFragmentManager(), userAbstract));

    }


    /**
     * A null view holder is ignored. A true flag shows the updating UI, while false or null
     * restores the follow button UI.
     */
    private void updateFollowerViewHolderLoadingStatus(Pair<FollowListBaseViewHolder, Boolean> data) {
        FollowListBaseViewHolder followerViewHolder = data.first;
        if (followerViewHolder != null) {
            if (data.second != null && data.second) {
                followerViewHolder.bindStatusUpdatingUi();
            } else {
                followerViewHolder.bindFollowUi();
            }
        }
    }

    private void showProfileActivity(UserAbstract userAbstract) {
        // The "following_list" label tells the profile route where the user came from.
        GWRouter.routeProfile(FollowingListActivity.this, userAbstract, "following_list");
    }
}
