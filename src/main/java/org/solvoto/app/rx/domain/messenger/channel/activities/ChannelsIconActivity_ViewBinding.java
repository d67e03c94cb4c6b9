/*
 * Sets up ChannelsIconActivity's three view fields by looking each id up in a source view and
 * checking its type. unbind clears the same fields so the views are no longer referenced. A
 * binding can be cleared once; a second unbind throws.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelsIconActivity_ViewBinding implements Unbinder {
  private ChannelsIconActivity target;

  @UiThread
  public ChannelsIconActivity_ViewBinding(ChannelsIconActivity target) {
    // With only the activity given, the window's decor view is used as the root to search for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelsIconActivity_ViewBinding(ChannelsIconActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view is not a TextView, rather
    // than leaving the field null.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActionBarTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelsIconActivity target = this.target;
    // target is set to null below, so this check makes a repeated unbind fail loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.btnBack = null;
    target.recyclerView = null;
  }
}
