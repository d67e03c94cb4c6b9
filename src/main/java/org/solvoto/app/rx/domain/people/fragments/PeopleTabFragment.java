/*
 * Shows the people tab. onCreateView inflates the layout, builds the sectioned adapter with the
 * view model as its delegate, and subscribes to each view model output. List outputs feed the
 * adapter, and navigation outputs start activities or show snackbars. Every subscription is bound
 * to the fragment lifecycle, and refresh is called only after all of them are in place. Each
 * resume pushes into two subjects: one drives a one-time onboarding check and the other drives
 * debounced screen tracking.
 */
package org.solvoto.app.rx.domain.people.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchTab;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity;
import org.solvoto.app.rx.domain.me.activities.FollowingListActivity;
import org.solvoto.app.rx.domain.people.adapters.PeopleTabAdapter;
import org.solvoto.app.rx.domain.people.viewmodels.PersonTabViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.widget.layoutManager.GwGridLayoutManager;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresFragmentViewModel(PersonTabViewModel.class)
public class PeopleTabFragment extends RxFragmentLifeCycle<PersonTabViewModel> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.actionBarBackAction)
    TextView tvBack;

    private PeopleTabAdapter adapter;
    private GwGridLayoutManager manager;
    private RecyclerViewPaginator rvPaginator;
    /**
     * Fed on every resume. Only its first value after view creation is used, because the chain
     * takes one.
     */
    private PublishSubject<Boolean> checkOnboarding = PublishSubject.create();
    /**
     * Holds the latest screen title, and a subscriber that attaches later receives that title at
     * once.
     */
    private BehaviorSubject<String> track = BehaviorSubject.create();

    public static PeopleTabFragment newInstance() {
        return new PeopleTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LayoutInflater theInflater = setTheme(inflater, R.style.AppTheme);
        View view = theInflater.inflate(R.layout.fragment_people, container, false);
        ButterKnife.bind(this, view);

        // The 500 ms debounce turns several resumes in quick succession into one trackScreen call
        // with the last title.
        track.compose(bindToLifecycle())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(title -> Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), title, null));

        // The view model serves as the adapter's delegate, so row actions reach it directly.
        adapter = new PeopleTabAdapter(viewModel, getActivity(), getString(R.string.search_people));
        adapter.setHasStableIds(true);

        // A span count of one lays the grid out as a single column.
        manager = new GwGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Pagination
        rvPaginator = new RecyclerViewPaginator(recyclerView, () -> viewModel.inputs.nextPage(true), true);
        // From here the paginator may ask the view model for more rows through nextPage(true).
        rvPaginator.start();

        tvBack.setOnClickListener(v -> getActivity().finish());

        // Routes
        viewModel.outputs.openRequestedView()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::routeActivity, e -> {
                    // Routing errors are only logged, and the stream ends after the first one.
                    Timber.d(e);
                });

        // Onboarding
        checkOnboarding.compose(bindToLifecycle())
                .take(1)
                .compose(Transformers.observeForUI())
                .filter(__ -> !doUserHaveFlag())
                .doOnNext(__ -> {
                    // Runs only when doUserHaveFlag is false. A user lacking the people first-time
                    // flag, or with no person loaded, sees onboarding, and take(1) limits this to
                    // one check per view creation.
                    GwActivityStarter.activityPeopleOnboarding(getContext(), "people");
                })
                .subscribe();

        // distinctUntilChanged skips repeated values, so the loader row is rebuilt only when its
        // visibility flips.
        viewModel.outputs.showLoader()
                .compose(bindToLifecycle())
                .distinctUntilChanged()
                .compose(Transformers.observeForUI())
                .subscribe(show -> adapter.takeLoader(show), e -> {
                    Timber.d(e);
                });

        // withLatestFrom pairs each recommendation list with the latest current user, whose
        // interests fill the interest row. A list that arrives before the user stream has emitted
        // is dropped.
        viewModel.outputs.recommendedPersons()
                .withLatestFrom(
                        Injector.getConnectedComponent().provideUserRepository().currentUser(),
                        (members, user) -> Pair.create(members, user))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pair ->
                        adapter.takeRecommendedConnection(pair.first, pair.second.getInterests()),
                        e -> {
                            Timber.d(e);
                        });

        // Each emitted list rebuilds the recent title, follower cards and view-all sections.
        viewModel.outputs.recentFollowersPersons()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeRecentFollower, e -> {
                    Timber.d(e);
                });

        // throttleFirst keeps only the first request in each 500 ms window, so a double tap opens
        // one screen.
        viewModel.outputs.showInterestActivity()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> GwActivityStarter.addMyHashtagActivity(getActivity(), 17), e -> {
                    Timber.d(e);
                });
        // Throttled the same way, so one tap on view all opens one follower list.
        viewModel.outputs.showAllRecentFollowers()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> GwActivityStarter.recentFollowerList(getActivity()), e -> {
                    Timber.d(e);
                });

        // Opens the hashtag page for the emitted keyword, tagged with the people source.
        viewModel.outputs.launchDiscoverSearchScreenWithKeyword()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSearchWithKeyword);

        viewModel.outputs.interestsChanged()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(interests -> adapter.takeUpdatedInterest(interests), e -> {
                    Timber.d(e);
                });

        // Both error streams appear as a snackbar on the main thread: generic errors show the
        // throwable's message, and errorMessages shows the text itself.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> displaySnackbar(t.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> displaySnackbar(msg).show());

        // Opens search on its people tab, tagged with the people source.
        viewModel.outputs.showSearch()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> startActivity(
                        SearchActivity.Companion.newInstance(
                                getContext(),
                                Source.People.INSTANCE,
                                null,
                                SearchTab.People.INSTANCE
                        )
                ));

        // Called last, so every output above already has a subscriber when loading begins.
        viewModel.inputs.refresh();

        return view;
    }

    /**
     * Maps a destination key to a screen and ignores any other key. The follower and following
     * lists open for the current user's id, and the following list also gets the user's interests.
     */
    private void routeActivity(String destination) {
        switch (destination) {
            case "add_friends":
                GwActivityStarter.activityInvite(getActivity(), "people");
                break;
            case "follower":
                startActivity(FollowerListActivity.newInstance(getActivity(), this.getCurrentUser().getUserId()));
                break;
            case "following":
                startActivity(FollowingListActivity.newInstance(getActivity(), this.getCurrentUser().getUserId(), this.getCurrentUser().getPerson().getInterests()));
                break;
        }
    }

    private void showSearchWithKeyword(String tag) {
        GwActivityStarter.startHashtagPage(getActivity(), tag, Source.People.INSTANCE);
    }

    /**
     * Returns true only when the current person has a flag keyed peoplefirsttime. With no person
     * it returns false, and that lets onboarding run.
     */
    private boolean doUserHaveFlag() {
        Person currentUser = Injector.getAppComponent().provideCurrentUser().getPerson();
        if (currentUser == null) {
            return false;
        }

        Flag flag = ListUtil.findFirst(Injector.getAppComponent()
                .provideCurrentUser()
                .getPerson()
                .getFlags(), o -> "peoplefirsttime".equals(o.getKey()));
        return flag != null ? true : false;
    }

    /**
     * Runs on every resume, but onboarding acts only on the first value and tracking is debounced.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkOnboarding.onNext(true);
        track.onNext("people_tab");
    }
}
