/*
 * Connects the award holder's seven view fields and two click handlers to the item's views by id,
 * and undoes both on unbind. The tvSaved view is looked up once and serves as both the field and
 * the source of save clicks. The item container is bound for clicks only and has no field. Both
 * listeners are DebouncingOnClickListener, which can drop taps that follow each other too closely.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class OpportunityFeedAwardItemViewHolder_ViewBinding implements Unbinder {
  private OpportunityFeedAwardItemViewHolder target;

  /**
   * Kept so unbind can detach the listeners. This is needed because the container view has no
   * field on the target.
   */
  private View savedClickView;
  private View containerClickView;

  public OpportunityFeedAwardItemViewHolder_ViewBinding(final OpportunityFeedAwardItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_image, "field 'ivImage'", ImageView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.opty_award_item_img_placeholder, "field 'emptyContainer'", FrameLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.opty_award_item_iv_company, "field 'ivCompany'", CircleImageView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_provider, "field 'tvProvider'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.opty_award_item_tv_secondary, "field 'tvSecondary'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.opty_award_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
    target.tvSaved = Utils.castView(view, R.id.opty_award_item_tv_saved, "field 'tvSaved'", TextView.class);
    savedClickView = view;
    // target is final so the anonymous listeners can call its handlers. They keep a reference to
    // the holder until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.opty_award_item_container, "method 'onOpportunityClicked'");
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityFeedAwardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.emptyContainer = null;
    target.ivCompany = null;
    target.tvProvider = null;
    target.tvTitle = null;
    target.tvSecondary = null;
    target.tvSaved = null;

    // Listeners are removed after the fields are cleared, which releases the anonymous classes
    // that hold target. A second unbind throws earlier, at the null check, so these lines never
    // run on views that are already null.
    savedClickView.setOnClickListener(null);
    savedClickView = null;
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
