/*
 * Binds the gw_tooltip layout: a RelativeLayout root, six tail images at the top and bottom start,
 * center and end positions, and the tooltip text. inflate creates the tree and delegates to bind.
 * bind takes the root itself as the gwTooltip view and then resolves the seven children by id in a
 * fixed order. It returns the binding only when all are found, and otherwise it throws with the
 * resource name of the first one missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * A view binding class for the layout ({@code gw_tooltip.xml}).
 *
 * Instances of this class can be used to access the views of the layout
 * ({@code R.layout.gw_tooltip}).
 */
public final class GwTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final RelativeLayout gwTooltip;

  @NonNull
  public final ImageView imgTailBottomCenter;

  @NonNull
  public final ImageView imgTailBottomEnd;

  @NonNull
  public final ImageView imgTailBottomStart;

  @NonNull
  public final ImageView imgTailTopCenter;

  @NonNull
  public final ImageView imgTailTopEnd;

  @NonNull
  public final ImageView imgTailTopStart;

  @NonNull
  public final TextView tvTooltipText;

  private GwTooltipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout gwTooltip,
      @NonNull ImageView imgTailBottomCenter, @NonNull ImageView imgTailBottomEnd,
      @NonNull ImageView imgTailBottomStart, @NonNull ImageView imgTailTopCenter,
      @NonNull ImageView imgTailTopEnd, @NonNull ImageView imgTailTopStart,
      @NonNull TextView tvTooltipText) {
    this.rootView = rootView;
    this.gwTooltip = gwTooltip;
    this.imgTailBottomCenter = imgTailBottomCenter;
    this.imgTailBottomEnd = imgTailBottomEnd;
    this.imgTailBottomStart = imgTailBottomStart;
    this.imgTailTopCenter = imgTailTopCenter;
    this.imgTailTopEnd = imgTailTopEnd;
    this.imgTailTopStart = imgTailTopStart;
    this.tvTooltipText = tvTooltipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching, so the parent only lends layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gw_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwTooltipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is the tooltip view itself, so it needs no lookup and cannot be missing.
      // findChildViewById searches only below the root and would not find it, and a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout gwTooltip = (RelativeLayout) rootView;

      // The tails are checked bottom center, bottom end, bottom start, then top center, top end,
      // top start. For example, a layout lacking only img_tail_top_end stops at the fifth lookup,
      // and the error names that id.
      id = R.id.img_tail_bottom_center;
      ImageView imgTailBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTailBottomCenter == null) {
        break missingId;
      }

      id = R.id.img_tail_bottom_end;
      ImageView imgTailBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgTailBottomEnd == null) {
        break missingId;
      }

      id = R.id.img_tail_bottom_start;
      ImageView imgTailBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTailBottomStart == null) {
        break missingId;
      }

      id = R.id.img_tail_top_center;
      ImageView imgTailTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTailTopCenter == null) {
        break missingId;
      }

      id = R.id.img_tail_top_end;
      ImageView imgTailTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgTailTopEnd == null) {
        break missingId;
      }

      id = R.id.img_tail_top_start;
      ImageView imgTailTopStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTailTopStart == null) {
        break missingId;
      }

      // The text view is checked last, so it is reported only if all six tail images were found.
      id = R.id.tv_tooltip_text;
      TextView tvTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipText == null) {
        break missingId;
      }

      // rootView and gwTooltip receive the same RelativeLayout, so both getRoot and the gwTooltip
      // field return one view.
      return new GwTooltipBinding((RelativeLayout) rootView, gwTooltip, imgTailBottomCenter,
          imgTailBottomEnd, imgTailBottomStart, imgTailTopCenter, imgTailTopEnd, imgTailTopStart,
          tvTooltipText);
    }
    // The resource name comes from the id held by the break, so it always names the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
