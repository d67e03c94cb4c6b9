/*
 * Binds a GwCareerOpportunity item into a title, a description, a banner, an organisation avatar
 * and a call-to-action button, and forwards clicks to a Delegate. Banner, description and button
 * text come from the opportunity's extras, which are cast to GwHsOpportunity. The avatar and its
 * placeholder come from the opportunity's company. Images load through Glide, and a placeholder is
 * used whenever no picture name is present. The holder keeps the last bound opportunity and extras
 * so that delegate callbacks can read them back through the getters.
 */
package org.solvoto.app.rx.domain.community.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;

@SuppressWarnings("ConstantConditions")
public class OpportunityViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.tv_event_title)
    TextView      tvTitle;
    @BindView(R.id.tv_event_description)
    TextView      tvDesc;
    @BindView(R.id.author_avatar)
    ImageView     ivAuthorAvatar;
    @BindView(R.id.iv_event_banner)
    ImageView     ivOpportunity;
    @BindView(R.id.learn_btn)
    Button        btnLearnMore;

    /**
     * Stored by bindData and read back through the getters; the holder is passed to every Delegate
     * callback.
     */
    private Delegate            delegate;
    private GwCareerOpportunity careerOpportunity;
    private GwHsOpportunity     hsOpportunity;

    public OpportunityViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {

        // Any other data type is ignored, so the views and stored fields keep whatever an earlier
        // bind set.
        if (data instanceof GwCareerOpportunity) {

            careerOpportunity = (GwCareerOpportunity) data;
            // The cast throws ClassCastException if the extras hold another type, and bindData
            // declares Exception so the caller gets it. Null extras pass the cast, and the first
            // getter call on them then throws NullPointerException.
            hsOpportunity = (GwHsOpportunity) careerOpportunity.getExtras();

            // TextUtils.isEmpty treats null and empty alike, so both take the placeholder-only
            // branch.
            if (!TextUtils.isEmpty(hsOpportunity.getPictureName())) {
                // The URL comes from the picture name plus the fixed "content" and "medium"
                // arguments. The placeholder shows while loading, and dontAnimate skips Glide's
                // fade-in.
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(hsOpportunity.getPictureName(), "content", "medium"))
                        .placeholder(R.drawable.experience_photo_empty)
                        .dontAnimate()
                        .into(ivOpportunity);
            } else {
                // The drawable is loaded explicitly instead of skipping the load, so any image the
                // view showed before is replaced.
                Glide.with(context())
                        .load(R.drawable.experience_photo_empty)
                        .dontAnimate()
                        .into(ivOpportunity);
            }

            // Only a company type exactly equal to "university" changes this. Type "university"
            // gives university_photo_empty, while type "school" or null keeps company_photo_empty.
            int placeholder = R.drawable.company_photo_empty;

            if (careerOpportunity.getCompany().getType() != null) {
                placeholder = "university".equals(careerOpportunity.getCompany().getType()) ? R.drawable.university_photo_empty : placeholder;
            }

            // The avatar uses the "profile" and "small" arguments. The placeholder chosen above
            // serves both while loading and when there is no picture name.
            if (!TextUtils.isEmpty(careerOpportunity.getCompany().getPictureName())) {
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(careerOpportunity.getCompany().getPictureName(), "profile", "small"))
                        .placeholder(placeholder)
                        .dontAnimate()
                        .into(ivAuthorAvatar);
            } else {
                Glide.with(context())
                        .load(placeholder)
                        .dontAnimate()
                        .into(ivAuthorAvatar);
            }

            // A null title or description clears the view's text; a null CTA text restores the default label.
            if (careerOpportunity.getTitle() != null) {
                tvTitle.setText(careerOpportunity.getTitle());
            } else {
                tvTitle.setText("");
            }

            if (hsOpportunity.getDescription() != null) {
                tvDesc.setText(hsOpportunity.getDescription());
            } else {
                tvDesc.setText("");
            }

            if (hsOpportunity.getCtaText() != null) {
                btnLearnMore.setText(hsOpportunity.getCtaText());
            } else {
                btnLearnMore.setText(R.string.lbl_learn_more);
            }

        }

    }

    /**
     * Shares its delegate callback with onContainerClick, so tapping the button or the container
     * has the same effect.
     */
    @OnClick(R.id.learn_btn)
    public void onCtaClick() {
        delegate.onOpportunityCtaClicked(this);
    }

    @OnClick(R.id.containerOpenedJob)
    public void onContainerClick() {
        delegate.onOpportunityCtaClicked(this);
    }

    /**
     * The avatar reports the organisation profile callback, not onAuthorNameClicked.
     */
    @OnClick(R.id.author_avatar)
    public void onAuthorAvatarClicked() {
        delegate.onOpportunityOrganizationProfileClicked(this);
    }

    public GwCareerOpportunity getCareerOpportunity() {
        return careerOpportunity;
    }

    /**
     * The setters only replace the stored items; the views change only through bindData.
     */
    public void setCareerOpportunity(GwCareerOpportunity careerOpportunity) {
        this.careerOpportunity = careerOpportunity;
    }

    public GwHsOpportunity getHsOpportunity() {
        return hsOpportunity;
    }

    public void setHsOpportunity(GwHsOpportunity hsOpportunity) {
        this.hsOpportunity = hsOpportunity;
    }

    /**
     * Callbacks receive the holder itself, so the implementer reads the tapped item through
     * getCareerOpportunity and getHsOpportunity.
     */
    public interface Delegate {

        void onOpportunityCtaClicked(OpportunityViewHolder holder);

        void onAuthorNameClicked(OpportunityViewHolder holder);

        void onOpportunityOrganizationProfileClicked(OpportunityViewHolder holder);
    }
}
