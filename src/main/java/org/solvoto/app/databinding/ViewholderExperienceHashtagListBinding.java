/*
 * Binds the hashtag list tile, a MaterialCardView root exposed as container, to its single content
 * ImageView. inflate builds the tree, and bind finds the image or throws naming its id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.solvoto.app.R;

public final class ViewholderExperienceHashtagListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView imageViewContent;

  /**
   * bind passes the same object for rootView and container.
   */
  private ViewholderExperienceHashtagListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView imageViewContent) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewContent = imageViewContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExperienceHashtagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExperienceHashtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this method returns the card itself; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.viewholder_experience_hashtag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExperienceHashtagListBinding bind(@NonNull View rootView) {
    // A root that is not a MaterialCardView fails here with ClassCastException, before the image
    // lookup.
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    missingId: {
      // Only one child is required, so the only possible error message names imageViewContent.
      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, R.id.imageViewContent);
      if (imageViewContent == null) {
        id = R.id.imageViewContent;
        break missingId;
      }

      return new ViewholderExperienceHashtagListBinding((MaterialCardView) rootView, container,
          imageViewContent);
    }
    // Converts the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
