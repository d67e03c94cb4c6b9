/*
 * Shows one attachment thumbnail in a messenger list and reports taps on it to a delegate.
 * bindData accepts a local File, a picture String or a GwVideo, remembers which one it got and
 * loads a small preview with Glide; the play button is shown for video files and for GwVideo
 * items. Taps on the image, the overlay or the delete button all call onClick, which hands the
 * remembered object back to the Delegate given at construction.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.io.File;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.camera.utils.CompanionUtils;

public class PictureUploadProgressViewHolder extends GWViewHolder{

    /**
     * Receives every tap from onClick; it is called without a null check.
     */
    private final Delegate delegate;

    @BindView(R.id.h_picture_iv)
    ImageView ivPicture;
    @BindView(R.id.h_picture_btn_play)
    TextView btnPlay;
    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbProgress;

    /**
     * After bindData at most one of these three is non-null, and onClick reports whichever it is.
     */
    private File file;
    private String picture;
    private GwVideo video;

    public PictureUploadProgressViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Clearing all three first keeps a recycled holder from reporting the object it showed
        // before; if data is none of the three types, all stay null and taps do nothing.
        this.file = null;
        this.picture = null;
        this.video = null;

        if (data instanceof File){
            this.file = (File) data;
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(file.getPath())
                    .dontAnimate()
                    .into(ivPicture);
            // The play button is shown only when CompanionUtils.isVideoFile accepts the file.
            if (CompanionUtils.isVideoFile((File)data)){
                btnPlay.setVisibility(View.VISIBLE);
            }else {
                btnPlay.setVisibility(View.GONE);
            }
        }else if (data instanceof String){
            this.picture = (String) data;
            // A picture String is not loaded directly; PictureUtils builds a small content URL
            // from it first.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(PictureUtils.buildPictureUrl(picture, "content","small"))
                    .dontAnimate()
                    .into(ivPicture);
            btnPlay.setVisibility(View.GONE);
        }else if (data instanceof GwVideo){
            this.video = (GwVideo)data;
            // With no URLs or no thumbnails the method returns before loading anything, so the
            // image and play button are not touched; video is already set, so a tap still reports
            // it.
            if (video.getUrls() == null) return;
            if (video.getUrls().getThumbnaiUrls() == null || video.getUrls().getThumbnaiUrls().isEmpty()) return;
            // Only the first thumbnail is used.
            String thumbnailUrl = video.getUrls().getThumbnaiUrls().get(0);
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(PictureUtils.buildPictureUrl(thumbnailUrl, "content","small"))
                    .dontAnimate()
                    .into(ivPicture);
            btnPlay.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.h_picture_iv,R.id.h_picture_overlay,R.id.h_picture_btn_delete})
    public void onClick(){
        // The delegate gets the holder and the bound object, but not which of the three views was
        // tapped.
        if (file != null){
            delegate.onPictureClick(this,file);
        }else if (picture != null){
            delegate.onPictureClick(this,picture);
        }else if (video != null){
            delegate.onPictureClick(this,video);
        }
    }

    /**
     * object is the File, String or GwVideo from the last bindData call.
     */
    public interface Delegate {
        void onPictureClick(PictureUploadProgressViewHolder vh,Object object);
    }
}
