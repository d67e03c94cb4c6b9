/*
 * Shows one experience entry as a wide picture, with a fallback drawable when there is no picture.
 * It keeps the entry paired with its hashtag, and a tap on the container hands that whole pair to
 * the delegate.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class HashtagExperienceFragmentViewHolder extends GWFragmentViewHolder {
    private Delegate delegate;
    @BindView(R.id.imageViewContent)
    ImageView imageViewContent;

    /**
     * Stored whole because the click callback needs both the entry and the hashtag.
     */
    private Pair<GwExperienceEntry, Hashtag> pair;
    private GwExperienceEntry experienceEntry;

    public HashtagExperienceFragmentViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    public interface Delegate {
        void onExperienceClick(Pair<GwExperienceEntry, Hashtag> gwExpPair);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Pair) {
            // The cast is unchecked. If the Pair's first element is not an experience entry, the
            // next line throws ClassCastException.
            pair = (Pair<GwExperienceEntry, Hashtag>) data;
            experienceEntry = pair.first;
            String url = DomainLogicExtensionKt.getPictureName(experienceEntry);
            // A null picture name shows the fallback drawable directly. A failed load shows the
            // same drawable through error().
            if (url != null) {
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(url, "content", "wide"))
                        .error(R.drawable.collage_bg)
                        .dontAnimate()
                        .into(imageViewContent);
            } else {
                imageViewContent.setImageDrawable(ContextCompat.getDrawable(context(),
                        R.drawable.collage_bg));
            }
        }
    }

    @OnClick(R.id.container)
    public void onContainerClick() {delegate.onExperienceClick(pair);}

    public static int getLayoutResourceId() {
        return R.layout.viewholder_experience_hashtag_list;
    }
}
