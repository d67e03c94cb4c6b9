/*
 * Shows a subject picker made of chips and forwards the user's choices to its view model, so the
 * view model holds the selection state. Top subjects from the view model build the first chip row
 * once. Later selection lists rebuild the chips, merging top and selected names. Each chip toggle
 * is reported back through onCheckedChanged. Tapping the search field opens a text search screen
 * seeded with the current selection. A static weak reference makes newInstance return the same
 * fragment for as long as it is still reachable.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.SubjectOnboardingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;

@RequiresFragmentViewModel(SubjectOnboardingViewModel.class)
public class SubjectOnboardingFragment extends BaseOnboardingFragment<SubjectOnboardingViewModel> implements CompoundButton.OnCheckedChangeListener {
  public static final int TEXT_SEARCH_REQUEST_CODE = 31221;

  /**
   * Holds the last fragment made by newInstance without keeping it alive, so the cache empties
   * once the fragment is garbage collected.
   */
  private static WeakReference<SubjectOnboardingFragment> instance;

  /**
   * Only clicks on this field are observed, never its text: each tap opens the search screen.
   */
  @BindView(R.id.onboarding_tv_cta)
  EditText cta;
  @BindView(R.id.onboarding_loading_overlay)
  View loadingOverlay;

  @BindView(R.id.onboarding_loader)
  SpinKitView loader;
  @BindView(R.id.onboarding_right_button)
  Button btnCta;

  @BindView(R.id.onboarding_chipgroup)
  ChipGroup chipGroup;

  /**
   * These strings are handed to the search screen in startTextSearchActivity, in this order: hint,
   * error, then the one bound to the generic error text.
   */
  @BindString(R.string.lbl_onboarding_search_subjects)
  String subjectHintString;
  @BindString(R.string.lbl_onboarding_search_subjects_error)
  String subjectErrorString;
  @BindString(R.string.error_generic)
  String subjectLimitString;
  @BindString(R.string.done)
  String doneString;

  /**
   * While a cached fragment is alive, the given version and tab are ignored and that fragment is
   * returned as is. Each newly made reference is also added to the shared weakReferences list.
   */
  public static SubjectOnboardingFragment newInstance(String onboardingVersion, String tab) {
    if (instance == null || instance.get() == null) {
      SubjectOnboardingFragment fragment = new SubjectOnboardingFragment();
      Bundle args = new Bundle();
      args.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab);
      args.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
      fragment.setArguments(args);
      instance = new WeakReference<>(fragment);
      weakReferences.add(instance);
    }
    return instance.get();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    inflater = setTheme(inflater, R.style.MaterialAppTheme);
    View view = inflater.inflate(R.layout.fragment_onboarding_subjects, container, false);
    // Binding must come before the subscriptions below, because they read cta, btnCta and
    // chipGroup.
    ButterKnife.bind(this, view);
    // Taps are throttled to one per second and paired with the latest list from
    // subjectListBehavior. Because withLatestFrom is used, a tap before that source has emitted is
    // dropped.
    RxView.clicks(cta)
            .compose(bindToLifecycle())
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.subjectListBehavior, (o, aList) -> aList)
            .subscribe(this::startTextSearchActivity);

    RxView.clicks(btnCta)
            .compose(bindToLifecycle())
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> viewModel.inputs.onCtaClicked());

    // take(1) builds the default chips only once per view, so later emissions cannot wipe chips
    // that were rebuilt from a selection.
    viewModel.outputs.topSubjects()
            .take(1)
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::initDefaultChip);

    // Empty lists are skipped so the default chips stay. Each selection is paired with the latest
    // top subjects, so a selection that arrives before any top subjects is dropped.
    viewModel.outputs.subjectList()
            .filter(s -> !s.isEmpty())
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.outputs.topSubjects(), Pair::create)
            .doOnError(
                    throwable -> handleErrors(throwable)
            )
            .subscribe(this::initSelectedChip);

    // distinctUntilChanged stops repeated equal values from touching the views again.
    viewModel.outputs.showLoader()
            .compose(bindToLifecycle())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showLoader);


    // Names the view model marks as unselected are unchecked, and a chip is added for any that
    // have none.
    viewModel.outputs.unSelectedSubject()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::initUnselectedData);

    viewModel.enableCta()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(btnCta::setEnabled);


    return view;
  }

  /**
   * Passes stream errors to the view model and does nothing if it is null.
   */
  private void handleErrors(Throwable throwable) {
    if (viewModel != null) {
      viewModel.handleErrors(throwable);
    }
  }

  /**
   * Records a screen view, then copies the selection into a new ArrayList that is passed to the
   * search screen with the request code RC_SUBJECTS_SEARCH.
   */
  private void startTextSearchActivity(List<String> aList) {
    Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "onboarding_subjects_search", null);
    ArrayList<String> usersSelectedSubjects = new ArrayList<>(aList);
    GwActivityStarter.activityTextAssetForResultFragment(
            GwRequestCode.RC_SUBJECTS_SEARCH,
            this,
            "subject",
            usersSelectedSubjects, 0, 0, subjectHintString,
            subjectErrorString, subjectLimitString);
  }

  /**
   * Chips are tagged with their text, so findViewWithTag finds a chip by subject name. A new chip
   * is unchecked before its listener is set, so it reports nothing. Unchecking a chip that already
   * exists and is checked fires onCheckedChanged, which sends (name, false) back to the view
   * model.
   */
  private void initUnselectedData(List<String> aList) {
    for (String data : aList) {
      if (chipGroup.findViewWithTag(data) == null) {
        Chip chipView = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
        chipView.setText(data);
        chipView.setChecked(false);
        chipView.setTag(data);
        chipView.setOnCheckedChangeListener(this);
        chipGroup.addView(chipView);
      } else {
        ((Chip) chipGroup.findViewWithTag(data)).setChecked(false);
      }
    }
  }

  /**
   * Clears the group and adds one unchecked chip per name, in list order.
   */
  private void initDefaultChip(List<String> aList) {
    chipGroup.removeAllViews();
    for (String data : aList) {
      Chip chipView = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
      chipView.setText(data);
      chipView.setTag(data);
      chipView.setOnCheckedChangeListener(this);
      chipGroup.addView(chipView);
    }
  }


  /**
   * The map merges both lists, and selected names win because they are written last. For example,
   * top [A, B] with selected [B, C] gives A unchecked and B and C checked. HashMap order means
   * chips do not follow list order. Checked state is set before the listener, so rebuilding
   * reports nothing.
   */
  private void initSelectedChip(Pair<List<String>, List<String>> pair) {
    List<String> top = pair.second;
    List<String> selected = pair.first;
    if (selected.isEmpty()) {
      return;
    }

    chipGroup.removeAllViews();
    HashMap<String, Boolean> map = new HashMap<>();
    for (String data : top) {
      map.put(data, false);
    }

    for (String data : selected) {
      map.put(data, true);
    }

    for (Map.Entry<String, Boolean> data : map.entrySet()) {
      Chip chipView = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, chipGroup, false);
      chipView.setText(data.getKey());
      chipView.setTag(data.getKey());
      chipView.setChecked(data.getValue());
      chipView.setOnCheckedChangeListener(this);
      chipGroup.addView(chipView);
    }
  }

  /**
   * Each change after a listener is attached, whether from the user or from code, sends the chip's
   * text and its new state.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    viewModel.inputs.chipSelected(new Pair<>(buttonView.getText().toString(), isChecked));
  }

  /**
   * The spinner and the overlay are always shown or hidden together.
   */
  private void showLoader(boolean show) {
    loader.setVisibility(show ? View.VISIBLE : View.GONE);
    loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
