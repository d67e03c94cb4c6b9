/*
 * Puts the interest list and the edit-interests view into the holder's fields and forwards
 * debounced taps on the edit view to onEditClick. unbind reverses this and throws when called a
 * second time.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the interests list and the edit-interests click of the row.
 */
public class UserInterestContainerViewHolder_ViewBinding implements Unbinder {
  private UserInterestContainerViewHolder target;

  /**
   * Kept only for unbind, which must clear the listener on this view.
   */
  private View view7f0b0348;

  public UserInterestContainerViewHolder_ViewBinding(final UserInterestContainerViewHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_list, "field 'recyclerView'", RecyclerView.class);
    // Throws, naming both the field and the method, if the row has no view with this id.
    view = Utils.findRequiredView(source, R.id.discover_feed_btn_edit_interests, "field 'viewEditInterest' and method 'onEditClick'");
    target.viewEditInterest = view;
    view7f0b0348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInterestContainerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewEditInterest = null;

    // Without this, the edit view would still reference the holder through the captured callback.
    view7f0b0348.setOnClickListener(null);
    view7f0b0348 = null;
  }
}
