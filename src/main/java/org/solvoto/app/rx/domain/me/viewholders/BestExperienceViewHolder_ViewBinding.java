/*
 * When a BestExperienceViewHolder is bound, looks up its title, image and play-icon views by id,
 * failing if any is missing or of the wrong type, and clears those fields on unbind. No click
 * listeners are attached here; the holder sets its own row listener in bindData.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BestExperienceViewHolder_ViewBinding implements Unbinder {
    private BestExperienceViewHolder target;

    @UiThread
    public BestExperienceViewHolder_ViewBinding(BestExperienceViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivExperience = Utils.findRequiredViewAsType(source, R.id.iv_experience, "field 'ivExperience'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.imageViewPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BestExperienceViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivExperience = null;
        target.ivPlay = null;
    }
}
