/*
 * Declares the notification-center client contract: paged fetching, unread count, and read or
 * delete actions.
 */
package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;

public interface NotificationCenterType {
    Observable<GwApiGatewayResponse<List<GwNotification>>> getNotifications(Long maxId, int limit);

    /**
     * Synchronous, unlike the other members, so it can transform a response already emitted by
     * getNotifications; it takes and returns the same envelope type.
     */
    GwApiGatewayResponse<List<GwNotification>> parseOpportunityNotifs(GwApiGatewayResponse<List<GwNotification>> notificationsApiGateway);

    Observable<Double> getUnreadCount();

    Completable markAllNotificationsAsRead();

    Completable markNotificationAsRead(GwNotification notification);

    Completable deleteNotification(GwNotification item);
}
