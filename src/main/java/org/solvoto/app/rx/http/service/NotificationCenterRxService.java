/*
 * Declares the notification-center calls, each posting a gateway request to the api path. Listing
 * and the unread count return full responses, while marking as read and deleting return
 * Completable, so the caller sees only success or failure.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NotificationCenterRxService {

    //Notification center
    @POST("api")
    @Headers({ "Content-Type: application/json" })
    Observable<Response<GwApiGatewayResponse<List<GwNotification>>>> getNotifications(@Body GwApiGatewayRequest payload);

    @POST("api")
    @Headers({ "Content-Type: application/json" })
    Completable markNotificationAsRead(@Body GwApiGatewayRequest payload);

    @POST("api")
    @Headers({ "Content-Type: application/json" })
    Completable markAllNotificationsAsRead(@Body GwApiGatewayRequest payload);

    @POST("api")
    @Headers({ "Content-Type: application/json" })
    Completable deleteNotification(@Body GwApiGatewayRequest payload);

    @POST("api")
    @Headers({ "Content-Type: application/json" })
    Observable<Response<GwApiGatewayResponse<Object>>> getUnreadCount(@Body GwApiGatewayRequest payload);

}
