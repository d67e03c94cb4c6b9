/*
 * A row with one on/off switch for a PunoSettingItem. Flipping the switch reports the item's own
 * index and the new value to an optional Delegate.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.PunoSettingItem;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class PunoSettingItemViewHolder extends GWViewHolder {

    public interface Delegate {
        void onPunoSettingChanged(int position, boolean value);
    }

    @BindView(R.id.puno_switch) SwitchCompat swSetting;

    private Delegate delegate;
    private PunoSettingItem data;

    public PunoSettingItemViewHolder(final View itemView, @Nullable final Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(@Nullable final Object data) throws Exception {
        if(data instanceof PunoSettingItem) {
            this.data = (PunoSettingItem) data;

            // The listener is removed before setChecked so that restoring the bound value on a
            // recycled row does not report a change for the previous item.
            this.swSetting.setOnCheckedChangeListener(null);
            this.swSetting.setChecked(this.data.getActive());
            this.swSetting.setText(this.data.getTitle());

            // The lambda reads this.data when the switch is toggled, so it refers to the most
            // recently bound item. A null delegate makes toggles silent.
            this.swSetting.setOnCheckedChangeListener((compoundButton, b) -> {
                if (delegate != null) {
                    // Reports the item's own index field, not the adapter position.
                    delegate.onPunoSettingChanged(this.data.getIndex(), b);
                }
            });
        }
    }
}
