/*
 * Action wrapping one GwExperienceEntry named post; the constructor sets the package-private
 * field, and getPost and setPost read or replace it.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class DismissIOTDAction implements Action {
    GwExperienceEntry post;

    public DismissIOTDAction(GwExperienceEntry post) {
        this.post = post;
    }

    public GwExperienceEntry getPost() {
        return post;
    }

    public void setPost(GwExperienceEntry post) {
        this.post = post;
    }
}
