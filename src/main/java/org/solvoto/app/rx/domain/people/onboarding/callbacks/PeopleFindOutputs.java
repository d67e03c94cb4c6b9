/*
 * Streams whose values match the find adapter's take methods (interests, university, school and
 * workEcperience), plus openActivity emitting a string-integer pair.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

public interface PeopleFindOutputs {
    Observable<Pair<String, Integer>> openActivity();
    Observable<List<String>> interests();
    Observable<GwEducation> university();
    Observable<GwEducation> school();
    Observable<GwWorkExperience> workEcperience();
}
