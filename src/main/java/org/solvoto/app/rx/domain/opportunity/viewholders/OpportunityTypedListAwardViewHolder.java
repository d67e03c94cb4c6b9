/*
 * Renders one award-style list row from either a recommended GwContent or a saved
 * GwUserCareerOpportunity, filling the title, secondary text, provider name, a large image or a
 * placeholder with a round avatar, and a saved/unsaved glyph. bindData picks a path by the runtime
 * type of the data, and each path runs its owner, picture and saved binders in that order. Both
 * paths end by turning web URLs in the secondary text into links and recolouring mentions. The
 * fields recommendedContent, savedOpportunity and opportunityId carry state from binding to later
 * clicks and store emissions. Clicks go to the Delegate, and the constructor's subscription
 * redraws the glyph whenever the store's saved ids change.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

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
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityTypedListAwardViewHolder extends GWViewHolder
{
    /**
     * Glyphs shown in tvSaved; which one appears depends only on whether the store reports the
     * current id as saved.
     */
    private static final String ICON_SAVED = "\uE985", ICON_UNSAVED = "\uE983";

    @BindView(R.id.opty_award_item_iv_image) ImageView ivImage;
    @BindView(R.id.opty_award_item_img_placeholder) FrameLayout emptyContainer;
    @BindView(R.id.opty_award_item_iv_company) CircleImageView ivCompany;
    @BindView(R.id.opty_award_item_tv_provider) TextView tvProvider;
    @BindView(R.id.opty_award_item_tv_title)    TextView tvTitle;
    @BindView(R.id.opty_award_item_tv_secondary) TextView tvSecondary;
    @BindView(R.id.opty_award_item_tv_saved) TextView tvSaved;

    private Delegate delegate;
    /**
     * Either the content last bound or a stand-alone GwContent built from a saved opportunity;
     * both click callbacks receive it, so a click before any bind passes null.
     */
    private GwContent recommendedContent;
    private GwUserCareerOpportunity savedOpportunity;
    /**
     * Id whose saved state the glyph shows; null hides the glyph and makes store emissions do
     * nothing.
     */
    private Long opportunityId = null;

    public OpportunityTypedListAwardViewHolder(final View itemView, Delegate delegate)
    {
        super(itemView);
        this.delegate = delegate;

        // The emitted ids are ignored: updateSavedIcon asks the store again for the current
        // opportunityId, on the main thread because it touches views.
        Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(identifiers -> updateSavedIcon());
    }

    @SuppressWarnings({"unchecked", "all"})
    @Override
    public void bindData(Object data) throws Exception
    {
        // Content path: title and secondary text come straight from the content, then owner,
        // picture and saved state are bound.
        if (data instanceof GwContent)
        {
            this.recommendedContent = (GwContent)data;
            tvTitle.setText(recommendedContent.getMainText());
            tvSecondary.setText(recommendedContent.getSecondaryText());
            bindContentOwner();
            bindContentPicture();
            bindContentSaved();
        }

        if (data instanceof GwUserCareerOpportunity) {
            this.savedOpportunity = (GwUserCareerOpportunity) data;

            // Click callbacks take a GwContent, so wrap the opportunity id in one
            this.recommendedContent = new GwContent();
            // The long id becomes a decimal string, e.g. 42 gives "42", which is what the delegate
            // later receives.
            recommendedContent.setId("" + savedOpportunity.getOpportunityId());
            tvTitle.setText(savedOpportunity.getOpportunity().getTitle());
            // Only scholarship extras supply secondary text (desc1); any other or absent extras
            // clear it so a recycled row shows no old text.
            if (savedOpportunity.getOpportunity().getExtras() != null  && savedOpportunity.getOpportunity().getExtras() instanceof GwScholarshipOpportunity) {
                GwScholarshipOpportunity scholarship = (GwScholarshipOpportunity) savedOpportunity.getOpportunity().getExtras();
                tvSecondary.setText(scholarship.getDesc1());
            } else {
                tvSecondary.setText(null);
            }
            bindOpportunityOwner();
            bindOpportunityPicture();
            bindOpportunitySaved();
        }

        // Runs after either path, so links and mention colours are applied to whichever secondary
        // text was just set.
        Linkify.addLinks(tvSecondary, Linkify.WEB_URLS);
        MentionTagHelper.recolorize(tvSecondary, R.color.solvoto_neutral_black);
    }

    @OnClick(R.id.opty_award_item_container)
    void onOpportunityClicked()
    {
        delegate.onOpportunityAwardClicked(recommendedContent);
    }

    @OnClick(R.id.opty_award_item_tv_saved)
    void onSaveOpportunityClicked()
    {
        delegate.onSaveOpportunityAwardClicked(recommendedContent);
    }

    /**
     * Takes the provider name from the content owner; when the owner or its display name is null,
     * tvProvider is left as it was.
     */
    private void bindContentOwner()
    {
        if (recommendedContent.getOwner() != null)
        {
            GwOwner owner = recommendedContent.getOwner();
            if (owner.getDisplayName() != null)
            {
                tvProvider.setText(owner.getDisplayName());
            }
        }
    }

    /**
     * Same rule as bindContentOwner, but the name comes from the opportunity's company.
     */
    private void bindOpportunityOwner()
    {
        if (savedOpportunity != null)
        {
            GwCareerOpportunity opportunity = savedOpportunity.getOpportunity();
            if(opportunity.getCompany() != null)
            {
                Partner company = opportunity.getCompany();
                if (company.getDisplayName() != null)
                {
                    tvProvider.setText(company.getDisplayName());
                }
            }
        }
    }

    /**
     * Non-promoted content (promoted == 0) shows the placeholder with the owner's "profile"
     * picture in the avatar; promoted content shows the large "content" image instead.
     */
    private void bindContentPicture()
    {
        if (recommendedContent.getPromoted() == 0) {
            emptyContainer.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            if (recommendedContent.getOwner() != null && recommendedContent.getOwner().getPictureName() != null) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(recommendedContent.getOwner().getPictureName(), "profile", "medium"))
                        .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                        .into(ivCompany);
            }
        } else {
            emptyContainer.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);

            String pictureName = recommendedContent.getPicture();
            // An empty content picture falls back to the owner's picture; if both are empty the
            // placeholder is shown below.
            if (TextUtils.isEmpty(pictureName) && recommendedContent.getOwner() != null && !TextUtils.isEmpty(recommendedContent.getOwner().getPictureName())) {
                pictureName = recommendedContent.getOwner().getPictureName();
            }
            if (!TextUtils.isEmpty(pictureName)) {
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(PictureUtils.buildPictureUrl(pictureName, "content", "medium"))
                        .dontAnimate()
                        .listener(new RequestListener<Drawable>() {
                            // A failed load switches back to the placeholder; returning false
                            // still lets Glide run its own failure handling on the target.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                emptyContainer.setVisibility(View.VISIBLE);
                                ivImage.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the drawable into ivImage itself.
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

    /**
     * Saved-opportunity twin of bindContentPicture, where promoted is a boolean on the
     * opportunity.
     */
    private void bindOpportunityPicture()
    {
        if(savedOpportunity != null)
        {
             if (!savedOpportunity.getOpportunity().getPromoted()) {
                 emptyContainer.setVisibility(View.VISIBLE);
                 ivImage.setVisibility(View.GONE);
                 if (savedOpportunity.getOpportunity().getCompany() != null && savedOpportunity.getOpportunity().getCompany().getPictureName() != null) {
                     String pictureName = savedOpportunity.getOpportunity().getCompany().getPictureName();
                     Glide.with(FacebookSdk.getApplicationContext())
                             .load(PictureUtils.buildPictureUrl(pictureName, "profile", "medium"))
                             .dontAnimate()
                        .placeholder(R.drawable.company_empty)
                             .into(ivCompany);
                 }
             } else {
                  emptyContainer.setVisibility(View.GONE);
                  ivImage.setVisibility(View.VISIBLE);
                  GwCareerOpportunity opportunity = savedOpportunity.getOpportunity();
                  String pictureName = null;
                  // Picture order: scholarship picture, then company picture. Only a null
                  // scholarship picture falls back; an empty one reaches isEmpty and shows the
                  // placeholder.
                  if (opportunity.getExtras() instanceof GwScholarshipOpportunity) {
                      pictureName = ((GwScholarshipOpportunity) opportunity.getExtras()).getPictureName();
                  }
                  if (pictureName == null && opportunity.getCompany() != null) {
                      pictureName = opportunity.getCompany().getPictureName();
                  }
                  if (!TextUtils.isEmpty(pictureName)) {
                      Glide.with(FacebookSdk.getApplicationContext())
                              .load(PictureUtils.buildPictureUrl(pictureName, "content", "medium"))
                              .dontAnimate()
                              .listener(new RequestListener<Drawable>() {
                                  @Override
                                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                      emptyContainer.setVisibility(View.VISIBLE);
                                      ivImage.setVisibility(View.GONE);
                                      return false;
                                  }

                                  @Override
                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                                  {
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
    }

    /**
     * Content ids arrive as strings, e.g. "123" gives 123 and a shown glyph; a non-numeric or null
     * id makes parseLong throw, so the glyph is hidden.
     */
    private void bindContentSaved()
    {
        try
        {
            opportunityId = Long.parseLong(recommendedContent.getId());
        }
        catch(NumberFormatException nfe)
        {
            opportunityId = null;
        }
        setSavedIcon(opportunityId);
    }

    /**
     * Stores the id so later store emissions refresh this row; the glyph is drawn first from the
     * same value.
     */
    private void bindOpportunitySaved()
    {
        if(savedOpportunity != null)
        {
            long id = savedOpportunity.getOpportunityId();
            setSavedIcon(id);
            opportunityId = id;
        }
    }

    /**
     * Entry point for store emissions; does nothing until a numeric id has been bound.
     */
    private void updateSavedIcon()
    {
        if(opportunityId != null) setSavedIcon(opportunityId);
    }

    /**
     * The parameter shadows the field; the store is asked on every call, so the glyph reflects the
     * store's state at that moment.
     */
    private void setSavedIcon(Long opportunityId)
    {
        if(opportunityId == null)
        {
            tvSaved.setVisibility(View.GONE);
        }
        else
        {
            tvSaved.setVisibility(View.VISIBLE);
            boolean saved = Injector.getAppComponent().provideStore().outputs().jobsState().isOpportunitySaved(opportunityId);
            tvSaved.setText(saved ? ICON_SAVED : ICON_UNSAVED);
        }
    }

    /**
     * Both callbacks get recommendedContent; for a saved opportunity that object carries only the
     * id.
     */
    public interface Delegate
    {
        void onOpportunityAwardClicked(GwContent content);
        void onSaveOpportunityAwardClicked(GwContent content);
    }

    /**
     * Layout this holder is built from; every view id bound here must exist in it.
     */
    public static
    int getLayoutResourceId() {return R.layout.viewholder_opportunity_feed_award_item;}
}
