/*
 * Binds OpportunityPrefListViewHolder's title, chip group and chip container by id through
 * ButterKnife, and routes debounced taps on the add button to onAddChipClick with the tapped view.
 * unbind runs once: it clears the three fields, then detaches and drops that button's listener,
 * and a second call throws.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class OpportunityPrefListViewHolder_ViewBinding implements Unbinder {
  private OpportunityPrefListViewHolder target;

  private View addChipView;

  public OpportunityPrefListViewHolder_ViewBinding(final OpportunityPrefListViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.chipContainer = Utils.findRequiredViewAsType(source, R.id.chipGroupContainer, "field 'chipContainer'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.textView_btn, "method 'onAddChipClick'");
    // The add button has no holder field; it is kept only so unbind can remove its listener.
    addChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChipClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityPrefListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.chipGroup = null;
    target.chipContainer = null;

    addChipView.setOnClickListener(null);
    addChipView = null;
  }
}
