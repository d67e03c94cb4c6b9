/*
 * Renders one opportunity card: a banner picture, the organization's avatar, a title, a
 * description and a call to action button. bindData takes a GwCareerOpportunity whose extras hold
 * a GwHsOpportunity, keeps both for the getters and fills the views from them. Taps on the button
 * or the card reach the delegate as a CTA event and taps on the avatar as an organization profile
 * event, each passing this holder so the receiver can read the bound opportunity.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;

public class OpportunityActivityViewHolder extends GWViewHolder {

    private Delegate delegate;

    @BindView(R.id.tv_event_title)
    TextView tvTitle;
    @BindView(R.id.tv_event_description)
    TextView tvDesc;
    @BindView(R.id.author_avatar)
    ImageView ivAuthorAvatar;
    @BindView(R.id.iv_event_banner)
    ImageView ivOpportunity;
    @BindView(R.id.learn_btn)
    Button btnLearnMore;

    private boolean showAuthor;
    private GwCareerOpportunity careerOpportunity;
    private GwHsOpportunity hsOpportunity;

    public OpportunityActivityViewHolder(View view, Delegate delegate, Boolean showAuthor) {
        super(view);
        this.delegate = delegate;
        this.showAuthor = showAuthor;
    }

    @Override
    public void bindData(@NonNull Object data) throws Exception {

        if (data instanceof GwCareerOpportunity) {
            careerOpportunity = (GwCareerOpportunity) data;
            // The extras must be a GwHsOpportunity; banner, description and button label come from
            // it, while title and organization come from the career opportunity.
            hsOpportunity = (GwHsOpportunity) careerOpportunity.getExtras();

            // With no picture name the banner loads the empty placeholder directly, with no URL
            // built.
            if (!TextUtils.isEmpty(hsOpportunity.getPictureName())) {
                String url = PictureUtils.buildPictureUrl(hsOpportunity.getPictureName(), "content", "medium");

                Glide.with(context()).load(url).
                        placeholder(R.drawable.experience_photo_empty).
                        dontAnimate().into(ivOpportunity);
            } else {
                Glide.with(context()).load(R.drawable.experience_photo_empty).
                        dontAnimate().into(ivOpportunity);
            }

            int eventResource;
            // The avatar placeholder depends on the company type: "university" gets the university
            // image, any other or a null type gets the company image.
            if (careerOpportunity.getCompany().getType() != null && "university".equals(careerOpportunity.getCompany().getType())) {
                eventResource = R.drawable.university_photo_empty;
            } else {
                eventResource = R.drawable.company_photo_empty;
            }

            if (!TextUtils.isEmpty(careerOpportunity.getCompany().getPictureName())) {
                // The avatar uses the profile small size, while the banner above uses the content
                // medium size.
                String url = PictureUtils.buildPictureUrl(careerOpportunity.getCompany().getPictureName(), "profile", "small");

                Glide.with(context()).load(url).
                        placeholder(eventResource).
                        dontAnimate().into(ivAuthorAvatar);
            } else {
                Glide.with(context()).load(eventResource).
                        dontAnimate().into(ivAuthorAvatar);
            }


            // Each text is set only when non-null, so a null value leaves whatever an earlier bind
            // put in that view when the holder is reused.
            if (careerOpportunity.getTitle() != null) {
                tvTitle.setText(careerOpportunity.getTitle());
            }

            if (hsOpportunity.getDescription() != null) {
                tvDesc.setText(hsOpportunity.getDescription());
            }

            if (hsOpportunity.getCtaText() != null) {
                btnLearnMore.setText(hsOpportunity.getCtaText());
            }
        }
    }


    @OnClick(R.id.learn_btn)
    public void onCtaClick() {
        // The card and the button report the same event, so the delegate cannot tell which one was
        // tapped.
        delegate.onOpportunityCtaClicked(this);

    }

    @OnClick(R.id.containerOpenedJob)
    public void onContainerClick() {
        delegate.onOpportunityCtaClicked(this);

    }

    @OnClick(R.id.author_avatar)
    public void onAuthorAvatarClicked() {
        delegate.onOpportunityOrganizationProfileClicked(this);
    }

    public GwCareerOpportunity getCareerOpportunity() {
        return careerOpportunity;
    }

    public GwHsOpportunity getHsOpportunity() {
        return hsOpportunity;
    }

    /**
     * Receives tap events; the holder passed in exposes the last bound opportunity through its
     * getters, or null if nothing has been bound yet.
     */
    public interface Delegate {
        void onOpportunityCtaClicked(OpportunityActivityViewHolder viewholder);

        void onOpportunityOrganizationProfileClicked(OpportunityActivityViewHolder viewholder);
    }
}
