/*
 * Shows an opportunities home screen as one scrolling list built from a ConcatAdapter: a search
 * row, an optional row of top buttons, six opportunity sections (one per type) and an empty-state
 * row. onCreateView binds the views, assembles the adapters, subscribes to the view model's
 * outputs and only then asks for a refresh, so the subscriptions are in place before the first
 * load is requested. Each list stream goes through addOpportunities, which fills one section with
 * at most three items and then decides which helper rows are shown. Navigation events from the
 * view model open other screens, and clicks reported by the adapters' delegate callbacks are
 * passed back to the view model as inputs.
 */
package org.solvoto.app.clean_feature.opportunities.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.clean_feature.opportunities.domain.model.MapperKt;
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.EmptyAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.SearchAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.TopButtonsAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.Award;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.HSOpportunity;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.Job;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.PromotedAward;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.YomaOpportunity;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType.ZipJob;
import org.solvoto.app.clean_feature.opportunities.presentation.old.OpportunityTypedListActivity;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.onboarding.remote.activities.TabOnboardingActivity;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunitySavedListActivity;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout.TailLocation;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.rx.widget.tooltip.GwTooltip.AnchorLocation;
import org.solvoto.app.rx.widget.tooltip.GwTooltip.TooltipGravity;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

import static org.solvoto.app.clean_feature.opportunities.domain.model.MapperKt.toGwContent;

/**
 * The fragment acts as the delegate for the search, top-buttons and opportunity adapters, so every
 * click in a row comes back here and is forwarded to the view model.
 */
