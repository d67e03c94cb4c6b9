/*
 * Looks up the four views of an add-item row by id, stores them in the target holder's fields, and
 * routes debounced clicks on the edit button to onEditClicked. Binding happens in the constructor;
 * unbind undoes it once, and any later call throws.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AddItemViewHolder_ViewBinding implements Unbinder {
  private AddItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the target's editButton field has been
   * nulled.
   */
  private View editButtonView;

  public AddItemViewHolder_ViewBinding(final AddItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.add_item_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener, so the view is found untyped and cast
    // afterwards.
    View view = Utils.findRequiredView(source, R.id.add_item_edit_btn, "field 'editButton' and method 'onEditClicked'");
    target.editButton = Utils.castView(view, R.id.add_item_edit_btn, "field 'editButton'", TextView.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    target.addItemButton = Utils.findRequiredViewAsType(source, R.id.add_item_add_btn, "field 'addItemButton'", Button.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editButton = null;
    target.addItemButton = null;
    target.tvSubTitle = null;

    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
