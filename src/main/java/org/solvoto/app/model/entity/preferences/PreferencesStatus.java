/*
 * Lets a preference item report whether it is existing, new, updated or deleted.
 */
package org.solvoto.app.model.entity.preferences;

public interface PreferencesStatus {

    enum Status {EXISTING, NEW, UPDATED, DELETED};
    Status getStatus();
    void setStatus(Status status);
}
