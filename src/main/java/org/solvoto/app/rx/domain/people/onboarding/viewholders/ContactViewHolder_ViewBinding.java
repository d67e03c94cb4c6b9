/*
 * Wires a ContactViewHolder to its views. The constructor looks up each required view by id, casts
 * it into the holder's fields, and attaches a click listener to the checkbox that calls the
 * holder's onClick. unbind reverses this once, clearing the fields and the listener so the holder
 * no longer references the views; a second call throws.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  /**
   * Kept separately so unbind can detach the listener even though the holder's checkBox field is
   * cleared.
   */
  private View checkboxView;

  public ContactViewHolder_ViewBinding(final ContactViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkboxView = view;
    // The debouncing listener ignores a click arriving while the previous one is still being
    // dispatched on the main thread, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textViewPhone, "field 'textViewPhone'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.checkBox = null;
    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewEmail = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;

  }
}
