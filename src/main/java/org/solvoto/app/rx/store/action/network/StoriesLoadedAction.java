/*
 * Wraps a list of GwWorkExperience entries in an Action; the public field keeps the caller's list
 * reference rather than a copy.
 */
package org.solvoto.app.rx.store.action.network;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Action;

public class StoriesLoadedAction implements Action {
    public List<GwWorkExperience> stories;

    public StoriesLoadedAction(List<GwWorkExperience> stories) {
        this.stories = stories;
    }
}
