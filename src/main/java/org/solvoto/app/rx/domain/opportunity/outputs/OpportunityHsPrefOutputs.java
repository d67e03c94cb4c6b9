/*
 * Declares four streams for high-school preferences: three HashSet<String> collections for default
 * subjects, cities and subjects, plus a Boolean open-to-opportunities flag.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.HashSet;

public interface OpportunityHsPrefOutputs {

    Observable<HashSet<String>> defaultSubjectList();

    Observable<HashSet<String>> cityList();

    Observable<HashSet<String>> subjectList();

    Observable<Boolean> openToOpp();
}
