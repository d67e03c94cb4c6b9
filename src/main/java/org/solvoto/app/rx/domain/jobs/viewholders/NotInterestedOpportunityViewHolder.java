/*
 * Shows one explanation row for why a user marked an opportunity as not interesting. bindData
 * takes a triple of user opportunity, reason code and extra text. It switches on the reason code,
 * sets a localized sentence, and asks TextViewUtil to emphasize key phrases with a bold Roboto
 * span. Reasons that lack the data they need hide the row instead. Tapping the container hands the
 * bound triple back to the delegate, and it does nothing before the first triple is bound.
 */
package org.solvoto.app.rx.domain.jobs.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.jobs.util.OpportunityReasonRes;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.rx.widget.textview.TextViewUtil;

public class NotInterestedOpportunityViewHolder extends GWViewHolder {

    /**
     * Single text view that receives every reason sentence set below.
     */
    @BindView(R.id.textViewItemDescription)
    TextView tvDescription;

    /**
     * Localized templates, one per reason code and, for company and subject reasons, per
     * opportunity type. Several are used as format strings that take one argument.
     */
    @BindString(R.string.job_notinterested_location_preferred)
    String locationString;

    @BindString(R.string.job_notinterested_field_work)
    String fieldWorkString;

    @BindString(R.string.job_notinterested_industry)
    String industryString;

    @BindString(R.string.job_notinterested_availability)
    String availabilityString;

    @BindString(R.string.job_notinterested_remote)
    String remoteString;

    @BindString(R.string.job_notinterested_open_to_opp)
    String openToOppString;

    @BindString(R.string.job_notinterested_no_reason)
    String noReason;

    @BindString(R.string.job_notinterested_company_event)
    String companyEventString;

    @BindString(R.string.job_notinterested_company_article)
    String companyArticleString;

    @BindString(R.string.job_notinterested_subject_job)
    String subjectJobString;

    @BindString(R.string.job_notinterested_subject_event)
    String subjectEventString;

    @BindString(R.string.job_notinterested_subject_article)
    String subjectArticleString;

    @BindString(R.string.job_notinterested_subject_scholarship)
    String subjectScholarshipString;

    @BindString(R.string.job_notinterested_salary_type)
    String salaryTypeString;

    /**
     * Formats dates as full month name, two-digit day and four-digit year. The instance is static,
     * so all holders share it.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("MMMM dd, yyyy");

    /**
     * Left is the user's opportunity, middle the reason code from OpportunityReasonRes, and right
     * an extra label used in the scholarship subject text and the field-of-work text.
     */
    private ImmutableTriple<GwUserCareerOpportunity, String, String> opportunityStringTriple = null;

    /**
     * Set only when the opportunity's extras are a job; salary, industry and field-of-work reasons
     * depend on it.
     */
    private GwJobCareerOpportunity job = null;

    private GwCareerOpportunity careerOpportunity = null;

    private Delegate delegate;

