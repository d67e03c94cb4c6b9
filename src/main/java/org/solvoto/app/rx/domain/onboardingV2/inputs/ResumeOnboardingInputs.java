/*
 * Events from a resume step: CTA and skip taps, an uploaded resume, and a URL.
 */
package org.solvoto.app.rx.domain.onboardingV2.inputs;

import org.solvoto.app.rx.model.entity.GwResume;

public interface ResumeOnboardingInputs {

  void onCtaClicked();

  void onSkipClicked();

  void uploadResume(GwResume fileurl);

  void linkedinUrl(String url);

}
