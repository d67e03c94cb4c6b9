/*
 * Drives the people tab, serving as both its inputs and outputs by turning UI events into subjects
 * the screen observes. onCreate wires a Paginator that loads recommended persons page by page by
 * cursor, a recent-followers fetch gated on empty cursor values, and a listener on the user's
 * interests that restarts pagination by pushing an empty cursor. Store events keep both lists in
 * step: a follow-status change marks the matching person and, 1.2 s later, dispatches a delete
 * action, while delete-card events remove the matching person from either list. Persons whose
 * status is not "not following" are dropped from each fetched list.
 */
package org.solvoto.app.rx.domain.people.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.folfol.utils.FolFolUtils;
import org.solvoto.app.rx.domain.people.fragments.PeopleTabFragment;
import org.solvoto.app.rx.domain.people.inputs.PersonTabInputs;
import org.solvoto.app.rx.domain.people.outputs.PersonTabOutputs;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class PersonTabViewModel extends RxFragmentViewModel<PeopleTabFragment> implements PersonTabInputs, PersonTabOutputs {

    /**
     * Sentinel meaning no further page; fetchRecommendedPerson answers it with an empty envelope
     * instead of a network call.
     */
    private static final String END_CURSOR = "__END__";
    /**
     * Created in onCreate; trackSubscription adds to it, so nothing may be tracked before
     * onCreate.
     */
    CompositeDisposable disposables;
    public PersonTabInputs inputs = this;
    public PersonTabOutputs outputs = this;
    private PublishSubject<Boolean> nextPage = PublishSubject.create();
    /**
     * Each value restarts pagination from that cursor; only the empty string is pushed here, by
     * refresh and by interest changes, and empty values also gate the recent-followers fetch.
     */
    private PublishSubject<String> cursor = PublishSubject.create();
    private PublishSubject<String> launchDiscoverSearchScreenWithKeyword = PublishSubject.create();
    private PublishSubject<List<String>> interestChangedSubject = PublishSubject.create();
    private PublishSubject<Boolean> showSearch = PublishSubject.create();
    /**
     * Page requests are throttled to one per 300 ms and restarts to one per second, so a burst of
     * scrolls or refreshes triggers a single load. Each response's next cursor comes from
     * getNextCursor and its persons from its entries, with null entries read as an empty list.
     */
    private Paginator<Person, GwRecommendedContent<Person>, String> personPaginator = new Paginator.Builder<Person, GwRecommendedContent<Person>, String>()
            .fetchNext(nextPage.throttleFirst(300, TimeUnit.MILLISECONDS))
            .startOverWith(cursor
                    .throttleFirst(1, TimeUnit.SECONDS))
            .clearWhenStartingOver(true)//clear list if there is change in user interest
            .envelopeToParams(this::getNextCursor)
            .distinctUntilChanged(true)
            .envelopeToListOfData(content -> content.getEntries()!=null? content.getEntries() : new ArrayList<>())
            .loadWithParams(this::fetchRecommendedPerson)
            .paramsComparator((s1, s2) -> s1.equals(s2))
            .build();

    /**
     * Starts with an empty list, so refresh can call getValue without a null check and
     * withLatestFrom has a list to pair with at once.
     */
    private BehaviorSubject<List<Person>> recommendedPersonsSubject = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * A PublishSubject keeps no value, but the withLatestFrom subscriptions made in onCreate
     * remember the last list emitted; deletes or follow updates arriving before the first follower
     * list are dropped.
     */
    private PublishSubject<List<Person>> recentFollowersSubject = PublishSubject.create();
    private PublishSubject<Boolean> loaderSubject = PublishSubject.create();
    private final PublishSubject<Boolean> viewAllSubject = PublishSubject.create();
    private final PublishSubject<Boolean> editInterrestSubject = PublishSubject.create();
    private final PublishSubject<String> openStatsView = PublishSubject.create();
    private RecommendedContentType contentClient;
    private FollowGatewayRxClient followGatewayRxClient;


    public PersonTabViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        contentClient = connectedEnvironment.recommendedContentClient();
        // The follow client comes from the injector, not from the environment passed in.
        followGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient();
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        disposables = new CompositeDisposable();
        // Each paginated list is filtered down to persons not yet followed before it replaces the
        // recommended list.
        Observable<List<Person>> fetchedPersonsObservable = personPaginator.paginatedData().map(this::removeUsersAlreadyFollowed)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // An error ends this subscription silently, and the recommended list keeps its last value.
        trackSubscription(fetchedPersonsObservable
                .subscribe(recommendedPersonsSubject::onNext,
                        error -> {
                        }));

        // The paginator's fetching flag feeds the loader output directly.
        Observable<Boolean> fetchingObservable = personPaginator.isFetching()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        fetchingObservable.subscribe(loaderSubject::onNext,
                error -> {
                });
        // Follower loading is gated by Transformers.takeWhen on cursor values that are empty, the
        // only value refresh and interest changes push.
        Observable<List<Person>> recentFollowerObservable = Observable.just(this).take(1)
                .compose(Transformers.takeWhen(cursor.filter(s -> s.length() == 0)))
                .flatMap(model -> fetchRecentFollower()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> {
                            Timber.d(error);
                            handleErrors(error);
                        })
                        .onErrorResumeNext(Observable.empty()))
                .map(envelope -> FolFolUtils.mapFollowRecentToPerson(envelope.getEntries()))
                .map(this::removeUsersAlreadyFollowed)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .compose(Transformers.observeForUI());

        recentFollowerObservable.subscribe(recentFollowersSubject::onNext, error -> {
                    Timber.d(error);
                    handleErrors(error);
                }
        );

        Observable<List<String>> interestChangedObservable = Injector.getConnectedComponent().
                provideUserRepository().currentInterestChanged()
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(interest -> cursor.onNext(""));
        trackSubscription(interestChangedObservable.subscribe(interestChangedSubject::onNext,
                error -> Timber.d(error))
        );

        //remove the user card that is deleted from list
        trackSubscription(store.actionStateOutputs().deleteUserCard()
                .withLatestFrom(recentFollowersSubject, Pair::create)
                .filter(personListPair -> ListUtil.findFirstPosition(personListPair.second, (person) -> person.getId().equals(personListPair.first.getId())) != -1)
                .map(this::removeUserFromList)
                .doOnNext(recentFollowersSubject::onNext)
                .compose(bindToLifecycle())
                .subscribe());
        //remove the user card that is deleted from list
        trackSubscription(store.actionStateOutputs().deleteUserCard()
                .withLatestFrom(recommendedPersonsSubject, Pair::create)
                .filter(personListPair -> ListUtil.findFirstPosition(personListPair.second, (person) -> person.getId().equals(personListPair.first.getId())) != -1)
                .map(this::removeUserFromList)
                .doOnNext(recommendedPersonsSubject::onNext)
                .compose(bindToLifecycle())
                .subscribe());
        //update user card when user follow the person
        trackSubscription(store.outputs().userState().followStatusUpdated()
                .withLatestFrom(recommendedPersonsSubject, Pair::create)
                .filter(pair -> ListUtil.findFirstPosition(pair.second, (person) -> person.getId().equals(pair.first.getUser_id())) != -1)
                .map(this::updatePersonInList)
                .doOnNext(recommendedPersonsSubject::onNext)
                .compose(bindToLifecycle())
                .subscribe());
        //update user card when user follow the person
        trackSubscription(store.outputs().userState().followStatusUpdated()
                .withLatestFrom(recentFollowersSubject, Pair::create)
                .filter(pair -> ListUtil.findFirstPosition(pair.second, (person) -> person.getId().equals(pair.first.getUser_id())) != -1)
                .map(this::updatePersonInList)
                .doOnNext(recentFollowersSubject::onNext)
                .compose(bindToLifecycle())
                .subscribe());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear then dispose ends every tracked subscription; the null check covers a model
        // destroyed before onCreate ran.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

    @Override
    public void onButtonClick() {
        viewAllSubject.onNext(true);
    }

    @Override
    public void onEditInterestsButtonClicked() {
        editInterrestSubject.onNext(true);
    }

    /**
     * Adding hashtags opens the same interest screen as editing interests.
     */
    @Override
    public void onAddHashtagsButtonClicked() {
        editInterrestSubject.onNext(true);
    }

    @Override
    public void onStatsClick(String value) {
        openStatsView.onNext(value);
    }

    @Override
    public void onInterestClicked(String interest) {
        launchDiscoverSearchScreenWithKeyword.onNext(interest);
    }

    @Override
    public void refresh() {
        // Only an empty recommended list restarts pagination; a populated list is kept as it is.
        if (recommendedPersonsSubject.getValue().isEmpty()) {
            cursor.onNext("");
        }
    }

    @Override
    public void nextPage(Boolean loadMore) {
        // The flag is ignored; each call asks for one more page, subject to the 300 ms throttle.
        nextPage.onNext(true);
    }

    @Override
    public Observable<String> openRequestedView() {
        return openStatsView.hide();
    }

    @Override
    public Observable<List<Person>> recommendedPersons() {
        // Returned as the BehaviorSubject itself, so a new subscriber first receives the current
        // list.
        return recommendedPersonsSubject;
    }

    @Override
    public Observable<Boolean> showInterestActivity() {
        return editInterrestSubject.hide();
    }

    @Override
    public Observable<List<Person>> recentFollowersPersons() {
        return recentFollowersSubject.hide();
    }

    @Override
    public Observable<Boolean> showAllRecentFollowers() {
        return viewAllSubject.hide();
    }

    @Override
    public Observable<Boolean> showLoader() {
        return loaderSubject.hide();
    }

    @Override
    public Observable<String> launchDiscoverSearchScreenWithKeyword() {
        return launchDiscoverSearchScreenWithKeyword.hide();
    }

    @Override
    public Observable<Boolean> showSearch() {
        return showSearch;
    }

    @Override
    public Observable<List<String>> interestsChanged() {
        return interestChangedSubject;
    }

    private Observable<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchRecentFollower() {
        // Asks for up to 20 recent followers of the current user, passing null as the third
        // argument, and adapts the single response to an Observable.
        return followGatewayRxClient.fetchRecentFollowers(getCurrentUser().getUserId(), 20, null)
                .toObservable();
    }

    private String getNextCursor(GwRecommendedContent<Person> response) {
        if (response == null || response.getEntries() == null) return END_CURSOR;
        // A full page of 20 may have more after it, so its cursor is used; a shorter page, for
        // example 12 entries, or a missing response ends paging with END_CURSOR.
        return response.getEntries().size() == 20 ? response.getCursor() : END_CURSOR;
    }

    private Observable<GwRecommendedContent<Person>> fetchRecommendedPerson(String cursor) {
        // The empty envelope has no entries, which envelopeToListOfData turns into an empty list.
        // A failed page is reported and ends empty, so the paginator goes on to later pages and refreshes.
        return !END_CURSOR.equals(cursor) ? contentClient.getRecommendedPerson(cursor).doOnError(this::handleErrors).onErrorResumeNext(Observable.<GwRecommendedContent<Person>>empty()) : Observable.just(new GwRecommendedContent<>());
    }

    private List<Person> removeUserFromList(Pair<Person, List<Person>> pair) {
        Person deletedPerson = pair.first;
        List<Person> list = pair.second;
        // Duplicates are stripped before the deleted person is removed, so the emitted list holds
        // each person once.
        List<Person> newList = org.solvoto.app.rx.libs.utils.ListUtil.INSTANCE.removeDuplicatePerson(list);
        return org.solvoto.app.rx.libs.utils.ListUtil.INSTANCE.removePerson(newList, deletedPerson);
    }

    private List<Person> updatePersonInList(Pair<GwFollowStatus, List<Person>> pair) {
        GwFollowStatus followStatus = pair.first;
        List<Person> newList = pair.second;
        // The upstream filter ensures a match, so person is found here; it is changed inside the
        // list that was already emitted.
        Person person = ListUtil.findFirst(newList, (p) -> p.getId().equals(followStatus.getUser_id()));
        person.setFollowStatus(followStatus);
        // Posted to the main thread after 1200 ms, so the updated follow status stays visible
        // before the card is deleted.
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            store.dispatchAction(new DeletePersonCardAction(person));
        },1200);

        return newList;
    }


    private List<Person> removeUsersAlreadyFollowed(List<Person> personList) {
        // Mutates and returns the same list; any status other than the exact string "not
        // following" removes the person.
        ListUtil.removeAll(personList, p -> !p.getFollowStatus().getStatus().equals("not following"));
        return personList;
    }

    private void trackSubscription(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onSearchClicked() {
        showSearch.onNext(true);
    }
}
