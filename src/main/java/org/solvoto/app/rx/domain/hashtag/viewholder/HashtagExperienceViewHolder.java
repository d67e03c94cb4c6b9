/*
 * Draws one experience entry as a card and picks a single content form for it. The first video's
 * thumbnail with a play icon comes first, then the first picture, and otherwise a default image
 * with the body text. The author's avatar is shown in every case. A tap on the container returns
 * the bound entry to the delegate.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class HashtagExperienceViewHolder extends GWViewHolder {
    private Delegate delegate;
    @BindView(R.id.imageViewContent)
    ImageView imageViewContent;
    @BindView(R.id.imageViewDefault)
    ImageView imageViewDefault;
    @BindView(R.id.imageViewAvatar)
    ImageView imageViewAvatar;
    @BindView(R.id.textViewContent)
    TextView textViewContent;
    @BindView(R.id.imageViewPlay)
    ImageView imageViewPlay;

    /**
     * The last bound entry. The click handler reads it.
     */
    private GwExperienceEntry experienceEntry;

    public HashtagExperienceViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public interface Delegate {
        void onExperienceClick(GwExperienceEntry gwExperienceEntry);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwExperienceEntry) {
            experienceEntry = (GwExperienceEntry) data;
            // Every optional view is hidden first because recycled holders keep the previous
            // entry's visibility. Each branch then shows only its own views.
            imageViewContent.setVisibility(View.GONE);
            imageViewDefault.setVisibility(View.GONE);
            imageViewAvatar.setVisibility(View.GONE);
            textViewContent.setVisibility(View.GONE);
            imageViewPlay.setVisibility(View.GONE);
            // Videos take priority over pictures. The first video must have at least one thumbnail
            // URL, or get(0) throws.
            if (experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty()) {
                imageViewContent.setVisibility(View.VISIBLE);
                imageViewPlay.setVisibility(View.VISIBLE);
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(experienceEntry.getVideos().get(0).getUrls().getThumbnaiUrls().get(0), "content", "small"))
                        .placeholder(R.drawable.experience_photo_empty)
                        .dontAnimate()
                        .into(imageViewContent);
            } else if (experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty()) {
                // Used only when there is no video. It loads the first picture name in the small
                // content size.
                imageViewContent.setVisibility(View.VISIBLE);
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(experienceEntry.getPictureNames().get(0), "content", "small"))
                        .placeholder(R.drawable.experience_photo_empty)
                        .dontAnimate()
                        .into(imageViewContent);
            } else {
                // Text-only entry: the default image and body text are shown in place of a
                // picture.
                imageViewDefault.setVisibility(View.VISIBLE);
                textViewContent.setVisibility(View.VISIBLE);
                UserAbstract.setPictureIntoImageView(context(), experienceEntry.getAuthor().toTempPerson(), imageViewAvatar);
                // The body is built together with the entry's mentioned users.
                textViewContent.setText(MentionTagHelper.buildBodyFromBe(experienceEntry.getBody(), experienceEntry.getMentionUsers()));
            }
            // Runs after every branch, so the avatar is visible and loaded whichever content form
            // was chosen.
            imageViewAvatar.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(context(), experienceEntry.getAuthor().toTempPerson(), imageViewAvatar);
        }
    }

    @OnClick(R.id.container)
    public void onContainerClick() {delegate.onExperienceClick(experienceEntry);}

    public static int getLayoutResourceId() {
        return R.layout.viewholder_experience_hashtag;
    }
}
