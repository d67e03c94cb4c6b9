/*
 * Renders an article card from one of three inputs: a feed item whose extras are content, a search
 * entry converted to content, or content itself. It then fills the title, description, both images
 * and the call-to-action label. The resolved content is kept in a field so the click handler can
 * pass it to the Delegate. Glide loads a picture only when a non-empty URL could be built, and the
 * main image falls back to the owner's picture.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.rx.module.search.GwSearchEntry;

public class ArticleCardViewHolder extends GWFragmentViewHolder {

	@BindView(R.id.article_discover_iv_content)
	ImageView ivContent;
	@BindView(R.id.article_discover_iv_owner)
	ImageView ivOwner;
	@BindView(R.id.article_discover_tv_title)
	TextView tvTitle;
	@BindView(R.id.article_discover_tv_description)
	TextView tvDescription;
	@BindView(R.id.article_discover_tv_read_more)TextView tvReadMore;

	@BindView(R.id.constraint) ConstraintLayout constraintLayout;
	@BindString(R.string.read_more) String readMoreString;

	private Delegate delegate;
	/**
	 * Last content resolved by bindData; onReadMoreClicked passes exactly this value.
	 */
	private GwContent content;

	public ArticleCardViewHolder(View itemView, Delegate delegate) {
		super(itemView);
		this.delegate = delegate;
	}

	@Override
	public void bindData(Object data) throws Exception {

		// The three type checks are independent; when data matches none of them, content keeps its
		// value from the previous bind and that value is drawn.
		if (data instanceof GwFeedItem) {
			GwFeedItem feedItem = (GwFeedItem) data;
			if (feedItem.getExtras() instanceof GwContent) {
				content = (GwContent) feedItem.getExtras();
			}
		}
        if (data instanceof GwSearchEntry) {
        	GwContent extras = ((GwSearchEntry) data).toContent();
        	this.content = extras;
        }

		if (data instanceof GwContent)  {
			content = (GwContent) data;
		}

        // Nothing is drawn until some bind has resolved content.
        if (content == null) {
        	return;
        }

		// Visibility is set on every bind, even when no picture URL is found below.
		tvDescription.setVisibility(View.VISIBLE);
		ivContent.setVisibility(View.VISIBLE);

		tvTitle.setText(content.getMainText());
		tvDescription.setText(content.getSecondaryText());

		String pictureUrl = getPictureUrl(content);
		Log.d("url", "bindData: " + pictureUrl);
		// An empty URL skips the load and leaves ivContent untouched.
		if (!pictureUrl.isEmpty()) {
			Glide.with(context())
					.load(pictureUrl)
					.into(ivContent);
		}

		// The owner avatar uses the owner-only overload, which has no fallback.
		String ownerPictureUrl = getPictureUrl(content.getOwner());
		if (!ownerPictureUrl.isEmpty()) {
			Glide.with(context())
					.load(ownerPictureUrl)
					.into(ivOwner);
		}

		// The call-to-action text comes from the opportunity, falling back to the read-more string
		// when it has none. For other extras the read-more string is shown.
		if (content.getExtras() != null && content.getExtras() instanceof GwEventArticleCareerOpportunity) {
			GwEventArticleCareerOpportunity opportunity = (GwEventArticleCareerOpportunity) content.getExtras();
			// For example, an opportunity whose CTA text is null shows the read_more string.
			String ctaText = opportunity.getCtaText() != null ? opportunity.getCtaText() : readMoreString;
			tvReadMore.setText(ctaText);
		} else {
			tvReadMore.setText(readMoreString);
		}
    }

	/**
	 * Both the read-more label and the whole container lead here.
	 */
	@OnClick({R.id.article_discover_tv_read_more, R.id.container})
    public void onReadMoreClicked() {
        delegate.onReadMoreClicked(content);
    }

	// Falls back to the owner's picture when the content has none
	private String getPictureUrl(GwContent content) {
		// Checks in order: the content picture, then the owner's picture name, then an empty
		// string. Both URLs use the profile/large variant. For example, an empty content picture
		// with an owner picture set yields the owner's URL.
		return (content.getPicture() != null && !content.getPicture().isEmpty() ?
				PictureUtils.buildPictureUrl(content.getPicture(), "profile", "large") :
				((content.getOwner().getPictureName() != null && !content.getOwner().getPictureName().isEmpty()) ?
						PictureUtils.buildPictureUrl(content.getOwner().getPictureName(), "profile", "large") : ""));
	}

	/**
	 * Returns an empty string when the owner has no picture name, and callers treat that as no
	 * image.
	 */
	private String getPictureUrl(GwOwner content) {
		return (content.getPictureName() != null && !content.getPictureName().isEmpty()) ?
				PictureUtils.buildPictureUrl(content.getPictureName(), "profile", "large") : "";
	}

	/**
	 * Light and dark layouts; the caller picks one when inflating.
	 */
	public static int getLayoutResourceId(){
		return R.layout.viewholder_discover_article;
	}

	public static int getLayoutResourceIdDark(){
		return R.layout.viewholder_discover_article_dark;
	}

	public interface Delegate{
		void onReadMoreClicked(GwContent article);
	}
}
