/*
 * Connects OpportunityDetailSummaryViewHolder to its layout. The constructor looks up each
 * annotated view under the given root view, attaches click listeners for apply, saved and share,
 * and loads the string fields from resources. unbind nulls the holder's view fields and removes
 * those three listeners. The three View fields keep the clicked views so unbind can still reach
 * them after the holder reference is dropped.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class OpportunityDetailSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private OpportunityDetailSummaryViewHolder target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131429374;

  private View view2131429381;

  private View view2131429382;

  public OpportunityDetailSummaryViewHolder_ViewBinding(final OpportunityDetailSummaryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so a layout that
    // drops one of these ids fails at binding time.
    target.ivCompanyLogoFullScreen = Utils.findRequiredViewAsType(source, R.id.opty_details_iv_company_photo, "field 'ivCompanyLogoFullScreen'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_title, "field 'tvJobTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_value, "field 'tvValue'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_deadline, "field 'tvDeadline'", TextView.class);
    // The apply button is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field and kept for unbind. The debouncing listener filters out repeated
    // taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.opty_details_btn_apply, "field 'btnApply' and method 'onApplyClick'");
    target.btnApply = Utils.castView(view, R.id.opty_details_btn_apply, "field 'btnApply'", Button.class);
    view2131429374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.opty_details_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
    target.tvSaved = Utils.castView(view, R.id.opty_details_tv_saved, "field 'tvSaved'", TextView.class);
    view2131429381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_location, "field 'tvLocation'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.opty_details_tv_contract, "field 'tvContract'", TextView.class);
    // The share view has only a click handler and no field in the holder, so this is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.opty_details_tv_share, "method 'onShareButtonClicked'");
    view2131429382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });

    // Strings come from the root view's context once, so they follow the configuration in effect
    // at binding time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSaved = res.getString(R.string.saved);
    target.strApply = res.getString(R.string.lbl_apply_now);
    target.strInternship = res.getString(R.string.lbl_internship);
    target.strFullTime = res.getString(R.string.lbl_full_time);
    target.strPartTime = res.getString(R.string.lbl_part_time);
    target.strGig = res.getString(R.string.lbl_gig);
    target.strPaid = res.getString(R.string.lbl_paid);
    target.strUnpaid = res.getString(R.string.jobs_salary_unpaid);
    target.strRemoteOpportunity = res.getString(R.string.jobs_remote);
  }

  @Override
  public void unbind() {
    OpportunityDetailSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogoFullScreen = null;
    target.tvCompanyName = null;
    target.tvJobTitle = null;
    target.tvValue = null;
    target.tvDeadline = null;
    target.btnApply = null;
    target.tvSaved = null;
    target.tvLocation = null;
    target.tvContract = null;

    view2131429374.setOnClickListener(null);
    view2131429374 = null;
    view2131429381.setOnClickListener(null);
    view2131429381 = null;
    view2131429382.setOnClickListener(null);
    view2131429382 = null;
  }
}
