/*
 * Connects LikersActivity's three view fields to the views with matching ids, and clears them
 * again on unbind. Each lookup throws if the view is absent or of another type, and with the
 * one-argument constructor the search starts at the window's decor view. No click listeners are
 * set here, so unbind only nulls the fields, and a second call throws.
 */
package org.solvoto.app.rx.domain.community.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LikersActivity_ViewBinding implements Unbinder {
  private LikersActivity target;

  public LikersActivity_ViewBinding(LikersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikersActivity_ViewBinding(LikersActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LikersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBack = null;
    target.recyclerView = null;
  }
}
