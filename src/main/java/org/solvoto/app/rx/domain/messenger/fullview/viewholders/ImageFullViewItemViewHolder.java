/*
 * Binds one full-screen, gesture-enabled picture page to a media URL. The constructor wires the
 * single-tap handling once, so later binds only start a new image load. Each bind shows the
 * loader, builds the "wide" picture URL and loads it with Glide into the gesture view. The loader
 * is hidden whether the load succeeds or fails. A confirmed single tap is passed to the Delegate.
 */
package org.solvoto.app.rx.domain.messenger.fullview.viewholders;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ImageFullViewItemViewHolder extends GWViewHolder {

  @BindView(R.id.iv_ifvi_picture) GestureImageView ivPicture;
  @BindView(R.id.liv_ifvi_loader) SpinKitView loader;

  private Delegate delegate;

  /**
   * Runs after super, which is expected to bind ivPicture, because the listener is attached to
   * that view.
   */
  public ImageFullViewItemViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
    setUpGestureListenerForImageView();
  }

  /**
   * Throws ClassCastException for anything other than a String; the pager adapter catches and logs
   * such failures.
   */
  @Override public void bindData(Object data) throws Exception {
    doBind((String) data);
  }

  /**
   * Only onSingleTapConfirmed is forwarded. It does not fire when a second tap makes a double tap,
   * so a double tap never also counts as a picture click. The delegate must be non-null when a tap
   * arrives.
   */
  private void setUpGestureListenerForImageView() {
    ivPicture
        .getController()
        .setOnGesturesListener(
            new GestureController.OnGestureListener() {
              @Override public boolean onSingleTapConfirmed(MotionEvent e) {
                delegate.onPictureClicked();
                return false;
              }

              @Override public void onDown(MotionEvent e) {

              }

              @Override public boolean onDoubleTap(MotionEvent e) {
                return false;
              }

              @Override public void onUpOrCancel(MotionEvent e) {

              }

              @Override public boolean onSingleTapUp(MotionEvent e) {
                return false;
              }

              @Override public void onLongPress(MotionEvent e) {

              }
            });
  }

  /**
   * The loader stays visible until one of the two Glide callbacks fires.
   */
  private void doBind(String mediaUrl) {
    loader.setVisibility(View.VISIBLE);
    final String pictureUrl =
        PictureUtils.buildPictureUrl(mediaUrl, "content", "wide");
    Glide.with(itemView.getContext()).load(pictureUrl).listener(new RequestListener<Drawable>() {
      @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
          boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        // Returning false lets Glide go on updating the target as usual, for example with an error
        // drawable.
        return false;
      }

      @Override public boolean onResourceReady(Drawable resource, Object model,
          Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the view itself.
        return false;
      }
    }).into(ivPicture);
  }

  /**
   * Static so the adapter can inflate the page before any holder exists.
   */
  public static int getLayoutResourceId() {
    return R.layout.viewholder_image_full_view_item;
  }

  public interface Delegate {
    void onPictureClicked();
  }
}
