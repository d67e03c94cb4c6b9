/*
 * Streams the deprecated edit-profile view subscribes to. They carry view holders for the profile
 * picture, about, education and setting-tab sections, the profile and diploma data, and flags for
 * saving, loading and launching school or location search. Two integer streams give the selected
 * tab and the section to scroll to. Each method only exposes an Observable, so when and on which
 * thread values arrive is up to the implementer.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.SettingTabViewHolder;

@Deprecated
public interface EditProfileOutput {
    Observable<ProfilePictureViewHolder> profilePictureViewHolder();

    Observable<AboutMeViewHolder> aboutMeViewHolder();

    Observable<EnglishProficiencyViewHolder> educationViewHolder();

    Observable<Boolean> saveEnabled();

    Observable<Boolean> isLoading();

    Observable<Boolean> saveFinished();

    Observable<Boolean> startSchoolSearch();

    Observable<Boolean> startLocationSearch();

    Observable<SettingTabViewHolder> settingTabViewHolder();

    Observable<Integer> selectedTabIndex();

    Observable<DiplomaList> diplomas();

    Observable<Person> profile();

    Observable<Integer> scrollToSection();
}
