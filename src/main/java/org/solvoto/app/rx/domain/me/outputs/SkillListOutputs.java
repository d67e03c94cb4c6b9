package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

/**
 * UI outputs for the skill list screen.
 */
public interface SkillListOutputs {

    /**
     * Emits the list of skills, each paired with an integer value.
     */
    Observable<List<Pair<String, Integer>>> skillList();

    /**
     * Emits when the skill list screen should be closed.
     */
    Observable<Boolean> exit();
}
