/*
 * Connects OpportunityFeedListItemViewHolderActivity to its layout through ButterKnife: the
 * constructor looks up each bound view in source, stores it in the holder's fields and attaches
 * debouncing click listeners for the save label and the item container. The two clickable views
 * are also kept here so that unbind, which may run only once, can detach their listeners and
 * release every reference.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityFeedListItemViewHolderActivity_ViewBinding implements Unbinder {
  private OpportunityFeedListItemViewHolderActivity target;

  private View savedView;

  private View containerView;

  public OpportunityFeedListItemViewHolderActivity_ViewBinding(final OpportunityFeedListItemViewHolderActivity target,
                                                               View source) {
    this.target = target;

    View view;
    target.ivOpportunityProvider = Utils.findRequiredViewAsType(source, R.id.opty_list_item_iv_provider, "field 'ivOpportunityProvider'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_title, "field 'tvTitle'", TextView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_provider_name, "field 'tvProviderName'", TextView.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_1, "field 'tvDetail1'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_2, "field 'tvDetail2'", TextView.class);
    // tvSaved is both a field and a click target, so the view is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.opty_list_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
    target.tvSaved = Utils.castView(view, R.id.opty_list_item_tv_saved, "field 'tvSaved'", TextView.class);
    savedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_apply, "field 'tvApply'", TextView.class);
    // The container is needed only for its click, so no holder field receives it; a missing view
    // fails the lookup with the description string in the error.
    view = Utils.findRequiredView(source, R.id.opty_feed_item_container, "method 'onOpportunityClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityFeedListItemViewHolderActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call finds null and throws
    // instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpportunityProvider = null;
    target.tvTitle = null;
    target.tvProviderName = null;
    target.tvDetail1 = null;
    target.tvDetail2 = null;
    target.tvSaved = null;
    target.tvApply = null;

    savedView.setOnClickListener(null);
    savedView = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
