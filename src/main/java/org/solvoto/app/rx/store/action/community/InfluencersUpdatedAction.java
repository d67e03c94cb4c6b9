/*
 * Carries a list of GwAuthor entries as an Action; the package-private field can be read directly
 * inside this package as well as through influencers().
 */
package org.solvoto.app.rx.store.action.community;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.store.Action;

public class InfluencersUpdatedAction implements Action {
    List<GwAuthor> influencers;

    public InfluencersUpdatedAction(List<GwAuthor> influencers) {
        this.influencers = influencers;
    }

    public List<GwAuthor> influencers() {
        return influencers;
    }
}
