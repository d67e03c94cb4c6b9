/*
 * Shows one picture, given as a String key, in a single ImageView. It builds a content/wide URL
 * with PictureUtils and loads it through Glide with a placeholder and no fade animation.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class CommonWideImageViewHolder extends GWViewHolder {

    @BindView(R.id.iv_image) ImageView ivImage;

    public CommonWideImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Only String data is handled. Any other object leaves the ImageView with whatever it held
        // before, which matters when the holder is recycled.
        if (data instanceof String) {
            String picture = (String) data;
            // Empty and non-empty keys issue the same Glide request, so the placeholder is shown
            // until that request resolves.
            if (!TextUtils.isEmpty(picture)) {
                Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(picture, "content", "wide"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .dontAnimate()
                    .into(ivImage);
            }
            else {
                Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(picture, "content", "wide"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .dontAnimate()
                    .into(ivImage);
            }
        }
    }
}