    public NotInterestedOpportunityViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Visibility is reset on each bind because a recycled row may have been hidden by an
        // earlier reason.
        itemView.setVisibility(View.VISIBLE);
        if(data instanceof ImmutableTriple){
            opportunityStringTriple = ((ImmutableTriple) data);
            // With a null left value, or data that is not a triple, the text from the previous
            // bind stays in place.
            if(opportunityStringTriple.getLeft() != null){
                careerOpportunity = opportunityStringTriple.left.getOpportunity();
                // The bold font is loaded from assets on each bind, and one span instance is
                // reused for every highlighted phrase.
                Typeface typeface = Typeface.createFromAsset(context().getAssets(), "fonts/Roboto-Bold.ttf");
                CustomTypefaceSpan CustomTypefaceSpan = new CustomTypefaceSpan("", typeface);
                // Cleared first so a job from a previous bind cannot leak into a non-job
                // opportunity.
                job = null;
                if(careerOpportunity.getExtras() != null && careerOpportunity.getExtras() instanceof GwJobCareerOpportunity){
                    job = (GwJobCareerOpportunity) careerOpportunity.getExtras();
                }
                String reason = opportunityStringTriple.middle;
                // A reason not matched by any case leaves the previous text visible, and the same
                // holds for types not matched inside a case.
                switch (reason){
                    case OpportunityReasonRes.NO_REASON:
                        tvDescription.setText(noReason);
                        // The highlighted phrase is given literally, so it must appear verbatim in
                        // the localized string to be emphasized.
                        TextViewUtil.makeSpan(tvDescription, new String[]{"some other reason"}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        break;
                    case OpportunityReasonRes.COMPANY:
                        // Articles and events name the company; jobs, scholarships and high-school
                        // opportunities use one fixed sentence about mission and culture.
                        if(careerOpportunity.getType().equals("article")){
                            tvDescription.setText(String.format(companyArticleString, careerOpportunity.getCompany().getDisplayName()));
                            TextViewUtil.makeSpan(tvDescription, new String[]{careerOpportunity.getCompany().getDisplayName()}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else if(careerOpportunity.getType().equals("event")){
                            tvDescription.setText(String.format(companyEventString, careerOpportunity.getCompany().getDisplayName()));
                            TextViewUtil.makeSpan(tvDescription, new String[]{careerOpportunity.getCompany().getDisplayName()}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else if(careerOpportunity.getType().equals("job") ||
                                careerOpportunity.getType().equals("scholarship") ||
                                careerOpportunity.getType().equals("hs_opportunity")){
                            tvDescription.setText(subjectJobString);
                            TextViewUtil.makeSpan(tvDescription, new String[]{"mission/culture"}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        }
                        break;
                    case OpportunityReasonRes.SUBJECT:
                        // Article and hs_opportunity share one sentence. Only the scholarship
                        // branch inserts and highlights the triple's right value.
                        if(careerOpportunity.getType().equals("article") ||
                                careerOpportunity.getType().equals("hs_opportunity")){
                            tvDescription.setText(subjectArticleString);
                        } else if(careerOpportunity.getType().equals("event")){
                            tvDescription.setText(subjectEventString);
                        } else if(careerOpportunity.getType().equals("scholarship")){
                            tvDescription.setText(String.format(subjectScholarshipString, opportunityStringTriple.right));
                            TextViewUtil.makeSpan(tvDescription, new String[]{opportunityStringTriple.right}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        }
                        break;
                    case OpportunityReasonRes.LOCATION:
                        // The row is shown only when the location has short text, even though the
                        // sentence itself does not include that text.
                        if(careerOpportunity.getLocation().getShortText() != null) {
                            tvDescription.setText(locationString);
                            TextViewUtil.makeSpan(tvDescription, new String[]{"this location"}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else {
                            itemView.setVisibility(View.GONE);
                        }
                        break;
                    case OpportunityReasonRes.OPEN_TO_OPP:
                        tvDescription.setText(openToOppString);
                        TextViewUtil.makeSpan(tvDescription, new String[]{"not looking"}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        break;
                    case OpportunityReasonRes.REMOTE:
                        tvDescription.setText(remoteString);
                        TextViewUtil.makeSpan(tvDescription, new String[]{"remote working"}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        break;
                    case OpportunityReasonRes.SALARY_TYPE:
                        // Needs a job with a salary type. For example, a salary type of "hourly"
                        // is inserted into the template and then highlighted.
                        if(job != null && job.getSalaryType() != null){
                            tvDescription.setText(String.format(salaryTypeString, job.getSalaryType()));
                            TextViewUtil.makeSpan(tvDescription, new String[]{job.getSalaryType()}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else{
                            itemView.setVisibility(View.GONE);
                        }
                        break;
                    case OpportunityReasonRes.INDUSTRY:
                        // Only the job's presence is checked; its industry value is inserted and
                        // highlighted as returned.
                        if(job != null){
                            tvDescription.setText(String.format(industryString, job.getIndustry()));
                            TextViewUtil.makeSpan(tvDescription, new String[]{job.getIndustry()}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else {
                            itemView.setVisibility(View.GONE);
                        }
                        break;
                    case OpportunityReasonRes.FIELD_WORK:
                        // The job must have a non-empty fields-of-work list with a non-null first
                        // entry, but the displayed field comes from the triple's right value, not
                        // from that list.
                        if(job != null && job.getFieldsOfWork() != null && !job.getFieldsOfWork().isEmpty() && job.getFieldsOfWork().get(0) != null){
                            tvDescription.setText(String.format(fieldWorkString, opportunityStringTriple.right));
                            TextViewUtil.makeSpan(tvDescription, new String[]{opportunityStringTriple.right}, new CustomTypefaceSpan[]{CustomTypefaceSpan});
                        } else {
                            itemView.setVisibility(View.GONE);
                        }
                        break;
                    case OpportunityReasonRes.AVAILABILITY:
                        // The start date comes from the opportunity's extras of any type. It is
                        // formatted twice, once for the text and once to find the highlighted
                        // date, and the same span is passed for both phrases.
                        if(careerOpportunity.getExtras() != null){
                            tvDescription.setText(String.format(availabilityString, SDF.format(careerOpportunity.getExtras().getStartDate())));
                            TextViewUtil.makeSpan(tvDescription, new String[]{"not available", SDF.format(careerOpportunity.getExtras().getStartDate())}, new CustomTypefaceSpan[]{CustomTypefaceSpan, CustomTypefaceSpan});
                        }
                        break;
                }
            }
        }
    }

    /**
     * Hides the row when the item is null; it never makes the row visible again, so that is left
     * to the reset at the start of bindData.
     */
    private void hideNullItem(Object item){
        if(item == null){
            itemView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.container)
    public void onContainerClick(){
        // No callback fires until a triple has been bound. After that, the last bound triple is
        // sent even if the row was hidden.
        if(opportunityStringTriple != null){
            delegate.onReasonClick(opportunityStringTriple);
        }
    }

    /**
     * Implemented by the list owner to handle a tap on a reason row.
     */
    public interface Delegate {
        void onReasonClick(ImmutableTriple<GwUserCareerOpportunity, String, String> opportunityStringTriple);
    }
}
