/*
 * Butter Knife binding for the footer holder: the constructor looks up the text and image views by
 * id and assigns them to the holder's fields, and unbind clears them. unbind can run once; the
 * target is nulled first, so a second call throws.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class NotificationCenterFooterViewHolder_ViewBinding implements Unbinder {
    private NotificationCenterFooterViewHolder target;

    public NotificationCenterFooterViewHolder_ViewBinding(NotificationCenterFooterViewHolder target, View source) {
        this.target = target;

        // The lookup fails with an exception if the view is missing from the row layout or has a
        // different type.
        target.footerText = Utils.findRequiredViewAsType(source, R.id.notif_footer_text, "field 'footerText'", TextView.class);
        target.footerImage = Utils.findRequiredViewAsType(source, R.id.notif_footer_image, "field 'footerImage'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        NotificationCenterFooterViewHolder target = this.target;
        // Guards against unbinding twice, because this.target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footerText = null;
        target.footerImage = null;
    }
}
