/*
 * Backs a list with exactly one row, the privacy settings view. The constructor adds a single
 * placeholder section and refreshes; layout maps section 0 to the privacy layout, and viewHolder
 * builds a PrivacySettingViewHolder with the stored delegate and activity.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.app.Activity;
import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.PrivacySettingViewHolder;

public class PrivacySettingAdapter extends GWAdapter {
    private Delegate delegate;
    private Activity activity;

    public PrivacySettingAdapter(Activity activity, Delegate delegate){
        this.activity = activity;
        this.delegate = delegate;
        // The placeholder object only serves to create the row at section 0.
        addSingleItemSection(new Object());
        notifyDataSetChanged();
    }
    @Override
    protected int layout(SectionRow sectionRow) {
        if(sectionRow.section() == 0){
            return R.layout.viewholder_privacy_setting;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_privacy_setting)
            return new PrivacySettingViewHolder(view, delegate, activity);
        return null;
    }
    public interface Delegate extends PrivacySettingViewHolder.Delegate{
    }
}
