/*
 * Drives the recent-followers screen by paging recent followers through a Paginator and
 * republishing them as Person lists, keeping only people whose follow status is "not following".
 * nextPage and refresh feed the paginator, which calls fetchRecentFollower with a (user id,
 * cursor) pair and builds the next pair from each response with getNextCursorFollower. The
 * constructor forwards each filtered page and the fetching flag to subjects that the outputs
 * expose on the main thread.
 */
package org.solvoto.app.rx.domain.folfol.viewmodels;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.folfol.activities.RecentFollowersActivity;
import org.solvoto.app.rx.domain.folfol.callback.FolFolInputs;
import org.solvoto.app.rx.domain.folfol.callback.FolFolOutputs;
import org.solvoto.app.rx.domain.folfol.utils.FolFolUtils;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class RecentFollowersViewModel extends RxActivityViewModel<RecentFollowersActivity>  implements FolFolInputs, FolFolOutputs {


    public FolFolOutputs outputs = this;

    public FolFolInputs inputs = this;

    /**
     * Replays the latest filtered page to new subscribers, while isRefreshing only passes on flags
     * emitted after a view subscribes.
     */
    private BehaviorSubject<List<Person>>responseSubject= BehaviorSubject.create();
    private PublishSubject<Boolean> nextPage= PublishSubject.create();
    private PublishSubject<Pair<Long,String>> refresh= PublishSubject.create();
    private PublishSubject<Boolean> isRefreshing= PublishSubject.create();



    /**
     * Field initializers run in textual order, so the subjects above are already set when they are
     * handed to the builder; followGatewayRxClient is assigned later but is only used once an
     * input triggers a load. Two cursors count as equal when their string parts match, whatever
     * the user id.
     */
    private Paginator<GwRetrievedFollower,GwApiMetaDataEnvelop<List<GwRetrievedFollower>>,Pair<Long,String>>  recentFollowerPaginator=Paginator.<GwRetrievedFollower,GwApiMetaDataEnvelop<List<GwRetrievedFollower>>, Pair<Long, String>>builder()
            .fetchNext(nextPage)
            .distinctUntilChanged(false)
            .startOverWith(refresh)
            .envelopeToListOfData(GwApiMetaDataEnvelop::getEntries)
            .envelopeToParams(this::getNextCursorFollower)
            .paramsComparator((i1,i2)-> i1.second.equals(i2.second))
            .loadWithParams(this::fetchRecentFollower)
            .build();

    private FollowGatewayRxClient followGatewayRxClient;

    public RecentFollowersViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {

        super(environment, connectedEnvironment);
        followGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient();

        // Each page is mapped, filtered one Person at a time and regathered by toList, so a page
        // whose followers are all followed back still emits an empty list. An error is only logged
        // and ends the subscription.
        recentFollowerPaginator.paginatedData()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(followerList -> FolFolUtils.mapFollowRecentToPerson(followerList))
                // keep only followers the current user does not follow back
                .flatMap(people -> Observable.fromIterable(people)
                        .filter(p->(p.getFollowStatus().getStatus().equals("not following"))).toList().toObservable()
                )
                .subscribe(responseSubject::onNext,e-> Timber.d(e));

        recentFollowerPaginator.isFetching()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRefreshing::onNext, e-> Timber.d(e));
    }

    @Override
    public Observable<List<Person>> response() {
        return  responseSubject.hide();
    }

    @Override
    public Observable<Boolean> isFetching() {
        return  isRefreshing.hide();
    }

    @Override
    public void nextPage() {
        nextPage.onNext(true);
    }

    @Override
    public void refresh() {
        // Restarts paging with a null cursor and the injected user id, while later cursors take
        // the id from getCurrentUser.
        refresh.onNext(new Pair<>(Injector.getUserId(),null));
    }

    private Observable<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchRecentFollower(Pair<Long, String> cursor){


        // Once getNextCursorFollower has produced "__END__", further nextPage calls complete empty
        // without calling the client; otherwise 20 followers are requested from the given cursor.
        if (!"__END__".equals(cursor.second)) {
            return followGatewayRxClient.fetchRecentFollowers(cursor.first,20,cursor.second).toObservable();
        }else{
            return Observable.empty();
        }

    }


    private Pair<Long, String> getNextCursorFollower(GwApiMetaDataEnvelop<List<GwRetrievedFollower>> response){
        // For example, a response whose next cursor is null, or a null response, gives (current
        // user id, "__END__"), which marks the list as exhausted.
        if (null!=response&& response.getNextCursor() != null){

            return new Pair<>(getCurrentUser().getUserId(), response.getNextCursor());
        }else{
            return new Pair<>(getCurrentUser().getUserId(), "__END__");

        }
    }


}
