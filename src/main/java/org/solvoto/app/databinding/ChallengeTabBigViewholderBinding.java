/*
 * Keeps typed references to the views of the challenge_tab_big_viewholder layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate that layout and then hand it to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up six child views by id in
 * a fixed order and builds an instance only when every lookup succeeds. The first missing view
 * ends the lookups with an exception naming its id. The fields are final and set only in the
 * private constructor, so a binding keeps pointing at the views it was built with.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ChallengeTabBigViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageViewBig;

  @NonNull
  public final ConstraintLayout containerBig;

  @NonNull
  public final ImageView imageViewHashtagBig;

  @NonNull
  public final TextView textViewHashtagBig;

  @NonNull
  public final TextView textViewHashtagTitleBig;

  @NonNull
  public final View viewSeparatorBig;

  /**
   * Only bind calls this, after every lookup returned a view, so none of the fields can hold null.
   */
  private ChallengeTabBigViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageViewBig, @NonNull ConstraintLayout containerBig,
      @NonNull ImageView imageViewHashtagBig, @NonNull TextView textViewHashtagBig,
      @NonNull TextView textViewHashtagTitleBig, @NonNull View viewSeparatorBig) {
    this.rootView = rootView;
    this.circleImageViewBig = circleImageViewBig;
    this.containerBig = containerBig;
    this.imageViewHashtagBig = imageViewHashtagBig;
    this.textViewHashtagBig = textViewHashtagBig;
    this.textViewHashtagTitleBig = textViewHashtagTitleBig;
    this.viewSeparatorBig = viewSeparatorBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTabBigViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeTabBigViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by hand below so that
    // root stays the layout's own root, not the parent that an attaching inflate would return,
    // because bind needs the layout's root.
    View root = inflater.inflate(R.layout.challenge_tab_big_viewholder, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTabBigViewholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.circleImageView_big;
      CircleImageView circleImageViewBig = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewBig == null) {
        break missingId;
      }

      id = R.id.container_big;
      ConstraintLayout containerBig = ViewBindings.findChildViewById(rootView, id);
      if (containerBig == null) {
        break missingId;
      }

      id = R.id.imageView_Hashtag_big;
      ImageView imageViewHashtagBig = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHashtagBig == null) {
        break missingId;
      }

      id = R.id.textView_hashtag_big;
      TextView textViewHashtagBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagBig == null) {
        break missingId;
      }

      id = R.id.textView_hashtagTitle_big;
      TextView textViewHashtagTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagTitleBig == null) {
        break missingId;
      }

      id = R.id.view_Separator_big;
      View viewSeparatorBig = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBig == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // all lookups passed.
      return new ChallengeTabBigViewholderBinding((LinearLayout) rootView, circleImageViewBig,
          containerBig, imageViewHashtagBig, textViewHashtagBig, textViewHashtagTitleBig,
          viewSeparatorBig);
    }
    // For example, if container_big is absent, the block is left at the second lookup, id holds
    // R.id.container_big, and the message ends in id/container_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
