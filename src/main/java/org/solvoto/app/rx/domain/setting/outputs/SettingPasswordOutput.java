/*
 * Boolean streams for a change-password view: one per validation error (wrong current password,
 * empty, mismatch, unchanged, too short), plus saved and loading states.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

public interface SettingPasswordOutput {
    Observable<Boolean> showInvalidCurrentPasswordError();
    Observable<Boolean> showPasswordsEmptyError();
    Observable<Boolean> showPasswordsDontMatchError();
    Observable<Boolean> showPasswordsTheSameError();

    Observable<Boolean> showPasswordTooShortError();

    Observable<Boolean> passwordSaved();
    Observable<Boolean> isLoading();
}
