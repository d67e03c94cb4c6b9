/*
 * Shows the user's work experience in a list and collects the objective text so it can be passed
 * on when the user continues. The host must implement Delegate, which onAttach checks.
 * onCreateView creates the adapter with the view model's inputs; onViewCreated seeds it with the
 * current person. The view model's work stream and the repository's work-experience change stream
 * then refresh it. Objective text from the person and from the view model collects in
 * updatedValues, which onNextButtonClicked hands to the delegate once and then resets. Routing
 * events open the screen for adding a company entry.
 */
package org.solvoto.app.rx.domain.resumeBuilder.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.resumeBuilder.adapter.BuilderWorkAdapter;
import org.solvoto.app.rx.domain.resumeBuilder.viewmodels.BuilderWorkViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;

@RequiresFragmentViewModel(BuilderWorkViewModel.class)
public class BuilderWorkFragment extends RxFragmentLifeCycle<BuilderWorkViewModel> implements BuilderScreen {

  private static final String TAG = "BuilderWorkFragment";
  private List<Disposable> allSubscriptions = new ArrayList<>();

  @BindView(R.id.recyclerview) RecyclerView recyclerView;

  private BuilderWorkAdapter adapter;
  /**
   * The host activity, set in onAttach; onNextButtonClicked calls it directly.
   */
  private BuilderWorkFragment.Delegate delegate;
  /**
   * Pending changes under the key objective. Null means nothing to send, so onNextButtonClicked
   * returns false.
   */
  private Map<String, Object> updatedValues;

  /**
   * Callbacks the host activity must implement; onContinueClicked receives the pending values map.
   */
  public interface Delegate {
    void onContinueClicked(final Map<String, Object> values);
    void onSkipClicked();
  }

  public static BuilderWorkFragment newInstance() {
    return new BuilderWorkFragment();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);

    // Fails at attach time instead of leaving delegate null for the first next-button press.
    if (!(context instanceof Delegate)) {
      throw new IllegalArgumentException("Parent context/activity must implement Delegate interface");
    } else {
      this.delegate = (Delegate) context;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_rv_no_refresher, null);
    ButterKnife.bind(this, view);

    adapter = new BuilderWorkAdapter(viewModel.inputs);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adapter.takeData(getCurrentUser().getPerson());

    // A null or empty objective still records an empty string, so updatedValues exists after this
    // step and the first next press has something to send.
    final String objective = getCurrentUser().getPerson().getObjective();
    if (!TextUtils.isEmpty(objective))
      setObjective(objective);
    else
      setObjective("");

    viewModel.errorMessages()
            .compose(bindToLifecycle())
            .map(this::displaySnackbar)
            .subscribe(Snackbar::show);

    //show genericError as a snackbar
    viewModel.genericErrors()
            .compose(bindToLifecycle())
            .filter(e -> e.getMessage() != null)
            .map(e -> e.getMessage())
            .map(this::displaySnackbar)
            .subscribe(Snackbar::show);

    // Later objective values overwrite the same key, so only the latest one is sent.
    viewModel.outputs.objectiveUpdated()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::setObjective);

    // The emitted integer is ignored; any routing event opens the add-company screen.
    viewModel.outputs.routeUserAction()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> openWorkCreate());

    //populate UI with user info
    viewModel.outputs.workXp()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adapter::takeWork);

    // Called once per view creation; onResume does not subscribe again.
    subscribeToStore();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposes the tracked subscriptions when the view is torn down but leaves the entries in the
    // list; onDestroy clears them.
    for (Disposable disposable : allSubscriptions) {
      if (disposable != null && !disposable.isDisposed())
        disposable.dispose();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clearSubscription();
  }

  /**
   * Null is ignored, so it never erases a pending value. The map is created on the first non-null
   * value.
   */
  private void setObjective(String objective) {
    if (objective != null) {
      if (updatedValues == null)
        updatedValues = new HashMap<>();
      updatedValues.put("objective", objective);
    }
  }

  private void subscribeToStore() {

    // Clears tracked disposables first. The repository subscription below is bound to the
    // lifecycle and is not added to the list.
    clearSubscription();
    Injector.getConnectedComponent().provideUserRepository()
            .workExperienceChanged()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(list -> adapter.takeWork(list))
            .subscribe();
  }

  private void clearSubscription() {
    for (Disposable disposable : allSubscriptions) {
      if (disposable != null && !disposable.isDisposed())
        disposable.dispose();
    }
    allSubscriptions.clear();
  }

  private void openWorkCreate() {
    // Needs the fragment to be attached, since getActivity supplies both the context for the
    // intent and the activity that starts it.
    Intent intent = AddResumeItemActivity.startAddResumeItemActivity(getActivity(), "company");
    getActivity().startActivity(intent);
  }

  /**
   * Example: after onViewCreated the map holds objective, so the first press calls
   * onContinueClicked and returns true. A second press with no new objective finds null and
   * returns false.
   */
  @Override
  public boolean onNextButtonClicked() {
    if (updatedValues != null) {
      delegate.onContinueClicked(updatedValues);
      updatedValues = null;
      return true;
    }
    return false;
  }
}
