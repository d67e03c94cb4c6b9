/*
 * Runs the main opportunities screen: it inflates and binds the layout, builds an adapter that
 * uses the view model as its delegate, and subscribes to the view model's outputs. Content streams
 * replace adapter sections, while navigation streams open other activities, tooltips or external
 * links. Swipe-to-refresh, a returning activity result and the first view creation all ask the
 * view model to reload. Resume and pause report visibility back to the view model.
 */
package org.solvoto.app.rx.domain.opportunity.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboarding.remote.activities.TabOnboardingActivity;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunitySavedListActivity;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityTypedListActivity;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitiesMainAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunitiesMainViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresFragmentViewModel(OpportunitiesMainViewModel.class)
public class OpportunitiesMainFragment extends RxFragmentLifeCycle<OpportunitiesMainViewModel> {

  /**
   * The save tooltip dismisses itself after 4000 ms if the user has not closed it first.
   */
  private static final int TOOLTIP_LIFETIME_MS = 4000;
  private static final String TAG = OpportunitiesMainFragment.class.getSimpleName();

  /**
   * These are filled by ButterKnife.bind in onCreateView and set back to null by the binding's
   * unbind.
   */
  @BindView(R.id.opty_rv) RecyclerView recyclerView;
  @BindView(R.id.opty_swipe_refresh) SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.topbar) AppBarLayout topBar;
  @BindView(R.id.actionBarBackAction) TextView tvBack;

  private OpportunitiesMainAdapter adapter;
  /**
   * Holds the refresher that links the swipe layout to the view model for as long as the fragment
   * lives.
   */
  private SwipeRefresher swipeRefresher;

  public static OpportunitiesMainFragment newInstance() {
    return new OpportunitiesMainFragment();
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    LayoutInflater themedInflater = setTheme(inflater, R.style.AppTheme);

    final View rootView =
        themedInflater.inflate(R.layout.fragment_opportunities_main, container, false);
    // Binding must come before setUpView, which reads every bound view.
    ButterKnife.bind(this, rootView);

    setUpView();
    // This must follow setUpView, because the subscriptions use adapter::… method references, and
    // a bound method reference on a null adapter throws at creation.
    bindToViewModel();

    // The first load is requested only after every output subscription is in place.
    viewModel.inputs.refresh();

    return rootView;
  }

  private void setUpView() {
    // The view model serves as the adapter's delegate, so row interactions go straight to view
    // model inputs.
    adapter = new OpportunitiesMainAdapter(viewModel, getString(R.string.search_hint_opportunities));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);

    swipeRefresher =
        new SwipeRefresher(
            this, swipeRefresh, viewModel.inputs::onSwipeToRefresh, viewModel.outputs::isRefreshing);

    // lift the top bar once the list has been scrolled
    topBar.setLiftable(true);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Lifts the bar while the list is scrolled and lowers it again when the list returns to
        // the top.
        if (recyclerView.canScrollVertically(-1)){
          topBar.setLifted(true);
        } else {
          topBar.setLifted(false);
        }
      }

    });

    tvBack.setOnClickListener(v -> getActivity().finish());
  }

  private void bindToViewModel() {
    // When an error has no message, the generic error string is shown instead.
    viewModel
        .genericErrors()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            error ->
                displaySnackbar(
                        error.getMessage() != null
                            ? error.getMessage()
                            : getString(R.string.error_generic))
                    .show());

    viewModel
        .errorMessages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(msg -> displaySnackbar(msg).show(), error -> {});

    // Each content stream below replaces one adapter section on the main thread.
    viewModel
        .outputs
        .jobs()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setJobs);

    viewModel
        .outputs
        .promotedAwards()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setPromotedAwards);

    viewModel
        .outputs
        .zipJobs()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setZipJobs);

    viewModel
        .outputs
        .hsOpportunities()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setHsOpportunities);

    viewModel
        .outputs
        .awards()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::setAwards);

    // to open screens
    viewModel
        .outputs
        .showJobsPreferences()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(jobsPreference -> showJobsPreferences());

    // The navigation streams from here on go through observeForUI before acting on the view.
    viewModel
        .outputs
        .showOpportunitiesPreferences()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aVoid -> showOpportunitiesPreferences());

    viewModel
        .outputs
        .showOpportunityListOfType()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(opportunityListOfType -> showOpportunityListOfType(opportunityListOfType));

    viewModel
        .outputs
        .showOpportunityDetails()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(opportunityDetails -> showOpportunityDetails(opportunityDetails));

    viewModel
        .outputs
        .openExternalUrl()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(externalUrl -> openExternalUrl(externalUrl));

    viewModel
        .outputs
        .showSavedOpportunities()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aBoolean -> showSavedOpportunities());

    viewModel
        .outputs
        .showOpportunitiesSearch()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aBoolean -> showOpportunitiesSearch());

    // The customize tooltip lives inside the adapter's rows, so showing and hiding it is handed to
    // the adapter.
    viewModel
        .outputs
        .showCustomizeOpportunitiesTooltip()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(callback -> adapter.showCustomizeOpportunitiesTooltip(callback));

    viewModel
        .outputs
        .hideCustomizeOpportunitiesTooltip()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aBoolean -> adapter.hideCustomizeOpportunitiesTooltip());

    viewModel
        .outputs
        .showSaveOpportunityTooltip()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(callback -> showSaveOpportunityTooltip(callback));

    viewModel
        .outputs
        .showFirstTimeScreen()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(callback -> showFirstTimeScreen(callback));

    viewModel
        .outputs
        .showSearch()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(search -> GwActivityStarter.opportunitySearchActivity(getActivity()));

  }

  /**
   * The flag is not read; the onboarding version and the activity alone decide the screen, and
   * requireActivity throws if the fragment is detached.
   */
  private void showFirstTimeScreen(Boolean onBoardingFTUX) {
    startActivity(TabOnboardingActivity.Companion.newInstanceForOpptyOnboarding(
            OnboardingUtils.getOnboardingVersion() ,requireActivity()));
  }

  private void showUniYpFirstTimeScreen(Boolean showFirstScreen) {}

  private void showOpportunitiesSearch() {
    if (getActivity() != null) {
      GwActivityStarter.opportunitySearchActivity(getActivity());
    }
  }

  private void showJobsPreferences() {
    if (getActivity() != null) {
      // The result comes back through onActivityResult, which reloads the list whatever the
      // outcome.
      GwActivityStarter.activityJobPreferencesWithResult(this, GwRequestCode.RQ_OPPORTUNITY_PREFS);
    }
  }

  private void showOpportunitiesPreferences() {
    if (getActivity() != null) {
      GwActivityStarter.activityUniversityPreferenceWithResult(this, GwRequestCode.RQ_OPPORTUNITY_PREFS);
    }
  }

  private void showOpportunityListOfType(String opportunityType) {
    if (getActivity() != null) {
      // Only zip jobs may carry their already-loaded list into the next screen; every other type
      // opens by type alone.
      if (opportunityType.equals("zip_job")) {
        viewModel
            .outputs
            .zipJobs()
            .take(1)
            .compose(bindToLifecycle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
              if (!list.isEmpty()) {
                // A list whose first entry has source "universia" is passed along as entries. An
                // empty list, or one from any other source, lets the activity load by type.
                if (list.get(0).getSource().equals("universia")) {

                  GwContentEntries contentEntries = new GwContentEntries(list);
                  startActivity(OpportunityTypedListActivity.newInstanceWithItems(getActivity(), opportunityType, contentEntries));

                } else
                  startActivity(OpportunityTypedListActivity.newInstance(getActivity(), opportunityType));

              } else
                startActivity(OpportunityTypedListActivity.newInstance(getActivity(), opportunityType));

            });

      } else
        startActivity(OpportunityTypedListActivity.newInstance(getActivity(), opportunityType));

    }
  }

  private void showOpportunityDetails(GwContent opportunityDetails) {
    if (getActivity() != null) {
      try {
        // Ids must parse as a long. A non-numeric id such as "abc" throws NumberFormatException,
        // and nothing opens.
        long opportunityId = Long.parseLong(opportunityDetails.getId());
        GwActivityStarter.activityRecommendedOpportunityDetailsWithId(getActivity(), opportunityId, 6);

      } catch (NumberFormatException ignored) { return; }
    }
  }

  private void openExternalUrl(String externalUrl) {
    // Any failure while opening the link, including a detached fragment, ends in the generic error
    // snackbar.
    try {
      ContentUtil.openExternalContent(
          Uri.parse(externalUrl), getActivity(), getActivity().getTheme());
    } catch (final Exception e) {
      displaySnackbar(getString(R.string.error_generic)).show();
    }
  }

  private void showSavedOpportunities() {
    if (getActivity() != null) {
      startActivity(OpportunitySavedListActivity.newInstance(getActivity()));
    }
  }

  private void showSaveOpportunityTooltip(
      final GwTooltip.OnTooltipDismissedListener callback) {
    // high schoolers get the tooltip on an award first, everyone else on a job first
    View targetTooltipItem;
    // findViewById returns the first matching row view currently in the RecyclerView, so the
    // tooltip attaches to whichever saved-button is found first.
    if (Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
      targetTooltipItem = recyclerView.findViewById(R.id.opty_award_item_tv_saved);
      if (targetTooltipItem == null) {
        // as fallback, try if there is a job available
        targetTooltipItem = recyclerView.findViewById(R.id.opty_list_item_tv_saved);
      }
    } else {
      targetTooltipItem = recyclerView.findViewById(R.id.opty_list_item_tv_saved);
      if (targetTooltipItem == null) {
        // as fallback, try if there is an award available
        targetTooltipItem = recyclerView.findViewById(R.id.opty_award_item_tv_saved);
      }
    }

    // check if there is a tooltip item available
    if (targetTooltipItem != null) {
      final GwTooltip tooltip =
          new GwTooltip.Builder(getContext())
              .anchorToView(targetTooltipItem, GwTooltip.AnchorLocation.Top)
              .gravitateToDirection(GwTooltip.TooltipGravity.Up)
              .tailLocation(GwBubbleContainerLayout.TailLocation.BottomRight)
              .content("SAVE_OPPORTUNITY")
              .centerTailOnAnchor(true)
              .dismissOnTouchOut(true)
              .build();
      // The view model's callback runs when the tooltip is dismissed, whether by touch or by the
      // timer.
      tooltip.show(callback);

      // The Handler posts to the calling thread's looper and force-dismisses the tooltip after
      // TOOLTIP_LIFETIME_MS.
      new Handler()
          .postDelayed(() -> tooltip.dismiss(true), TOOLTIP_LIFETIME_MS);
    } else {
      // With no row to anchor to, dismissal is reported at once with a null tooltip.
      callback.onTooltipDismissed(null);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Timber.d("is fragment visible onresume");
    // Visibility is reported as true on resume and false on pause, so the view model always sees
    // the latest state.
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
    // Every activity result reloads, whatever its request or result code.
    viewModel.onSwipeToRefresh();
  }
}
