/*
 * Shows one thumbnail in a horizontal strip from a local File, a picture name string or a GwVideo,
 * and reports taps to the Delegate together with this holder. bindData first clears all three
 * stored sources, then keeps the one that matches the bound type and loads its image through
 * Glide. onClick hands back whichever source is set. The play button is shown for video files and
 * for videos with a thumbnail, and hidden for picture strings.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.FacebookSdk;

import java.io.File;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.camera.utils.CompanionUtils;

public class HorizontalPictureItemViewHolder extends GWViewHolder {

    private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;
    private static final float IMAGE_VIEW_ALPHA_IDLE = 1.0f;

    @BindView(R.id.h_picture_iv)
    ImageView ivPicture;

    @BindView(R.id.h_picture_btn_play)
    TextView btnPlay;

    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbUploadProgress;

    private GwTempAttachment attachment;
    private GwVideo video;

    private final Delegate delegate;
    private File file;
    private String picture;

    public interface Delegate {
        void onPictureClick(final HorizontalPictureItemViewHolder viewHolder, final Object data);
    }

    public HorizontalPictureItemViewHolder(View view, Delegate delegate) {
        super(view);

        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Resetting all three stops a recycled holder from reporting a source from an earlier
        // item; for an unsupported type all stay null and taps do nothing.
        this.file = null;
        this.picture = null;
        this.video = null;

        if (data instanceof File) {
            this.file = (File) data;

            // The signature is part of Glide's cache key, so when the file's derived id changes
            // the image is loaded again instead of served from the cache.
            Glide.with(FacebookSdk.getApplicationContext())
                .load(this.file.getPath())
                .signature(new ObjectKey(FileUtils.getPossiblyUniqueImageID(file)))
                .dontAnimate()
                .into(ivPicture);

            // CompanionUtils decides from the file whether it is a video; only then does the play
            // button appear.
            if (CompanionUtils.isVideoFile(this.file))
                this.btnPlay.setVisibility(View.VISIBLE);
            else
                this.btnPlay.setVisibility(View.GONE);

        } else if (data instanceof String) {
            this.picture = (String) data;

            Glide.with(FacebookSdk.getApplicationContext())
                .load(PictureUtils.buildPictureUrl(picture, "content", "small"))
                .dontAnimate()
                .into(ivPicture);

            btnPlay.setVisibility(View.GONE);
        } else if (data instanceof GwVideo) {
            this.video = (GwVideo) data;

            // Only the first thumbnail URL is used; with no URL list or an empty one, neither the
            // image nor the play button is changed.
            if(this.video.getUrls() != null && this.video.getUrls().getThumbnaiUrls() != null
                    && !this.video.getUrls().getThumbnaiUrls().isEmpty()) {
                final String imageUrl = this.video.getUrls().getThumbnaiUrls().get(0);

                Glide.with(FacebookSdk.getApplicationContext())
                    .load(PictureUtils.buildPictureUrl(imageUrl, "content", "small"))
                    .dontAnimate()
                    .into(ivPicture);

                btnPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The play button, the image and the root share this handler; a file takes precedence over a
     * picture, and a picture over a video.
     */
    @OnClick({R.id.h_picture_btn_play, R.id.h_picture_iv, R.id.h_picture_root})
    public void onClick() {
        if(file != null) {
            delegate.onPictureClick(this, file);
        } else if(picture != null) {
            delegate.onPictureClick(this, picture);
        } else if(video != null) {
            delegate.onPictureClick(this, video);
        }
    }
}
