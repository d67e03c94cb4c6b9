/*
 * Connects a TextAssetActivity to its layout by looking up five views by id, and clears those
 * fields again in unbind.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TextAssetActivity_ViewBinding implements Unbinder {
  private TextAssetActivity target;

  public TextAssetActivity_ViewBinding(TextAssetActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TextAssetActivity_ViewBinding(TextAssetActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the found view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first one sets target to null.
   */
  @Override
  public void unbind() {
    TextAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSave = null;
    target.btnBack = null;
    target.etSearch = null;
    target.btnClear = null;
  }
}
