/*
 * Declares the streams of notification events: one each for created, updated, read and deleted
 * notifications, and one for integer notification counts.
 */
package org.solvoto.app.rx.ws.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.lonos.GwNotification;

public interface UserChannelOutputs {
    Observable<GwNotification> notificationCreated();
    Observable<GwNotification> notificationUpdated();
    Observable<GwNotification> notificationRead();
    Observable<GwNotification> notificationDeleted();
    Observable<Integer> notificationCount();
}
