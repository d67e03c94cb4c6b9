/*
 * Binds a carousel item layout to typed references for its card frame, image, author, title and
 * two heart text views. container is not searched for like the others: it is the root view itself,
 * cast to ConstraintLayout. So container and getRoot() return the same object, and container can
 * never be the reported missing ID. inflate hands the new view to bind, which throws with the name
 * of the first child ID it fails to find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderIotdSectionCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so any change made through one, such as visibility or a click
   * listener, applies to the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout iotdSectionItemCardView;

  @NonNull
  public final ImageView iotdSectionItemIv;

  @NonNull
  public final TextView iotdSectionItemTvAuthor;

  @NonNull
  public final TextView iotdSectionItemTvHeart;

  /**
   * A separate view from iotdSectionItemTvHeart; bind requires both, so removing either from the
   * layout makes binding fail.
   */
  @NonNull
  public final TextView iotdSectionItemTvHeartAnimated;

  @NonNull
  public final TextView iotdSectionItemTvTitle;

  private ViewholderIotdSectionCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout iotdSectionItemCardView,
      @NonNull ImageView iotdSectionItemIv, @NonNull TextView iotdSectionItemTvAuthor,
      @NonNull TextView iotdSectionItemTvHeart, @NonNull TextView iotdSectionItemTvHeartAnimated,
      @NonNull TextView iotdSectionItemTvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.iotdSectionItemCardView = iotdSectionItemCardView;
    this.iotdSectionItemIv = iotdSectionItemIv;
    this.iotdSectionItemTvAuthor = iotdSectionItemTvAuthor;
    this.iotdSectionItemTvHeart = iotdSectionItemTvHeart;
    this.iotdSectionItemTvHeartAnimated = iotdSectionItemTvHeartAnimated;
    this.iotdSectionItemTvTitle = iotdSectionItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIotdSectionCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * inflating detached.
   */
  @NonNull
  public static ViewholderIotdSectionCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_iotd_section_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIotdSectionCarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any child is checked.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iotd_section_item_card_view;
      FrameLayout iotdSectionItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemCardView == null) {
        break missingId;
      }

      id = R.id.iotd_section_item_iv;
      ImageView iotdSectionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemIv == null) {
        break missingId;
      }

      id = R.id.iotd_section_item_tv_author;
      TextView iotdSectionItemTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemTvAuthor == null) {
        break missingId;
      }

      id = R.id.iotd_section_item_tv_heart;
      TextView iotdSectionItemTvHeart = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemTvHeart == null) {
        break missingId;
      }

      id = R.id.iotd_section_item_tv_heart_animated;
      TextView iotdSectionItemTvHeartAnimated = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemTvHeartAnimated == null) {
        break missingId;
      }

      id = R.id.iotd_section_item_tv_title;
      TextView iotdSectionItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionItemTvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object already held in
      // container.
      return new ViewholderIotdSectionCarouselItemBinding((ConstraintLayout) rootView, container,
          iotdSectionItemCardView, iotdSectionItemIv, iotdSectionItemTvAuthor,
          iotdSectionItemTvHeart, iotdSectionItemTvHeartAnimated, iotdSectionItemTvTitle);
    }
    // Turns the ID of the first failed lookup into its package:id/name form for the message; this
    // happens only when a child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
