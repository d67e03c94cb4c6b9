/*
 * Fills the activity's five view fields by resource id and clears them again on unbind. Each
 * lookup throws when the id is missing or the view has another type. A second unbind also throws,
 * because target is already null.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TextSearchActivity_ViewBinding implements Unbinder {
  private TextSearchActivity target;

  @UiThread
  public TextSearchActivity_ViewBinding(TextSearchActivity target) {
    // Uses the window's decor view as root, so it only works after setContentView has placed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextSearchActivity_ViewBinding(TextSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.btnSave = null;
    target.btnBack = null;
    target.etSearch = null;
    target.btnClear = null;
  }
}
