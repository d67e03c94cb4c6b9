/*
 * Adapter with exactly one section holding one placeholder item, shown by a
 * ChangePasswordViewHolder. layout picks the reset-password layout for section 0, and viewHolder
 * builds the holder for that layout, passing on the activity and delegate given to the
 * constructor.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.app.Activity;
import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ChangePasswordViewHolder;

public class ChangePasswordAdapter extends GWAdapter {

    private Delegate delegate;
    private Activity activity;

    public ChangePasswordAdapter(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;

        // A bare Object is enough, because the holder's bindData ignores its data.
        addSingleItemSection(new Object());
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == 0)
            return R.layout.viewholder_reset_password;

        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_reset_password) {
            return new ChangePasswordViewHolder(view, activity, delegate);
        }
        return null;
    }

    /**
     * Re-exports the holder's callback, so the screen using this adapter implements a single
     * interface.
     */
    public interface Delegate extends ChangePasswordViewHolder.Delegate {}
}
