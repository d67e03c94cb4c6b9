/*
 * Wires the award holder's view fields to views found in source and attaches click listeners that
 * call its two click methods, then clears all of it in unbind. Each lookup uses the required
 * variant, so a missing or mistyped view fails while this object is constructed. unbind works
 * once; a second call throws.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class OpportunityTypedListAwardViewHolder_ViewBinding implements Unbinder {
  private OpportunityTypedListAwardViewHolder target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View savedView;
  private View containerView;

  public OpportunityTypedListAwardViewHolder_ViewBinding(final OpportunityTypedListAwardViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_image, "field 'ivImage'", ImageView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.opty_award_item_img_placeholder, "field 'emptyContainer'", FrameLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_company, "field 'ivCompany'", CircleImageView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_provider, "field 'tvProvider'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_secondary, "field 'tvSecondary'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.opty_award_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
    target.tvSaved = Utils.castView(view, R.id.opty_award_item_tv_saved, "field 'tvSaved'", TextView.class);
    savedView = view;
    // The debouncing listener drops rapid repeat clicks before they reach
    // onSaveOpportunityClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
    // The container has no field, only the row-click listener.
    view = Utils.findRequiredView(source, R.id.opty_award_item_container, "method 'onOpportunityClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityTypedListAwardViewHolder target = this.target;
    // A null target marks bindings already cleared, so repeated unbind calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.emptyContainer = null;
    target.ivCompany = null;
    target.tvProvider = null;
    target.tvTitle = null;
    target.tvSecondary = null;
    target.tvSaved = null;

    // Removing the listeners stops the views from keeping the holder reachable through them.
    savedView.setOnClickListener(null);
    savedView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
