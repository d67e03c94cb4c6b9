/*
 * Shows the notification center as a paginated, pull-to-refresh list and turns view model events
 * into screen navigation. onCreateView binds the views, builds the adapter, swipe refresher and
 * paginator, then subscribes to each view model output on the main thread, bound to the fragment
 * lifecycle, and finally asks for the first load through onReload. The adapter is given the view
 * model, so row actions go back into the view model and return as outputs that the private show
 * and open methods below turn into activity starts. onResume and onPause report visibility to the
 * view model, and the settings button calls its handler directly.
 */
package org.solvoto.app.rx.domain.notificationCenter.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity;
import org.solvoto.app.rx.domain.me.activities.ProfileViewsActivity;
import org.solvoto.app.rx.domain.notificationCenter.adapter.NotificationCenterAdapter;
import org.solvoto.app.rx.domain.notificationCenter.viewmodels.NotificationCenterFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;

/**
 * The annotation names NotificationCenterFragmentViewModel, the type of the inherited viewModel
 * field that every subscription and helper below reads.
 */
@RequiresFragmentViewModel(NotificationCenterFragmentViewModel.class)
public class NotificationCenterFragment extends RxFragmentLifeCycle<NotificationCenterFragmentViewModel> {

    private static final String TAG = "NotificationCenterActivity";

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.topbar)
    AppBarLayout topBar;

    @BindView(R.id.notif_loader)
    SpinKitView loadingIndicatorView;

    @BindView(R.id.actionBarBackAction)
    TextView tvBack;

    /**
     * The adapter is created in setUpRecyclerView; the refresher and paginator are kept in fields
     * and set to null in onDestroy.
     */
    private NotificationCenterAdapter adapter;
    private SwipeRefresher swipeRefresher;
    private RecyclerViewPaginator rvPaginator;

    public static NotificationCenterFragment newInstance() {
        return new NotificationCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_notification_center, container, false);
        // Binding has to come before the setUp calls and setLoadingUiVisible, which read
        // recyclerView, swipeRefreshLayout and loadingIndicatorView and would find them null
        // otherwise.
        ButterKnife.bind(this, view);
        setLoadingUiVisible(true);
        // The adapter has to exist before the notificationList and onNotificationDeleted
        // subscriptions below can deliver items, because those handlers call it without a null
        // check.
        setUpRecyclerView();
        setUpSwipeRefresher();
        setUpPaginator();

        // Both error streams end in a snackbar: genericErrors carries exceptions, whose message is
        // shown, and errorMessages carries text that is shown as it is.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> displaySnackbar(s).show());

        // Drives the spinner directly, so a true value shows it and a false value hides it.
        viewModel.outputs.isNotificationCenterLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::setLoadingUiVisible);

        viewModel.outputs.showFooter()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(parameters -> {
                    // The null guard drops footer parameters that arrive while no adapter is set.
                    if (adapter != null) adapter.configureFooter(parameters);
                });

        viewModel.outputs.notificationList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // A null list is ignored, so the rows already shown stay on screen.
                    if (list != null) adapter.setNotifications(list);
                });

        viewModel.outputs.onNotificationDeleted()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(notification -> {
                    // The row is removed at once. After 400 ms the refresh spinner is shown and
                    // onReload runs, so a deleted item disappears immediately and a full reload
                    // follows shortly after.
                    adapter.removeNotification(notification);
                    new Handler().postDelayed(() -> {
                        // A screen left within those 400 ms has released its view model: no reload.
                        if (viewModel == null) return;
                        // Refresh view
                        swipeRefreshLayout.setRefreshing(true);
                        viewModel.inputs.onReload();
                    }, 400);
                });
        // Each output from here on maps to one private navigation method below; lambdas written as
        // b -> ignore the emitted value and only react to the event.
        viewModel.outputs.showCurrentUserFollowerList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(b -> showCurrentUserFollowerList());

        viewModel.showCurrentUserProfileViews()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(b -> showCurrentUserProfileViews());

        viewModel.showOpportunityDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showOpportunityDetails);

        viewModel.showChatScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showChatScreen);

        viewModel.showChannelMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showChannelMessage);

        viewModel.showThreadMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showThreadMessage);

        viewModel.showChannelInvitations()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(b -> showChannelInvitations());

        viewModel.showChannelRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showChannelRequests);
        viewModel.outputs.showNotificationSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(b -> showNotificationSettings());
        viewModel.outputs.showUserExperience()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showUserExperience);

        viewModel.outputs.showUserExperienceComments()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showUserExperienceComments);

        viewModel.outputs.showUserExperienceById()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showUserExperienceById);

        viewModel.outputs.showUserExperienceCommentsById()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showUserExperienceCommentsById);
        viewModel.outputs.showUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showUserProfile);
        viewModel.outputs.openCtaLink()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::openCtaLink);

        viewModel.outputs.openWallet()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(b -> openWallet());
        viewModel.outputs.openWalletTransaction()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::openWalletTransaction);
        // Show loading indicator
        setLoadingUiVisible(true);

        // Lift the top bar only while the list is scrolled away from the top
        topBar.setLiftable(true);
        // The lifted state is recomputed on every scroll. canScrollVertically(-1) is false only
        // when the list is at its very top, so the bar lies flat there and is lifted as soon as
        // any content sits above the viewport.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!recyclerView.canScrollVertically(-1)) {
                    topBar.setLifted(false);
                } else {
                    topBar.setLifted(true);
                }
            }
        });

        // The back action finishes the whole host activity, not only this fragment.
        tvBack.setOnClickListener(v -> getActivity().finish());
        // First load
        viewModel.inputs.onReload();

        return view;
    }

    /**
     * Both wallet routes tag the launch with the RewardNotification source; openWalletTransaction
     * also passes the transaction id so the wallet opens on that entry.
     */
    private void openWallet() {
        startActivity(WalletActivity.Companion.newInstance(requireContext(), (Source.RewardNotification.INSTANCE)));
    }

    private void openWalletTransaction(long id) {
        startActivity(WalletActivity.Companion.newInstanceTransactionId(requireContext(), id, (Source.RewardNotification.INSTANCE)));
    }

    @Override
    public void onDestroy() {
        // Drops the refresher and paginator references before the base class destroy runs.
        if (swipeRefresher != null) swipeRefresher = null;
        if (rvPaginator != null) rvPaginator = null;
        super.onDestroy();
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden spinner also gives up its layout space.
     */
    private void setLoadingUiVisible(boolean isLoading) {
        int visibility = isLoading ? View.VISIBLE : View.GONE;
        loadingIndicatorView.setVisibility(visibility);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(llm);
        // The adapter receives the view model so that row actions reach its inputs; the true flag
        // is passed as it stands.
        adapter = new NotificationCenterAdapter(viewModel, true);
        recyclerView.setAdapter(adapter);
    }

    private void setUpSwipeRefresher() {
        // SwipeRefresher receives onReload as the refresh action and isNotificationCenterLoading
        // as the loading source, both as method references on this fragment's view model.
        swipeRefresher = new SwipeRefresher(this, swipeRefreshLayout,
                viewModel.inputs::onReload,
                viewModel.outputs::isNotificationCenterLoading
        );
    }

    private void setUpPaginator() {
        // The paginator is tied to recyclerView and gets onLoadMore as the callback for loading
        // the next page; the true flag is passed as it stands.
        rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::onLoadMore, true);
    }

    /**
     * The method is package-private because the generated binding class calls it directly from its
     * click listener, and ButterKnife cannot reach private handlers.
     */
    @OnClick(R.id.btn_notif_settings)
    void showNotificationSettings() {
        // "notification_center" is the same source label that the profile route, the chat screen
        // and screen tracking use in this fragment.
        GwActivityStarter.activityPunoSettings(getContext(), "notification_center");
    }

    private void showCurrentUserFollowerList() {
        // Opens the follower list of the signed-in user, identified only by the id from
        // Injector.getUserId.
        startActivity(FollowerListActivity.newInstance(getContext(), Injector.getUserId()));
    }

    private void showCurrentUserProfileViews() {
        // Profile views need the full Person of the signed-in user, so it is read from the app
        // component instead of being passed in by the view model.
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        startActivity(ProfileViewsActivity.newInstance(getContext(), person));
    }

    private void showUserProfile(Person person) {
        GWRouter.routeProfile(requireContext(), person, "notification_center");
    }

    private void showUserExperience(GwExperienceEntry experienceEntryBooleanPair) {
        GwExperienceEntry experienceEntry = experienceEntryBooleanPair;
        // The entry is routed as it is, with the same constant 16 that the other experience routes
        // use.
        GwActivityStarter.routeExperienceActivity(requireActivity(), experienceEntry, 16);
    }

    private void showUserExperienceComments(Pair<GwExperienceEntry, Long> experienceEntryLongPair) {
        GwExperienceEntry experienceEntry = experienceEntryLongPair.first;
        GwActivityStarter.routeExperienceActivity(getActivity(), experienceEntry, 16);
    }

    /**
     * The id-based variants route by the experience id alone, taken from the first element of the
     * pair or triple.
     */
    private void showUserExperienceById(Pair<Long, Boolean> longBooleanPair) {
        GwActivityStarter.routeExperienceActivityFromId(getActivity(), longBooleanPair.first, 16);
    }

    private void showUserExperienceCommentsById(Triple<Long, Boolean, Long> longBooleanLongTriple) {
        GwActivityStarter.routeExperienceActivityFromId(getActivity(), longBooleanLongTriple.getFirst(), 16);
    }

    private void showOpportunityDetails(GwCareerOpportunity op) {
        // Only the opportunity id is passed on, together with the constant 14.
        GwActivityStarter.activityRecommendedOpportunityDetailsWithId(getActivity(), op.getId(), 14);
    }

    private void showChatScreen(Long threadId) {
        // The channel is opened by thread id only, with null in the channel object position.
        GwMessengerActivityStarter.activityMessengerChannel(getContext(), null, threadId,  "notification_center");
    }

    private void showChannelMessage(Pair<Long, Long> channelChatId) {
        // The pair's first and second values are passed in that order after the null channel
        // object.
        GwMessengerActivityStarter.activityMessengerChannel(getContext(), null, channelChatId.first, channelChatId.second,  "notification_center");
    }

    private void showThreadMessage(Pair<Long, Long> threadIdChatId) {
        // A new GWThread carrying only the id from the pair's first value is built for the
        // messenger starter, and the pair's second value is passed as the last argument.
        GWThread thread = new GWThread();
        thread.set_id(threadIdChatId.first);
        GwMessengerActivityStarter.activityMessengerThread(getContext(), thread, null, null, threadIdChatId.second);
    }

    private void showChannelInvitations() {
        GwMessengerActivityStarter.activityChannelInvitation(getContext());
    }

    private void showChannelRequests(Long channelId) {
        GwMessengerActivityStarter.activityMembershipRequest(getActivity(), channelId);
    }

    /**
     * Links that pass the deep link or share URL check are parsed and routed inside the app,
     * tagged with the NotificationCenter source. Any other link, and any exception thrown while
     * checking, parsing or routing, falls back to opening the link externally. For example, a
     * plain web link that fails the check opens in an external viewer.
     */
    private void openCtaLink(String ctaLink) {
        try {
            if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(ctaLink)) {
                ArrayList<String> ctaLinkParsed = DeepLinkUtils.parseDeepLink(getContext(), ctaLink);
                GWRouter.Companion.routeDeeplinkWithContext(
                        ctaLink,
                        ctaLinkParsed,
                        requireContext(),
                        requireActivity(),
                        Injector.getAppComponent().provideCurrentUser(),
                        "notification",
                        Source.NotificationCenter.INSTANCE
                );
            } else {
                ContentUtil.openExternalContent(Uri.parse(ctaLink), requireActivity());
            }
        } catch (Exception e) {
            ContentUtil.openExternalContent(Uri.parse(ctaLink), requireActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onShow and onHide bracket the time the screen is in the foreground, and each resume also
        // records a screen view named "notification_center".
        viewModel.inputs.onShow(true);
        Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "notification_center", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.inputs.onHide(true);
    }
}
