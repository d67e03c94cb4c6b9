/*
 * Connects TaggingActivity's view fields and its done string to the views and resources of a
 * layout, and clears the view fields again on unbind. Each view is looked up by id in the source
 * view. A missing required view makes construction fail with a message that names the field.
 */
package org.solvoto.app.rx.domain.mention.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TaggingActivity_ViewBinding implements Unbinder {
  private TaggingActivity target;

  @UiThread
  public TaggingActivity_ViewBinding(TaggingActivity target) {
    // With no source given, the lookup runs against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaggingActivity_ViewBinding(TaggingActivity target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredView(source, R.id.full_post_iv_loader, "field 'loader'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rvSelectedUser = Utils.findRequiredViewAsType(source, R.id.rvHorizontal, "field 'rvSelectedUser'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnClear = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear'");
    target.btnBack = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'btnBack'");
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");

    Context context = source.getContext();
    target.doneString = context.getResources().getString(R.string.done);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaggingActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the view fields;
    // doneString is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.recyclerView = null;
    target.rvSelectedUser = null;
    target.etSearch = null;
    target.btnClear = null;
    target.btnBack = null;
    target.btnSave = null;
    target.separator = null;
  }
}
