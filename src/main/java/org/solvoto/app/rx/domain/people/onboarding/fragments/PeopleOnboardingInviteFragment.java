/*
 * Drives the contact-invite step of people onboarding. It lists contacts, passes taps on done,
 * select-all and the invite button to the view model's inputs, and redraws the list and buttons
 * from the view model's outputs. The READ_CONTACTS result from checkPermission is passed to the
 * view model. An invite leaves either as an SMS intent or through a share sheet, and each is
 * logged in onActivityResult. When the host is TabOnboardingActivity, that activity's view model
 * is shared so the sent count and the event source can cross between screens.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.R;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboarding.remote.activities.TabOnboardingActivity;
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.TabOnboarding;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.people.onboarding.activities.PeopleOnboardingSettingActivity;
import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingInviteAdapter;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingInviteViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ShareUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

@RequiresFragmentViewModel(PeopleOnboardingInviteViewModel.class)
public class PeopleOnboardingInviteFragment extends BaseOnboardingFragment<PeopleOnboardingInviteViewModel> {

  /**
   * The views and strings below are filled by ButterKnife.bind in onCreateView, so they are null
   * before that call.
   */
  @BindView(R.id.people_follow_onboarding_rv) RecyclerView recyclerView;
  @BindView(R.id.people_follow_onboarding_skip) TextView btnSkip;
  @BindView(R.id.onboarding_left_button) TextView btnSelectAll;
  @BindView(R.id.onboarding_right_button) TextView btnCta;
  @BindString(R.string.refferals_message) String txtMessageString;
  @BindString(R.string.lbl_share_solvoto_template) String templateString;
  /**
   * Shown in a snackbar whenever the view model emits on showErrorFromApp.
   */
  @BindString(R.string.share_error_lonk) String uninstalledAppString;
  @BindView(R.id.onboarding_bottom_view) View onboardingBottomView;

  private LinearLayoutManager manager;
  private PeopleOnboardingInviteAdapter adapter;
  /**
   * The loader dialog is created lazily in showDialog and reused on every later call.
   */
  LoaderModalDialogFragment dialogFragment;
  /**
   * This stays null unless the host is TabOnboardingActivity, so every use below checks it for
   * null first.
   */
  private TabOnboarding.ViewModel activityVm;
  /**
   * The copied-link dialog is created on first need in displayCopiedFragment and then reused.
   */
  private InviteCopiedDialogFragment fragment;

  /**
   * Both values are stored under the same fixed keys the landing fragment uses, and they survive
   * fragment recreation because they live in the arguments bundle.
   */
  public static PeopleOnboardingInviteFragment newInstance(
      final String onboardingVersion, final String tabOnboardingUserType) {
    final PeopleOnboardingInviteFragment fragment = new PeopleOnboardingInviteFragment();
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
            .inflate(R.layout.fragment_people_onboarding_follow_invite_changemaker, container, false);
    ButterKnife.bind(this, view);
    // The adapter must exist before the output subscriptions below, because each of them calls
    // into it.
    adapter = new PeopleOnboardingInviteAdapter(getContext(), getActivity(), viewModel.inputs);
    manager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);

    // This overrides the layout text, so the skip button reads as done on this screen.
    btnSkip.setText(R.string.done);

    // throttleFirst passes the first tap and drops any further tap within 300 ms, so a double tap
    // sends one input.
    RxView.clicks(btnSkip)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(__ -> viewModel.inputs.onSkipClicked());
    RxView.clicks(btnSelectAll)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(__ -> viewModel.inputs.onSelectAllClicked());
    RxView.clicks(btnCta)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(__ -> viewModel.inputs.onCtaBtnClicked());
    // The full contact list is applied through recyclerView.post, so the adapter change runs as a
    // later main-thread task and not inside the current one.
    viewModel
        .outputs
        .contacts()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            contacts ->
                recyclerView.post(
                    () -> {
                      adapter.takeContact(contacts);
                      // This runs in the same posted task as takeContact, so the buttons match the
                      // list just shown, and an empty list turns the CTA into continue.
                      modifyCtaForEmptyContacts(contacts.isEmpty());
                    }),
            (Throwable t) -> Timber.d(t));

    viewModel
        .outputs
        .searchResultContact()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            contacts -> recyclerView.post(() -> adapter.takeContactSearchResults(contacts)),
            (Throwable t) -> Timber.d(t));

    // The emitted value is ignored, and only the signal matters.
    viewModel
        .showErrorFromApp
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            contacts -> {
              displaySnackbar(uninstalledAppString).show();
            },
            (Throwable t) -> Timber.d(t));

    // Clearing reuses the search-result path, so whatever list is emitted replaces the results on
    // screen.
    viewModel
        .searchResultContacCleared
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            contacts -> recyclerView.post(() -> adapter.takeContactSearchResults(contacts)),
            (Throwable t) -> Timber.d(t));

    // The label follows the first contact only. For example, a list whose first entry is selected
    // shows unselect all. An empty list, or one whose first entry is unselected, shows select all.
    viewModel
        .outputs
        .selectedContactsAll()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            contacts -> {
              recyclerView.post(() -> adapter.takeContact(contacts));
              if (!contacts.isEmpty() && contacts.get(0).getSelected()) {
                btnSelectAll.setText(R.string.unselect_all);
              } else {
                btnSelectAll.setText(R.string.person_tab_invite_select_all);
              }
            },
            (Throwable t) -> Timber.d(t));

    // Each emission is a list of phone numbers, which opens one SMS intent addressed to all of
    // them.
    viewModel
        .triggerInvite
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::shareText, (Throwable t) -> Timber.d(t));
    viewModel
        .showNativeShare()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showNativeShare, (Throwable t) -> Timber.d(t));
    // The selected count sets the CTA's text and enabled state, and this can overwrite what
    // modifyCtaForEmptyContacts set.
    viewModel
        .outputs
        .selectedCount()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::modifyCta);

    viewModel
        .outputs
        .displayUi()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::displayUi);

    // Both granted and denied results are forwarded.
    checkPermission()
        .compose(bindToLifecycle())
        .subscribe(granted -> viewModel.inputs.onContactsAccessGranted(granted));

    adapter.takeTitle(getString(R.string.person_tab_invite_your_friends));

    // Other hosts get no activity view model, which leaves activityVm null.
    if (getActivity() instanceof TabOnboardingActivity) {
      activityVm =
          new ViewModelProvider(
                  getActivity(),
                  ((SolvotoApp) getActivity().getApplication())
                      .connectedComponent()
                      .provideViewModelFactory())
              .get(TabOnboarding.ViewModel.class);
    }

    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // This hides the loader so it is not left on screen while the fragment is paused.
    showDialog(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // showLoader is subscribed again on each resume, after onPause has dismissed the dialog.
    viewModel
        .outputs
        .showLoader()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showDialog);
  }

  /**
   * The flag is ignored, and any emission makes the list and both bars visible.
   */
  private void displayUi(Boolean force) {
    btnSkip.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.VISIBLE);
    onboardingBottomView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 7475 is the request code shareText passes, so this runs on return from the SMS app, whatever
    // resultCode says, and clears every selection. The count defaults to 0 and the source to
    // "people" when the activity view model or its values are missing.
    if (requestCode == 7475) {
      viewModel.unSelectAll.onNext(true);
      int count = 0;
      if (null != activityVm && null != activityVm.getSentInviteCount()) {
        count = activityVm.getSentInviteCount();
      }
      String source = (activityVm != null && activityVm.source().getValue() != null) ? activityVm.source().getValue() : "people";
      Injector.getAppComponent()
          .provideSegmentManager()
          .trackEvent(
              getContext(),
              "Invite Sent",
              SegmentEventLogger.inviteSentEvent(source, "sms", count));
    } else if (requestCode == GwRequestCode.RQ_NATIVE_SHARE) {
      // The source falls back to "people" in the same way as for SMS.
      String source = (activityVm != null && activityVm.source().getValue() != null) ? activityVm.source().getValue() : "people";
      Injector.getAppComponent()
          .provideSegmentManager()
          .trackEvent(getContext(), "Invite Link Shared", SegmentEventLogger.shareInviteLinkEvent(source,
              "other"));
    }
  }

  private String getContextString() {
    if (getActivity() instanceof PeopleOnboardingSettingActivity) {
      return "referral";
    } else {
      return "people";
    }
  }

  /**
   * Passing true shows the dialog unless it is already added. Passing false dismisses it.
   */
  private void displayCopiedFragment(Boolean copied) {
    if (copied) {
      if (fragment == null) {
        fragment = InviteCopiedDialogFragment.newInstance();
      }
      if (!fragment.isAdded()) {
        fragment.show(getChildFragmentManager(), "sh");
      }

    } else {
      fragment.dismiss();
    }
  }

  /**
   * The numbers are joined after "sms:" with ", ". For example, ["555", "777"] gives "sms:555,
   * 777", and one number gives "sms:555".
   */
  private void shareText(final List<String> phoneNumberPair) {
    final StringBuilder builder = new StringBuilder("sms:");
    for (int i = 0; i < phoneNumberPair.size(); i++) {
      builder.append(phoneNumberPair.get(i));
      if (i < phoneNumberPair.size() - 1) {
        builder.append(", ");
      }
    }

    // The count is stored before launch so that onActivityResult can read it back for the event.
    if (activityVm != null) {
      activityVm.setSentInviteCount(phoneNumberPair.size());
    }

    final Intent sendIntent = new Intent("android.intent.action.VIEW");
    sendIntent.setType("vnd.android-dir/mms-sms");
    sendIntent.setData(Uri.parse(builder.toString()));
    // The body is the referral message, a space, and then the invite link built from the current
    // user's slug.
    sendIntent.putExtra(
        "sms_body",
        String.format(
            "%1s %2s",
            txtMessageString,
            ShareUtils.getInviteShareLink(getCurrentUser().getPerson().getSlug())));
    startActivityForResult(sendIntent, 7475);

  }

  /**
   * The flag is ignored, and every emission shares the invite link as plain text.
   */
  private void showNativeShare(Boolean show) {
    org.solvoto.app.tools.ShareUtils.shareToApp(this, "more", "text/plain", ShareUtils.getInviteShareLink(getCurrentUser().getPerson().getSlug()));
  }

  /**
   * The first time, according to shared preferences, this asks for READ_CONTACTS through
   * RxPermissions. After that it only reads the current grant and never prompts.
   */
  private Observable<Boolean> checkPermission() {
    Timber.d("check permissions");
    return Observable.just(SharedUserPreferencesHelper.getContactsPermissionDialogShown(getContext()))
        .flatMap(
            shown -> {
              if (!shown) {
                return Observable.just(new RxPermissions(getActivity()))
                    .compose(bindToLifecycle())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(rxPermissions -> rxPermissions.request(Manifest.permission.READ_CONTACTS))
                    .doOnNext(
                        granted -> {
                          // The flag is set on every result, granted or denied, so later calls
                          // take the no-prompt branch.
                          SharedUserPreferencesHelper.setContactsPermissionDialogShown(getContext(), true);
                        });
              } else {
                // This is a plain grant check that shows no system dialog.
                return Observable.just(
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED);
              }
            });
  }

  /**
   * A count above zero enables the CTA with the count formatted into its label, for example 3
   * becomes the invite-count string with 3. Zero disables it with the plain invite label.
   */
  private void modifyCta(Integer count) {

    if (count > 0) {
      btnCta.setEnabled(true);
      btnCta.setText(
          String.format(getContext().getString(R.string.person_tab_onboarding_invite_count), count));
    } else {
      btnCta.setEnabled(false);
      btnCta.setText(getContext().getString(R.string.invite));
    }
  }

  private void modifyCtaForEmptyContacts(boolean empty) {
    // With no contacts there is nothing to select, so select-all is hidden and the CTA is enabled
    // as continue so the user can move on.
    if (empty) {
      btnSelectAll.setVisibility(View.INVISIBLE);
      btnCta.setEnabled(true);
      btnCta.setText(getString(R.string.lbl_continue));
    } else {
      btnSelectAll.setVisibility(View.VISIBLE);
      btnCta.setEnabled(false);
      btnCta.setText(getContext().getString(R.string.invite));
    }
  }

  private void showDialog(boolean status) {
    if (status) {
      if (dialogFragment == null) {
        dialogFragment = LoaderModalDialogFragment.newInstance();
      }

      // The loader is added at once, and one that is already added is not shown again, so show is
      // never called twice for it.
      if (!dialogFragment.isAdded()) {
        dialogFragment.showNow(getChildFragmentManager(), "dialog_loader_people");
      }
    } else {
      // Dismissal happens only for a loader that exists and is visible, so a false before any show
      // does nothing.
      if (null != dialogFragment && dialogFragment.isVisible()) {
        dialogFragment.dismiss();
      }
    }
  }
}
