/*
 * Binds the viewholder_adopportunity layout: a FrameLayout root holding two ImageViews, a
 * CardView, a Button and two TextViews. inflate creates the root and defers to bind, which looks
 * up all six children in declaration order. It returns the holder only when every lookup succeeds;
 * otherwise it reports the first missing id through a NullPointerException. Each field is final
 * and annotated NonNull, a promise that holds only because bind rejects null lookups before
 * constructing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAdopportunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authorAvatar;

  /**
   * Typed as CardView; bind's lookup must find a view of that type under this id or the assignment
   * fails.
   */
  @NonNull
  public final CardView containerOpenedJob;

  @NonNull
  public final ImageView ivEventBanner;

  @NonNull
  public final Button learnBtn;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTitle;

  private ViewholderAdopportunityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView authorAvatar, @NonNull CardView containerOpenedJob,
      @NonNull ImageView ivEventBanner, @NonNull Button learnBtn,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.containerOpenedJob = containerOpenedJob;
    this.ivEventBanner = ivEventBanner;
    this.learnBtn = learnBtn;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAdopportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdopportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching means the view carries the parent's layout
    // params, which a RecyclerView-style container can use when it adds the view itself.
    View root = inflater.inflate(R.layout.viewholder_adopportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdopportunityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The six lookups run in the order of the fields, so the reported id is always the earliest
    // missing one in that sequence; for example, if learn_btn and tv_event_title were both absent,
    // learn_btn would be named.
    missingId: {
      id = R.id.author_avatar;
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.containerOpenedJob;
      // findChildViewById infers its return type from this CardView variable, so a view with this
      // id of another type throws ClassCastException rather than breaking out of the block.
      CardView containerOpenedJob = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenedJob == null) {
        break missingId;
      }

      id = R.id.iv_event_banner;
      ImageView ivEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBanner == null) {
        break missingId;
      }

      id = R.id.learn_btn;
      Button learnBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnBtn == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; the constructor receives the root plus the six resolved
      // children.
      return new ViewholderAdopportunityBinding((FrameLayout) rootView, authorAvatar,
          containerOpenedJob, ivEventBanner, learnBtn, tvEventDescription, tvEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
