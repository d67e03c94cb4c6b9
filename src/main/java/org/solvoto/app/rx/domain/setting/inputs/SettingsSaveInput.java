/*
 * Single save callback; its isAccount flag qualifies what the save covers.
 */
package org.solvoto.app.rx.domain.setting.inputs;

public interface SettingsSaveInput {
    void onSave(boolean isAccount);
}
