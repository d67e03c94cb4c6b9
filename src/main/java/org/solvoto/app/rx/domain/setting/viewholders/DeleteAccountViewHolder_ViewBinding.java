/*
 * Binds the delete-account holder's confirm button and its three switches from the item view, and
 * sends debounced confirm clicks to onDeleteClick. unbind clears both fields and the listener
 * once; a repeat call throws.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DeleteAccountViewHolder_ViewBinding implements Unbinder {
  private DeleteAccountViewHolder target;

  /**
   * Held so unbind can remove the listener after target.button has been nulled.
   */
  private View deleteButtonView;

  public DeleteAccountViewHolder_ViewBinding(final DeleteAccountViewHolder target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.delete_btn_confirm, "field 'button' and method 'onDeleteClick'");
    target.button = Utils.castView(view, R.id.delete_btn_confirm, "field 'button'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // Each switch lookup throws if its id is absent, so the null-filtering list always holds all
    // three, in argument order 1, 2, 3.
    target.switches = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.delete_sw_1, "field 'switches'", SwitchCompat.class),
        Utils.findRequiredViewAsType(source, R.id.delete_sw_2, "field 'switches'", SwitchCompat.class),
        Utils.findRequiredViewAsType(source, R.id.delete_sw_3, "field 'switches'", SwitchCompat.class));
  }

  @Override
  public void unbind() {
    DeleteAccountViewHolder target = this.target;
    // target is nulled just below, so this check fires on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.switches = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
