/*
 * Shows one award entry of the opportunities feed: a title, secondary text with clickable web
 * links, a provider name, an image and a saved toggle. bindData stores the GwContent and fills
 * each part in turn, and the two click handlers pass that same stored content to the Delegate. The
 * saved glyph is read from the app store's jobs state both when binding and whenever the store
 * emits saved ids, so the icon follows saves made elsewhere. opportunityId is the state shared
 * between the bind path and that subscription.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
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
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityFeedAwardItemViewHolder  extends GWFragmentViewHolder {

    /**
     * Glyph strings put into tvSaved; setSavedIcon picks one according to the store's saved state.
     */
    private static final String ICON_SAVED = "\uE985";
    private static final String ICON_UNSAVED = "\uE983";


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


    private Delegate delegate;
    /**
     * Numeric id of the current content, or null before the first bind or when the id is not a
     * number. While it is null, store emissions do nothing.
     */
    private Long opportunityId = null;
    /**
     * Last bound content, null until the first GwContent arrives. It is passed unchanged to the
     * delegate on clicks, so a click before any bind passes null.
     */
    private GwContent recommendedContent;


    public interface Delegate {

        void onOpportunityAwardClicked(GwContent content);

        void onSaveOpportunityAwardClicked(GwContent content);
    }

    public OpportunityFeedAwardItemViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

        // Subscribed once per holder, not once per bind. Each emission re-reads the saved state
        // for whatever opportunityId is current, so a recycled holder follows its latest content.
        // observeOn moves the update to the main thread because it changes a view.
        Injector.getAppComponent().provideStore().outputs().jobsState()
                .savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedOpportunityIds -> updateSavedIcon());
    }


    @Override
    public void bindData(Object data) throws Exception {


        // Data of any other type leaves the item views as they were, but the link and colour steps
        // below still run on the existing secondary text.
        if (data instanceof GwContent) {
            recommendedContent = (GwContent) data;

            tvTitle.setText(recommendedContent.getMainText());
            tvSecondary.setText(recommendedContent.getSecondaryText());

            bindOwner();
            bindPicture();
            bindSaved();
        }


        // Runs after the secondary text is set, since Linkify works on the text the view currently
        // holds. MentionTagHelper.recolorize is then applied to the linkified text.
        Linkify.addLinks(tvSecondary, Linkify.WEB_URLS);
        MentionTagHelper.recolorize(tvSecondary, R.color.solvoto_neutral_black);

    }


    @SuppressWarnings("unused")
    @OnClick(R.id.opty_award_item_container)
    void onOpportunityClicked() {
        delegate.onOpportunityAwardClicked(recommendedContent);
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.opty_award_item_tv_saved)
    void onSaveOpportunityClicked() {
        delegate.onSaveOpportunityAwardClicked(recommendedContent);
    }


    private void bindOwner() {
        // Provider text is set only when a display name exists. Otherwise it is cleared so a
        // reused holder does not show the previous provider name.
        tvProvider.setText(null);
        if (recommendedContent.getOwner() != null) {
            GwOwner owner = recommendedContent.getOwner();
            if (owner.getDisplayName() != null) {
                tvProvider.setText(owner.getDisplayName());
            }
        }
    }


    private void bindPicture() {
        // A promoted value of 0 shows the placeholder container and loads the owner's profile
        // picture into ivCompany. Any other value shows ivImage instead.
        if (recommendedContent.getPromoted() == 0) {
            emptyContainer.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            if (recommendedContent.getOwner() != null
                    && recommendedContent.getOwner().getPictureName() != null) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(recommendedContent.getOwner().getPictureName(), "profile", "medium"))
                        .dontAnimate()
                        .placeholder(R.drawable.company_empty)
                        .into(ivCompany);
            } else {
                // Clearing the earlier Glide request keeps a load started for previous content
                // from landing in this recycled view after the fallback drawable is set.
                Glide.with(FacebookSdk.getApplicationContext()).clear(ivCompany);
                ivCompany.setImageResource(R.drawable.company_empty);
            }
        } else {
            emptyContainer.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);

            // Falls back to the owner's picture name when the content has no picture of its own.
            // That name is then passed to buildPictureUrl with "content" rather than "profile".
            String picture = recommendedContent.getPicture();
            if (TextUtils.isEmpty(picture) && recommendedContent.getOwner() != null && !TextUtils.isEmpty(recommendedContent.getOwner().getPictureName())) {
                picture = recommendedContent.getOwner().getPictureName();
            }

            if (!TextUtils.isEmpty(picture)) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(picture, "content", "medium"))
                        .dontAnimate()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure the layout switches back to the placeholder.
                                // Returning false leaves Glide to go on with its usual failure
                                // handling for the target.
                                emptyContainer.setVisibility(View.VISIBLE);
                                ivImage.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(ivImage);
            } else {
                emptyContainer.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
            }
        }
    }


    private void bindSaved() {
        try {
            // getId is a string. A null or non-numeric id raises NumberFormatException and leaves
            // opportunityId null, which hides the toggle. For example, "123" gives 123L and shows
            // the toggle, while "abc" hides it.
            opportunityId = Long.parseLong(recommendedContent.getId());
        } catch (NumberFormatException ignored) {
            opportunityId = null;
        }
        setSavedIcon(opportunityId);
    }


    private void updateSavedIcon() {
        // Skipped while no numeric id is bound, so an emission never brings back a toggle that
        // bindSaved hid.
        if (opportunityId != null) {
            setSavedIcon(opportunityId);
        }
    }


    private void setSavedIcon(Long opportunityId) {
        if (opportunityId == null) {
            tvSaved.setVisibility(View.GONE);
            return;
        } else {
            tvSaved.setVisibility(View.VISIBLE);
        }
        // Asks the store for the current saved state each time instead of using the emitted set of
        // ids.
        boolean savedOpportunity = Injector.getAppComponent().provideStore().outputs().jobsState().isOpportunitySaved(opportunityId);
        tvSaved.setText(savedOpportunity ? ICON_SAVED : ICON_UNSAVED);
    }


    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_feed_award_item;
    }

}
