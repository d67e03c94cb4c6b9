/*
 * Wraps the channel search item: a ConstraintLayout root holding the channel picture, member
 * count, name and icon views. inflate creates the tree from
 * R.layout.viewholder_search_channel_item and bind resolves each child in a fixed order, stopping
 * at the first missing one and throwing with its resource name. container and rootView hold the
 * same root object.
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

public final class ViewholderSearchChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it by casting the root, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannelPicture;

  @NonNull
  public final TextView textViewChannelMembersCount;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewIcon;

  private ViewholderSearchChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewChannelPicture,
      @NonNull TextView textViewChannelMembersCount, @NonNull TextView textViewChannelName,
      @NonNull TextView textViewIcon) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewChannelPicture = imageViewChannelPicture;
    this.textViewChannelMembersCount = textViewChannelMembersCount;
    this.textViewChannelName = textViewChannelName;
    this.textViewIcon = textViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSearchChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when asked, so bind
    // receives the item root itself.
    View root = inflater.inflate(R.layout.viewholder_search_channel_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSearchChannelItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both the name and icon views are absent, the
      // break happens at textViewChannelName and only that name appears in the message.
      id = R.id.imageViewChannelPicture;
      CircleImageView imageViewChannelPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelPicture == null) {
        break missingId;
      }

      id = R.id.textViewChannelMembersCount;
      TextView textViewChannelMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelMembersCount == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.textViewIcon;
      TextView textViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewIcon == null) {
        break missingId;
      }

      return new ViewholderSearchChannelItemBinding((ConstraintLayout) rootView, container,
          imageViewChannelPicture, textViewChannelMembersCount, textViewChannelName,
          textViewIcon);
    }
    // getResourceName gives the package:type/entry form of id, which makes the missing view
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
