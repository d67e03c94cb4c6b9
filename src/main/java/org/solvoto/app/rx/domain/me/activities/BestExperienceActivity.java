/*
 * Shows a paginated list of "best experience" entries supplied by BestExperienceActivityViewModel
 * and closes once one is chosen. onCreate binds views, builds the adapter and a paginator that
 * asks the view model for the next page, then subscribes to the view model's outputs for the list,
 * the selection, the loading footer and errors. Every subscription is tied to the activity
 * lifecycle and delivered on the UI thread. The first load is requested only after all
 * subscriptions are in place.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.me.adapters.BestExperienceAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.BestExperienceActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@RequiresActivityViewModel(BestExperienceActivityViewModel.class)
public class BestExperienceActivity extends RxActivityLifeCycle<BestExperienceActivityViewModel> {

    private static final String TAG = "BestExperienceActivity";

    @BindView(R.id.experiences_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.actionBarTitle)
    TextView titleBar;
    @BindView(R.id.actionBarBackAction)
    TextView backButton;

    RecyclerViewPaginator recyclerViewPaginator;
    private BestExperienceAdapter adapter;

    /**
     * Puts the person id into the intent under the same extra key that FollowerListActivity uses.
     */
    public static Intent newInstance(final Context parent, final long personId) {
        Intent intent = new Intent(parent, BestExperienceActivity.class);
        intent.putExtra("org.solvoto.intent_activity_person_id", personId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_experience);
        // Must run after setContentView and before any bound field is touched, because the fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        titleBar.setText(R.string.lbl_best_experience);
        backButton.setOnClickListener(v -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the view model so that item clicks can reach it directly; a selection
        // then comes back through experienceSelected below.
        adapter = new BestExperienceAdapter(viewModel);
        recyclerView.setAdapter(adapter);
        // When the list is scrolled toward its end, the paginator calls nextPage on the view
        // model; new pages then arrive through experiences().
        recyclerViewPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        // Each list that is emitted is handed to the adapter, which decides how to merge or
        // replace the rows.
        viewModel.outputs.experiences()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::takeExperiences);


        // The selected value is ignored; any selection just closes the screen.
        viewModel.outputs.experienceSelected()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> finish());

        // The load-more footer shows while a refresh is running and hides when none is.
        viewModel.outputs.isRefreshing()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(loading -> loading ? LoadMoreCommonViewHolder.IN_PROGRESS : LoadMoreCommonViewHolder.COMPLETED)
                .subscribe(adapter::showLoadingMore);

        // Generic errors are Throwables, so the snackbar shows their message text.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> displaySnackbar(error.getMessage()).show());

        // errorMessages already emits display strings, which are shown as they are.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> displaySnackbar(error).show());

        // This is the last step, after every output above is subscribed, and it starts the first
        // page load.
        viewModel.inputs.refresh();
    }

    /**
     * Gives each emitted list to the adapter.
     */
    private void takeExperiences(List<GwExperienceEntry> experiences) {
        adapter.takeExperiences(experiences);
    }
}
