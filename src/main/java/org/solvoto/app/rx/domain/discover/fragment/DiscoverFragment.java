/*
 * Hosts the discover screen: a paged RecyclerView with a load-state footer, pull to refresh, and
 * navigation driven by view model events. onCreateView binds the views first and then creates the
 * adapter with viewModel.inputs as its delegate. Holder clicks therefore reach the view model and
 * come back as LiveData events that open activities. Paging data arrives through an Rx stream
 * disposed at DESTROY_VIEW, while the LiveData observers follow the view lifecycle owner.
 * Refreshes start from a swipe or from the view model's refresh-on-resume flag.
 */
package org.solvoto.app.rx.domain.discover.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;
import java.util.Objects;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.rx.base.adapters.LoadStateAdapter;
import org.solvoto.app.rx.base.arch.BaseFragment;
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel;
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity;
import org.solvoto.app.rx.domain.discover.adapters.PagingDiscoverAdapter;
import org.solvoto.app.rx.domain.discover.viewmodel.DiscoverViewModel;
import org.solvoto.app.rx.domain.hashtag.HashtagPageActivity;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresArchFragmentViewModel(DiscoverViewModel.class)
public class DiscoverFragment extends BaseFragment<DiscoverViewModel> {

    private PagingDiscoverAdapter discoverAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.discover_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindString(R.string.discover_error)
    String errorString;

    @BindView(R.id.loader)
    View loader;

    private Boolean refreshOnResume = false;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated with the themed inflater, so its views pick up MaterialAppTheme.
        inflater = setTheme(inflater, R.style.MaterialAppTheme);
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        // Binding must come before any use of recyclerView, loader, swipeRefreshLayout or
        // errorString below.
        ButterKnife.bind(this, view);

        discoverAdapter = new PagingDiscoverAdapter(viewModel.inputs, getActivity(),  this);

        // Only an insert that starts at position 0 scrolls the list back to the top; inserts
        // further down leave the scroll position alone.
        discoverAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0) {
                    Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(0);
                }
            }
        });

        // The footer adapter shows load states and receives the bound error string, which is why
        // binding happens first.
        recyclerView.setAdapter(discoverAdapter.withLoadStateFooter(
                new LoadStateAdapter(errorString))
        );

        viewModel.observable
                .compose(Transformers.observeForUI())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(discoverFeedItemPagingData -> {
                    Timber.d("VIEW: Submitting data to adapter...");
                    // Paging is bound to the view lifecycle, not the activity lifecycle.
                    discoverAdapter.submitData(getViewLifecycleOwner().getLifecycle(), discoverFeedItemPagingData);
                    // Hiding loader after first data fetch
                    if(loader.getVisibility() == View.VISIBLE) {
                        loader.setVisibility(View.GONE);
                    }
                    // This also ends the spinner started by the swipe listener below.
                    swipeRefreshLayout.setRefreshing(false);
                });

        viewModel.getOpenBannerLink()
                .observe(getViewLifecycleOwner(), deeplink -> {
                    ActivityExtensionKt.openDeepLink(requireActivity(), deeplink, new Source.Other("banner"));
                });

        viewModel.getShowLearnMore()
                .observe(getViewLifecycleOwner(), this::openLearnMore);

        viewModel.getOpenGroupsTab()
                .observe(getViewLifecycleOwner(), unused -> {
                    GwMessengerActivityStarter.activityChannelBrowse(getActivity(), null);
                });

        viewModel.getOpenOpportunitiesTab()
                .observe(getViewLifecycleOwner(), unused -> {
                    GwActivityStarter.activityOpportunity(getActivity());
                });

        viewModel.getOpenInvite()
                .observe(getViewLifecycleOwner(), unused -> {
                    GwActivityStarter.activityInvite(getActivity(), "discover");
                });

        viewModel.getOpenPeopleTab()
                .observe(getViewLifecycleOwner(), unused -> {
                    GwActivityStarter.activityPeople(getActivity());
                });
        // pair.second supplies the name and pair.first the slug for the challenge screen; the
        // value 25 is passed through as given.
        viewModel.getOpenExperience().observe(getViewLifecycleOwner(), pair -> {
            startActivity(ChallengeActivity.Companion.newInstance(getContext(),
                    pair.second.getName(),
                    pair.first.getSlug(),
                    25
            ));
        });

        viewModel.getRefreshOnResume()
                .observe(getViewLifecycleOwner(), needsArefresh -> {
                    // A true value triggers a paging refresh and then reports back through
                    // refreshedOnResume; a false value does nothing.
                    if (needsArefresh) {
                        discoverAdapter.refresh();
                        viewModel.inputs.refreshedOnResume();
                    }
                });

        viewModel.getVpScrollState()
                .observe(getViewLifecycleOwner(), state -> {
                    // Each scroll state is applied 300 ms after it arrives; only state 0 enables
                    // pull to refresh, and any other value disables it.
                    swipeRefreshLayout.postDelayed(
                            // Blocking pull to refresh when banner looping is scrolling is happening.
                            () -> swipeRefreshLayout.setEnabled(state == 0), 300);

                });

        // A swipe both reloads the pager and informs the view model.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            discoverAdapter.refresh();
            viewModel.inputs.pullToRefresh();
        });



        return view;
    }

    private void openLearnMore(String slug) {
        startActivity(HashtagPageActivity.newInstance(getActivity(), slug));
    }

    /**
     * Scans the list in order and returns the index of the first entry whose id equals the id of
     * me, or -1 when the list is null or has no match. For ids a, b, c and me with id b, it
     * returns 1. A null me or a null entry id throws NullPointerException.
     */
    public int findPosition(List<GwExperienceEntry> list, GwExperienceEntry me) {
        int index = 0;
        if (list != null)
            for (GwExperienceEntry entry : list) {
                if (entry.getId().equals(me.getId())) {
                    return index;
                }
                index++;
            }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("timber " + this.getClass().getCanonicalName());
        // Notifies the view model on each resume, then records a screen view named
        // discover_hashtag through the injected segment manager.
        viewModel.inputs.viewResumed();
        Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "discover_hashtag", null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
