/*
 * Shows one recommended award item in an opportunity feed: title and secondary text, provider
 * name, an image or a company-icon fallback, and a saved marker. Taps on the card and on the
 * marker go to a Delegate. The constructor subscribes once to the store's saved-id stream for the
 * holder's lifecycle. bindData records the content and derives opportunityId from its id string,
 * and each emission redraws the marker for the id bound most recently. Images load through Glide
 * with the application context.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityFeedAwardItemActivityViewHolder extends GWViewHolder {

    @BindView(R.id.opty_award_item_iv_image)
    ImageView ivImage;
    @BindView(R.id.opty_award_item_img_placeholder)
    FrameLayout emptyContainer;
    @BindView(R.id.opty_award_item_iv_company)
    CircleImageView ivCompany;
    @BindView(R.id.opty_award_item_tv_provider)
    TextView tvProvider;
    @BindView(R.id.opty_award_item_tv_title)
    TextView tvTitle;
    @BindView(R.id.opty_award_item_tv_secondary)
    TextView tvSecondary;
    @BindView(R.id.opty_award_item_tv_saved)
    TextView tvSaved;

    /**
     * Content bound most recently; null until bindData receives a GwContent. Taps pass it to the
     * delegate as it is.
     */
    private GwContent recommendedContent;
    /**
     * The content id as a number, or null when the id does not parse. updateSavedIcon reads it on
     * every saved-id emission.
     */
    private Long opportunityId = null;

    private static final String ICON_SAVED = "\ue985";
    private static final String ICON_UNSAVED = "\ue983";

    private Delegate delegate;


    /**
     * Subscribing here gives one subscription per holder, even when the holder is bound again to
     * other items. observeOn moves the redraw to the main thread.
     */
    public OpportunityFeedAwardItemActivityViewHolder(View v, Delegate delegate) {
        super(v);
        this.delegate = delegate;
        Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> updateSavedIcon());
    }

    @Override
    public void bindData(Object item) throws Exception {
        // Items of other types leave both the views and the stored content unchanged.
        if (item instanceof GwContent) {
            recommendedContent = (GwContent) item;
            tvTitle.setText(recommendedContent.getMainText());
            tvSecondary.setText(recommendedContent.getSecondaryText());
            bindOwner();
            bindPicture();
            bindSaved();
        }

    }

    @OnClick(R.id.opty_award_item_container)
    void onOpportunityClicked(){
        delegate.onOpportunityAwardClicked(recommendedContent);
    }

    @OnClick(R.id.opty_award_item_tv_saved)
    void onSaveOpportunityClicked(){
        delegate.onSaveOpportunityAwardClicked(recommendedContent);
    }
    /**
     * Clears the provider first, so a reused holder does not keep the previous item's name when
     * the new owner, or its name, is missing.
     */
    private void bindOwner(){
        tvProvider.setText(null);
        if ( recommendedContent.getOwner() != null ){
            GwOwner owner = recommendedContent.getOwner();
            if (owner.getDisplayName() != null){
                tvProvider.setText(owner.getDisplayName());
            }
        }
    }

    /**
     * A promoted value of zero shows the placeholder frame with the owner's logo loaded as a
     * "profile" picture. Any other value shows the content image, loaded as a "content" picture.
     * In that case the content picture name is used first and the owner's picture name when it is
     * empty. If both are empty, or loading fails, the placeholder frame is shown instead.
     */
    private void bindPicture() {
        // see what picture name to use
        if (recommendedContent.getPromoted() == 0) {
            // show default icon as fallback
            emptyContainer.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            // load company icon
            if (recommendedContent.getOwner() != null && recommendedContent.getOwner().getPictureName() != null) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(recommendedContent.getOwner().getPictureName(), "profile", "medium"))
                        .dontAnimate()
                        .placeholder(R.drawable.company_empty)
                        .into(ivCompany);
            } else {
                // Clearing stops any Glide load still pending for this view from an earlier bind,
                // so it cannot replace the default icon set on the next line.
                Glide.with(FacebookSdk.getApplicationContext()).clear(ivCompany);
                ivCompany.setImageResource(R.drawable.company_empty);
            }
        } else {
            // show picture
            emptyContainer.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            String pictureName = recommendedContent.getPicture();
            if (TextUtils.isEmpty(pictureName) && recommendedContent.getOwner() != null && !TextUtils.isEmpty(recommendedContent.getOwner().getPictureName())) {
                // if there is no photo, let's use the company logo instead
                pictureName = recommendedContent.getOwner().getPictureName();
            }
            if (!TextUtils.isEmpty(pictureName)) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(pictureName, "content", "medium"))
                        .dontAnimate()
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks lets Glide carry on with its
                            // normal handling of the target.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                // show default icon as fallback
                                emptyContainer.setVisibility(View.VISIBLE);
                                ivImage.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        })
                        .into(ivImage);
            } else {
                // show default icon as fallback
                emptyContainer.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Get opportunity id from content and show its save status
     */
    private void bindSaved() {
        // Ids that are not decimal longs give null and hide the marker. A null id also ends up
        // here, because parseLong throws NumberFormatException for it. For example, "42" gives 42
        // and "abc" gives null.
        try {
            opportunityId = Long.parseLong(recommendedContent.getId());
        } catch (NumberFormatException ex) {
            opportunityId = null;
        }

        setSavedIcon(opportunityId);
    }

    /**
     * Refresh the save status of this opportunity when the saved ids change
     */
    private void updateSavedIcon() {
        // Skips the store query when no valid id is bound, so the marker stays hidden.
        if (opportunityId != null) {
            setSavedIcon(opportunityId);
        }
    }

    /**
     * A null id hides the marker. Any other id shows the marker with the glyph chosen from the
     * store's current saved state for that id.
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
     * The item layout this holder expects, for callers that inflate the view.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_feed_award_item;
    }


    // delegate

    public interface Delegate {
        /**
         * Taps on the card and on the saved marker both pass the bound content, not the parsed id.
         */
        void onOpportunityAwardClicked(GwContent opportunity);

        void onSaveOpportunityAwardClicked(GwContent opportunity);
    }


}
