/*
 * Exposes a single stream, screens, that emits lists of strings.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import io.reactivex.Observable;

import java.util.List;

public interface PeopleOnboardingOutputs {
    Observable<List<String>> screens();
}
