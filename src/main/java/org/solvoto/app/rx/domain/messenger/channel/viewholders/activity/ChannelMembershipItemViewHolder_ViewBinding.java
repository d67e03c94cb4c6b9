/*
 * Connects a ChannelMembershipItemViewHolder to its row layout. It assigns the picture and name
 * views into the holder. It gives the container, the cancel text and the accept button click
 * listeners that call onUserclick, onRevoke and onAccept respectively. The three listener views
 * are held in fields so that unbind can remove their listeners after nulling the holder's view
 * fields. Each binding can be unbound once: unbind sets target to null, and a second call throws
 * IllegalStateException.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelMembershipItemViewHolder_ViewBinding implements Unbinder {
    private ChannelMembershipItemViewHolder target;

    private View viewContainer;

    private View viewCancel;

    private View viewAccept;

    /**
     * The parameter is final so the anonymous listeners can capture it. Those listeners call the
     * holder directly rather than through the target field.
     */
    public ChannelMembershipItemViewHolder_ViewBinding(final ChannelMembershipItemViewHolder target,
                                                       View source) {
        this.target = target;

        View view;
        target.ivUserPicture = Utils.findRequiredViewAsType(source, R.id.imageViewUserPicture, "field 'ivUserPicture'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
        // The container has no field in the holder, so it is looked up untyped and only receives a
        // listener.
        view = Utils.findRequiredView(source, R.id.container, "method 'onUserclick'");
        viewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewCancel, "method 'onRevoke'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRevoke();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonAccept, "method 'onAccept'");
        viewAccept = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccept();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelMembershipItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivUserPicture = null;
        target.tvUserName = null;

        // Each listener is cleared before its view reference is dropped, so the views no longer
        // point back to the holder through the captured target.
        viewContainer.setOnClickListener(null);
        viewContainer = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAccept.setOnClickListener(null);
        viewAccept = null;
    }
}
