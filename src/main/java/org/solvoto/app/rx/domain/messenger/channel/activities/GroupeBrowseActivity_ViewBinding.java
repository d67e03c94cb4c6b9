/*
 * Sets up GroupeBrowseActivity's view fields and two header strings from a source view. Each view
 * is looked up by id and type-checked, so a missing or wrong view fails at once. The strings come
 * from the source view's context resources. unbind nulls the five view fields but not the strings,
 * and may be called only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class GroupeBrowseActivity_ViewBinding implements Unbinder {
  private GroupeBrowseActivity target;

  @UiThread
  public GroupeBrowseActivity_ViewBinding(GroupeBrowseActivity target) {
    // With only the activity given, its window decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupeBrowseActivity_ViewBinding(GroupeBrowseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editTextSearch'", EditText.class);
    target.textViewClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'textViewClear'", TextView.class);
    target.textViewClose = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'textViewClose'", TextView.class);
    target.textViewSetting = Utils.findRequiredViewAsType(source, R.id.actionBarSettingAction, "field 'textViewSetting'", TextView.class);
    // The strings are read from the source view's context, which for the one-argument constructor
    // is the activity's own window.
    Resources res = source.getContext().getResources();
    target.groupHeaderString = res.getString(R.string.channel_all);
    target.groupFeaturedHeaderString = res.getString(R.string.discover_lbl_featured);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupeBrowseActivity target = this.target;
    // target is cleared just below, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; groupHeaderString and groupFeaturedHeaderString keep their
    // values after unbind.
    target.recyclerView = null;
    target.editTextSearch = null;
    target.textViewClear = null;
    target.textViewClose = null;
    target.textViewSetting = null;
  }
}
