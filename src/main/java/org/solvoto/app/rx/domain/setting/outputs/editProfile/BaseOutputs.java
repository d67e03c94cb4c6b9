/*
 * Error flags shared by profile edit screens for a blank name, a bad LinkedIn or video link and a
 * location problem, plus a loading flag.
 */
package org.solvoto.app.rx.domain.setting.outputs.editProfile;

import io.reactivex.Observable;

public interface BaseOutputs {
    Observable<Boolean> showBlankNameError();
    Observable<Boolean> showInvalidLinkedInError();
    Observable<Boolean> showInvalidVideoError();
    Observable<Boolean> showLocationError();
    Observable<Boolean> isLoading();
}
