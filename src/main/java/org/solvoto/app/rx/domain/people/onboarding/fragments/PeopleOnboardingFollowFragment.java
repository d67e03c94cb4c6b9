/*
 * Fragment for the contact-follow step of people onboarding. It builds a
 * PeopleOnboardingFollowAdapter on the view model's inputs and routes clicks on skip, select-all,
 * CTA and back into the view model. It feeds the contact count, contact lists, search results and
 * select-all state into the adapter and buttons, sets the CTA from the selected count, and shows a
 * modal loader only while resumed. checkPermission asks for contacts access at most once, as
 * tracked by a stored flag, and reports the result to the view model.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingFollowAdapter;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingFollowViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

@RequiresFragmentViewModel(PeopleOnboardingFollowViewModel.class)
public class PeopleOnboardingFollowFragment
    extends BaseOnboardingFragment<PeopleOnboardingFollowViewModel> {

  private LinearLayoutManager manager;
  private PeopleOnboardingFollowAdapter adapter;

  @BindView(R.id.people_follow_onboarding_rv) RecyclerView recyclerView;
  @BindView(R.id.people_follow_onboarding_skip) TextView btnSkip;
  @BindView(R.id.onboarding_left_button) TextView btnSelectAll;
  @BindView(R.id.onboarding_right_button) TextView btnCta;
  @BindView(R.id.onboarding_bottom_view) View onboardingBottomView;

  @BindView(R.id.actionBarBackAction) TextView btnBack;

  /**
   * Created lazily by showDialog and then reused for every later show and dismiss.
   */
  LoaderModalDialogFragment dialogFragment;

  public static PeopleOnboardingFollowFragment newInstance(String onboardingVersion, String tab) {
    PeopleOnboardingFollowFragment fragment = new PeopleOnboardingFollowFragment();
    Bundle bundle = new Bundle();
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab);
    bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    LayoutInflater themeInflater = setTheme(inflater, R.style.AppTheme);

    View view = themeInflater.inflate(R.layout.fragment_people_onboarding_follow_invite_changemaker, container, false);
    ButterKnife.bind(this, view);

    adapter = new PeopleOnboardingFollowAdapter(getContext(), viewModel.inputs);
    this.manager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(this.manager);
    recyclerView.setAdapter(adapter);

    // The skip button is labelled "done", and the back action is made visible before its clicks
    // are wired.
    btnSkip.setText(R.string.done);
    btnBack.setVisibility(View.VISIBLE);
    RxView.clicks(btnSkip)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(v -> viewModel.inputs.onSkipClicked());

    RxView.clicks(btnSelectAll)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(v -> viewModel.inputs.onSelectAllClicked());

    RxView.clicks(btnCta)
        .compose(bindToLifecycle())
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe(v -> viewModel.inputs.onCtaBtnClicked());

    // moveBack receives null.
    RxView.clicks(btnBack)
            .compose(bindToLifecycle())
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(v -> viewModel.moveBack(null));

    // Each count is formatted into the v2 title string, for example 12 becomes that string
    // formatted with 12, and shown as the adapter subtitle.
    viewModel.outputs.contactCount()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .map(this::generateCopy)
        .subscribe(adapter::takeSubtitle, e-> Timber.d(e));

    // recyclerView.post runs the adapter update later on the view's message queue instead of
    // inside the current callback; search results below follow the same pattern.
    viewModel.outputs.contactsOnSolvoto()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(gwContacts -> recyclerView.post(() -> adapter.takeContact(gwContacts)), e-> Timber.d(e));

    viewModel.outputs.searchResultContact()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(results -> recyclerView.post(() -> adapter.takeContactSearchResults(results)), e-> Timber.d(e));

    // The select-all label follows the first item only: an empty list or an unselected first item
    // shows "select all", and a selected first item shows "unselect all".
    viewModel.outputs.selectedContactsAll()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(items -> recyclerView.post(() -> {
          adapter.takeContact(items);
          if (!items.isEmpty() && items.get(0).getSelected()) {
            this.btnSelectAll.setText(R.string.unselect_all);
          } else {
            this.btnSelectAll.setText(R.string.person_tab_invite_select_all);
          }
        }), e -> Timber.d(e));

    viewModel.selectedCount()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::modifyCta);

    // The emitted Boolean is ignored; any emission reveals the hidden parts of the screen.
    viewModel.outputs.displayUi()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::displayUi);

    // The permission result, whether from a new prompt or from the current state, is passed to the
    // view model.
    checkPermission()
            .compose(bindToLifecycle())
            .subscribe(granted -> viewModel.inputs.onContactsAccessGranted(granted));

    adapter.takeTitle(this.getString(R.string.person_tab_follow_your_friends));

    return view;
  }

  /**
   * Hides the loader so it does not remain on screen while the fragment is paused.
   */
  @Override
  public void onPause() {
    super.onPause();
    showDialog(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribed on each resume instead of in onCreateView, so loader requests act only while the
    // fragment is resumed.
    viewModel.outputs.showLoader()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::showDialog);
  }

  /**
   * Only shows views and never hides them again.
   */
  private void displayUi(Boolean b) {
      this.btnSkip.setVisibility(View.VISIBLE);
      this.recyclerView.setVisibility(View.VISIBLE);
      this.onboardingBottomView.setVisibility(View.VISIBLE);
  }

  /**
   * A positive count enables the CTA and formats the count into its label, so 3 gives the
   * follow-count string with 3; zero or less disables it with the plain "follow" label.
   */
  private void modifyCta(Integer count) {
    if (count > 0) {
      this.btnCta.setEnabled(true);
      this.btnCta.setText(
              String.format(getContext().getString(R.string.person_tab_onboarding_follow_count), count));
    } else {
      this.btnCta.setEnabled(false);
      this.btnCta.setText(getContext().getString(R.string.follow));
    }
  }

  /**
   * Shows or hides one shared loader instance under the tag "dialog_loader_people".
   */
  private void showDialog(boolean show) {
    if (show) {
      if (dialogFragment == null) {
        dialogFragment = LoaderModalDialogFragment.newInstance();
      }

      // Pending transactions are run first, so a loader that is already added is left showing
      // rather than shown again on the same instance.
      this.getChildFragmentManager().executePendingTransactions();
      if (dialogFragment.isAdded()) {
        return;
      }

      this.dialogFragment.show(this.getChildFragmentManager(), "dialog_loader_people");
    } else if (dialogFragment != null && dialogFragment.isVisible()) dialogFragment.dismiss();
  }

  /**
   * Formats the count into the v2 follow title string.
   */
  private String generateCopy(int count) {
    return  String.format(getContext()
        .getString(R.string.person_tab_onboarding_follow_title_v2), count);
  }

  /**
   * When the stored flag says the prompt was never shown, requests READ_CONTACTS through
   * RxPermissions on the main thread and emits its answer. Otherwise it emits the current grant
   * state without prompting.
   */
  private Observable<Boolean> checkPermission() {
    Timber.d("check permissions");
    return Observable.just(SharedUserPreferencesHelper.getContactsPermissionDialogShown(getContext()))
            .flatMap( displayed -> {
              Timber.d("displayed = " + displayed);
              if (!displayed) {
                return Observable.just(new RxPermissions(getActivity()))
                        .compose(bindToLifecycle())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(rxPermissions -> rxPermissions.request(Manifest.permission.READ_CONTACTS))
                        .doOnNext( newPermission -> SharedUserPreferencesHelper.setContactsPermissionDialogShown(getContext(), true));
              }
              // Only the stored flag decides whether to prompt, so the request above is skipped
              // even when the permission is still missing.
              return Observable.just((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED));
            });
  }
}
