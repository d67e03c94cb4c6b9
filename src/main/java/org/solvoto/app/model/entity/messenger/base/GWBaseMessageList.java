/*
 * Defines the contract for any serializable container that exposes its messages as a list of one
 * GWBaseMessage subtype.
 */
package org.solvoto.app.model.entity.messenger.base;

import java.io.Serializable;
import java.util.List;

public interface GWBaseMessageList<T extends GWBaseMessage> extends Serializable {
    List<T> getMessages();
}
