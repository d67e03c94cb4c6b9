/*
 * Wraps the follow gateway client to carry out follow actions and map follow states to UI
 * resources. It also enriches API responses with each item's follow status. routeRequest picks the
 * gateway call from the current state, turns the result into a GwFollowStatus, and dispatches it
 * to the app store through storeFollowStatus. followStatusMapper builds an Rx function that
 * gathers user ids from a response, fetches their statuses, and writes them back into the same
 * response objects.
 */
package org.solvoto.app.rx.tools;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.store.action.community.FollowStatusUpdatedAction;
import org.solvoto.app.rx.store.action.me.FollowingCountChangeAction;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

public class FollowGatewayHelper {

    private FollowGatewayRxClient rxClient;

    public FollowGatewayHelper(FollowGatewayRxClient rxClient) {
        this.rxClient = rxClient;
    }

    /**
     * "pending" cancels the request, and "following" unfollows, passing requestId as the id to
     * remove. Any other value, including null, creates a new follow request without an invitation
     * token. Each branch publishes its resulting status to the store before downstream sees it.
     */
    public Observable<GwFollowStatus> routeRequest(long requestId, long userId, long authUserId, String followingStatus, String userName, String context) {
        if ("pending".equals(followingStatus)) {
            return deleteFollowRequestWithRequestId(requestId, userId)
                    .doOnNext(this::storeFollowStatus);

        } else if ("following".equals(followingStatus)) {
            return this.unfollowUser(requestId, userId)
                    .doOnNext(this::storeFollowStatus);

        } else {
            return createFollowRequestWithInvitationToken(userId, authUserId, null, context)
                    .doOnNext(this::storeFollowStatus);
        }
    }

    public Completable routeAcceptDeclineRequest(long userId, long authUserId, long requestId, boolean isAccepted) {
        if (isAccepted) {
            return rxClient.acceptFollowRequest(requestId, userId, authUserId);
        } else {
            return rxClient.denyFollowRequest(requestId, userId, authUserId);
        }
    }

    /**
     * After the accept or deny completes, it fetches authUserId's status as seen by userId and
     * emits the first entry. An empty entries list throws IndexOutOfBoundsException inside the
     * stream.
     */
    public Observable<GwFollowStatus> routeAcceptDeclineRequestWithFollowStatus(long userId, long authUserId, long requestId, boolean isAccepted) {
        if (isAccepted) {
            return rxClient.acceptFollowRequest(requestId, userId, authUserId)
                    .andThen(rxClient.fetchFollowStatus(userId, new long[]{authUserId})
                            .map(gwFollowStatusGwApiMetaDataEnvelop -> gwFollowStatusGwApiMetaDataEnvelop.getEntries().get(0))
                            .toObservable());
        } else {
            return rxClient.denyFollowRequest(requestId, userId, authUserId)
                    .andThen(rxClient.fetchFollowStatus(userId, new long[]{authUserId})
                            .map(gwFollowStatusGwApiMetaDataEnvelop -> gwFollowStatusGwApiMetaDataEnvelop.getEntries().get(0))
                            .toObservable());
        }
    }

    /**
     * A null status throws NullPointerException at the switch. Unknown values fall through to the
     * plain follow icon.
     */
    public static int getIconForState(String followStatus) {
        switch (followStatus) {
            case "following":
                return R.drawable.ic_message;
            case "accept":
                return R.drawable.ic_follow_check;
            case "pending":
                return R.drawable.ic_follow_pending;
            case "not following":
            case "denied":
            default:
                return R.drawable.ic_follow;

        }
    }

    /**
     * Unlike the icon mapping, "accept" shows the plain follow label here.
     */
    public static int getStringForState(String followStatus) {
        switch (followStatus) {
            case "following":
                return R.string.following;
            case "pending":
                return R.string.follow_pending;
            case "accept":
            case "not following":
            case "denied":
            default:
                return R.string.follow;

        }
    }

    /**
     * Returns a one-character text icon that follows the same state mapping as getIconForState.
     */
    public static String getIconFromState(String followStatus) {
        switch (followStatus) {
            case "following":
                return "\ue93b";

            case "accept":
                return "\ue93e";

            case "pending":
                return "\ue93c";

            case "denied":
            case "not following":
            default:
                return "\ue906";

        }
    }

    /**
     * The "not following" status is built up front and emitted only after the unfollow Completable
     * completes. An error skips the emission.
     */
    private Observable<GwFollowStatus> unfollowUser(long followerId, long userId) {
        final GwFollowStatus unfollowStatus = new GwFollowStatus();
        unfollowStatus.setUser_id(userId);
        unfollowStatus.setStatus("not following");
        return rxClient.unfollowUser(followerId)
                .andThen(Observable.just(unfollowStatus));
    }

