/*
 * Finds the six row views of a BrowserChannelItemViewHolder in its item view, checks their types
 * and assigns them, then nulls them on unbind. Construction fails at once if any id is missing or
 * has the wrong view type. After unbind, any use of these fields in the holder meets null
 * references, so binding must not happen once the holder is unbound.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class BrowserChannelItemViewHolder_ViewBinding implements Unbinder {
  private BrowserChannelItemViewHolder target;

  public BrowserChannelItemViewHolder_ViewBinding(BrowserChannelItemViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the requested class. For example, the loader must be a SpinKitView, or
    // the constructor throws with the quoted field name in its message.
    target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroupPicture, "field 'imageViewGroup'", ImageView.class);
    target.textViewGroupeName = Utils.findRequiredViewAsType(source, R.id.textViewGroupeName, "field 'textViewGroupeName'", TextView.class);
    target.textViewGroupDesc = Utils.findRequiredViewAsType(source, R.id.textViewGroupDesc, "field 'textViewGroupDesc'", TextView.class);
    target.tvSecret = Utils.findRequiredViewAsType(source, R.id.textViewGroupSecret, "field 'tvSecret'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.textViewGroupPrivate, "field 'tvPrivate'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    BrowserChannelItemViewHolder target = this.target;
    // A guard against double unbinding: the first call clears the target, and any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGroup = null;
    target.textViewGroupeName = null;
    target.textViewGroupDesc = null;
    target.tvSecret = null;
    target.tvPrivate = null;
    target.loader = null;
  }
}
