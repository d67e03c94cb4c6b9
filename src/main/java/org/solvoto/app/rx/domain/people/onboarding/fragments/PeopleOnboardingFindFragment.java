/*
 * Fragment for the "find" step of people onboarding. It inflates its layout under AppTheme, binds
 * views, and builds a PeopleOnboardingFindAdapter from the view model's inputs and the current
 * user's high-school flag. It then routes the view model's school, university, work and interest
 * outputs into the adapter, the onboarding version into the title and description, and button
 * clicks back into the inputs. openActivity emits a (search term, id) pair that routeActivity
 * turns into the matching add screen, with optional screen tracking.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.emoji.text.EmojiCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingFindAdapter;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingFindViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresFragmentViewModel(PeopleOnboardingFindViewModel.class)
public class PeopleOnboardingFindFragment
    extends BaseOnboardingFragment<PeopleOnboardingFindViewModel> {

  private LinearLayoutManager manager;
  private PeopleOnboardingFindAdapter adapter;

  @BindView(R.id.people_find_onboarding_rv) RecyclerView recyclerView;
  @BindView(R.id.onboarding_left_button) TextView btnNotNow;
  @BindView(R.id.onboarding_right_button) TextView btnCta;
  @BindView(R.id.people_onboarding_tv_title) TextView tvTitle;
  @BindView(R.id.onboarding_bottom_view) View onboardingBottomView;

  /**
   * Stores the tab and the onboarding version in the arguments bundle under fixed keys, so
   * instances should be created through this method.
   */
  public static PeopleOnboardingFindFragment newInstance(String onboardingVersion, String tab) {
    PeopleOnboardingFindFragment fragment = new PeopleOnboardingFindFragment();
    Bundle bundle = new Bundle();
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab);
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view returned by super is discarded; this method returns its own inflated layout.
    super.onCreateView(inflater, container, savedInstanceState);

    LayoutInflater themeInflater = setTheme(inflater, R.style.AppTheme);
    View view = themeInflater.inflate(R.layout.fragment_people_onboarding_find, container, false);
    // Must run before any bound field is touched below, or recyclerView, the buttons and tvTitle
    // would still be null.
    ButterKnife.bind(this, view);


    // Read once here for the adapter; configureUi reads the same flag again through the Injector.
    final Boolean isHighSchooler = getCurrentUser().getPerson().isHighSchooler();

    adapter =
        new PeopleOnboardingFindAdapter(
            getContext(), getActivity(), viewModel.inputs, isHighSchooler);
    this.manager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(this.manager);
    recyclerView.setAdapter(adapter);

    // Each output goes through bindToLifecycle and Transformers.observeForUI before reaching the
    // views; errors are only logged, and under Rx rules an error ends that stream.
    viewModel.outputs.openActivity()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::routeActivity, e-> Timber.d(e));

    viewModel.outputs.school()
        .compose(Transformers.observeForUI())
        .compose(bindToLifecycle())
        .subscribe(adapter::takeSchool, e-> Timber.d(e));

    viewModel.outputs.university()
        .compose(Transformers.observeForUI())
        .compose(bindToLifecycle())
        .subscribe(adapter::takeUni, e-> Timber.d(e));

    viewModel.outputs.workEcperience()
        .compose(Transformers.observeForUI())
        .compose(bindToLifecycle())
        .subscribe(adapter::takeWorkExperience, e-> Timber.d(e));

    viewModel.outputs.interests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeInterest, e-> Timber.d(e));

    // The emitted version string picks the title and description copy in configureUi.
    viewModel.onboardingVersion()
        .compose(bindToLifecycle())
        .subscribe(this::configureUi);

    // throttleFirst passes the first tap and drops any tap within the next 300 ms, so taps at 0,
    // 100 and 350 ms give two calls.
    RxView.clicks(btnCta)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .subscribe(v -> viewModel.inputs.onCtaClicked());

    RxView.clicks(btnNotNow)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .subscribe(v -> viewModel.inputs.onNotNowClicked());

    return view;
  }


  /**
   * Sets the title, the adapter description and both button labels from the version string and the
   * high-school flag.
   */
  private void configureUi(String type){
    final boolean isHighSchooler = Injector.getAppComponent()
            .provideCurrentUser().getPerson()
            .isHighSchooler();

    // Only "1" selects the first copy set; any other value, such as "2", takes the v2 strings.
    if(type.equals("1")){
      tvTitle.setText(
              isHighSchooler ?
                      getString(R.string.person_tab_onboarding_find_classmates):
                      getString(R.string.person_tab_onboarding_find_colleagues)
      );
      adapter.takeDescription(getString(isHighSchooler ?
              R.string.person_tab_onboarding_sub_classmates:
              R.string.person_tab_onboarding_sub_colleagues));
    }else{
      // The v2 title passes through EmojiCompat, which has to be initialised before get() is
      // called.
      tvTitle.setText(EmojiCompat.get().process(
              isHighSchooler ?
                      getString(R.string.person_tab_onboarding_find_classmates_v2):
                      getString(R.string.person_tab_onboarding_find_colleagues_v2)));
      adapter.takeDescription(getString(isHighSchooler ?
              R.string.person_tab_onboarding_sub_classmates_v2:
              R.string.person_tab_onboarding_sub_colleagues_v2));
    }


    // Button labels are the same for every version.
    this.btnNotNow.setText(getString(R.string.not_now));
    this.btnCta.setText(getString(R.string.lbl_continue));
  }


  /**
   * items.first is the search term and items.second picks the screen: 0 and 7 open add-school, 1
   * opens add-university, 2 opens work experience, 3 opens the hashtag screen, and any other id
   * does nothing.
   */
  private void routeActivity(Pair<String, Integer> items){

    String itemSearchTerm = items.first;
    final int onboardingId = items.second;
    // Stays empty for id 3 and for unknown ids, which skips tracking below.
    String flowName = "";

    switch (onboardingId) {

      case 0:
        GwActivityStarter.activityAddSchoolForResult(getActivity(), itemSearchTerm);
        flowName = "onboarding_school_search_2";
        break;

      case 1:
        GwActivityStarter.activityAddUniversityForResult(getActivity(), itemSearchTerm);
        flowName = "onboarding_college_search_2";
        break;

      case 2:
        GwActivityStarter.activityAddWorkExperience(getActivity(), itemSearchTerm);
        flowName = "onboarding_company_search_2";
        break;

      case 3:
        GwActivityStarter.addMyHashtagActivity(getActivity(), 17);
        break;

      case 7:
        GwActivityStarter.activityAddSchoolForResult(getActivity(), itemSearchTerm);
        flowName = "onboarding_school_search_2";
        break;

      default:
        break;
    }

    // Tracks only when a flow name was set and the global onboarding version is "2": id 1 under
    // version "2" tracks "onboarding_college_search_2", while under version "1" nothing is
    // tracked.
    if (!TextUtils.isEmpty(flowName) && OnboardingUtils.getOnboardingVersion().equals("2")) {
      Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), flowName ,
              SegmentScreenLogger.screenOnboarding(itemSearchTerm));
    }
  }
}
