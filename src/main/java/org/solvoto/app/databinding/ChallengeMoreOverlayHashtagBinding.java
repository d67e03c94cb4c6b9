/*
 * Holds typed references to the six views of the hashtag row layout, whose root is a LinearLayout.
 * The inflate overloads inflate it and pass the root to bind, which finds each view by id and
 * throws, naming the first one that is absent.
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

public final class ChallengeMoreOverlayHashtagBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewHashtag;

  @NonNull
  public final TextView textViewHashtag;

  @NonNull
  public final TextView textViewHashtagTitle;

  @NonNull
  public final View viewSeparator;

  private ChallengeMoreOverlayHashtagBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageViewHashtag, @NonNull TextView textViewHashtag,
      @NonNull TextView textViewHashtagTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.container = container;
    this.imageViewHashtag = imageViewHashtag;
    this.textViewHashtag = textViewHashtag;
    this.textViewHashtagTitle = textViewHashtagTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeMoreOverlayHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeMoreOverlayHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added here when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_more_overlay_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labelled-block pattern as the overlay binding. For example, if view_Separator is
   * missing, the five earlier lookups succeed, id holds R.id.view_Separator, and the exception
   * names it.
   */
  @NonNull
  public static ChallengeMoreOverlayHashtagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView_Hashtag;
      ImageView imageViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHashtag == null) {
        break missingId;
      }

      id = R.id.textView_hashtag;
      TextView textViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtag == null) {
        break missingId;
      }

      id = R.id.textView_hashtagTitle;
      TextView textViewHashtagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagTitle == null) {
        break missingId;
      }

      id = R.id.view_Separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ChallengeMoreOverlayHashtagBinding((LinearLayout) rootView, circleImageView,
          container, imageViewHashtag, textViewHashtag, textViewHashtagTitle, viewSeparator);
    }
    // getResourceName runs only when a lookup failed, turning id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
