/*
 * Declares inputs for the About tab: adapter callbacks plus the picture file and resume chosen for
 * upload.
 */
package org.solvoto.app.rx.domain.setting.inputs.editProfile;

import java.io.File;

import org.solvoto.app.rx.domain.setting.adapters.editProfile.EditAboutAdapter;
import org.solvoto.app.rx.model.entity.GwResume;

public interface EditAboutInputs extends EditAboutAdapter.Delegate {

    void ImageToUpload(File Image);
    void resumeToUpload(GwResume resume);

}
