/*
 * Binds the author_layout view tree to typed fields using view binding: inflate loads the layout
 * without attaching it, optionally adds it to a parent, and then bind looks up each required child
 * by ID in a fixed order. If any child is absent, bind stops at the first missing one and throws
 * with that ID's resource name, so a returned binding always has every field set. The header
 * container field is the root view itself, not a looked-up child.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class AuthorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button xpBtnMore;

  @NonNull
  public final Button xpBtnUserAction;

  @NonNull
  public final LinearLayout xpFeaturedContainer;

  @NonNull
  public final ConstraintLayout xpHeaderContainer;

  @NonNull
  public final CircleImageView xpIvAuthor;

  @NonNull
  public final View xpPromotedBg;

  @NonNull
  public final TextView xpTvAuthor;

  @NonNull
  public final TextView xpTvHeaderDetails;

  @NonNull
  public final TextView xpTvLocation;

  /**
   * Private so instances come only from bind, which has already checked that each view exists.
   */
  private AuthorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button xpBtnMore,
      @NonNull Button xpBtnUserAction, @NonNull LinearLayout xpFeaturedContainer,
      @NonNull ConstraintLayout xpHeaderContainer, @NonNull CircleImageView xpIvAuthor,
      @NonNull View xpPromotedBg, @NonNull TextView xpTvAuthor,
      @NonNull TextView xpTvHeaderDetails, @NonNull TextView xpTvLocation) {
    this.rootView = rootView;
    this.xpBtnMore = xpBtnMore;
    this.xpBtnUserAction = xpBtnUserAction;
    this.xpFeaturedContainer = xpFeaturedContainer;
    this.xpHeaderContainer = xpHeaderContainer;
    this.xpIvAuthor = xpIvAuthor;
    this.xpPromotedBg = xpPromotedBg;
    this.xpTvAuthor = xpTvAuthor;
    this.xpTvHeaderDetails = xpTvHeaderDetails;
    this.xpTvLocation = xpTvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the returned
    // root equal to the inflated view rather than the parent, which bind needs as its starting
    // point; a given parent still provides layout parameters. When attachToParent is true, parent
    // must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump to the same error path while id still holds
    // the ID being searched; for example, a missing xp_tv_author leaves id at R.id.xp_tv_author.
    missingId: {
      id = R.id.xp_btn_more;
      Button xpBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnMore == null) {
        break missingId;
      }

      id = R.id.xp_btn_user_action;
      Button xpBtnUserAction = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnUserAction == null) {
        break missingId;
      }

      id = R.id.xp_featured_container;
      LinearLayout xpFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpFeaturedContainer == null) {
        break missingId;
      }

      // No lookup here: the root view itself serves as the header container, so the cast fails
      // with ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout xpHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.xp_iv_author;
      CircleImageView xpIvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (xpIvAuthor == null) {
        break missingId;
      }

      id = R.id.xp_promoted_bg;
      View xpPromotedBg = ViewBindings.findChildViewById(rootView, id);
      if (xpPromotedBg == null) {
        break missingId;
      }

      id = R.id.xp_tv_author;
      TextView xpTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (xpTvAuthor == null) {
        break missingId;
      }

      id = R.id.xp_tv_header_details;
      TextView xpTvHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (xpTvHeaderDetails == null) {
        break missingId;
      }

      id = R.id.xp_tv_location;
      TextView xpTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (xpTvLocation == null) {
        break missingId;
      }

      return new AuthorLayoutBinding((ConstraintLayout) rootView, xpBtnMore, xpBtnUserAction,
          xpFeaturedContainer, xpHeaderContainer, xpIvAuthor, xpPromotedBg, xpTvAuthor,
          xpTvHeaderDetails, xpTvLocation);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
