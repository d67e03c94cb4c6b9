/*
 * Shows the help and apply prompt for one career opportunity. bindData expects an ImmutableTriple
 * whose left is a GwCareerOpportunity and whose middle is a type string; the right element is not
 * read. The call-to-action text comes from GwHsOpportunity or GwEventArticleCareerOpportunity
 * extras, or from the default resource otherwise. The type decides the header and whether that
 * text goes on the learn-more button or the apply button. Each button tap is forwarded to the
 * Delegate without arguments.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunityExtras;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;

public class OpportunityResumeHelpViewHolder extends GWViewHolder {
  @BindString(R.string.lbl_opportunity_help_header_job) String hdrJob;
  @BindString(R.string.lbl_opportunity_help_header_scholarship) String hdrScholarship;
  @BindString(R.string.lbl_ready_to_apply_now) String defaultCta;

  @BindView(R.id.tv_header) TextView tvHeader;
  @BindView(R.id.btn_help) Button btnHelp;
  @BindView(R.id.btn_apply) Button btnApply;
  @BindView(R.id.btn_learn_more) Button btnLearnMore;
  private Delegate delegate;

  public OpportunityResumeHelpViewHolder(final View view, final Delegate delegate) {
    super(view);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof ImmutableTriple) {
      final GwCareerOpportunity opportunity = (GwCareerOpportunity)((ImmutableTriple) data).getLeft();
      final String type = (String)((ImmutableTriple) data).getMiddle();
      final GwCareerOpportunityExtras extras = opportunity != null ? opportunity.getExtras() : null;
      String ctaText = defaultCta;

      if (extras != null) {
        if (extras instanceof GwHsOpportunity) {
          ctaText = ((GwHsOpportunity)extras).getCtaText();
        } else if (extras instanceof GwEventArticleCareerOpportunity) {
          ctaText = ((GwEventArticleCareerOpportunity)extras).getCtaText();
        }
      }

      // hdrScholarship is used as a format string with ctaText as its argument; "job" and
      // "internship" get hdrJob unformatted instead, so their header does not include ctaText.
      final String headerText = String.format(hdrScholarship, ctaText);
      tvHeader.setText("job".equals(type) || "internship".equals(type) ? hdrJob : headerText);


      // Type "event", for example, shows the learn-more button labelled with ctaText and hides
      // apply, while "job" or any other value shows apply with that text; the help button keeps
      // whatever state the layout gives it.
      switch (type) {
        case "article":
        case "event":
        case "hs_opportunity":
          btnLearnMore.setVisibility(View.VISIBLE);
          btnLearnMore.setText(ctaText);
          btnApply.setVisibility(View.GONE);
          break;
        default:
          btnLearnMore.setVisibility(View.GONE);
          btnApply.setVisibility(View.VISIBLE);
          btnApply.setText(ctaText);
          break;
      }
    }
  }

  @OnClick(R.id.btn_help)
  void onHelpButtonClicked() {
    delegate.onNeedHelpClicked();
  }

  @OnClick(R.id.btn_apply)
  protected void onApplyButtonClicked() {
    delegate.onApplyButtonClicked();
  }

  @OnClick(R.id.btn_learn_more)
  void onLearnMoreClicked() {
    delegate.onLearnMoreClicked();
  }


  public interface Delegate {
    void onNeedHelpClicked();
    void onApplyButtonClicked();
    void onLearnMoreClicked();
  }
}
