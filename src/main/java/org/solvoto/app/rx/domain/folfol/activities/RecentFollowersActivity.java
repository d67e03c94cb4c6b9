/*
 * Shows the user's recent followers in a paged list backed by RecentFollowersViewModel. onCreate
 * binds the views and hooks a RecyclerViewPaginator to the view model's nextPage input. It feeds
 * the response and fetching streams into the adapter, then calls refresh. A store deleteUserCard
 * event first checks whether the Person is in adapter section 1. If so, a filtered copy of the
 * section is built on a computation thread and swapped in on the main thread, followed by a full
 * data-set refresh. Every subscription is tied to the activity lifecycle through bindToLifecycle.
 */
package org.solvoto.app.rx.domain.folfol.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.folfol.adapters.FolfolAdapters;
import org.solvoto.app.rx.domain.folfol.viewmodels.RecentFollowersViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.ListUtil;

import timber.log.Timber;

@RequiresActivityViewModel(RecentFollowersViewModel.class)
public class RecentFollowersActivity extends RxActivityLifeCycle<RecentFollowersViewModel> {

    private LinearLayoutManager manager;
    private FolfolAdapters adapter;
    /**
     * Kept in a field only so the paginator stays referenced; nothing below reads it.
     */
    private RecyclerViewPaginator recyclerViewPaginator;

    /**
     * These views are null until ButterKnife.bind runs in onCreate, and null again after unbind.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.actionBarTitle) TextView toolbarTitle;
    @BindView(R.id.actionBarSubTitle) TextView toolbarSubTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Both strings are resolved at bind time; this screen uses only the recent-followers title.
     */
    @BindString(R.string.lbl_follow_requests) String folRequestTitleString;
    @BindString(R.string.person_tab_recent_follower) String folRecentTitleString;

    public static Intent newInstance(Activity activity) {
        return new Intent(activity, RecentFollowersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_folfol);
        // Must follow setContentView, since the looked-up views come from that layout.
        ButterKnife.bind(this);

        this.adapter = new FolfolAdapters(getApplicationContext(), this);
        this.manager = new LinearLayoutManager(this);

        // The paginator calls nextPage through a method reference as the list scrolls.
        recyclerViewPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        bindToolbar();

        // Pages go to adapter.takeItems on the UI thread; an error is only logged and ends this
        // subscription.
        viewModel.outputs.response()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeItems, e -> Timber.d(e));

        // The fetching flag toggles the adapter's loader row.
        viewModel.outputs.isFetching()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::showLoader, e -> Timber.d(e));

        // -- removes the deleted user card from ListVIew
        store.actionStateOutputs().deleteUserCard()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                // --filter if item exists in adapter, else we don't want to removeItem.
                .filter(person -> {
                    // Only looks up the person by id in section 1, and nothing is removed here;
                    // each entry must be a Person for the cast.
                    int itemIndex = ListUtil.findFirstPosition(adapter.sections().get(1),
                            p -> ((Person) p).getId().equals(person.getId()));

                    if (itemIndex != -1) {
                        // The view is told only after setSection swaps in the rebuilt list below.
                        return true;
                    }
                    // Drops the event when the id is not in section 1, for example when it was
                    // already removed.
                    return false;
                })
                .flatMap(person -> doRemoveItem(person, 1).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(updatedItems -> {
                    // The section list is replaced as a whole, so no single removed position is
                    // known, and a full refresh follows.
                    adapter.setSection(1, updatedItems);
                    // -- refresh adapter (view) once the backing list matches
                    adapter.notifyDataSetChanged();
                })
                .subscribe(updatedItems -> { }, e -> Timber.d(e));

        // Shows a generic error's message in a snackbar on the main thread.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> displaySnackbar(s).show());

        // Starts loading only after every output above has a subscriber.
        viewModel.inputs.refresh();
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackButtonClicked() {
        onBackPressed();
    }

    private void bindToolbar() {
        // Unlike the follow-requests screen, this one also asks the adapter to take its subtitle.
        toolbarTitle.setText(folRecentTitleString);
        adapter.takeSubTitle();
    }

    /**
     * Builds a new list on the computation scheduler with every Person whose id differs from
     * removedPerson's. Here the person is still in the section, so this is the step that removes
     * it. For example, [A, B, C] with B removed gives [A, C]. An entry that is not a Person is
     * dropped as well.
     */
    private Single<List<Object>> doRemoveItem(Person removedPerson, int section) {
        return Observable.fromIterable(adapter.sections().get(section))
                .filter(o -> o instanceof Person)
                .filter(o -> !((Person) o).getId().equals(removedPerson.getId()))
                .toList()
                .subscribeOn(Schedulers.computation());
    }
}