    /**
     * One FollowingCountChangeAction(true) is dispatched for each entry whose status is "accept"
     * or "following". For example, three such entries raise the count three times. An entry with a
     * null status throws NullPointerException.
     */
    public Observable<List<GwFollowStatus>> batchFollow(List<Long> userId) {
        return rxClient.batchFollowRequest(userId)
                .map(GwApiMetaDataEnvelop::getEntries)
                .map(map -> {
                    for (GwFollowStatus followStatus : map) {
                        if (followStatus.getStatus().equals("accept") ||
                                followStatus.getStatus().equals("following")) {
                            Injector.getAppComponent().provideStore().dispatch(new FollowingCountChangeAction(true));
                        }
                    }
                    return map;
                })
                .toObservable();
    }

    /**
     * The status becomes "pending" only when the server reports exactly "pending". A null, empty
     * or any other value is treated as "following". The ref id is taken from the created request
     * so it can later be cancelled or unfollowed.
     */
    private Observable<GwFollowStatus> createFollowRequestWithInvitationToken(long userId, long authUserId, String invitationToken, String context) {
        return rxClient.createFollowRequest(userId, authUserId, invitationToken, context).flatMapObservable(gwFollowRequestGwApiMetaDataEnvelop -> {
            GwFollowStatus followStatus = new GwFollowStatus();
            followStatus.setUser_id(userId);
            followStatus.setRef_id(gwFollowRequestGwApiMetaDataEnvelop.getEntries().getId());
            String reqStatus = gwFollowRequestGwApiMetaDataEnvelop.getEntries().getStatus();
            if (TextUtils.isEmpty(reqStatus) || !reqStatus.equals("pending")) {
                followStatus.setStatus("following");
            } else {
                followStatus.setStatus("pending");
            }
            return Observable.just(followStatus);
        });
    }

    private Observable<GwFollowStatus> deleteFollowRequestWithRequestId(long followRequestId, long userId) {
        final GwFollowStatus unfollowStatus = new GwFollowStatus();
        unfollowStatus.setUser_id(userId);
        unfollowStatus.setStatus("not following");
        return rxClient.cancelFollowRequest(followRequestId)
                .andThen(Observable.just(unfollowStatus));
    }

    //envelopeToData -> extracts the content list from the response
    //idGetter -> gets the user id of each content item
    //followStatusSetter -> injects the fetched follow status into the matching items
    public static  <Response, Data> Function<Response, Maybe<Response>> followStatusMapper(Function<Response,List<Data>> envelopeToData, Function<Data, Long> idGetter, BiConsumer<GwFollowStatus, Data> followStatusSetter){
        // The response is returned unchanged when the content list is null or empty. Otherwise the
        // statuses are fetched on the io scheduler for the current user, and the setter mutates
        // matching items in place before the same response is emitted.
        return response->{
            // Collecting into a set removes duplicates, so a user appearing in several items is
            // requested once.
            Set<Long> listIds= new HashSet<>();
            List<Data>listContent=envelopeToData.apply(response);

            if(listContent==null)
                return Maybe.just(response);

            if(listContent.isEmpty())
                return Maybe.just(response);

            for (Data contentData:listContent) {
                listIds.add(idGetter.apply(contentData));
            }

            Long[] idArray = listIds.toArray(new Long[0]);

            if(listIds.size()<=0)
                return Maybe.just(response);

            return Injector.getConnectedComponent().provideFollowGatewayRxClient().fetchFollowStatus(Injector.getUserId(), ArrayUtils.toPrimitive(idArray))
                    .subscribeOn(Schedulers.io()).flatMap(followStatusesEnvelope->{

                for (GwFollowStatus followStatus:followStatusesEnvelope.getEntries()) {
                    // The content list is extracted again for every status, so the work grows with
                    // statuses times items. Each status is applied to every item carrying that
                    // user id.
                    List<Data> contentUnfiltered =envelopeToData.apply(response);

                    List<Data> contentFiltered= ListUtil.select(contentUnfiltered, data -> {
                        try {
                            // If idGetter fails, or returns null and unboxing throws, the item
                            // simply does not match.
                            long id = idGetter.apply(data);
                            return id == followStatus.getUser_id();
                        } catch (Exception e) {
                            return false;
                        }
                    });

                    for (Data refData: contentFiltered) {
                        followStatusSetter.accept(followStatus, refData);
                    }
                }
                return Maybe.just(response);
            });
        };
    }

    /**
     * Wraps the varargs statuses in a list and dispatches them as one FollowStatusUpdatedAction.
     */
    public void storeFollowStatus(GwFollowStatus ... userFollowStatus) {
        Injector.getAppComponent().provideStore().dispatch(new FollowStatusUpdatedAction(Arrays.asList(userFollowStatus)));
    }
}
