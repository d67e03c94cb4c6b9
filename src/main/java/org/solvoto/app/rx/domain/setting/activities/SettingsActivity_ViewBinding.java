/*
 * Connects the six @BindView fields of SettingsActivity to their views. The two-argument
 * constructor looks each one up under the given root view, and the one-argument form uses the
 * window's decor view. unbind sets the fields to null so the activity stops referencing the views.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of another type throws at bind time, and
    // the field is named in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_abl, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.toolbarContainer = null;
  }
}
