/*
 * Streams behind an about-section editor: its picture and about holders, a GwResume named as
 * coming from the intent, upload progress as a Double and String pair, and flags for save, loader
 * and location search.
 */
package org.solvoto.app.rx.domain.setting.outputs.editProfile;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;
import org.solvoto.app.rx.model.entity.GwResume;

public interface EditAboutOutputs {
    Observable<ProfilePictureViewHolder> profilePictureViewHolder();
    Observable<AboutMeViewHolder> aboutMeViewHolder();
    Observable<GwResume> resumeFromIntent();
    Observable<Pair<Double, String>> uploadProgress();
    Observable<Boolean> saveEnabled();
    Observable<Boolean> showLoader();
    Observable<Boolean> startLocationSearch();
}
