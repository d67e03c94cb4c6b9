/*
 * Fills the summary card at the top of an opportunity detail screen and passes save, share and
 * apply taps to a Delegate. bindData reads a GwCareerOpportunity from the second element of a Pair
 * and fills the shared header: status, company, title and logo. It then picks one of four bind
 * helpers by the runtime type of the opportunity's extras, and each helper shows, hides or fills
 * the value, deadline, location and contract rows for its kind. The saved marker is drawn once
 * from the store and is drawn again each time the store's saved-id stream emits. The opportunity
 * field set during binding is what the click handlers pass on.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

public class OpportunityDetailSummaryViewHolder extends GWViewHolder {

    /**
     * Two glyph strings for tvSaved; setSavedIcon picks one from the store's saved state.
     */
    private static final String ICON_SAVED = "\ue985";
    private static final String ICON_UNSAVED = "\ue983";

    /**
     * Shared deadline formatter with a month abbreviation, a two-digit day and a four-digit year.
     * It is pinned to Locale.US, so the month name does not follow the device language.
     */
    private static final SimpleDateFormat SDF_DEADLINE = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

    /**
     * The companion binding class fills these from the item layout and looks each one up as
     * required.
     */
    @BindView(R.id.opty_details_iv_company_photo) CircleImageView ivCompanyLogoFullScreen;
    @BindView(R.id.opty_details_tv_company_name) TextView tvCompanyName;
    @BindView(R.id.opty_details_tv_title)TextView tvJobTitle;
    @BindView(R.id.opty_details_tv_value)TextView tvValue;
    @BindView(R.id.opty_details_tv_deadline)TextView tvDeadline;
    @BindView(R.id.opty_details_btn_apply)Button btnApply;
    @BindView(R.id.opty_details_tv_saved) TextView tvSaved;
    @BindView(R.id.opty_details_tv_location) TextView tvLocation;
    @BindView(R.id.opty_details_tv_contract) TextView tvContract;

    /**
     * Loaded from resources when the holder is bound; bindJob maps contract types onto the
     * full-time, part-time, internship and gig labels.
     */
    @BindString(R.string.saved) String strSaved;
    @BindString(R.string.lbl_apply_now) String strApply;
    @BindString(R.string.lbl_internship) String strInternship;
    @BindString(R.string.lbl_full_time) String strFullTime;
    @BindString(R.string.lbl_part_time) String strPartTime;
    @BindString(R.string.lbl_gig) String strGig;
    @BindString(R.string.lbl_paid) String strPaid;
    @BindString(R.string.jobs_salary_unpaid) String strUnpaid;
    @BindString(R.string.jobs_remote) String strRemoteOpportunity;


    private Delegate delegate;
    /**
     * Last opportunity bound. It is null until a Pair arrives, which is why the save and share
     * handlers check it.
     */
    GwCareerOpportunity opportunity;
    public OpportunityDetailSummaryViewHolder(View v, Delegate delegate) {
        super(v);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Pair){
            Pair pair = (Pair)data;
            opportunity = (GwCareerOpportunity)pair.second;
            toggleExpiredView("closed".equalsIgnoreCase(opportunity.getStatus()));
            if (opportunity.getCompany() != null) {
                tvCompanyName.setText(opportunity.getCompany().getDisplayName());
            }
            tvJobTitle.setText(opportunity.getTitle());
            // If the extras match none of the four types, or are null, only the shared header is
            // filled.
            if (opportunity.getExtras() instanceof GwJobCareerOpportunity) {
                bindJob(opportunity, (GwJobCareerOpportunity) opportunity.getExtras());
            } else if (opportunity.getExtras() instanceof GwScholarshipOpportunity) {
                bindScholarship(opportunity, (GwScholarshipOpportunity) opportunity.getExtras());
            } else if (opportunity.getExtras() instanceof GwEventArticleCareerOpportunity) {
                bindEventOrArticle(opportunity, (GwEventArticleCareerOpportunity) opportunity.getExtras());
            } else if (opportunity.getExtras() instanceof GwHsOpportunity) {
                bindHsOpportunity(opportunity, (GwHsOpportunity) opportunity.getExtras());
            }
            // Gives the logo a gray border of half a dp, converted to pixels for the screen
            // density. The logo is made visible only when a company is present.
            if (opportunity.getCompany() != null) {
                ivCompanyLogoFullScreen.setBorderWidth(PixelUtils.dpToPixel(ivCompanyLogoFullScreen.getContext(), 0.5f));
                ivCompanyLogoFullScreen.setBorderColor(androidx.core.content.ContextCompat.getColor(ivCompanyLogoFullScreen.getContext(), R.color.solvoto_border_gray));
                ivCompanyLogoFullScreen.setVisibility(View.VISIBLE);
                UserAbstract.setPictureIntoImageView(ivCompanyLogoFullScreen, opportunity.getCompany());
            }

            // Paints the marker straight away without waiting for the stream below. Each later
            // emission ignores the emitted ids and asks the store again through setSavedIcon,
            // using the opportunity field as it is at that moment. bindToLifecycle ties the
            // subscription to the holder's lifecycle, and observeOn keeps the view update on the
            // main thread.
            setSavedIcon(opportunity.getId());

            // set up listener for saved opportunities
            Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> setSavedIcon(opportunity.getId()));
        }


    }
    /**
     * A tap before anything is bound does nothing.
     */
    @OnClick(R.id.opty_details_tv_saved)
    void onSaveOpportunityClicked(){
        if (opportunity != null)
            delegate.onSaveOpportunityClicked(opportunity);
    }

    @OnClick(R.id.opty_details_tv_share)
    void onShareButtonClicked(){
        if (opportunity != null)
            delegate.onShareOpportunityClicked(opportunity);
    }

    /**
     * High-school opportunities show only the header and the apply button, so all four detail rows
     * are hidden. The button text is replaced only when a non-empty call-to-action is given;
     * otherwise it keeps the text it already had.
     */
    private void bindHsOpportunity(GwCareerOpportunity gwCareerOpportunity, GwHsOpportunity gwHsOpportunity){
        tvValue.setVisibility(View.GONE);
        tvDeadline.setVisibility(View.GONE);
        tvLocation.setVisibility(View.GONE);
        tvContract.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(gwHsOpportunity.getCtaText())){
            btnApply.setText(gwHsOpportunity.getCtaText());
        }
    }

    /**
     * Events and articles hide value and deadline and leave the location and contract rows
     * untouched. An empty call-to-action leaves the button text as it was.
     */
    private void bindEventOrArticle(GwCareerOpportunity opportunity, GwEventArticleCareerOpportunity gwEventArticleCareerOpportunity){
        tvDeadline.setVisibility(View.GONE);
        tvValue.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(gwEventArticleCareerOpportunity.getCtaText())){
            btnApply.setText(gwEventArticleCareerOpportunity.getCtaText());
        }
    }


    /**
     * The amount row is shown only when the amount is above zero, and the deadline row only when a
     * deadline is present; otherwise each row keeps its current visibility. The amount format
     * receives the currency display first and the amount second.
     */
    private void bindScholarship(GwCareerOpportunity opportunity, GwScholarshipOpportunity gwScholarshipOpportunity){
        tvLocation.setVisibility(View.GONE);
        tvContract.setVisibility(View.GONE);
        if (gwScholarshipOpportunity.getAmountAwarded() > 0){
            tvValue.setVisibility(View.VISIBLE);
            tvValue.setText(String.format(context().getString(R.string.lbl_scholarship_amount_awarded), gwScholarshipOpportunity.getCurrencyDisplay(), gwScholarshipOpportunity.getAmountAwarded()));
        }
        if (gwScholarshipOpportunity.getDeadline() != null){
            tvDeadline.setVisibility(View.VISIBLE);
            tvDeadline.setText(String.format(context().getString(R.string.lbl_scholarship_deadline), SDF_DEADLINE.format(gwScholarshipOpportunity.getDeadline())));
        }

    }


    /**
     * Jobs never show value or deadline. The contract type is matched exactly, letter case
     * included, against four values. Any other value, or null, leaves contract empty, so the
     * contract row is not touched. For example, "part-time" gives strPartTime, but "Part-time" or
     * "parttime" gives nothing.
     */
    private void bindJob(GwCareerOpportunity opportunity, GwJobCareerOpportunity gwJobCareerOpportunity){
        tvDeadline.setVisibility(View.GONE);
        tvValue.setVisibility(View.GONE);
        String contract = "";
        if(gwJobCareerOpportunity.getContractType() != null) {
            switch (gwJobCareerOpportunity.getContractType()) {
                case "fulltime":
                    contract = strFullTime;
                    break;
                case "part-time":
                    contract = strPartTime;
                    break;
                case "internship":
                    contract = strInternship;
                    break;
                case "gig":
                    contract = strGig;
                    break;
            }
        }
        if(!TextUtils.isEmpty(contract)) {
            tvContract.setVisibility(View.VISIBLE);
            tvContract.setText(contract);
        }

        // A remote job shows the remote label, and isRemote then stops the location text below
        // from replacing it. A job that is not remote shows the location's short text only when
        // both the location and its text are non-null.
        boolean isRemote = false;
        if (gwJobCareerOpportunity.isRemote()){
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(context().getText(R.string.remote));
            isRemote = true;
        }

        if (opportunity.getLocation() != null && opportunity.getLocation().getShortText() != null && !isRemote){
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(opportunity.getLocation().getShortText());
        }

    }

    @OnClick(R.id.opty_details_btn_apply)
    void onApplyClick() {
        delegate.onApplyButtonClicked();
    }

    /**
     * Only the apply button depends on expiry; the other views keep what binding gave them.
     */
    private void toggleExpiredView(boolean isExpired) {
        if (isExpired) {
            btnApply.setVisibility(View.GONE);
        } else {
            btnApply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used by both the first bind and the saved-id subscription. A null id hides the marker. Any
     * other id shows the marker, with the glyph chosen from the store's current answer for that
     * id.
     */
    private void setSavedIcon(Long opportunityId) {
        // hide when there is no opportunity id
        if (opportunityId == null) {
            tvSaved.setVisibility(View.GONE);
            return;
        } else {
            tvSaved.setVisibility(View.VISIBLE);
        }

        boolean isSaved = Injector.getAppComponent().provideStore().outputs().jobsState().isOpportunitySaved(opportunityId);
        tvSaved.setText(isSaved ? ICON_SAVED : ICON_UNSAVED);
    }

    /**
     * Callbacks that the host screen supplies. Save and share receive the bound opportunity; apply
     * receives no arguments.
     */
    public interface Delegate {
        @Deprecated
        void onNotInterestedClicked();
        void onSaveOpportunityClicked(GwCareerOpportunity opportunity);
        void onShareOpportunityClicked(GwCareerOpportunity opportunity);
        void onApplyButtonClicked();
    }
}
