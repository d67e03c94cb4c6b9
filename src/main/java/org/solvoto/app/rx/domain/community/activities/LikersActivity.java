/*
 * Lists the people who liked an experience, under a title that states how many there are. onCreate
 * binds the views, wires a LikersAdapter and a RecyclerViewPaginator that is given the view
 * model's nextPage input, and subscribes to each view model output on the main thread for the life
 * of the activity. Only after that does it trigger the first refresh. Each list of likers retitles
 * the screen and goes to the adapter, a tapped liker opens that person's profile, and errors
 * appear as snackbars.
 */
package org.solvoto.app.rx.domain.community.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.community.adapters.LikersAdapter;
import org.solvoto.app.rx.domain.community.viewmodels.LikersViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@RequiresActivityViewModel(LikersViewModel.class)
public class LikersActivity extends RxActivityLifeCycle<LikersViewModel> {

    @BindView(R.id.actionBarTitle) TextView tvTitle;
    @BindView(R.id.actionBarBackAction) TextView btnBack;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private RecyclerViewPaginator rvPaginator;
    private LinearLayoutManager llm;
    private LikersAdapter adapter;

    /**
     * Builds the launch intent, carrying the whole experience entry as an extra under
     * org.solvoto.intent_experience.
     */
    public static Intent newInstance(Context context, GwExperienceEntry experience) {
        Intent intent = new Intent(context, LikersActivity.class);
        intent.putExtra("org.solvoto.intent_experience", experience);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_back_layout);
        ButterKnife.bind(this);

        // Back clicks end the activity, and the subscription is dropped with the lifecycle.
        RxView.clicks(btnBack)
                .compose(bindToLifecycle())
                .subscribe(__ -> finish());

        llm = new LinearLayoutManager(this);
        // The adapter gets the view model and the text for its empty view.
        adapter = new LikersAdapter(viewModel, getString(R.string.lbl_no_likers));
        rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        // The loading-more row is shown while a refresh is running and
        // hidden otherwise.
        viewModel.outputs.isRefreshing()
                .compose(bindToLifecycle())
                .map(isRefreshing -> isRefreshing ? LoadMoreCommonViewHolder.IN_PROGRESS : LoadMoreCommonViewHolder.COMPLETED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::showLoadingMore);

        viewModel.outputs.likers()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::takeLikers, e -> { });

        viewModel.outputs.noResults()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::showEmptyView, e -> { });

        viewModel.outputs.experienceTitle()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeExperienceTitle, e -> { });

        viewModel.outputs.displayLikerProfile()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLikerProfile, e -> { });

        // Generic errors show their message in a snackbar, and error messages show their text the
        // same way.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( s -> displaySnackbar(s).show());

        // The refresh is requested only after every output above has a subscriber, so results it
        // triggers cannot arrive before the screen is listening.
        viewModel.inputs.refresh();
    }

    private void showLikerProfile(Person person) {
        GwActivityStarter.activityProfile(this, person, "");
    }

    /**
     * The title counts the list handed in: an empty list gives the no-likes text, one liker gives
     * the single-like text, and three likers format lbl_likes with 3. The same list is then passed
     * to the adapter.
     */
    private void takeLikers(List<Person> likers) {
        if (likers.isEmpty())
            tvTitle.setText(R.string.lbl_no_likes);
        else if (likers.size() == 1)
            tvTitle.setText(R.string.lbl_one_like);
        else
            tvTitle.setText(String.format(getString(R.string.lbl_likes), likers.size()));

        adapter.takeLikers(likers);
    }
}
