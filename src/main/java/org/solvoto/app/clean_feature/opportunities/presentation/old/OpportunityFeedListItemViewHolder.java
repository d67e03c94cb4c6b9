/*
 * Binds one feed opportunity to a card row: the title, a location or remote label, a relative
 * date, the provider name and logo, and either a save toggle or an apply label, chosen by the
 * item's source. bindData fills the views and records opportunityId. The constructor subscribes to
 * the store's saved-id stream for the holder's lifetime, and each emission re-reads the saved
 * state through updateSavedIcon. Clicks on the card and on the save icon pass the last bound
 * content to the Delegate, so bindData must run before either click carries an item.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    /**
     * These are the texts set on tvSaved for the unsaved and saved states, and setSavedIcon picks
     * between them.
     */
    private static final String ICON_UNSAVED = "\ue983";
    private static final String ICON_SAVED = "\ue985";

    /**
     * Holds the numeric id of the bound item, or null when the item has no save toggle or its id
     * is not numeric; while it is null, updateSavedIcon does nothing.
     */
    private Long opportunityId = null;

    private GwContent recommendedContent;
    private Delegate delegate;

    public interface Delegate {
        void onRecommendedContentClicked(GwContent recommendedContent);

        void onSaveOpportunityItemClicked(GwContent recommendedContent);
    }

    public OpportunityFeedListItemViewHolder(@NonNull View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        // This subscribes once per holder, not once per bind. The emitted id set is ignored and
        // the state is looked up again, so a recycled holder shows the state of whichever item it
        // holds when the stream emits. bindToLifecycle ends the subscription with the holder's
        // lifecycle.
        Injector.getAppComponent().provideStore().outputs().jobsState()
                .savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedIds -> updateSavedIcon());
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_feed_list_item;
    }

    @Override
    public void bindData(@Nullable Object data) throws Exception {
        if (data instanceof GwContent) {
            recommendedContent = (GwContent) data;

            tvTitle.setText(recommendedContent.getMainText());
            // The remote flag decides detail 1: a remote job shows the remote label and skips the
            // location. Other jobs show the location, or blank text when there is none, and
            // blanking matters because recycled rows keep their old text.
            boolean remote = false;
            if (recommendedContent.getExtras() instanceof GwJobCareerOpportunity &&
                    ((GwJobCareerOpportunity) recommendedContent.getExtras()).isRemote()) {
                tvDetail1.setText(context().getText(R.string.remote));
                remote = true;
            }
            if (recommendedContent.getLocation() != null && !remote) {
                tvDetail1.setText(recommendedContent.getLocation().getLocalityCountryDisplay());
            } else if (!remote) {
                tvDetail1.setText(null);
            }
            // The relative-time text is built from the date's epoch milliseconds, and a null date
            // clears the row.
            if (recommendedContent.getRelevantDate() != null) {
                String timeDiff = DateUtils.getTimeDiff(context(), recommendedContent.getRelevantDate().getTime());
                tvDetail2.setText(timeDiff);
            } else {
                tvDetail2.setText(null);
            }
            paintImage();
            // Items from the two listed sources get an apply label instead of a save toggle. Of
            // these, only the first source also hides the provider logo.
            if ("zip_recruiter".equals(recommendedContent.getSource()) ||
                    "universia".equals(recommendedContent.getSource())) {
                // no save icon for these items, so saved-state updates must not show it again
                opportunityId = null;
                tvSaved.setVisibility(View.GONE);
                tvApply.setVisibility(View.VISIBLE);
                if ("zip_recruiter".equals(recommendedContent.getSource())) {
                    ivOpportunityProvider.setVisibility(View.GONE);
                } else { // Universia
                    ivOpportunityProvider.setVisibility(View.VISIBLE);
                }
            } else {
                tvSaved.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);
                ivOpportunityProvider.setVisibility(View.VISIBLE);
                // A non-numeric id such as "abc" leaves opportunityId null, and setSavedIcon then
                // hides the toggle.
                try {
                    opportunityId = Long.parseLong(recommendedContent.getId());
                } catch (NumberFormatException nfe) {
                    opportunityId = null;
                }
                setSavedIcon(this.opportunityId);
            }
        }
    }

    /**
     * Flagged content always gets the fixed bundled drawable and no provider name. Other content
     * uses the owner's display name and picture. The name is cleared first so that a recycled row
     * does not keep a stale name when the new owner has none.
     */
    private void paintImage() {
        tvProviderName.setText(null);
        if (recommendedContent.isYomaContent()) {
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(R.drawable.yoma_opportunity)
                    .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                    .into(ivOpportunityProvider);
            return;
        }
        String picName = "";
        if (recommendedContent.getOwner() != null) {
            GwOwner owner = recommendedContent.getOwner();
            if (owner.getDisplayName() != null) {
                tvProviderName.setText(owner.getDisplayName());
            }
            if (!TextUtils.isEmpty(owner.getPictureName())) {
                picName = owner.getPictureName();
            }
        }
        if (!TextUtils.isEmpty(picName)) {
            String picUrl;
            // A picture name without "http" is treated as a stored name and expanded by
            // PictureUtils to a medium profile URL, while a full URL is loaded as it is. With no
            // picture, the placeholder is set directly, which also replaces the previous row's
            // logo.
            if (!picName.contains("http")) {
                picUrl = PictureUtils.buildPictureUrl(picName, "profile", "medium");
            } else {
                picUrl = picName;
            }
            // Glide gets the application context from FacebookSdk, so the request follows the
            // application lifecycle rather than the screen's.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(picUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                    .into(ivOpportunityProvider);
        } else {
            ivOpportunityProvider.setImageResource(R.drawable.company_empty);
        }
    }

    @OnClick(R.id.opty_feed_item_container)
    void onOpportunityClick() {
        delegate.onRecommendedContentClicked(recommendedContent);
    }

    @OnClick(R.id.opty_list_item_tv_saved)
    void onSaveOpportunityClicked() {
        delegate.onSaveOpportunityItemClicked(this.recommendedContent);
    }

    /**
     * This runs on every saved-ids emission and is skipped when no id is bound, so rows without a
     * toggle stay hidden.
     */
    private void updateSavedIcon() {
        if (opportunityId != null) {
            setSavedIcon(opportunityId);
        }
    }

    /**
     * Reads the saved state for opId from the store's jobs state at the moment of the call and
     * shows the matching text; a null id hides the toggle instead.
     */
    private void setSavedIcon(Long opId) {
        if (opId == null) {
            tvSaved.setVisibility(View.GONE);
            return;
        }
        tvSaved.setVisibility(View.VISIBLE);

        boolean saved = Injector.getAppComponent().provideStore()
                .outputs().jobsState().isOpportunitySaved(opId);

        tvSaved.setText(saved ? ICON_SAVED : ICON_UNSAVED);
    }
}
