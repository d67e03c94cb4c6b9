/*
 * Connects OpportunityFeedAwardItemActivityViewHolder to its layout. The constructor looks up the
 * seven view fields under the given root view and attaches click listeners to the saved marker and
 * the card container. unbind nulls those fields and removes both listeners.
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

public class OpportunityFeedAwardItemActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, so a second unbind call throws.
   */
  private OpportunityFeedAwardItemActivityViewHolder target;

  /**
   * Clicked views kept only so unbind can remove their listeners.
   */
  private View view2131429371;

  private View view2131429365;

  public OpportunityFeedAwardItemActivityViewHolder_ViewBinding(final OpportunityFeedAwardItemActivityViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_image, "field 'ivImage'", ImageView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.opty_award_item_img_placeholder, "field 'emptyContainer'", FrameLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_company, "field 'ivCompany'", CircleImageView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_provider, "field 'tvProvider'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_secondary, "field 'tvSecondary'", TextView.class);
    // The saved marker is both a field and a click target, so one lookup serves both. Its listener
    // filters out repeated taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.opty_award_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
    target.tvSaved = Utils.castView(view, R.id.opty_award_item_tv_saved, "field 'tvSaved'", TextView.class);
    view2131429371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
    // The container has only a click handler and no field in the holder, so this is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.opty_award_item_container, "method 'onOpportunityClicked'");
    view2131429365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityFeedAwardItemActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.emptyContainer = null;
    target.ivCompany = null;
    target.tvProvider = null;
    target.tvTitle = null;
    target.tvSecondary = null;
    target.tvSaved = null;

    view2131429371.setOnClickListener(null);
    view2131429371 = null;
    view2131429365.setOnClickListener(null);
    view2131429365 = null;
  }
}
