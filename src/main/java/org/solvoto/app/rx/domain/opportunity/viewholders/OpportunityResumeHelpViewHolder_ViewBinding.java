/*
 * Wires OpportunityResumeHelpViewHolder to its layout through ButterKnife: the header text view
 * and three buttons are looked up by id and stored in the holder, each button gets a debouncing
 * listener that calls its click method, and the header and CTA strings are read from the resources
 * of source's context. The button views are kept in fields so unbind can detach their listeners;
 * unbind runs once and throws on a second call.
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

import org.solvoto.app.R;

public class OpportunityResumeHelpViewHolder_ViewBinding implements Unbinder {
  private OpportunityResumeHelpViewHolder target;

  private View helpView;

  private View applyView;

  private View learnMoreView;

  public OpportunityResumeHelpViewHolder_ViewBinding(final OpportunityResumeHelpViewHolder target,
                                                     View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // Each button is found once and serves both as the holder field, cast to Button, and as the
    // click target; a missing id fails with the description string in the error.
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onHelpButtonClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApplyButtonClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_learn_more, "field 'btnLearnMore' and method 'onLearnMoreClicked'");
    target.btnLearnMore = Utils.castView(view, R.id.btn_learn_more, "field 'btnLearnMore'", Button.class);
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClicked();
      }
    });

    // The strings are loaded at bind time from the view's context, so they follow that context's
    // locale and configuration; unbind leaves them set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hdrJob = res.getString(R.string.lbl_opportunity_help_header_job);
    target.hdrScholarship = res.getString(R.string.lbl_opportunity_help_header_scholarship);
    target.defaultCta = res.getString(R.string.lbl_ready_to_apply_now);
  }

  @Override
  public void unbind() {
    OpportunityResumeHelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.btnHelp = null;
    target.btnApply = null;
    target.btnLearnMore = null;

    helpView.setOnClickListener(null);
    helpView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
