/*
 * Drives a delete-account confirmation row in which all three switches must be on before the
 * confirm button is enabled. A click on confirm tells the delegate to delete the account.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class DeleteAccountViewHolder extends GWViewHolder {

    @BindViews({R.id.delete_sw_1, R.id.delete_sw_2, R.id.delete_sw_3})
    List<SwitchCompat> switches;

    @BindView(R.id.delete_btn_confirm)
    Button button;

    private Delegate delegate;


    public interface Delegate {
        void deleteAccount(boolean isClicked);
    }

    public DeleteAccountViewHolder(
            View itemView,
            Activity activity,
            Delegate delegate) {
        super(itemView);

        this.delegate = delegate;

    }

    @Override
    public void bindData(Object viewModel) throws Exception {

        // The view model is ignored and binding only attaches listeners, so until a switch
        // changes, the button keeps whatever enabled state the layout gave it.
        for (SwitchCompat sw : switches) {
            sw.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                determineAllChecked();
            });
        }
    }

    private void determineAllChecked() {
        // AND-folds the switch states: with switches on, on, off the result goes true, true, then
        // false, so the button is disabled.
        boolean allChecked = true;
        for (SwitchCompat sw : switches) {
            allChecked &= sw.isChecked();
        }
        button.setEnabled(allChecked);
    }

    @OnClick(R.id.delete_btn_confirm)
    void onDeleteClick() {
        delegate.deleteAccount(true);
    }

}
