/*
 * Single callback signalling that the user submitted a rating.
 */
package org.solvoto.app.rx.domain.setting.inputs;

public interface SettingsInputs {
    void onRatingSubmitted();
}
