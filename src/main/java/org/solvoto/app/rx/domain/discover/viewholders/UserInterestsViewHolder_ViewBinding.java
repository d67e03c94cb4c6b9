package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class UserInterestsViewHolder_ViewBinding implements Unbinder {
  private UserInterestsViewHolder target;

  /**
   * Throws IllegalStateException if source lacks the chip group ID or that view is not a
   * ChipGroup.
   */
  public UserInterestsViewHolder_ViewBinding(UserInterestsViewHolder target, View source) {
    this.target = target;

    target.cgInterests = Utils.findRequiredViewAsType(source, R.id.my_interests_chip_group, "field 'cgInterests'", ChipGroup.class);
  }

  /**
   * Only one call is allowed. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    UserInterestsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgInterests = null;
  }
}
