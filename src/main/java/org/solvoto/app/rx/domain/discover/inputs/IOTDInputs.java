/*
 * Declares the events a card-stack screen takes in: skip and like taps, dismissal of the top card
 * with a direction flag, view pause, tutorial dismissal and a report with its reason text, added
 * to the card adapter's delegate callbacks.
 */
package org.solvoto.app.rx.domain.discover.inputs;

import org.solvoto.app.rx.domain.discover.adapters.IOTDCardStackAdapter;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface IOTDInputs extends IOTDCardStackAdapter.Delegate {
    void onSkipButtonClicked();

    void onLikeButtonClicked();

    void topOfStackDismissed(boolean completelyRight);

    void onViewPaused();

    void onTutorialDismissed();

    void onReportCallback(String reasonText, GwExperienceEntry experienceEntry);
}
