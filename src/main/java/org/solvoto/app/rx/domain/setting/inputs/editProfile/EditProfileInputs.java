package org.solvoto.app.rx.domain.setting.inputs.editProfile;

/**
 * Declares the same save input as BaseInputs but does not extend it.
 */
public interface EditProfileInputs {

    /** call when user clicks save  button*/
    void saveClicked();
}
