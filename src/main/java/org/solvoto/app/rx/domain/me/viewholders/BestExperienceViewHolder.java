/*
 * Shows one experience entry as a title and an image preview, and reports taps on the row to a
 * delegate. bindData takes the title from the entry's title, or from a shortened body when the
 * title is empty. The image comes from the first picture name, or else from a video thumbnail with
 * a play icon, or else from a placeholder drawable. The bound entry is kept so the delegate can
 * read it back through getExperience.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import org.apache.commons.lang3.StringUtils;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class BestExperienceViewHolder extends GWViewHolder {

    private Delegate delegate;
    private GwExperienceEntry experience;

    public GwExperienceEntry getExperience() {
        return experience;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_experience)
    ImageView ivExperience;

    @BindView(R.id.imageViewPlay)
    ImageView ivPlay;

    public BestExperienceViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public interface Delegate {
        void bestExperienceClicked(BestExperienceViewHolder viewHolder);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwExperienceEntry) {

            // Hidden first because holders are reused; only the video branch shows it again.
            ivPlay.setVisibility(View.GONE);

            experience = (GwExperienceEntry)data;

            // Passes the holder itself so the delegate can read the bound entry from it.
            itemView.setOnClickListener(view -> delegate.bestExperienceClicked(this));

            if(!TextUtils.isEmpty(experience.getTitle())) {
                tvTitle.setText(experience.getTitle());
            } else {
                // Example: a 100-character body becomes its first 37 characters plus "...", 40
                // characters in total.
                tvTitle.setText(StringUtils.abbreviate(experience.getBody(), 40));
            }

            if(experience.getPictureNames() != null && experience.getPictureNames().size()>0) {
                UserAbstract.setPictureIntoImageView(ivExperience, -1, experience.getPictureNames().get(0));
            }  else if (PostBindingUtils.containsPlayableVideo(experience)) {

                ivPlay.setVisibility(View.VISIBLE);

                String thumbnailUrl = PostBindingUtils.buildThumbnailUrl(experience);

                // An empty thumbnail URL falls back to the placeholder image.
                if (this.ivExperience != null && !TextUtils.isEmpty(thumbnailUrl)) {
                    ivExperience.setVisibility(View.VISIBLE);
                    Glide
                            .with(FacebookSdk.getApplicationContext())
                            .load(thumbnailUrl)
                            .into(ivExperience);
                } else if (this.ivExperience != null) {
                    ivExperience.setImageResource(R.drawable.experience_photo_empty);
                }
            } else {
                ivExperience.setImageResource(R.drawable.experience_photo_empty);
            }
        }
    }
}
