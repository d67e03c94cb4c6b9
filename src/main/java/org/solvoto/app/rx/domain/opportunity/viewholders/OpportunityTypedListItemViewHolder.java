/*
 * Renders one opportunity card from either a feed GwContent or a saved GwUserCareerOpportunity. It
 * fills in the title, location, relative date, provider name and logo, and shows either the save
 * toggle or the apply label. bindData picks bindRecommendedContent or bindOpportunity; both
 * resolve a numeric opportunityId and end in setSavedIcon, which asks the store's jobs state
 * whether that id is saved. Store subscriptions to savedOpportunityIds are bound to the holder's
 * lifecycle and observed on the main thread, and they repaint the icon when the saved set changes.
 * Card and save clicks go to the Delegate with recommendedContent, which both bind paths set.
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
import io.reactivex.disposables.Disposable;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Opportunity feed card for a single opportunity
 */
public class OpportunityTypedListItemViewHolder extends GWViewHolder {
    /**
     * Glyph strings set as the text of tvSaved; setSavedIcon picks one from the store's saved
     * state for the current id.
     */
    private static final String ICON_SAVED = "\ue985";
    private static final String ICON_UNSAVED = "\ue983";

    private Delegate delegate;

    /**
     * Passed to the delegate on clicks. For a saved opportunity it is a GwContent built in
     * bindData that carries only the opportunity id.
     */
    private GwContent recommendedContent;
    private GwUserCareerOpportunity savedOpportunity;

    /**
     * Numeric id of the bound opportunity, or null when the card shows no save toggle or the id is
     * not numeric. Store emissions read it at emission time.
     */
    private Long opportunityId = null;

    /**
     * Handle for the subscription started per bind in bindRecommendedContent, kept so the next
     * bind can dispose it.
     */
    private Disposable savedIdsDisposable;

    // ----
    // Butterknife Bindings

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


    // ---
    // Initialization and setup


    public OpportunityTypedListItemViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

