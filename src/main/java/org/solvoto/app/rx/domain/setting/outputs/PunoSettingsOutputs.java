/*
 * Streams feeding a list of PunoSettingItem rows, plus loading and save-finished flags.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.PunoSettingItem;

public interface PunoSettingsOutputs {
    Observable<List<PunoSettingItem>> punoSettings();

    Observable<Boolean> isLoading();

    Observable<Boolean> saveFinished();
}
