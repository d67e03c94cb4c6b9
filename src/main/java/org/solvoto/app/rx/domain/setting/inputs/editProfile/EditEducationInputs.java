package org.solvoto.app.rx.domain.setting.inputs.editProfile;

import org.solvoto.app.rx.domain.setting.adapters.editProfile.EditEducationAdapter;

/**
 * Education-tab inputs: adapter delegate callbacks plus the university verification event.
 */
public interface EditEducationInputs extends EditEducationAdapter.Delegate {

    /** call when the university has been verified*/
    void onUniversityVerified();
}
