/*
 * Binds ProfileViewsActivity's back button, list and title views by id from the given source view,
 * and on unbind nulls them on the activity. It attaches no listeners, since the activity observes
 * the back button's clicks itself. Calling unbind a second time throws because target is already
 * cleared.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ProfileViewsActivity_ViewBinding implements Unbinder {
  private ProfileViewsActivity target;

  public ProfileViewsActivity_ViewBinding(ProfileViewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileViewsActivity_ViewBinding(ProfileViewsActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileViewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyclerView = null;
    target.tvTitle = null;
  }
}
