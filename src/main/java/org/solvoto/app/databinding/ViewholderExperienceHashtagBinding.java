/*
 * Binds a hashtag experience card, whose CardView root doubles as container, to an avatar
 * CircleImageView, three ImageViews and a content TextView. Both inflate overloads end in bind.
 * bind checks the five children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first missing id. The holder keeps no state beyond these
 * references, which are set once in the constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderExperienceHashtagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  /**
   * Typed as CircleImageView, so the view under imageViewAvatar must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final ImageView imageViewDefault;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final TextView textViewContent;

  private ViewholderExperienceHashtagBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull CircleImageView imageViewAvatar,
      @NonNull ImageView imageViewContent, @NonNull ImageView imageViewDefault,
      @NonNull ImageView imageViewPlay, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewContent = imageViewContent;
    this.imageViewDefault = imageViewDefault;
    this.imageViewPlay = imageViewPlay;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExperienceHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExperienceHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching is a separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_experience_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExperienceHashtagBinding bind(@NonNull View rootView) {
    // Casting up front means a root that is not a CardView fails with ClassCastException before
    // any id lookup.
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      CircleImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, R.id.imageViewAvatar);
      if (imageViewAvatar == null) {
        id = R.id.imageViewAvatar;
        break missingId;
      }

      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, R.id.imageViewContent);
      if (imageViewContent == null) {
        id = R.id.imageViewContent;
        break missingId;
      }

      ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, R.id.imageViewDefault);
      if (imageViewDefault == null) {
        id = R.id.imageViewDefault;
        break missingId;
      }

      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, R.id.imageViewPlay);
      if (imageViewPlay == null) {
        id = R.id.imageViewPlay;
        break missingId;
      }

      TextView textViewContent = ViewBindings.findChildViewById(rootView, R.id.textViewContent);
      if (textViewContent == null) {
        id = R.id.textViewContent;
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ViewholderExperienceHashtagBinding((CardView) rootView, container,
          imageViewAvatar, imageViewContent, imageViewDefault, imageViewPlay, textViewContent);
    }
    // Example: with imageViewDefault missing, the avatar and content checks pass, id is set at the
    // third check, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
