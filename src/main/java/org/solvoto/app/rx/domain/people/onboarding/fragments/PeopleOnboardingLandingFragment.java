/*
 * Shows the opening screen of people onboarding and styles it by onboarding version. Version "1"
 * gets a green background, bold copy and a not-now button. Any other version shows a local HTML
 * header in a WebView, an extra line of copy and no not-now button. The main button reports to the
 * view model, and not-now dispatches a move-back action to the store tagged with this screen's
 * name. After the version styling, a person flag can still hide not-now.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingLandingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.action.onboarding.OnboardingMoveBackAction;

@RequiresFragmentViewModel(PeopleOnboardingLandingViewModel.class)
public class PeopleOnboardingLandingFragment extends BaseOnboardingFragment<PeopleOnboardingLandingViewModel> {

  @BindView(R.id.wv_people_onboarding) WebView wvLandingHeader;
  @BindView(R.id.tv_cg_introduce) TextView tvCgIntroduce;
  @BindView(R.id.tv_cg_positive) TextView tvCgPositive;
  @BindView(R.id.tv_cg_help) TextView tvCgHelp;
  @BindView(R.id.tv_cg_latest) TextView tvCglatest;
  @BindView(R.id.tv_icon_latest) TextView tvIconLatest;
  @BindView(R.id.people_onboarding_landing_header) TextView tvHeader;
  @BindView(R.id.onboarding_left_button) Button notNowBtn;
  @BindView(R.id.onboarding_right_button) Button ctaBtn;
  @BindView(R.id.fragment_people_landing_parent) View parent;
  LoaderModalDialogFragment dialogFragment;

  /**
   * Uses the same argument keys as the invite fragment's factory.
   */
  public static PeopleOnboardingLandingFragment newInstance(
      final String onboardingVersion, final String tabOnboardingUserType) {
    final PeopleOnboardingLandingFragment fragment = new PeopleOnboardingLandingFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tabOnboardingUserType);
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View view =
        setTheme(inflater, R.style.AppTheme)
            .inflate(R.layout.fragment_people_onboarding_landing, container, false);
    ButterKnife.bind(this, view);
    // A second tap within 300 ms of the first is dropped.
    RxView.clicks(ctaBtn)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .subscribe(__ -> viewModel.inputs.onCtaClicked());
    // The pair names this screen and carries true, and it goes to the store rather than the view
    // model.
    RxView.clicks(notNowBtn)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(__ -> store.dispatch(new OnboardingMoveBackAction(new Pair<>("onboarding_people_landing", true))));
    // configureUi runs once per version the view model emits and restyles the whole screen each
    // time.
    viewModel.onboardingVersion().compose(bindToLifecycle()).subscribe(this::configureUi);
    return view;
  }

  private void configureUi(String version) {
    // Only the exact string "1" takes this branch, and every other value gets the WebView layout.
    if (version.equals("1")) {
      notNowBtn.setVisibility(View.VISIBLE);
      ctaBtn.setText(R.string.person_tab_get_started);
      tvCgIntroduce.setTextAppearance(R.style.Solvoto_Text_Body_Bold);
      tvCgPositive.setTextAppearance(R.style.Solvoto_Text_Body_Bold);
      tvCgHelp.setTextAppearance(R.style.Solvoto_Text_Body_Bold);
      tvCglatest.setVisibility(View.GONE);
      tvIconLatest.setVisibility(View.GONE);
      wvLandingHeader.setVisibility(View.GONE);
      parent.setBackgroundColor(
              ContextCompat.getColor(requireContext(), R.color.solvoto_light_green));
      tvHeader.setText(getString(R.string.person_tab_build));
    } else {
      notNowBtn.setVisibility(View.GONE);
      ctaBtn.setText(R.string.lbl_continue);
      tvCgIntroduce.setTextAppearance(R.style.Solvoto_Text_Body);
      tvCgPositive.setTextAppearance(R.style.Solvoto_Text_Body);
      tvCgHelp.setTextAppearance(R.style.Solvoto_Text_Body);
      tvCglatest.setTextAppearance(R.style.Solvoto_Text_Body);
      tvCglatest.setVisibility(View.VISIBLE);
      tvIconLatest.setVisibility(View.VISIBLE);
      wvLandingHeader.setVisibility(View.VISIBLE);

      // Zoom and JavaScript are turned off before the page loads, so the header stays a static,
      // fixed-size image of the bundled asset.
      wvLandingHeader.getSettings().setBuiltInZoomControls(false);
      wvLandingHeader.getSettings().setSupportZoom(false);
      wvLandingHeader.getSettings().setJavaScriptEnabled(false);
      wvLandingHeader.setBackgroundColor(
              ContextCompat.getColor(requireContext(), R.color.solvoto_secondary));
      wvLandingHeader.loadUrl("file:///android_asset/online_friends.htm");
      parent.setBackgroundColor(
              ContextCompat.getColor(requireContext(), R.color.white));
      tvHeader.setText(getString(R.string.person_tab_build_v2));
    }

    // This runs after both branches, so the flag overrides either branch's visibility. For
    // example, version "1" with the flag set still hides not-now.
    if (getCurrentUser().getPerson().hasFlag("peoplefirsttime")) {
        notNowBtn.setVisibility(View.GONE);
    }

  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
