/*
 * Abstract type whose subclasses hold a message state string, with constants for the state values.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class MessageType {

    public abstract String getMessageType();
    public abstract void setMessageType(String type);

    /**
     * SOURCE retention drops this annotation at compile time, so reflection cannot read it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    public static final String MESSAGE_NEW = "new";
    public static final String MESSAGE_ERROR = "error";
    public static final String MESSAGE_PENDING = "pending";
    public static final String MESSAGE_DELETED = "deleted";
    public static final String MESSAGE_ATTACHEMENT_UPDATED = "attachment";
    public static final String MESSAGE_UPDATED = "updated";
}