        // One subscription per holder. The emitted ids are ignored: updateSavedIcon reads whatever
        // opportunityId is bound at that moment and re-queries the saved state.
        Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> updateSavedIcon());
    }


    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_feed_list_item;
    }


    @Override
    public void bindData(Object data) throws Exception {
        // The two instanceof checks are independent. Data matching neither type leaves the views
        // as last bound.
        if (data instanceof GwContent) {
            // Let's render the data for this card
            this.recommendedContent = (GwContent) data;
            bindRecommendedContent();
        }


        if (data instanceof GwUserCareerOpportunity) {
            this.savedOpportunity = (GwUserCareerOpportunity) data;
            this.recommendedContent = new GwContent();
            // Gives saved opportunities the same content shape as feed items. For example,
            // opportunity id 42 becomes content id "42", which bindOpportunity parses back and the
            // click handlers forward.
            recommendedContent.setId(""+savedOpportunity.getOpportunityId());
            bindOpportunity();
        }
    }

    @OnClick(R.id.opty_feed_item_container)
    void onOpportunityClick() {
        // Before the first bind, clicks are ignored.
        if (recommendedContent != null) {
            delegate.onRecommendedContentClicked(recommendedContent);
        }
    }

    @OnClick(R.id.opty_list_item_tv_saved)
    void onSaveOpportunityClicked() {
        if (recommendedContent != null) {
            delegate.onSaveOpportunityItemClicked(recommendedContent);
        }
    }


    // ---
    // Internal functions

    private void bindRecommendedContent() {
        if (recommendedContent != null) {
            tvTitle.setText(recommendedContent.getMainText());

            // Stops the location branch below from overwriting the "remote" label.
            boolean remote = false;
            if (recommendedContent.getExtras() instanceof GwJobCareerOpportunity && ((GwJobCareerOpportunity) recommendedContent.getExtras()).isRemote()) {
                // It's a remote job
                tvDetail1.setText(context().getText(R.string.remote));
                remote = true;
            }

            // Text is cleared rather than left alone, because a recycled holder still shows the
            // previous card's values.
            if (recommendedContent.getLocation() != null && !remote) {
                tvDetail1.setText(recommendedContent.getLocation().getLocalityCountryDisplay());
            } else if (!remote) {
                tvDetail1.setText("");
            }

            if (recommendedContent.getRelevantDate() != null) {
                String timeDiff = DateUtils.getTimeDiff(context(), recommendedContent.getRelevantDate().getTime());
                tvDetail2.setText(timeDiff);
            } else {
                tvDetail2.setText("");
            }

            paintImage();

            // Content from "zip_recruiter" or "universia" shows the apply label instead of the
            // save toggle. It also nulls opportunityId, so store emissions leave tvSaved alone.
            // Only zip_recruiter hides the logo.
            if ("zip_recruiter".equals(recommendedContent.getSource()) || "universia".equals(recommendedContent.getSource())) {
                opportunityId = null;
                tvSaved.setVisibility(View.GONE);
                tvApply.setVisibility(View.VISIBLE);
                if ("zip_recruiter".equals(recommendedContent.getSource())) {
                    ivOpportunityProvider.setVisibility(View.GONE);
                } else {
                    ivOpportunityProvider.setVisibility(View.VISIBLE);
                }
            } else {
                // It's an opportunity
                tvSaved.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);

                // Let's get the opportunity id from the content
                try {
                    // A non-numeric id throws and is caught below. opportunityId then becomes
                    // null, setSavedIcon hides the toggle, and the logo visibility stays as
                    // previously set.
                    opportunityId = Long.parseLong(recommendedContent.getId());
                    ivOpportunityProvider.setVisibility(View.VISIBLE);
                    // Disposing the previous subscription on rebind keeps one per-bind
                    // subscription per holder.
                    if (savedIdsDisposable != null) {
                        savedIdsDisposable.dispose();
                    }
                    savedIdsDisposable = Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ids -> setSavedIcon(opportunityId));
                } catch (NumberFormatException e) {
                    opportunityId = null;
                }

                // Paints the icon right away instead of waiting for the next emission.
                setSavedIcon(opportunityId);
            }

        }
    }

    /**
     * Yoma content gets the bundled drawable and returns early, so tvProviderName is not updated.
     * Otherwise the owner's picture name is used, and an empty name falls back to the
     * company_empty drawable.
     */
    private void paintImage() {
        String url = "";
        if (recommendedContent.isYomaContent()) {
            // Load the bundled Yoma image for Yoma opportunities
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(R.drawable.yoma_opportunity)
                    .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                    .into(ivOpportunityProvider);
            return;
        } else if (recommendedContent.getOwner() != null) {
            GwOwner owner = recommendedContent.getOwner();
            // A null display name leaves the previous text in place.
            if (owner.getDisplayName() != null) {
                tvProviderName.setText(owner.getDisplayName());
            }

            if (!TextUtils.isEmpty(owner.getPictureName())) {
                url = owner.getPictureName();
            }
        }

        if (!TextUtils.isEmpty(url)) {
            // A value without "http" is treated as a picture name and expanded via PictureUtils as
            // a medium profile picture. For example, "logo.png" becomes
            // buildPictureUrl("logo.png", "profile", "medium"), while a full URL loads as is.
            if (!url.contains("http")) {
                url = PictureUtils.buildPictureUrl(url, "profile", "medium");
            }

            Glide.with(FacebookSdk.getApplicationContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                    .into(ivOpportunityProvider);
        } else {
            ivOpportunityProvider.setImageResource(R.drawable.company_empty);
        }
    }

    /**
     * Binds a saved opportunity. Only types "hs_opportunity" and "job" set tvDetail2; it shows the
     * time since the save was created, or goes INVISIBLE when there is no created date. Other
     * types leave tvDetail2 as last bound.
     */
    private void bindOpportunity() {
        if (savedOpportunity != null) {
            GwCareerOpportunity opportunity = savedOpportunity.getOpportunity();
            tvTitle.setText(savedOpportunity.getOpportunity().getTitle());

            if (opportunity.getLocation() != null) {
                tvDetail1.setText(opportunity.getLocation().getLocalityDisplay());
            } else {
                tvDetail1.setText("");
            }

            String url = "";

            if ("hs_opportunity".equals(opportunity.getType())) {
                if (savedOpportunity.getCreated() != null) {
                    String timeDiff = DateUtils.getTimeDiff(context(), savedOpportunity.getCreated().getTime());
                    tvDetail2.setText(timeDiff);
                    tvDetail2.setVisibility(View.VISIBLE);
                } else {
                    tvDetail2.setVisibility(View.INVISIBLE);
                }

                // Extras supply a picture only when they are a GwHsOpportunity.
                GwHsOpportunity hosBaseCareerOpportunity = null;
                if (savedOpportunity.getOpportunity().getExtras() instanceof GwHsOpportunity) {
                    hosBaseCareerOpportunity = (GwHsOpportunity) savedOpportunity.getOpportunity().getExtras();
                }
                if (hosBaseCareerOpportunity != null && !TextUtils.isEmpty(hosBaseCareerOpportunity.getPictureName())) {
                    url = hosBaseCareerOpportunity.getPictureName();
                }
            } else if ("job".equals(opportunity.getType())) {
                if (savedOpportunity.getCreated() != null) {
                    String timeDiff = DateUtils.getTimeDiff(context(), savedOpportunity.getCreated().getTime());
                    tvDetail2.setText(timeDiff);
                    tvDetail2.setVisibility(View.VISIBLE);
                } else {
                    tvDetail2.setVisibility(View.INVISIBLE);
                }

            }

            // The company picture is assigned after the hs picture, so it wins when both are
            // present.
            if (opportunity.getCompany() != null) {
                Partner owner = opportunity.getCompany();

                if (owner.getDisplayName() != null) {
                    tvProviderName.setText(owner.getDisplayName());
                }

                if (!TextUtils.isEmpty(owner.getPictureName())) {
                    url = owner.getPictureName();
                }
            }

            // Unlike paintImage, this always passes the name through buildPictureUrl, uses no
            // placeholder, and hides the logo when there is no picture.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(url, "profile", "medium"))
                        .dontAnimate()
                        .into(ivOpportunityProvider);

                ivOpportunityProvider.setVisibility(View.VISIBLE);
            } else {
                ivOpportunityProvider.setVisibility(View.GONE);
            }


            tvSaved.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);

            try {
                // Parses the id string built in bindData; failure yields null and hides the
                // toggle. This path starts no per-bind subscription, so later updates come only
                // from the constructor's subscription.
                opportunityId = Long.parseLong(recommendedContent.getId());
            } catch (NumberFormatException e) {
                opportunityId = null;
            }

            setSavedIcon(opportunityId);
        }
    }

    /**
     * Skipped when there is no id, so emissions never touch cards without a save toggle.
     */
    private void updateSavedIcon() {
        if (opportunityId != null) {
            setSavedIcon(opportunityId);
        }
    }

    /**
     * A null id hides the toggle. Otherwise the toggle is shown and the saved state is queried
     * synchronously from the store.
     */
    private void setSavedIcon(Long opportunityId) {
        if (opportunityId == null) {
            tvSaved.setVisibility(View.GONE);
            return;
        } else {
            tvSaved.setVisibility(View.VISIBLE);
        }

        boolean savedOpportunity = Injector.getAppComponent().provideStore().outputs().jobsState().isOpportunitySaved(opportunityId);

        String savedIcon;
        if (savedOpportunity) {
            savedIcon = ICON_SAVED;
        } else {
            savedIcon = ICON_UNSAVED;
        }

        tvSaved.setText(savedIcon);
    }

    // ---
    // Interface

    public interface Delegate {
        /**
         * Card tap, carrying feed content or the id-only content built for a saved opportunity.
         */
        void onRecommendedContentClicked(GwContent recommendedContent);
        /**
         * Tap on the save toggle, with the same content passed to the card tap.
         */
        void onSaveOpportunityItemClicked(GwContent recommendedContent);
    }


}
