/*
 * Accepts the rating and the feedback text the user submits.
 */
package org.solvoto.app.rx.domain.rating.inputs;

public interface FeedbackBottomSheetInputs
{
    void onFeedbackSubmitted(int rating, String input);
}
