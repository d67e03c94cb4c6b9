/*
 * Reactive outputs for subject onboarding, exposing subject-name lists in several groupings
 * alongside boolean streams that enable the CTA and show the loader.
 */
package org.solvoto.app.rx.domain.onboardingV2.outputs;

import io.reactivex.Observable;

import java.util.List;

public interface SubjectOnboardingOutputs {

    Observable<List<String>> subjectList();

    Observable<List<String>> defaultSubjects();

    Observable<List<String>> unSelectedSubject();

    Observable<Boolean> enableCta();

    Observable<List<String>> topSubjects();

    Observable<Boolean> showLoader();

}
