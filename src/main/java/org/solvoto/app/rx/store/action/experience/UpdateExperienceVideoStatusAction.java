/*
 * Action holding a GwNotification that the constructor checks before storing it: only a
 * notification whose type is experience_video_published is accepted, and getNotification returns
 * that notification.
 */
package org.solvoto.app.rx.store.action.experience;

import java.security.InvalidParameterException;

import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.store.Action;

public class UpdateExperienceVideoStatusAction implements Action {

    private GwNotification notification;

    public UpdateExperienceVideoStatusAction(GwNotification notification) {
        // Calling equals on the constant means a null type fails the check instead of throwing
        // NullPointerException, while a null notification still throws from getType().
        // InvalidParameterException is an unchecked IllegalArgumentException subclass, so callers
        // need no throws clause.
        if (!"experience_video_published".equals(notification.getType())) {
            throw new InvalidParameterException("Error constructing UpdateExperienceVideoStatusAction. The GwNotification object must have a typeNotificationType.TYPE_EXP_VIDEO_PUBLISHED.");
        }
        this.notification = notification;
    }

    public GwNotification getNotification() {
        return notification;
    }
}
