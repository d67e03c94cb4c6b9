/*
 * Combines a generic notification with the career opportunity it refers to, so one object carries
 * both the notification's fields and the opportunity. The constructor copies each value out of an
 * existing notification instead of wrapping it, and the source object is not kept.
 */
package org.solvoto.app.rx.model.entity.lonos;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

public class GwOpportunityNotification extends GwNotification {

    GwCareerOpportunity opportunity;

    /**
     * Each getter's result is passed to the matching setter. A parent field not listed here stays
     * at its default in the new object, and a null notification throws NullPointerException.
     */
    public GwOpportunityNotification(GwNotification notification, GwCareerOpportunity opportunity) {
        this.opportunity = opportunity;
        this.setAggregateCount(notification.getAggregateCount());
        this.setAuthor(notification.getAuthor());
        this.setAuthorId(notification.getAuthorId());
        this.setCreated(notification.getCreated());
        this.setExtraData(notification.getExtraData());
        this.setId(notification.getId());
        this.setModified(notification.getModified());
        this.setNew(notification.isNew());
        this.setPayload(notification.getPayload());
        this.setPicture(notification.getPicture());
        this.setRecipientId(notification.getRecipientId());
        this.setTargetId(notification.getTargetId());
        this.setTargetText(notification.getTargetText());
        this.setTargetType(notification.getTargetType());
        this.setType(notification.getType());
    }

    public GwCareerOpportunity getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(GwCareerOpportunity opportunity) {
        this.opportunity = opportunity;
    }

}
