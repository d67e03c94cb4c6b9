/*
 * Binds the toolbar holder's two button views and four TextViews by id, and nulls all six on
 * unbind. The buttons are looked up without a type check because the holder declares them as plain
 * View. The labels and icons are cast to TextView, and a missing id or a wrong type throws during
 * construction. A second unbind throws IllegalStateException, because the first call has already
 * cleared target.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitiesMainToolbarViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesMainToolbarViewHolder target;

  public OpportunitiesMainToolbarViewHolder_ViewBinding(OpportunitiesMainToolbarViewHolder target,
      View source) {
    this.target = target;

    target.btnPreferences = Utils.findRequiredView(source, R.id.opty_toolbar_btn_preferences, "field 'btnPreferences'");
    target.btnSaved = Utils.findRequiredView(source, R.id.opty_toolbar_btn_saved, "field 'btnSaved'");
    target.tvPrefs = Utils.findRequiredViewAsType(source, R.id.tv_prefs, "field 'tvPrefs'", TextView.class);
    target.tvPrefsIcon = Utils.findRequiredViewAsType(source, R.id.tv_prefs_icon, "field 'tvPrefsIcon'", TextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tv_saved, "field 'tvSaved'", TextView.class);
    target.tvSavedIcon = Utils.findRequiredViewAsType(source, R.id.tv_saved_icon, "field 'tvSavedIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesMainToolbarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPreferences = null;
    target.btnSaved = null;
    target.tvPrefs = null;
    target.tvPrefsIcon = null;
    target.tvSaved = null;
    target.tvSavedIcon = null;
  }
}
