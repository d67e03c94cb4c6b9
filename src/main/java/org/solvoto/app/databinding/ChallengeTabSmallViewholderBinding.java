/*
 * Holds typed references to the six child views of the challenge_tab_small_viewholder layout,
 * rooted at a LinearLayout. The two inflate methods create the layout and pass it to bind; bind
 * alone serves a view that already exists. bind checks each child id in turn and returns a binding
 * only when all six are present; otherwise it throws an exception that names the first absent id.
 * Every field is final and set only through the private constructor.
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

public final class ChallengeTabSmallViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageViewSmall;

  @NonNull
  public final ConstraintLayout containerSmall;

  @NonNull
  public final ImageView imageViewHashtagSmall;

  @NonNull
  public final TextView textViewHashtagSmall;

  @NonNull
  public final TextView textViewHashtagTitleSmall;

  @NonNull
  public final View viewSeparatorSmall;

  /**
   * Reached only from bind once all six views were found, so each field is non-null for the life
   * of the binding.
   */
  private ChallengeTabSmallViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageViewSmall, @NonNull ConstraintLayout containerSmall,
      @NonNull ImageView imageViewHashtagSmall, @NonNull TextView textViewHashtagSmall,
      @NonNull TextView textViewHashtagTitleSmall, @NonNull View viewSeparatorSmall) {
    this.rootView = rootView;
    this.circleImageViewSmall = circleImageViewSmall;
    this.containerSmall = containerSmall;
    this.imageViewHashtagSmall = imageViewHashtagSmall;
    this.textViewHashtagSmall = textViewHashtagSmall;
    this.textViewHashtagTitleSmall = textViewHashtagTitleSmall;
    this.viewSeparatorSmall = viewSeparatorSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTabSmallViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeTabSmallViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even with a parent, so root is the layout's own LinearLayout
    // and not the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.challenge_tab_small_viewholder, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTabSmallViewholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // break missingId jumps here to the error path, leaving id at the value of the failed lookup.
    missingId: {
      id = R.id.circleImageView_small;
      CircleImageView circleImageViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewSmall == null) {
        break missingId;
      }

      id = R.id.container_small;
      ConstraintLayout containerSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerSmall == null) {
        break missingId;
      }

      id = R.id.imageView_Hashtag_small;
      ImageView imageViewHashtagSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHashtagSmall == null) {
        break missingId;
      }

      id = R.id.textView_hashtag_small;
      TextView textViewHashtagSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagSmall == null) {
        break missingId;
      }

      id = R.id.textView_hashtagTitle_small;
      TextView textViewHashtagTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagTitleSmall == null) {
        break missingId;
      }

      id = R.id.view_Separator_small;
      View viewSeparatorSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSmall == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException at
      // this point.
      return new ChallengeTabSmallViewholderBinding((LinearLayout) rootView, circleImageViewSmall,
          containerSmall, imageViewHashtagSmall, textViewHashtagSmall, textViewHashtagTitleSmall,
          viewSeparatorSmall);
    }
    // getResourceName turns the numeric id into its resource name. If textView_hashtag_small were
    // missing, the first three lookups would pass and the message would end in
    // id/textView_hashtag_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
