/*
 * Binds the chip group and title fields of a PopularInterestsViewHolder to views in the source
 * layout, checking each view's type. A missing or wrongly typed view fails construction. unbind
 * nulls both fields, and a second unbind throws IllegalStateException.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class PopularInterestsViewHolder_ViewBinding implements Unbinder {
  private PopularInterestsViewHolder target;

  public PopularInterestsViewHolder_ViewBinding(PopularInterestsViewHolder target, View source) {
    this.target = target;

    target.cgPopularInterests = Utils.findRequiredViewAsType(source, R.id.my_hashtags_popular_chip_group, "field 'cgPopularInterests'", ChipGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.my_hashtags_popular_tv, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularInterestsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.cgPopularInterests = null;
    target.tvTitle = null;
  }
}
