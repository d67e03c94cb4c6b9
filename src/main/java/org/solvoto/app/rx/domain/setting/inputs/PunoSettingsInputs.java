/*
 * Adds a settings-saved signal to the callbacks inherited from the adapter's delegate.
 */
package org.solvoto.app.rx.domain.setting.inputs;

import org.solvoto.app.rx.domain.setting.adapters.PunoSettingsAdapter;

public interface PunoSettingsInputs extends PunoSettingsAdapter.Delegate {
    void onSettingsSaved();
}
