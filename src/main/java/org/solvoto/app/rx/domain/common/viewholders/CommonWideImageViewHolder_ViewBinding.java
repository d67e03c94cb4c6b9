/*
 * Connects CommonWideImageViewHolder to its layout: the constructor finds iv_image in the source
 * view and stores it in the holder, and unbind releases it again.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonWideImageViewHolder_ViewBinding implements Unbinder {

    private CommonWideImageViewHolder target;

    public CommonWideImageViewHolder_ViewBinding(CommonWideImageViewHolder target, View source) {
        this.target = target;

        // Throws if iv_image is absent or is not an ImageView, so the layout must contain it.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    }

    @Override public void unbind() {
        CommonWideImageViewHolder target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
