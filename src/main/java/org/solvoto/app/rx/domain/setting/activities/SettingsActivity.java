/*
 * Shows the settings list and turns the view model's outputs into navigation. onCreate binds the
 * views and attaches a SettingsAdapter that shares the view model. It can open the
 * winners-information screen straight away from an intent extra, then subscribes to each view
 * model stream for the activity's lifetime. onResume asks the view model to reload its sections,
 * and the section and item streams feed the adapter. Each launch stream maps to one private method
 * that starts a screen, shows a dialog or opens a URL, mostly through GwActivityStarter.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import kotlin.Unit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.rating.AppRatingFragment;
import org.solvoto.app.rx.domain.rating.FeedbackBottomSheetFragment;
import org.solvoto.app.rx.domain.setting.adapters.SettingsAdapter;
import org.solvoto.app.rx.domain.setting.viewmodels.SettingsViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.tools.AlertUtils;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;

@RequiresActivityViewModel(value = SettingsViewModel.class)
public class SettingsActivity extends RxActivityLifeCycle<SettingsViewModel> implements AppRatingFragment.Delegate, FeedbackBottomSheetFragment.Delegate {

  /**
   * Intent value that, like SETTING_WINNERS, makes onCreate open the winners-information screen at
   * once.
   */
  public static final String SETTING_PAYMENTS = "payments";
  private static final String TAG = SettingsActivity.class.getCanonicalName();
  @BindView(R.id.toolbar_settings_abl) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.actionBarBackAction) TextView btnBack;
  @BindView(R.id.actionBarTitle) TextView tvTitle;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.toolbar_container) ConstraintLayout toolbarContainer;

  private LinearLayoutManager layoutManager;
  private SettingsAdapter adapter;
  /**
   * Extra key that newIntent writes and onCreate reads.
   */
  private static final String SETTING_ARG = "setting";
  private static final String SETTING_WINNERS = "winners";

  private String inviteLink;

  /**
   * settingArg may be null, in which case only the list is shown. Passing SETTING_PAYMENTS or
   * "winners" also opens the winners-information screen on first creation.
   */
  public static Intent newIntent(final Context context, final String settingArg) {
    Intent intent = new Intent(context, SettingsActivity.class);
    intent.putExtra(SETTING_ARG, settingArg);
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before ButterKnife.bind, because the binding looks the views up in
    // the window and throws if any is missing.
    setContentView(R.layout.activity_settings);
    ButterKnife.bind(this);

    // Track segment events
    Injector.getAppComponent().provideSegmentManager().trackScreen(getApplicationContext(), "settings_main", null);

    // The adapter holds the same view model instance that drives the streams below.
    adapter = new SettingsAdapter(this.viewModel);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);

    // Null when the intent carries no such extra, for example when it was not built with
    // newIntent.
    final String setting = getIntent().getStringExtra(SETTING_ARG);

    // Objects.equals accepts a missing extra (null). The check runs only on the first creation
    // that carries one of these values, not on recreation.
    if (savedInstanceState == null
        && (Objects.equals(setting, SETTING_PAYMENTS) || Objects.equals(setting, SETTING_WINNERS))) {
      launchWinnersInfoScreen();
    }

    // Back only finishes the activity; nothing is saved or returned.
    RxView.clicks(this.btnBack)
        .compose(bindToLifecycle())
        .subscribe(__-> finish());

    // Unlike the launch streams below, the section and item streams are not moved to the main
    // thread here, so the adapter is updated on whatever thread they emit on.
    this.viewModel.outputs.sections()
        .compose(bindToLifecycle())
        .subscribe(adapter::takeSections);

    this.viewModel.outputs.sectionItems()
        .compose(bindToLifecycle())
        .subscribe(adapter::takeSectionItems);

    // Launch streams switch to the main thread before they start activities or show dialogs, and
    // every handler ignores the emitted Boolean.
    this.viewModel.outputs.launchEditProfile()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchEditProfile);

    this.viewModel.outputs.launchUniversityPreferences()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchUniversityPreferences);

    this.viewModel.outputs.launchPersonalInformationScreen()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchPersonalInformationScreen);

    this.viewModel.outputs.launchEditProfileScreen()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchEditProfileScreen);

    // Opens the same screen as the intent-extra shortcut above, so the winners screen can be
    // reached both ways.
    this.viewModel.outputs.launchWinnersInfo()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__->launchWinnersInfoScreen());

    this.viewModel.outputs.launchChangePassword()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchChangePassword);

    this.viewModel.outputs.launchNotificationsSettings()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchNotificationsSettings);

    this.viewModel.outputs.startShareSolvoto()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::startShareSolvoto);

    this.viewModel.outputs.launchBlockedUserList()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchBlockedList);

    this.viewModel.outputs.launchNeedHelp()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchNeedHelp);

    this.viewModel.outputs.launchSendFeedBack()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchSendFeedback);

    // Unlike its neighbours, this stream is read from the view model directly rather than through
    // outputs.
    this.viewModel.launchHashtagGuidedTour()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchHashtagGuidedTour);

    this.viewModel.outputs.launchAbout()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchAbout);

    // Errors go to handleErrors first, then the empty error consumer absorbs them so RxJava does
    // not raise OnErrorNotImplementedException. The subscription still ends after the first error,
    // so later URLs are not opened.
    this.viewModel.outputs.openUrl()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(this::handleErrors)
        .subscribe(this::openUrl, __ -> {});

    this.viewModel.outputs.launchDeleteAccountPrompt()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchDeleteAccountPrompt);

    this.viewModel.outputs.logout()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__-> logout());

    this.viewModel.outputs.launchAppRatingFlow()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchAppRatingFlow);

    this.viewModel.outputs.launchData()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchDataActivity);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the one right after onCreate, and the results arrive through
    // the sections and sectionItems subscriptions.
    this.viewModel.loadSectionList();
  }

  /**
   * Navigates through ScreenFlowHandler with a settings-flow state instead of GwActivityStarter.
   */
  private void launchBlockedList(final Boolean __){new ScreenFlowHandler().handle(this, new ScreenFlowState.SettingsFlow.NavigateToBlocked());}

  private void launchAppRatingFlow(final Boolean __) {
    // The tag names the dialog in the fragment manager; a submitted rating comes back through
    // onRatingSubmitted.
    AppRatingFragment.newInstance(Source.Settings.INSTANCE).show(getSupportFragmentManager(), "AppRatingFragment");
  }

  private void launchPersonalInformationScreen(final Boolean __){
    GwActivityStarter.activityPersonalInformation(this);
  }

  private void launchEditProfileScreen(final Boolean __){
    GwActivityStarter.activityEditProfile(this, 0, 1);
  }

  private void launchWinnersInfoScreen(){
    // Passes the profile-settings source whichever path opened this screen.
    GwActivityStarter.activityWinnerInformation(this, Source.ProfileSettings.INSTANCE);
  }

  private void launchEditProfile(final Boolean __) {
    GwActivityStarter.activityEditProfile(this);
  }

  private void launchUniversityPreferences(final Boolean __) {
    GwActivityStarter.activityUniversityPreference(this);
  }

  private void launchAbout(final Boolean __) {
  }

  private void launchChangePassword(final Boolean __) {
    GwActivityStarter.activityChangePassword(this);
  }

  private void launchPrivacySettings(final Boolean __) {
    GwActivityStarter.activityPrivacy(this);
  }

  private void launchNotificationsSettings(final Boolean __) {
    GwActivityStarter.activityPunoSettings(this, "profile_settings");
  }

  private void startShareSolvoto(final Boolean __) {
    GwActivityStarter.activityInvite(this, "settings");
  }

  private void logout() {
    // The confirm callback dismisses the dialog and then calls Utils.disconnect, while the cancel
    // callback only dismisses it. Both return Unit.INSTANCE because the dialog helper takes Kotlin
    // function types.
    AlertUtils.Companion.createAlertDialog(
        this,
        getString(R.string.logout),
        getString(R.string.pref_logout_dialog_message),
        null,
        null,
        dialog -> {
          dialog.dismiss();
          Utils.disconnect(this);
          return Unit.INSTANCE;
        },
        dialog -> {
          dialog.dismiss();
          return Unit.INSTANCE;
        },
        true
      ).show();
  }

  private void openUrl(final String urlString) {
    // ACTION_VIEW lets the system pick a handler for the URL; if none is installed, startActivity
    // throws ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
    startActivity(intent);
  }

  private void launchDeleteAccountPrompt(final Boolean __) {
    GwActivityStarter.activityDeleteAccount(this);
  }

  private void launchSendFeedback(final Boolean __) {
    GwActivityStarter.activityFeedback(this);
  }

  private void launchHashtagGuidedTour(final Boolean __) {
    // Starts the tour with false, then records a "Replay Tour" event with no properties.
    GwActivityStarter.activityHashtagGuidedTour(this, false);
    Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Replay Tour", null);
  }

  private void launchNeedHelp(final Boolean __) {
    GwActivityStarter.activityHelp(this);
  }

  private void launchPlayStore(final Boolean __) {
    GwActivityStarter.rateSolvoto(this);
  }

  /**
   * Callback from the AppRatingFragment shown by launchAppRatingFlow, forwarded so the view model
   * decides what follows a submitted rating.
   */
  @Override public void onRatingSubmitted() {
    this.viewModel.inputs.onRatingSubmitted();
  }

  private void launchDataActivity(final Boolean __) {
    // Builds its intent through the Kotlin companion rather than GwActivityStarter.
    startActivity(DataSettingActivity.Companion.newInstance(this));
  }
}
