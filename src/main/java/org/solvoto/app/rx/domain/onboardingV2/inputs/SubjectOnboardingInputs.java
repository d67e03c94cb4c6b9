/*
 * Events the subject screen sends: a chip's text with its checked state, and CTA taps.
 */
package org.solvoto.app.rx.domain.onboardingV2.inputs;

import androidx.core.util.Pair;

public interface SubjectOnboardingInputs {
  void chipSelected(Pair<String, Boolean> pair);

  void onCtaClicked();
}
