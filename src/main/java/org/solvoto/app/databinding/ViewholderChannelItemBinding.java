/*
 * Inflates or wraps the viewholder_channel_item layout and holds references to a picture, two
 * status icons and three text views, with the ConstraintLayout root also exposed as the container
 * field. Both inflate overloads end in bind. bind checks the root's type, then resolves the six
 * children in order, constructing the binding only if all are found. The first missing child ends
 * the search and is reported by resource name in a NullPointerException.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannelPicture;

  @NonNull
  public final ImageView ivClosedIcon;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatImageView ivIconMute;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewLastMessage;

  @NonNull
  public final TextView textViewNewMessageCount;

  /**
   * Private; bind is the only path in, and it guarantees every argument is non-null.
   */
  private ViewholderChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewChannelPicture,
      @NonNull ImageView ivClosedIcon, @NonNull AppCompatImageView ivIconMute,
      @NonNull TextView textViewChannelName, @NonNull TextView textViewLastMessage,
      @NonNull TextView textViewNewMessageCount) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewChannelPicture = imageViewChannelPicture;
    this.ivClosedIcon = ivClosedIcon;
    this.ivIconMute = ivIconMute;
    this.textViewChannelName = textViewChannelName;
    this.textViewLastMessage = textViewLastMessage;
    this.textViewNewMessageCount = textViewNewMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root even when attachment is requested;
    // the parent, if present, only supplies layout params here.
    View root = inflater.inflate(R.layout.viewholder_channel_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each break exits to the throw after this block, with id naming the failed lookup. For
    // example, a missing ivIconMute stops the search before the three text views are tried.
    missingId: {
      // The root is cast before any lookup, so a wrong root type surfaces as ClassCastException
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewChannelPicture;
      CircleImageView imageViewChannelPicture = ViewBindings.findChildViewById(rootView, R.id.imageViewChannelPicture);
      if (imageViewChannelPicture == null) {
        break missingId;
      }

      id = R.id.ivClosedIcon;
      ImageView ivClosedIcon = ViewBindings.findChildViewById(rootView, R.id.ivClosedIcon);
      if (ivClosedIcon == null) {
        break missingId;
      }

      id = R.id.ivIconMute;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A plain ImageView here would throw ClassCastException, not the missing-id
      // exception.
      AppCompatImageView ivIconMute = ViewBindings.findChildViewById(rootView, R.id.ivIconMute);
      if (ivIconMute == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, R.id.textViewChannelName);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.textViewLastMessage;
      TextView textViewLastMessage = ViewBindings.findChildViewById(rootView, R.id.textViewLastMessage);
      if (textViewLastMessage == null) {
        break missingId;
      }

      id = R.id.textViewNewMessageCount;
      TextView textViewNewMessageCount = ViewBindings.findChildViewById(rootView, R.id.textViewNewMessageCount);
      if (textViewNewMessageCount == null) {
        break missingId;
      }

      return new ViewholderChannelItemBinding((ConstraintLayout) rootView, container,
          imageViewChannelPicture, ivClosedIcon, ivIconMute, textViewChannelName,
          textViewLastMessage, textViewNewMessageCount);
    }
    // Looks up the name of the id that failed, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
