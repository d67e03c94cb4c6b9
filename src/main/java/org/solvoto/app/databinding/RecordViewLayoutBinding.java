/*
 * Holds typed references to the views of record_view_layout, whose root is a RelativeLayout. The
 * inflate methods inflate the layout and pass its root to bind, which looks up each required child
 * by id in a fixed order and throws on the first one missing, naming it by resource. One field,
 * parentLayout, is not looked up at all but is the root itself.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.solvoto.app.R;
import org.solvoto.app.R;

public final class RecordViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView basketImg;

  @NonNull
  public final Chronometer counterTv;

  @NonNull
  public final ImageView glowingMic;

  /**
   * Same object as rootView: bind fills it by casting the root, so parentLayout and getRoot() can
   * be used interchangeably.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView slideToCancel;

  private RecordViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView basketImg, @NonNull Chronometer counterTv, @NonNull ImageView glowingMic,
      @NonNull RelativeLayout parentLayout, @NonNull ShimmerLayout shimmerLayout,
      @NonNull TextView slideToCancel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.basketImg = basketImg;
    this.counterTv = counterTv;
    this.glowingMic = glowingMic;
    this.parentLayout = parentLayout;
    this.shimmerLayout = shimmerLayout;
    this.slideToCancel = slideToCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.record_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any lookup leaves id at the failing view's id, which the throw below turns into
    // a resource name.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.basket_img;
      ImageView basketImg = ViewBindings.findChildViewById(rootView, id);
      if (basketImg == null) {
        break missingId;
      }

      id = R.id.counter_tv;
      Chronometer counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.glowing_mic;
      ImageView glowingMic = ViewBindings.findChildViewById(rootView, id);
      if (glowingMic == null) {
        break missingId;
      }

      // No lookup here because the root is the view in this role; a root that is not a
      // RelativeLayout fails with ClassCastException at this cast, before the last two lookups
      // run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slide_to_cancel;
      TextView slideToCancel = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancel == null) {
        break missingId;
      }

      // Reached only when all six looked-up views exist.
      return new RecordViewLayoutBinding((RelativeLayout) rootView, arrow, basketImg, counterTv,
          glowingMic, parentLayout, shimmerLayout, slideToCancel);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
