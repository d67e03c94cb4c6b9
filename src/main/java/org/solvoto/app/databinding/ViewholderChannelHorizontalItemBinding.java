/*
 * Inflates or wraps the viewholder_channel_horizontal_item layout and exposes its picture and name
 * views, with the ConstraintLayout root doubling as the container field. inflate always funnels
 * into bind, which checks the two children in order and throws with the resource name of the first
 * one it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChannelHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannelPicture;

  @NonNull
  public final TextView textViewChannelName;

  /**
   * Only bind calls this, after every view has been located.
   */
  private ViewholderChannelHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewChannelPicture,
      @NonNull TextView textViewChannelName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewChannelPicture = imageViewChannelPicture;
    this.textViewChannelName = textViewChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, even when the caller asks
    // for attachment.
    View root = inflater.inflate(R.layout.viewholder_channel_horizontal_item, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelHorizontalItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block means a lookup failed; id names that view for the message below.
    missingId: {
      // Casting here makes a non-ConstraintLayout root fail with ClassCastException before either
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewChannelPicture;
      CircleImageView imageViewChannelPicture = ViewBindings.findChildViewById(rootView, R.id.imageViewChannelPicture);
      if (imageViewChannelPicture == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, R.id.textViewChannelName);
      if (textViewChannelName == null) {
        break missingId;
      }

      return new ViewholderChannelHorizontalItemBinding((ConstraintLayout) rootView, container,
          imageViewChannelPicture, textViewChannelName);
    }
    // The id left over from the failed step is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
