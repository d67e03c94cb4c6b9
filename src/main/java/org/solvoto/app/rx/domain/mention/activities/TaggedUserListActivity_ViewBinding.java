/*
 * Binds the tagged-user RecyclerView into the activity and sends debounced taps on the close area
 * to onBackClick, searching the decor view when only the activity is passed. unbind clears the
 * field and the listener, and throws if it is called twice.
 */
package org.solvoto.app.rx.domain.mention.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the tagged-user list and the close click from the activity's content view.
 */
public class TaggedUserListActivity_ViewBinding implements Unbinder {
  private TaggedUserListActivity target;

  private View view7f0b028d;

  @UiThread
  public TaggedUserListActivity_ViewBinding(TaggedUserListActivity target) {
    // Works only after the content view has been set; before that the required views are not found
    // and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaggedUserListActivity_ViewBinding(final TaggedUserListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The close area is bound for its click only, and no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.close_search_layout, "method 'onBackClick'");
    view7f0b028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaggedUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removes the callback that captured the activity, so the close view no longer references it.
    view7f0b028d.setOnClickListener(null);
    view7f0b028d = null;
  }
}
