/*
 * Carries an androidx Pair of a Long and a UserStats as an Action. The whole pair is stored,
 * returned and replaced as one reference through the private field, so the two values always
 * travel together.
 */
package org.solvoto.app.rx.store.action.me;

import androidx.core.util.Pair;

import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.Action;

public class StatsUpdateAction implements Action {

    private Pair<Long, UserStats> statsPair;

    public StatsUpdateAction(Pair<Long, UserStats> statsPair) {
        this.statsPair = statsPair;
    }

    public Pair<Long, UserStats> getStatsPair() {
        return statsPair;
    }

    public void setStatsPair(Pair<Long, UserStats> statsPair) {
        this.statsPair = statsPair;
    }
}
