package org.solvoto.app.rx.domain.setting.inputs.editProfile;

/**
 * Input side of the edit-profile view models; the only input is the save click.
 */
public interface BaseInputs {

    /** call when user clicks save  button*/
    void saveClicked();
}
