/*
 * Connects PunoSettingsActivity to its layout: the constructors look up four views by resource ID
 * and store them in the activity's fields, and unbind clears those fields again. Binding only
 * works once the activity's content view is set, and unbind may be called once per binding.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class PunoSettingsActivity_ViewBinding implements Unbinder {
  private PunoSettingsActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content hierarchy is searched.
   */
  public PunoSettingsActivity_ViewBinding(PunoSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PunoSettingsActivity_ViewBinding(PunoSettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'backButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'saveButton'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'avLoader'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    PunoSettingsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.saveButton = null;
    target.recyclerView = null;
    target.avLoader = null;
  }
}
