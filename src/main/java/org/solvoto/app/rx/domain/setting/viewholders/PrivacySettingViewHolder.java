/*
 * Lets the user pick public or private profile visibility with two switches kept as a pair, and
 * reports the choice to a Delegate when the hosting PrivacySettingActivity saves. bindData seeds
 * the choice from the current user's privacy field. The access string is what onSave sends, and
 * privacyIndex decides which switch is checked.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;

public class PrivacySettingViewHolder extends GWViewHolder implements SettingsSaveInput {

    @BindString(R.string.error_invalid_email) String invalidEmailString;

    @BindView(R.id.privacy_sw_private)
    Switch swPrivateOption;

    @BindView(R.id.privacy_sw_public)
    Switch swPublicOption;

    private static final int PRIVACY_INDEX_PUBLIC = 0;
    private static final int PRIVACY_INDEX_PRIVATE = 1;
    private String access;
    private int privacyIndex;
    private Delegate delegate;

    /**
     * The activity must be a PrivacySettingActivity, where the holder registers itself as the save
     * input.
     */
    public PrivacySettingViewHolder(View itemView, Delegate delegate, Activity activity) {
        super(itemView);
        this.delegate = delegate;
        ((PrivacySettingActivity) activity).saveInput = this;
    }

    @Override
    public void bindData(Object data) throws Exception {
        access = getCurrentUser().getPerson().getPrivacy();
        // Only the exact string "public" maps to public; any other value selects private.
        setPrivacyIndex(access.equals("public") ? 0 : 1);
    }

    @OnCheckedChanged(R.id.privacy_sw_private)
    void onPrivateSwitchChanged(boolean isChecked) {
        if (isChecked) {
            access = "private";
            setPrivacyIndex(PRIVACY_INDEX_PRIVATE);
        } else {
            access = "public";
            setPrivacyIndex(PRIVACY_INDEX_PUBLIC);
        }
        bindToData();
    }


    @OnCheckedChanged(R.id.privacy_sw_public)
    void onPublicSwitchChanged(boolean isChecked) {
        if (isChecked) {
            access = "public";
            setPrivacyIndex(PRIVACY_INDEX_PUBLIC);
        } else {
            access = "private";
            setPrivacyIndex(PRIVACY_INDEX_PRIVATE);
        }
        bindToData();
    }

    private void setPrivacyIndex(int index) {
        privacyIndex = index;
        // After this call, exactly one switch is checked.
        swPublicOption.setChecked(index == PRIVACY_INDEX_PUBLIC);
        swPrivateOption.setChecked(index == PRIVACY_INDEX_PRIVATE);
    }

    private void bindToData() {
        setPrivacyIndex(privacyIndex);
    }

    @Override
    public void onSave(boolean withValidation) {
        // This sends the last access string whether or not validation was requested.
        delegate.setNewPrivacy(access);
    }


    public interface Delegate {
        void setNewPrivacy(String access);
    }
}
