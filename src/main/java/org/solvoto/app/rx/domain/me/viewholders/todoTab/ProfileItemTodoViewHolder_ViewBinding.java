/*
 * Looks up ProfileItemTodoViewHolder's icon, title and validate views under the source view. It
 * also attaches a debounced click listener to the container that calls onItemClick with the
 * clicked view. unbind can run only once and nulls the fields and removes the listener.
 */
package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ProfileItemTodoViewHolder_ViewBinding implements Unbinder {
  private ProfileItemTodoViewHolder target;

  private View itemContainerView;

  public ProfileItemTodoViewHolder_ViewBinding(final ProfileItemTodoViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.iconTextView = Utils.findRequiredViewAsType(source, R.id.todo_item_tv_icon, "field 'iconTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.todo_item_tv_title, "field 'textTextView'", TextView.class);
    target.validateView = Utils.findRequiredView(source, R.id.validate, "field 'validateView'");
    // The container is bound only for the click and the holder keeps no field for it, so this
    // class holds the reference for unbind.
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileItemTodoViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconTextView = null;
    target.textTextView = null;
    target.validateView = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
