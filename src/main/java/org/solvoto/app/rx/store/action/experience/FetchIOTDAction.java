/*
 * Action carrying a list of GwExperienceEntry items in fetchedIotd; the constructor stores the
 * list, getFetchedIotd returns it, and setFetchedIotd swaps in another list after construction.
 */
package org.solvoto.app.rx.store.action.experience;

import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class FetchIOTDAction implements Action {
    List<GwExperienceEntry> fetchedIotd;

    public FetchIOTDAction(List<GwExperienceEntry> fetchedIotd) {
        this.fetchedIotd = fetchedIotd;
    }

    public List<GwExperienceEntry> getFetchedIotd() {
        return fetchedIotd;
    }

    public void setFetchedIotd(List<GwExperienceEntry> fetchedIotd) {
        this.fetchedIotd = fetchedIotd;
    }
}
