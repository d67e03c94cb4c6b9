/*
 * Wraps the notification service in RxJava streams for deleting, listing, counting and marking
 * notifications as read. Each public method builds a gateway request with GwApiGatewayRequestUtils
 * and calls the matching service method. It passes the result through the inherited
 * apiErrorOperator, using the shared Gson, and subscribes on the IO scheduler. Listing also polls
 * while the server answers 202 and then swaps opportunity notifications for a richer type. The
 * unread count is read from an untyped map payload.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification;
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils;
import retrofit2.Response;

public class NotificationCenterRxClient extends ClientBase implements NotificationCenterType {

    protected NotificationCenterRxService apiService;
    /**
     * Shared by the error operator and by the JSON round-trip in parseOpportunityNotifs.
     */
    private Gson gson;

    /**
     * Key looked up in the map payload returned for the unread-count request.
     */
    private static final String PAYLOAD_UNREAD_COUNT = "unread_count";

    public NotificationCenterRxClient(NotificationCenterRxService apiService, Gson gson) {
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public Completable deleteNotification(GwNotification notification) {

        // The id is read when this method is called, not when the Completable is subscribed, so
        // notification must be non-null here.
        GwApiGatewayRequest deleteNotificationRequest = GwApiGatewayRequestUtils.deleteNotificationRequest(notification.getId());
        return apiService.deleteNotification(deleteNotificationRequest)
                        .lift(apiErrorOperator(gson))
                        .subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<GwApiGatewayResponse<List<GwNotification>>> getNotifications(Long beforeId, int limit) {

        GwApiGatewayRequest getNotificationsRequest = GwApiGatewayRequestUtils.getNotificationsRequest(beforeId, limit);
        Observable<GwApiGatewayResponse<List<GwNotification>>> getNotificationsObservable =
                apiService.getNotifications(getNotificationsRequest)

                        .flatMap(response -> {
                            // 202 means the result is not ready yet: poll until it is, or time out
                            if(response.code() == ApiHelper.ACCEPTED) {
                                // Re-sends the same request 2500 ms after each completion;
                                // takeUntil ends the loop after the first non-202 response, and
                                // filter drops the 202 replies, so at most one final response is
                                // emitted. ambWith races this against a timer that errors with
                                // TimeoutException at 10 s, and whichever source signals first
                                // wins. For example, replies of 202 at 0, 2.5 and 5 s, then 200 at
                                // 7.5 s, emit that 200 response; 202 replies still coming at 10 s
                                // end the stream with the timeout.
                                Observable<Response<GwApiGatewayResponse<List<GwNotification>>>> requestData =
                                        apiService.getNotifications(getNotificationsRequest)
                                                .subscribeOn(Schedulers.io())
                                                .repeatWhen(completed -> completed.delay(2500, TimeUnit.MILLISECONDS))
                                                .takeUntil(resp -> {
                                                    return resp.code() != ApiHelper.ACCEPTED;
                                                })
                                                .filter(resp -> {
                                                    return resp.code() != ApiHelper.ACCEPTED;
                                                })
                                                .ambWith(
                                                        Observable.timer(10, TimeUnit.SECONDS)
                                                                .flatMap(interval -> Observable.error(new TimeoutException()))
                                                );
                                return requestData;
                            }

                            // A first response other than 202 is passed on unchanged, with no
                            // polling.
                            return Observable.just(response);
                        })

                        .lift(apiErrorOperator(gson))
                        .map(this::parseOpportunityNotifs)
                        .subscribeOn(Schedulers.io());

        return getNotificationsObservable;
    }

    @Override
    public GwApiGatewayResponse<List<GwNotification>> parseOpportunityNotifs(GwApiGatewayResponse<List<GwNotification>> opportunitiesResp) {

        // The payload must be non-null and a list that supports remove and add through its
        // iterator, since it is changed in place.
        List<GwNotification> opportunitiesList = opportunitiesResp.getPayload();
        ListIterator<GwNotification> opportunitiesListIterator = opportunitiesList.listIterator();

        while (opportunitiesListIterator.hasNext()) {
            GwNotification currentOpportunity = opportunitiesListIterator.next();
            // Only entries whose target type is exactly "opportunity" and that carry extra data
            // are converted; all others stay as they are.
            if ("opportunity".equals(currentOpportunity.getTargetType()) && currentOpportunity.getExtraData() != null) {

                // Serialising the extra data and parsing it again turns Gson's generic structure
                // into a typed GwCareerOpportunity.
                String strCareerOpportunity = gson.toJson(currentOpportunity.getExtraData());
                GwCareerOpportunity parsedOpportunity = gson.fromJson(strCareerOpportunity, GwCareerOpportunity.class);
                GwOpportunityNotification parsedOpportunityNotification = new GwOpportunityNotification(currentOpportunity, parsedOpportunity);

                // Replace opportunity with parsed opportunity notification.
                opportunitiesListIterator.remove();
                // add inserts at the spot just removed, before the cursor, so the new entry keeps
                // the old position and is not visited again by next().
                opportunitiesListIterator.add(parsedOpportunityNotification);

            }
        }

        // Set back the parsed opportunities
        opportunitiesResp.setPayload(opportunitiesList);
        // The same response object is mutated and returned.
        return opportunitiesResp;

    }

    @Override
    public Observable<Double> getUnreadCount() {

        GwApiGatewayRequest getUnreadCountRequest = GwApiGatewayRequestUtils.getUnreadCountRequest();
        Observable<Double> getUnreadCountObservable = apiService.getUnreadCount(getUnreadCountRequest)
                .lift(apiErrorOperator(gson))
                .flatMap(unreadCountResponse -> {
                    // The payload is untyped; Gson parses JSON numbers inside a plain Map as
                    // Double, which is why the count is cast to Double.
                    Map unreadCountPayload = (Map) unreadCountResponse.getPayload();
                    if(unreadCountPayload != null)
                        return Observable.just((Double) unreadCountPayload.get(PAYLOAD_UNREAD_COUNT));
                    // -1.0 is emitted when the response has no payload.
                    return Observable.just(-1.0);
                })
                .subscribeOn(Schedulers.io());

        return getUnreadCountObservable;
    }

    @Override
    public Completable markNotificationAsRead(GwNotification notification) {

        GwApiGatewayRequest markNotificationAsReadRequest = GwApiGatewayRequestUtils
                                                                .markNotificationAsReadRequest(notification.getId());
        // Completes when the service call succeeds; the error operator turns API failures into
        // error signals.
        return apiService.markNotificationAsRead(markNotificationAsReadRequest)
                                                                .lift(apiErrorOperator(gson))
                                                                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable markAllNotificationsAsRead() {

        GwApiGatewayRequest markAllNotificationsAsReadRequest = GwApiGatewayRequestUtils
                .markAllNotificationsAsReadRequest();
        // Marks every notification as read in a single request.
        return apiService.markAllNotificationsAsRead(markAllNotificationsAsReadRequest)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }

}
