package org.solvoto.app.rx.domain.me.inputs;

/**
 * UI inputs for the skill list screen.
 */
public interface SkillListInputs {

    /** Call when the back button has been clicked on the toolbar so we can exit. */
    void onBackButtonClicked();
}
