/*
 * Shows one opportunity from the feed in a list row: its title, a remote label or location, a
 * relative date, the provider name and logo, and either a save toggle or an apply label, depending
 * on where the item came from. bindData fills the views and stores the content and its numeric id.
 * The constructor subscribes to the store's saved-opportunity ids, and on each emission it uses
 * the stored id to refresh the save icon, so the icon follows the store without a rebind. Taps on
 * the row or the save label pass the stored content to the Delegate, so these taps only carry data
 * after bindData has run.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityFeedListItemViewHolder extends GWFragmentViewHolder {

    /**
     * The two texts tvSaved shows for the saved and unsaved states; setSavedIcon picks between
     * them.
     */
    private static final String ICON_SAVED = "\ue985";
    private static final String ICON_UNSAVED = "\ue983";

    @BindView(R.id.opty_list_item_iv_provider)
    ImageView ivOpportunityProvider;
    @BindView(R.id.opty_list_item_tv_title)
    TextView tvTitle;
    @BindView(R.id.opty_list_item_tv_provider_name)
    TextView tvProviderName;
    @BindView(R.id.opty_list_item_tv_detail_1)
    TextView tvDetail1;
    @BindView(R.id.opty_list_item_tv_detail_2)
    TextView tvDetail2;
    @BindView(R.id.opty_list_item_tv_saved)
    TextView tvSaved;
    @BindView(R.id.opty_list_item_tv_apply)
    TextView tvApply;

    private Delegate delegate;
    /**
     * Content from the latest bindData call. It is null until the first bind, and both click
     * handlers pass it on as it is.
     */
    private GwContent recommendedContent;
    /**
     * The id parsed in bindData. It stays null when the id is not numeric or the source is
     * external, and null makes updateSavedIcon do nothing on store emissions.
     */
    private Long opportunityId = null;

    public interface Delegate {
        void onRecommendedContentClicked(GwContent content);

        void onSaveOpportunityItemClicked(GwContent content);
    }

    public OpportunityFeedListItemViewHolder(View itemView,
                                             Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

        // The emitted ids are ignored and the saved state is read again from the store.
        // bindToLifecycle ends the subscription with the holder's lifecycle, and observeOn moves
        // the update to the main thread because it touches views.
        Injector.getAppComponent().provideStore().outputs()
                .jobsState()
                .savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> updateSavedIcon());
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not a GwContent is ignored, and the views keep whatever they showed before.
        if (data instanceof GwContent) {
            recommendedContent = (GwContent) data;
            tvTitle.setText(recommendedContent.getMainText());
            boolean isRemote = false;

            // A remote job takes priority over location: detail 1 gets the remote text, and the
            // location branch below is skipped.
            if (recommendedContent.getExtras() instanceof GwJobCareerOpportunity
                    && ((GwJobCareerOpportunity) recommendedContent.getExtras()).isRemote()) {
                tvDetail1.setText(context().getText(R.string.remote));
                isRemote = true;
            }

            if (recommendedContent.getLocation() != null && !isRemote) {
                tvDetail1.setText(recommendedContent.getLocation().getLocalityCountryDisplay());
            } else if (!isRemote) {
                // Cleared rather than left alone so no text from an earlier bind stays shown;
                // detail 2 and the provider name are reset the same way.
                tvDetail1.setText("");
            }

            if (recommendedContent.getRelevantDate() != null) {
                // Turns the date's milliseconds into relative text through DateUtils.getTimeDiff.
                String dateDiffString = DateUtils.getTimeDiff(context(), recommendedContent.getRelevantDate().getTime());
                tvDetail2.setText(dateDiffString);
            } else {
                tvDetail2.setText("");
            }

            // Provider logo
            String providerLogo = "";
            // The name is reset first and then set only when the owner has a non-null display
            // name. The logo stays empty unless the owner has a non-empty picture name.
            tvProviderName.setText("");
            if (recommendedContent.getOwner() != null) {
                GwOwner owner = recommendedContent.getOwner();
                if (owner.getDisplayName() != null) {
                    tvProviderName.setText(owner.getDisplayName());
                }
                if (!TextUtils.isEmpty(owner.getPictureName())) {
                    providerLogo = owner.getPictureName();
                }
            }

            if (!TextUtils.isEmpty(providerLogo)) {
                String profilePicUrl = providerLogo;
                // A value containing "http" is treated as a full URL and loaded as is. Any other
                // value is treated as a picture name and turned into a URL by PictureUtils with
                // the "profile" and "medium" arguments.
                if (!providerLogo.contains("http")) {
                    profilePicUrl = PictureUtils.buildPictureUrl(providerLogo,
                            "profile", "medium");
                }

                // Uses the application context from the Facebook SDK, so the load is not tied to
                // an activity. The company_empty placeholder shows until the image arrives.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(profilePicUrl)
                        .dontAnimate()
                        .placeholder(R.drawable.company_empty)
                        .into(ivOpportunityProvider);

            } else {
                // Clearing cancels any pending Glide load into this view, so an earlier request
                // cannot replace the placeholder set next.
                Glide.with(FacebookSdk.getApplicationContext()).clear(ivOpportunityProvider);
                ivOpportunityProvider.setImageResource(R.drawable.company_empty);
            }

            // Every source except the two named here gets the save toggle and no apply label.
            if (!("zip_recruiter".equals(recommendedContent.getSource())
                    || "universia".equals(recommendedContent.getSource()))) {
                tvSaved.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);
                ivOpportunityProvider.setVisibility(View.VISIBLE);

                try {
                    // A numeric id such as "123" becomes 123L. A non-numeric id leaves null, and
                    // setSavedIcon then hides tvSaved.
                    opportunityId = Long.parseLong(recommendedContent.getId());
                } catch (NumberFormatException e) {
                    opportunityId = null;
                }
                setSavedIcon(opportunityId);

            } else {
                // external source - apply button instead of save
                tvSaved.setVisibility(View.GONE);
                tvApply.setVisibility(View.VISIBLE);
                // Null keeps store emissions from touching the hidden save label on external rows.
                opportunityId = null;
                // Only the first of the two external sources hides the provider logo.
                if ("zip_recruiter".equals(recommendedContent.getSource())) {
                    ivOpportunityProvider.setVisibility(View.GONE);
                } else {
                    ivOpportunityProvider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_feed_list_item;
    }

    @OnClick(R.id.opty_feed_item_container)
    void onOpportunityClick() {
        delegate.onRecommendedContentClicked(recommendedContent);
    }

    @OnClick(R.id.opty_list_item_tv_saved)
    void onSaveOpportunityClicked() {
        delegate.onSaveOpportunityItemClicked(recommendedContent);
    }

    private void updateSavedIcon() {
        // A null id means bindData has already hidden tvSaved or has not run yet, so an emission
        // then changes nothing.
        if (opportunityId != null) {
            setSavedIcon(opportunityId);
        }
    }

    /**
     * Reads the saved state from the store synchronously on each call, and hides the label when
     * the id is null.
     */
    private void setSavedIcon(Long opportunityId) {
        if (opportunityId == null) {
            tvSaved.setVisibility(View.GONE);
        } else {
            tvSaved.setVisibility(View.VISIBLE);
            boolean isSaved = Injector.getAppComponent().provideStore().outputs()
                    .jobsState()
                    .isOpportunitySaved(opportunityId);
            tvSaved.setText(isSaved ? ICON_SAVED : ICON_UNSAVED);
        }
    }

}
