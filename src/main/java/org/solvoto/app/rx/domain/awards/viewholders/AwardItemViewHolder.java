/*
 * Binds one award entry to a card with a picture, title, description and optional prize label, and
 * turns taps on the card or its how-to-win text into a delegate callback. bindData first resolves
 * a GwContent from whichever wrapper it receives, stores it in content, and then fills the views
 * from it. The click handlers read that same stored content, so they do nothing until a bind or
 * setContent has supplied one. The view fields and amountString are filled by
 * AwardItemViewHolder_ViewBinding.
 */
package org.solvoto.app.rx.domain.awards.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.feature.feed.Feed;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;

public class AwardItemViewHolder extends GWFragmentViewHolder {
    @BindView(R.id.award_discover_iv)
    public ImageView imageView;
    @BindView(R.id.award_discover_tv_price)
    public TextView textViewPrice;
    @BindView(R.id.award_discover_tv_title)
    TextView textViewTitle;
    @BindView(R.id.award_discover_tv_description)
    TextView textViewDescription;
    @BindView(R.id.award_discover_tv_win)
    TextView textViewHowToWin;
    @BindString(R.string.lbl_scholarship_amount_awarded)
    String amountString;
    private Delegate delegate;
    private GwContent content;
    public AwardItemViewHolder(View rootView, Delegate delegate) {
        super(rootView);
        this.delegate = delegate;
    }

    public static int getFullLayoutResourceId() {
        return R.layout.scholarship_layout;
    }
    public static int getLayoutResourceId() {
        return R.layout.viewholder_award_item;

    }

    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_award_item_dark;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // The three type checks run in order, and a later match overwrites an earlier one. If data
        // matches none of them, content keeps whatever an earlier bind or setContent stored.
        if (data instanceof GwFeedItem) {
            GwFeedItem item = (GwFeedItem) data;
            if (item.getExtras() instanceof GwContent) {
                this.content = (GwContent) item.getExtras();
            }
        }
        if (data instanceof GwContent) {
            this.content = (GwContent) data;
        }

        // A scholarship is used only when its feed item carries GwContent extras; other
        // scholarships fall through without changing content.
        if (data instanceof Feed.Scholarship && ((((Feed.Scholarship) data).getFeedItem()).getExtras() instanceof GwContent)) {
            Feed.Scholarship scholarship = (Feed.Scholarship) data;
            this.content = (GwContent) scholarship.getFeedItem().getExtras();
        }

        // With no content at all, every view is left exactly as it was.
        if (this.content == null)
            return;
        textViewDescription.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textViewTitle.setText(this.content.getMainText());
        textViewDescription.setText(this.content.getSecondaryText());
        // An empty string comes back when neither the content nor its owner has a picture name.
        String pictureUrl = getPictureUrl(content);

        // No image request is made for an empty url, so imageView keeps whatever it last
        // displayed.
        if (!pictureUrl.isEmpty())
            Glide.with(context())
                    .load(pictureUrl)
                    .centerCrop()
                    .into(imageView);

        // The prize label shows only for scholarship opportunity extras and is hidden for any
        // other extras, including null.
        if (this.content.getExtras() instanceof GwScholarshipOpportunity) {
            GwScholarshipOpportunity scholarshipOpportunity = (GwScholarshipOpportunity) this.content.getExtras();
            // An amount of zero shows the fixed text AWARD instead of a formatted amount.
            if(scholarshipOpportunity.getAmountAwarded() == 0) {
                textViewPrice.setVisibility(View.VISIBLE);
                textViewPrice.setText("AWARD");
            }
            else {
                textViewPrice.setVisibility(View.VISIBLE);
                // The format string receives the currency display as its first argument and the
                // awarded amount as its second.
                textViewPrice.setText(String.format(amountString, scholarshipOpportunity.getCurrencyDisplay(), scholarshipOpportunity.getAmountAwarded()));
            }
        } else {
            textViewPrice.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.container)
    public void onAwardClick() {
        if (this.content != null)
            delegate.onAwardClick(this.content);
    }

    @OnClick(R.id.award_discover_tv_win)
    public void onHowToWinClick() {
        // Uses the same callback as a tap on the card, so both targets report the same content to
        // the delegate.
        if (this.content != null)
            delegate.onAwardClick(this.content);
    }

    // Uses the content's own picture, otherwise the owner's picture, otherwise an empty url
    private String getPictureUrl(GwContent content) {
        return content.getPicture() != null && !content.getPicture().isEmpty() ?
                PictureUtils.buildPictureUrl(content.getPicture(), "profile", "large") :
                content.getOwner().getPictureName() != null && !content.getOwner().getPictureName().isEmpty()?
                        PictureUtils.buildPictureUrl(content.getOwner().getPictureName(), "profile", "large"):
                        "";
    }

    public GwContent getContent() {
        return content;
    }

    public void setContent(GwContent content) {
        this.content = content;
    }

    /**
     * Receives the content of the tapped award; the instance is passed in through
     * HorizontalAwardAdapter's constructor.
     */
    public interface Delegate {

        void onAwardClick(GwContent awardContent);

    }
}
