/*
 * Loading and saved flags for a privacy settings view, plus inherited adapter delegate callbacks.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.domain.setting.adapters.PrivacySettingAdapter;

public interface PrivacyOutput extends PrivacySettingAdapter.Delegate {
    Observable<Boolean> isLoading();
    Observable<Boolean> privacySaved();
}
