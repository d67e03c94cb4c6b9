/*
 * Education editing outputs: an integer route for the user's action and two screen-launch flags.
 */
package org.solvoto.app.rx.domain.setting.outputs.editProfile;

import io.reactivex.Observable;

public interface EditEducationOutputs {
    Observable<Integer> routeUserAction();
    Observable<Boolean> showBravoScreen();
    Observable<Boolean> showUniversityVerification();
}