@RequiresFragmentViewModel(OpportunitiesMainViewModel.class)
public class OpportunitiesMainFragment extends RxFragmentLifeCycle<OpportunitiesMainViewModel>
        implements SearchAdapter.Delegate, TopButtonsAdapter.Delegate, OpportunitiesAdapter.Delegate {

    @BindView(R.id.opty_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.opty_rv)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    AppBarLayout topBar;
    @BindView(R.id.actionBarBackAction)
    TextView tvBack;

    /**
     * The order of the child adapters in here is the order of the rows on screen.
     */
    private ConcatAdapter concatAdapter = new ConcatAdapter();

    private SearchAdapter searchAdapter = new SearchAdapter(null, this);
    private TopButtonsAdapter topButtonAdapter = new TopButtonsAdapter(this);
    /**
     * This adapter is attached only while every opportunity section has zero items.
     */
    private EmptyAdapter emptyAdapter = new EmptyAdapter();

    private SwipeRefresher swipeRefresher;
    private static final String TAG = OpportunitiesMainFragment.class.getSimpleName();
    /**
     * A shown save tooltip is dismissed after 4000 ms, that is 4 seconds.
     */
    private static final int TOOLTIP_LIFETIME_MS = 4000;
    /**
     * The job-preferences and university-preferences screens share this request code, and
     * onActivityResult does not check it.
     */
    private static final int INTENT_EDIT_JOB_PREFERENCES = 3242;

    /**
     * The list order sets the order of the sections, and getAdapter falls back to the first entry,
     * which is the Yoma section.
     */
    List<OpportunitiesAdapter> opportunitiesAdapters = Arrays.asList(
            new OpportunitiesAdapter(YomaOpportunity.INSTANCE, true, true,this),
            new OpportunitiesAdapter(Job.INSTANCE, true, true, this),
            new OpportunitiesAdapter(PromotedAward.INSTANCE, true, true, this),
            new OpportunitiesAdapter(ZipJob.INSTANCE, true, true, this),
            new OpportunitiesAdapter(HSOpportunity.INSTANCE, true, true, this),
            new OpportunitiesAdapter(Award.INSTANCE, true, true, this)
    );

    public static OpportunitiesMainFragment newInstance() {
        return new OpportunitiesMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated with a themed inflater so that AppTheme applies whatever theme
        // the host uses.
        final LayoutInflater themedInflater = setTheme(inflater, R.style.AppTheme);
        final View view = themedInflater.inflate(R.layout.fragment_opportunities_main, container, false);

        // Binding has to come before setUpView, because that method uses the bound views, which
        // are null until this call.
        ButterKnife.bind(this, view);
        setUpView();
        bindToViewModel();
        viewModel.inputs.refresh();
        return view;
    }

    private void setUpView() {
        // The initial row order is search, top buttons, then the six sections. The top buttons may
        // be removed later and put back at index 1.
        concatAdapter.addAdapter(searchAdapter);
        concatAdapter.addAdapter(topButtonAdapter);
        for (OpportunitiesAdapter adapter : opportunitiesAdapters) {
            concatAdapter.addAdapter(adapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(concatAdapter);
        // The refresher is given the swipe action and the refreshing state, so the spinner follows
        // the view model instead of the gesture alone.
        swipeRefresher = new SwipeRefresher(this, swipeRefresh,
                viewModel.inputs::onSwipeToRefresh, viewModel.outputs::isRefreshing);

        topBar.setLiftable(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true once the list has moved away from its top. This
                // listener only ever lifts the app bar and never lowers it.
                if (recyclerView.canScrollVertically(-1)) {
                    topBar.setLifted(true);
                }
            }
        });
        tvBack.setOnClickListener(v -> {
            // The back label closes the whole host activity, not just this fragment.
            getActivity().finish();
        });
    }

    private void bindToViewModel() {
        // Every subscription composes bindToLifecycle, so it ends with the fragment's lifecycle.
        // The list streams observe on the main thread because they change adapters.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> displaySnackbar(error.getMessage() != null ? error.getMessage() : getString(R.string.error_generic)).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> displaySnackbar(message).show(), throwable -> {
                });

        // No stream feeds the Yoma section directly; it is filled only by the routing in
        // addOpportunities.
        viewModel.outputs.jobs()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addOpportunities(Job.INSTANCE, list));

        viewModel.outputs.promotedAwards()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addOpportunities(PromotedAward.INSTANCE, list));

        viewModel.outputs.zipJobs()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addOpportunities(ZipJob.INSTANCE, list));

        viewModel.outputs.hsOpportunities()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addOpportunities(HSOpportunity.INSTANCE, list));

        viewModel.outputs.awards()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addOpportunities(Award.INSTANCE, list));

        viewModel.outputs.showJobsPreferences()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> showJobsPreferences());

        viewModel.outputs.showOpportunitiesPreferences()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> showOpportunitiesPreferences());

        viewModel.outputs.showOpportunityListOfType()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showOpportunityListOfType);

        viewModel.outputs.showOpportunityDetails()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showOpportunityDetails);

        viewModel.outputs.openExternalUrl()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::openExternalUrl);

        viewModel.outputs.showSavedOpportunities()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> showSavedOpportunities());

        viewModel.outputs.showOpportunitiesSearch()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> showOpportunitiesSearch());

        viewModel.outputs.showCustomizeOpportunitiesTooltip()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(listener -> {
                    // The tooltip is shown only while the top-buttons row is attached, because the
                    // row it points at is not in the list otherwise.
                    if (concatAdapter.getAdapters().contains(topButtonAdapter)) {
                        topButtonAdapter.showCustomizeOpportunitiesTooltip(listener);
                    }
                });

        viewModel.outputs.hideCustomizeOpportunitiesTooltip()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> {
                    if (concatAdapter.getAdapters().contains(topButtonAdapter)) {
                        topButtonAdapter.hideCustomizeOpportunitiesTooltip();
                    }
                });

        viewModel.outputs.showSaveOpportunityTooltip()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showSaveOpportunityTooltip);

        viewModel.outputs.showFirstTimeScreen()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showFirstTimeScreen);

        viewModel.outputs.showSearch()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> GwActivityStarter.opportunitySearchActivity(getActivity()));

    }

    /**
     * Decides which section receives a list by looking only at its first item. For example, if
     * zipJobs emits two items and the first is Yoma content, both go to the Yoma section and the
     * ZipJob section stays as it was. An empty list goes to its own type's section and clears it.
     * After the submit, the helper rows are recalculated.
     */
    private void addOpportunities(OpportunityType type, List<GwContent> opportunities) {
        // check list content is yoma or not
        // a yoma list goes to the yoma adapter whatever its type
        if (!opportunities.isEmpty() && opportunities.get(0).isYomaContent()) {
            getAdapter(YomaOpportunity.INSTANCE).submitList(getOpportunities(opportunities));
        } else {
            getAdapter(type).submitList(getOpportunities(opportunities));
        }
        updateConcatAdapter();
    }

    private OpportunitiesAdapter getAdapter(OpportunityType type) {
        // Types are compared by identity, which works because each type is a singleton INSTANCE. A
        // type with no matching section falls back to the Yoma section.
        return opportunitiesAdapters.stream()
                .filter(adapter -> adapter.getType() == type)
                .findFirst().orElse(opportunitiesAdapters.get(0));
    }

    /**
     * Recalculates the empty row and the top buttons from the sections' current item counts. For
     * example, if only the Yoma section has two items, isAllEmpty is false and hasNonYomaItems is
     * false, so the empty row is removed and the top buttons are removed too. If the Job section
     * has one item, the top buttons are shown.
     */
    private void updateConcatAdapter() {
        boolean isAllEmpty = true;
        boolean hasNonYomaItems = false;
        for (OpportunitiesAdapter adapter : opportunitiesAdapters) {
            if (adapter.getItemCount() != 0) {
                isAllEmpty = false;
                if (adapter.getType() != YomaOpportunity.INSTANCE) {
                    hasNonYomaItems = true;
                }
            }
        }
        if (isAllEmpty && !concatAdapter.getAdapters().contains(emptyAdapter)) {
            // The empty row is appended, so it comes after every section.
            concatAdapter.addAdapter(emptyAdapter);
        } else if (!isAllEmpty && concatAdapter.getAdapters().contains(emptyAdapter)) {
            concatAdapter.removeAdapter(emptyAdapter);
        }
        if (hasNonYomaItems && !concatAdapter.getAdapters().contains(topButtonAdapter)) {
            // Index 1 places the top buttons directly after the search row at index 0. No shown
            // code removes the search row.
            concatAdapter.addAdapter(1, topButtonAdapter);
        } else if (!hasNonYomaItems && concatAdapter.getAdapters().contains(topButtonAdapter)) {
            concatAdapter.removeAdapter(topButtonAdapter);
        }
    }

    private static List<Opportunity> getOpportunities(List<GwContent> contents) {
        return contents.stream()
                .limit(3)
                .map(MapperKt::toOpportunity)
                .collect(Collectors.toList());
    }

    private void showUniYpFirstTimeScreen(Boolean show) {
    }

    /**
     * Every emission starts the onboarding screen for the active onboarding version, whatever
     * value the flag has.
     */
    private void showFirstTimeScreen(Boolean show) {
        String activeVersion = OnboardingUtils.getOnboardingVersion();
        Intent intent = TabOnboardingActivity.Companion.newInstanceForOpptyOnboarding(activeVersion, requireActivity());
        startActivity(intent);
    }

    private void showOpportunitiesSearch() {
        if (getActivity() != null) {
            GwActivityStarter.opportunitySearchActivity(getActivity());
        }
    }

    private void showJobsPreferences() {
        if (getActivity() != null) {
            // The result comes back to this fragment's onActivityResult, which then reloads the
            // data.
            GwActivityStarter.activityJobPreferencesWithResult(this, INTENT_EDIT_JOB_PREFERENCES);
        }
    }

    private void showOpportunitiesPreferences() {
        if (getActivity() != null) {
            GwActivityStarter.activityUniversityPreferenceWithResult(this, INTENT_EDIT_JOB_PREFERENCES);
        }
    }

    /**
     * Only "zip_job" gets special handling. It subscribes to zipJobs() again and opens the list
     * screen once, on the first emission of that stream. A "universia" source on the first item passes the
     * loaded items along; any other source, or an empty list, opens the screen by type only.
     */
    private void showOpportunityListOfType(String type) {
        if (getActivity() != null) {
            if (type.equals("zip_job")) {
                viewModel.outputs.zipJobs()
                        .take(1)
                        .compose(bindToLifecycle())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            if (!list.isEmpty()) {
                                String listName = list.get(0).getSource();
                                if (listName.equals("universia")) {
                                    GwContentEntries gwContentEntries = new GwContentEntries(list);
                                    startActivity(OpportunityTypedListActivity.newInstanceWithItems(getActivity(), type, gwContentEntries));
                                } else {
                                    startActivity(OpportunityTypedListActivity.newInstance(getActivity(), type));
                                }
                            } else {
                                startActivity(OpportunityTypedListActivity.newInstance(getActivity(), type));
                            }
                        });
            } else {
                startActivity(OpportunityTypedListActivity.newInstance(getActivity(), type));
            }
        }
    }

    private void showOpportunityDetails(GwContent opportunity) {
        if (getActivity() != null) {
            try {
                // The id must parse as a long. A non-numeric id is caught and nothing opens.
                long opportunityId = Long.parseLong(opportunity.getId());
                GwActivityStarter.activityRecommendedOpportunityDetailsWithId(getActivity(), opportunityId, 6);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    private void openExternalUrl(String url) {
        // Any failure, whether in parsing or in opening the content, is reported as the generic
        // error snackbar instead of being thrown.
        try {
            final Uri uri = Uri.parse(url);
            ContentUtil.openExternalContent(uri, getActivity(), getActivity().getTheme());
        } catch (Exception ex) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

    private void showSavedOpportunities() {
        if (getActivity() != null) {
            startActivity(OpportunitySavedListActivity.newInstance(getActivity()));
        }
    }

    /**
     * Looks for a save label to anchor the tooltip to. High schoolers get the award item's label
     * first, and everyone else gets the list item's label first; each then falls back to the other
     * kind. findViewById searches only the rows currently attached to the RecyclerView.
     */
    private void showSaveOpportunityTooltip(GwTooltip.OnTooltipDismissedListener listener) {
        View savedView;
        final boolean isHighSchooler = Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler();
        if (isHighSchooler) {
            savedView = recyclerView.findViewById(R.id.opty_award_item_tv_saved);
            if (savedView == null) {
                savedView = recyclerView.findViewById(R.id.opty_list_item_tv_saved);
            }
        } else {
            savedView = recyclerView.findViewById(R.id.opty_list_item_tv_saved);
            if (savedView == null) {
                savedView = recyclerView.findViewById(R.id.opty_award_item_tv_saved);
            }
        }

        if (savedView != null) {
            final GwTooltip tooltip = new GwTooltip.Builder(getContext())
                    .anchorToView(savedView, AnchorLocation.Top)
                    .gravitateToDirection(TooltipGravity.Up)
                    .tailLocation(TailLocation.BottomRight)
                    .content("SAVE_OPPORTUNITY")
                    .centerTailOnAnchor(true)
                    .dismissOnTouchOut(true)
                    .build();

            tooltip.show(listener);
            // The Handler posts to the looper of the calling thread, and the tooltip is dismissed
            // 4000 ms later unless it has already been dismissed.
            new Handler().postDelayed(() -> tooltip.dismiss(true), TOOLTIP_LIFETIME_MS);
        } else {
            // If neither label is on screen, the listener is called at once with null, so whatever
            // waits for the dismissal can still go on.
            listener.onTooltipDismissed(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("is fragment visible onresume");
        // The view model is told the fragment is visible between onResume and onPause, and onPause
        // sets it back to false.
        viewModel.inputs.setFragmentVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("is fragment visible onpause");
        viewModel.inputs.setFragmentVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity triggers a refresh, whatever the request or result code.
        viewModel.onSwipeToRefresh();
    }

    @Override
    public void onSearch() {
        viewModel.onSearchClicked();
    }

    @Override
    public void onSavedClicked() {
        viewModel.onSavedButtonClicked();
    }

    @Override
    public void onPreferencesClicked() {
        viewModel.onPreferencesButtonClicked();
    }

    @Override
    public void onRecommendedItemClicked(Opportunity data) {
        // Opportunity items are turned back into GwContent before they reach the view model, which
        // works on that type.
        viewModel.onRecommendedContentClicked(toGwContent(data));
    }


    @Override
    public void onTrackItem(TrackItem trackItem) {
        viewModel.trackItem(trackItem);
    }

    @Override
    public void onAwardItemClicked(Opportunity data) {
        viewModel.onOpportunityAwardClicked(toGwContent(data));
    }


    @Override
    public void onItemSaveClicked(Opportunity data) {
        viewModel.onSaveOpportunityItemClicked(toGwContent(data));
    }
    @Override
    public void onViewAllClicked(OpportunityType type) {
        // Each section type has its own "view all" action in the view model. A type that is not
        // listed does nothing.
        if (type.equals(Job.INSTANCE)) {
            viewModel.onViewAllJobsButtonClicked();
        } else if (type.equals(ZipJob.INSTANCE)) {
            viewModel.onViewAllZipJobsButtonClicked();
        } else if (type.equals(HSOpportunity.INSTANCE)) {
            viewModel.onViewAllHsOpportunitiesButtonClicked();
        } else if (type.equals(Award.INSTANCE)) {
            viewModel.onViewAllAwardsButtonClicked();
        } else if (type.equals(PromotedAward.INSTANCE)) {
            viewModel.onViewAllPromotedAwardsButtonClicked();
        } else if (type.equals(YomaOpportunity.INSTANCE)) {
            viewModel.onViewAllYomaOpportunitiesButtonClicked();
        }
    }

    @Override
    public void onParticipateClicked(Opportunity opportunity) {
        // Boolean.TRUE.equals treats a null Yoma flag as false. Yoma content whose owner has a
        // reward first shows a pop-up, and the URL opens only from its callback. Every other item
        // opens the owner's URL directly. requireNonNull throws if the owner is null.
        if (Boolean.TRUE.equals(opportunity.isYomaContent()) && Objects.requireNonNull(opportunity.getOwner()).getZltoReward() != null) {
            YomaOpportunityPopUp yomaOpportunityPopUp = new YomaOpportunityPopUp(getActivity(), () -> {
                openExternalUrl(Objects.requireNonNull(opportunity.getOwner()).getUrl());
                return Unit.INSTANCE;
            });
            yomaOpportunityPopUp.show();
        } else {
            openExternalUrl(Objects.requireNonNull(opportunity.getOwner()).getUrl());
        }
    }
}
