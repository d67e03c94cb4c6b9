/*
 * Connects ChannelHoriontalViewHolder to its layout. The constructor looks up the four views by
 * id, stores them in the holder's package-private fields, and reads the two member-count strings
 * from the source view's resources. unbind clears the view references and can run only once; a
 * second call throws IllegalStateException. The two strings stay set after unbind.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelHoriontalViewHolder_ViewBinding implements Unbinder {
  private ChannelHoriontalViewHolder target;

  public ChannelHoriontalViewHolder_ViewBinding(ChannelHoriontalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageView'", ImageView.class);
    target.imageViewGroupIcon = Utils.findRequiredViewAsType(source, R.id.imageViewGroupIcon, "field 'imageViewGroupIcon'", ImageView.class);
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textViewGroupName, "field 'textViewGroupName'", TextView.class);
    target.textViewGroupCount = Utils.findRequiredViewAsType(source, R.id.textViewGroupCount, "field 'textViewGroupCount'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringMembers = res.getString(R.string.channels_members);
    target.stringMember = res.getString(R.string.channel_members_default);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a repeated unbind detectable by the null
    // check.
    ChannelHoriontalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewGroupIcon = null;
    target.textViewGroupName = null;
    target.textViewGroupCount = null;
  }
}
