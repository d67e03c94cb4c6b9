/*
 * Finds the required ChipGroup by id in the source view and assigns it to the holder's chipGroup
 * field. unbind clears that field and the stored holder, so calling unbind a second time throws
 * IllegalStateException.
 */
package org.solvoto.app.rx.module.interests;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class InterestsFragmentViewHolder_ViewBinding implements Unbinder {
  private InterestsFragmentViewHolder target;

  public InterestsFragmentViewHolder_ViewBinding(InterestsFragmentViewHolder target, View source) {
    this.target = target;

    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    InterestsFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipGroup = null;
  }
}
