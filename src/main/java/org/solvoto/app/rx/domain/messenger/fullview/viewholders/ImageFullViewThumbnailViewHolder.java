/*
 * Binds one thumbnail in the strip below the full-screen pictures. bindData keeps the Thumbnail
 * and starts a Glide load of its "small" picture URL, cropped and rounded, with a loader shown
 * until the load finishes or fails. A tap on the image sends the bound thumbnail's media URL to
 * the Delegate. The bound Thumbnail is shared state between binding and clicking, so bindData must
 * run before any click.
 */
package org.solvoto.app.rx.domain.messenger.fullview.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.fullview.Thumbnail;

public class ImageFullViewThumbnailViewHolder extends GWViewHolder {
  @BindView(R.id.liv_ifvti_loader) SpinKitView loader;
  @BindView(R.id.iv_ifvti_thumbnail) ImageView ivThumbnail;

  private static final float SCALE_FACTOR_SELECTED = 1.25F;
  private static final float SCALE_FACTOR_UNSELECTED = 1F;
  /**
   * The most recently bound item, read when the thumbnail is tapped.
   */
  private Thumbnail thumbnail;
  private Delegate delegate;

  public ImageFullViewThumbnailViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  /**
   * Throws ClassCastException if data is not a Thumbnail.
   */
  @Override public void bindData(Object data) throws Exception {
    thumbnail = (Thumbnail) data;
    doBind();
  }

  /**
   * Reports the media URL of whichever thumbnail this holder last bound, not the one it showed
   * when the view was created.
   */
  @OnClick(R.id.iv_ifvti_thumbnail) void onImageThumbnailClicked() {
    delegate.onImageThumbnailClicked(thumbnail.getMediaUrl());
  }

  private void doBind() {
    loader.setVisibility(View.VISIBLE);
    final String pictureUrl = PictureUtils.buildPictureUrl(thumbnail.getMediaUrl(),
        "content", "small");

    // CenterCrop runs first to fill the view, then the corners are rounded with a 16-pixel radius
    // on the cropped result.
    RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),
        new RoundedCorners(16));
    Glide.with(itemView.getContext()).load(pictureUrl).listener(new RequestListener<Drawable>() {
      @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
          boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        // Returning false leaves the target to Glide's default handling on failure.
        return false;
      }

      @Override public boolean onResourceReady(Drawable resource, Object model,
          Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into ivThumbnail.
        return false;
      }
    }).apply(requestOptions).into(ivThumbnail);
  }

  /**
   * Static so the adapter can pick the layout before a holder exists.
   */
  public static int getLayoutResourceId() {
    return R.layout.viewholder_image_full_view_thumbnail_item;
  }

  public interface Delegate {
    void onImageThumbnailClicked(String imageUrl);
  }
}
