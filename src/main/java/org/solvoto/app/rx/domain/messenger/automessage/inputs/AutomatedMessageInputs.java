package org.solvoto.app.rx.domain.messenger.automessage.inputs;

/**
 * Events the automated message dialog reports: one call per button press and one per text edit.
 */
public interface AutomatedMessageInputs {

    /**
     * When the user presses not now button
     */
    void onNotNowButtonClicked();

    /**
     * When the user presses sounds good button
     */
    void onSoundsGoodButtonClicked();

    /**
     * When the user presses edit button
     */
    void onEditButtonClicked();

    /**
     * When the text in editText changes
     * @param message the text
     */
    void onMessageChanged(String message);
}
