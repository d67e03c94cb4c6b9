/*
 * Gives typed access to the views of author_layout_dark through view binding. inflate loads the
 * layout unattached, adds it to a parent only on request, and hands the root to bind, which
 * searches for each required child by ID in a fixed order. The first child not found ends the
 * search and causes a NullPointerException naming that ID, so any binding returned has all fields
 * present; the header container is the root view cast to ConstraintLayout rather than a searched
 * child.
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

public final class AuthorLayoutDarkBinding implements ViewBinding {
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
   * Only bind calls this, after each view has been found.
   */
  private AuthorLayoutDarkBinding(@NonNull ConstraintLayout rootView, @NonNull Button xpBtnMore,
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
  public static AuthorLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in a separate addView call keeps root equal to the inflated layout, not the
    // parent, so bind receives the right view; parent is still used for layout parameters. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.author_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorLayoutDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup failure breaks out of this block to the shared error code, with id left at the
    // ID just searched; if xp_promoted_bg is missing, id is R.id.xp_promoted_bg when the message
    // is built.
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

      // The header container is the root itself, so this cast requires author_layout_dark's root
      // to be a ConstraintLayout.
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

      // Reached only when all eight lookups succeeded.
      return new AuthorLayoutDarkBinding((ConstraintLayout) rootView, xpBtnMore, xpBtnUserAction,
          xpFeaturedContainer, xpHeaderContainer, xpIvAuthor, xpPromotedBg, xpTvAuthor,
          xpTvHeaderDetails, xpTvLocation);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
