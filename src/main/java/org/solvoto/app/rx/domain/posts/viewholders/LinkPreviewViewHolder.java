/*
 * Shows a link preview made of an image, the link's host and one line of description, taken from a
 * MetaData object. bindData first blanks all three views, then loads the favicon or, failing that,
 * the page image with Glide. It shows the host of the original URL and picks the first non-empty
 * text among title, description, site name and a default string. The last bound MetaData is kept
 * so isCorruptMetaData can compare a later result with it; clearUI blanks the views and hides the
 * item.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

import java.net.MalformedURLException;
import java.net.URL;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

import timber.log.Timber;

public class LinkPreviewViewHolder extends GWViewHolder {

    @BindView(R.id.link_preview_iv_image) ImageView ivImage;
    @BindView(R.id.link_preview_tv_link) TextView tvLink;
    @BindView(R.id.link_preview_tv_description) TextView tvDescription;

    private Delegate delegate;
    /**
     * Last bound preview; null until the first MetaData bind, and while null isCorruptMetaData
     * returns false.
     */
    private MetaData metaData;

    public LinkPreviewViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public void clearUI() {
        tvLink.setText("");
        tvDescription.setText("");
        ivImage.setImageResource(android.R.color.transparent);
        // Hiding is posted to the view's message queue, so it happens on a later pass of the UI
        // thread, after the views are cleared.
        itemView.post(() -> itemView.setVisibility(View.GONE));
    }

    /**
     * True when the new data has the same title, site name and description as the stored data but
     * a different original URL, that is, the same page details reported for another link.
     */
    public boolean isCorruptMetaData(MetaData other) {
        if(metaData == null) {
            return false;
        }
        return other.getTitle().equals(metaData.getTitle())
                && other.getSitename().equals(metaData.getSitename())
                && other.getDescription().equals(metaData.getDescription())
                && !other.getOriginalUrl().equals(metaData.getOriginalUrl());
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Blanking first means a recycled holder shows no old content, even when the data is not
        // MetaData.
        tvLink.setText("");
        tvDescription.setText("");
        ivImage.setImageResource(android.R.color.transparent);

        if (data instanceof MetaData) {
            this.metaData = (MetaData) data;
            Timber.d("Binding data..."
                    + metaData.getDescription() + ",\n"
                    + metaData.getFavicon() + ",\n"
                    + metaData.getImageurl() + ",\n"
                    + metaData.getMediatype() + ",\n"
                    + metaData.getOriginalUrl() + ",\n"
                    + metaData.getSitename() + ",\n"
                    + metaData.getTitle() + ",\n"
                    + metaData.getUrl() + ",\n");

            // The favicon wins; the page image is used only when the favicon is null or empty.
            String image = metaData.getFavicon();
            if(TextUtils.isEmpty(image)){
                image = metaData.getImageurl();
            }
            // With neither image, the transparent placeholder set above stays.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(context()).load(image).dontAnimate().into(ivImage);
            }

            try{
                // Only the host part is shown; a string that java.net.URL cannot parse, such as
                // one without a scheme, is shown unchanged.
                URL url = new URL(metaData.getOriginalUrl());
                tvLink.setText(url.getHost());
            }catch (MalformedURLException e){
                tvLink.setText(metaData.getOriginalUrl());
            }

            // Fallback order: title, then description, then site name, then the default resource
            // string.
            String desc = metaData.getTitle();
            if(TextUtils.isEmpty(desc)){
                desc = metaData.getDescription();
            }
            if(TextUtils.isEmpty(desc)){
                desc = metaData.getSitename();
            }
            if(TextUtils.isEmpty(desc)){
                desc = context().getString(R.string.link_preview_default_desc);
            }
            tvDescription.setText(desc);
        }
    }

    /**
     * Callback for the host when the preview's close button is pressed.
     */
    public interface Delegate{
        void onLinkPreviewCloseButtonClicked();
    }
}
