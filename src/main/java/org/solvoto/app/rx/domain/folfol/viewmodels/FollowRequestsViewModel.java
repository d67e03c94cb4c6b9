/*
 * Drives the follow-requests screen by paging received follow requests through a Paginator and
 * republishing them as Person lists. nextPage and refresh feed the paginator, which calls
 * fetchFollowRequests with a (user id, cursor) pair and derives the next pair from each response
 * with getNextCursor. The constructor forwards the paginator's data and fetching flag to the
 * output subjects on the main thread.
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
import org.solvoto.app.rx.domain.folfol.activities.FollowRequestsActivity;
import org.solvoto.app.rx.domain.folfol.callback.FolFolInputs;
import org.solvoto.app.rx.domain.folfol.callback.FolFolOutputs;
import org.solvoto.app.rx.domain.folfol.utils.FolFolUtils;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class FollowRequestsViewModel extends RxActivityViewModel<FollowRequestsActivity>  implements FolFolInputs, FolFolOutputs{


    public FolFolOutputs outputs = this;

    public FolFolInputs inputs = this;

    private BehaviorSubject<String> folfolTypeSubject = BehaviorSubject.create();

    /**
     * A BehaviorSubject, so a view that subscribes late still receives the latest list;
     * isRefreshing is a PublishSubject and only delivers flags emitted after subscription.
     */
    private BehaviorSubject<List<Person>>responseSubject= BehaviorSubject.create();
    private PublishSubject<Boolean> nextPage= PublishSubject.create();
    private PublishSubject<Pair<Long,String>> refresh= PublishSubject.create();
    private PublishSubject<Boolean> isRefreshing= PublishSubject.create();



    /**
     * Built as a field initializer, so the nextPage and refresh subjects must stay declared above
     * it or null would be passed in. The paginator only calls fetchFollowRequests after an input
     * emits, and by then the constructor has set followGatewayRxClient. Cursors are compared by
     * their string part only.
     */
    private Paginator<GwRetrievedFollowRequest,GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>,Pair<Long,String>>  followRequestPaginator=Paginator.<GwRetrievedFollowRequest,GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>, Pair<Long, String>>builder()
            .fetchNext(nextPage)
            .distinctUntilChanged(false)
            .startOverWith(refresh)
            .envelopeToListOfData(GwApiMetaDataEnvelop::getEntries)
            .envelopeToParams(this::getNextCursor)
            .paramsComparator((i1,i2)-> i1.second.equals(i2.second))
            .loadWithParams(this::fetchFollowRequests)
            .build();

    private FollowGatewayRxClient followGatewayRxClient;

    public FollowRequestsViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {

        super(environment, connectedEnvironment);
        followGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient();

        // An error here is only logged and ends this subscription, so later pages would no longer
        // reach responseSubject.
        followRequestPaginator.paginatedData()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(followRequestList -> FolFolUtils.mapFollowRequestToPerson(followRequestList))
                .subscribe(responseSubject::onNext,e-> Timber.d(e));

        followRequestPaginator.isFetching()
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
        // Starts over from a null cursor for the injected user id, and the client receives that
        // null cursor for the first page.
        refresh.onNext(new Pair<>(Injector.getUserId(),null));
    }

    private Observable<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>> fetchFollowRequests(Pair<Long, String> cursor){


        // The "__END__" marker from getNextCursor stops paging: an empty Observable completes
        // without a network call. Pages are requested 20 at a time.
        if (!"__END__".equals(cursor.second)) {
            return followGatewayRxClient.fetchReceivedFollowerRequests(cursor.first,20,cursor.second).toObservable();
        }else{
            return Observable.empty();
        }

    }


        private Pair<Long, String> getNextCursor(GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>> response){
        // A missing response or a missing next cursor yields the "__END__" marker. For example, a
        // last page with no cursor makes the following nextPage fetch nothing.
        if (null!=response&& response.getNextCursor() != null){

            return new Pair<>(getCurrentUser().getUserId(), response.getNextCursor());
        }else{
            return new Pair<>(getCurrentUser().getUserId(), "__END__");

        }
    }


}
