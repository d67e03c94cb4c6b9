/*
 * Binds the viewholder_channel_banneduser_item layout to typed references for five children: a
 * circular user picture, an unban image, text views for the user name and the ban reason, and a
 * view named view10. The field container is the ConstraintLayout root itself, cast rather than
 * looked up. The five children go through ordered null checks in bind, which throws with the first
 * missing id's name. Both inflate methods end in bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * The private constructor is reached only from bind, so all fields are non-null in any instance.
 */
public final class ViewholderChannelBanneduserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so container and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final ImageView imgUnban;

  @NonNull
  public final TextView textViewUserBannedReason;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final View view10;

  private ViewholderChannelBanneduserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewUserPicture,
      @NonNull ImageView imgUnban, @NonNull TextView textViewUserBannedReason,
      @NonNull TextView textViewUserName, @NonNull View view10) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewUserPicture = imageViewUserPicture;
    this.imgUnban = imgUnban;
    this.textViewUserBannedReason = textViewUserBannedReason;
    this.textViewUserName = textViewUserName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelBanneduserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it after
   * inflation. The false passed to the inflater keeps the returned root the layout's own.
   */
  @NonNull
  public static ViewholderChannelBanneduserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_channel_banneduser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelBanneduserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing-id error can occur.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves it holding the id that
      // failed, for example R.id.img_unban.
      id = R.id.imageViewUserPicture;
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      id = R.id.img_unban;
      ImageView imgUnban = ViewBindings.findChildViewById(rootView, id);
      if (imgUnban == null) {
        break missingId;
      }

      id = R.id.textViewUserBannedReason;
      TextView textViewUserBannedReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserBannedReason == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice.
      return new ViewholderChannelBanneduserItemBinding((ConstraintLayout) rootView, container,
          imageViewUserPicture, imgUnban, textViewUserBannedReason, textViewUserName, view10);
    }
    // Only the first absent id is named, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
