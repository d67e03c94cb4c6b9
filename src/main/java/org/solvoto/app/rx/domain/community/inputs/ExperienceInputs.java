/*
 * Input contract with one callback, for a click on an author name.
 */
package org.solvoto.app.rx.domain.community.inputs;

public interface ExperienceInputs {

    void onAuthorNameClicked();
}
