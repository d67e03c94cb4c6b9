/*
 * Callbacks a deprecated edit-profile screen receives from its adapter and view holders: field
 * edits from the about and proficiency holders, save presses, location and school picks, and a
 * File to upload as an image. It extends the adapter's delegate and redeclares two of its methods.
 */
package org.solvoto.app.rx.domain.setting.inputs;

import java.io.File;

import org.solvoto.app.rx.domain.setting.adapters.EditProfileAdapter;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder;

@Deprecated
public interface EditProfileInputs extends EditProfileAdapter.Delegate {
    void onProfileFieldUpdated(EnglishProficiencyViewHolder holder, String field, String value);

    void profileFieldUpdated(AboutMeViewHolder holder, String field, String value);

    @Override
    void saveAboutMeClicked(AboutMeViewHolder holder);

    void saveClicked();

    @Override
    void locationClicked(AboutMeViewHolder holder);

    void ImageToUpload(File file);

    void schoolClicked(EnglishProficiencyViewHolder holder);
}
