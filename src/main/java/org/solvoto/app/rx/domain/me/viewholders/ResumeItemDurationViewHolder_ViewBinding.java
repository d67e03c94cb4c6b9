/*
 * Binds the two date layouts, the two date fields and the ongoing switch of a
 * ResumeItemDurationViewHolder, and resolves its "present" label. Every view lookup is required,
 * so a missing id or a view of the wrong class throws. unbind nulls the five views and leaves the
 * label, and a second unbind call throws.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class ResumeItemDurationViewHolder_ViewBinding implements Unbinder {
  private ResumeItemDurationViewHolder target;

  public ResumeItemDurationViewHolder_ViewBinding(ResumeItemDurationViewHolder target,
      View source) {
    this.target = target;

    target.tilDateFrom = Utils.findRequiredViewAsType(source,
        R.id.til_date_from, "field 'tilDateFrom'",
        TextInputLayout.class);
    target.etDateFrom = Utils.findRequiredViewAsType(source,
            R.id.et_date_from, "field 'etDateFrom'",
        EditText.class);
    target.tilDateTo = Utils.findRequiredViewAsType(source,
            R.id.til_date_to, "field 'tilDateTo'",
        TextInputLayout.class);
    target.etDateTo = Utils.findRequiredViewAsType(source,
            R.id.et_date_to, "field 'etDateTo'", EditText.class);
    target.cbxOngoing = Utils.findRequiredViewAsType(source,
            R.id.cbx_ongoing, "field 'cbxOngoing'",
        Switch.class);
    // The label is resolved once from the row's context resources when binding.
    Resources res = source.getContext().getResources();
    target.lblPresent = res.getString(R.string.lbl_present);
  }

  @Override
  public void unbind() {
    ResumeItemDurationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // lblPresent is not cleared, and only view references are dropped.
    target.tilDateFrom = null;
    target.etDateFrom = null;
    target.tilDateTo = null;
    target.etDateTo = null;
    target.cbxOngoing = null;
  }
}
