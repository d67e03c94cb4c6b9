/*
 * Streams the builder fragments observe: routing integers, objective text, and school, university
 * and work lists.
 */
package org.solvoto.app.rx.domain.resumeBuilder.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

public interface BuilderOutputs {
    Observable<Integer> routeUserAction();
    Observable<String> objectiveUpdated();
    Observable<List<GwEducation>> school();
    Observable<List<GwEducation>> university();
    Observable<List<GwWorkExperience>> workXp();
}
