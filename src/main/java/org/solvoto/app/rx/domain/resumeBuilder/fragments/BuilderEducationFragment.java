/*
 * Shows the user's school and university education records in a list, using the fragment's view
 * model and an adapter fed from several streams. onCreateView inflates the view and creates the
 * adapter. onViewCreated then seeds the adapter with the current person and subscribes it to
 * view-model outputs, repository change streams and the store's grade list. Routing events open
 * the education activity with the emitted integer, and error streams appear as snackbars. The
 * grade subscription is kept in a list so it can be disposed when re-subscribing or on destroy.
 */
package org.solvoto.app.rx.domain.resumeBuilder.fragments;

import android.os.Bundle;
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
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.resumeBuilder.adapter.BuilderEducationAdapter;
import org.solvoto.app.rx.domain.resumeBuilder.viewmodels.BuilderEducationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwEducationRouter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * The view model class is named by the annotation. The fragment implements BuilderScreen but never
 * consumes the next-button press.
 */
@RequiresFragmentViewModel(BuilderEducationViewModel.class)
public class BuilderEducationFragment extends RxFragmentLifeCycle<BuilderEducationViewModel> implements BuilderScreen {

    private static final String TAG = "BuilderEducationFragment";
    /**
     * Holds only what subscribeToStore records, the grade-list subscription; clearSubscription
     * disposes the entries and empties the list.
     */
    private List<Disposable> allSubscriptions = new ArrayList<>();

    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    private BuilderEducationAdapter adapter;

    public static BuilderEducationFragment newInstance() {
        return new BuilderEducationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = setTheme(inflater, R.style.AppTheme)
          .inflate(R.layout.fragment_rv_no_refresher, container, false);
        ButterKnife.bind(this, view);

        // The adapter gets the view model's inputs, so row actions go straight to the view model.
        // It must exist before onViewCreated, which feeds it data.
        adapter = new BuilderEducationAdapter(viewModel.inputs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Seeds the adapter from the current person before any stream has emitted.
        adapter.takeData(getCurrentUser().getPerson());

        // Each emitted integer goes to the router with the host activity, on the main thread
        // because it starts navigation.
        viewModel.outputs.routeUserAction()
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(integer -> GwEducationRouter.routeEducationActivity(getActivity(), integer));

        // Each error string is turned into a snackbar by displaySnackbar and shown.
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

        // School and university lists from the view model replace the matching adapter sections on
        // the main thread.
        viewModel.outputs.school()
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(list -> adapter.takeSchool(list));

        viewModel.outputs.university()
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(list -> adapter.takeUni(list));

        // Runs here and again in onResume, so the repository and store subscriptions are also made
        // on every resume.
        subscribeToStore();

    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToStore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSubscription();
    }

    private void subscribeToStore() {

        // The repository change streams push fresh school and university lists into the adapter.
        // They are bound to the lifecycle and are not stored in allSubscriptions, so
        // clearSubscription does not touch them.
        Injector.getConnectedComponent().provideUserRepository()
                .schoolEducationChanged()
                .doOnNext(list -> Timber.d("qqqq school edu changed"))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> adapter.takeSchool(list))
                .subscribe();

        Injector.getConnectedComponent().provideUserRepository()
                .uniEducationChanged()
                .doOnNext(list -> Timber.d("qqqq uni edu changed"))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> adapter.takeUni(list))
                .subscribe();

        // Disposes the previous grade subscription before adding a new one, so repeated calls keep
        // at most one entry in the list.
        clearSubscription();
        Disposable gradeDisposable =
                store.outputs().gradeState()
                .gradeList()
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeGrade);
        allSubscriptions.add(gradeDisposable);
    }

    /**
     * Skips null or already disposed entries, then empties the list so later calls start fresh.
     */
    private void clearSubscription() {
        for (Disposable disposable : allSubscriptions) {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }
        allSubscriptions.clear();
    }

    /**
     * Always returns false, unlike the work screen, which returns true after handing pending
     * values to its delegate.
     */
    @Override
    public boolean onNextButtonClicked() {
        return false;
    }
}
