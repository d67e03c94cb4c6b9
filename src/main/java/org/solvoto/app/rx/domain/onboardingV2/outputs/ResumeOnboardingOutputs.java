/*
 * Reactive outputs for resume onboarding: boolean streams for CTA enabling, the loader and the
 * LinkedIn URL error, the resume entity, and upload progress as a number paired with a string.
 */
package org.solvoto.app.rx.domain.onboardingV2.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.GwResume;

public interface ResumeOnboardingOutputs {

    Observable<Boolean> enableCta();

    Observable<Boolean> showLoader();

    Observable<GwResume> resume();

    Observable<Boolean> showInvalidLinkedInUrlError();

    Observable<Pair<Double, String>> uploadProgress();
}
