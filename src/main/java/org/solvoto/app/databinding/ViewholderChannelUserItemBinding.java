/*
 * Binds the channel member row layout, which has a profile picture, a name, a status image, a more
 * button and a barrier, and holds each one as a final public field next to the root. inflate
 * builds the view tree and passes it to bind, which looks up each child by ID in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. The root also serves
 * as cuiContainer, so the holder keeps two references to one view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChannelUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier cuiBarrier;

  @NonNull
  public final Button cuiBtnMore;

  /**
   * Same object as rootView; bind sets it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout cuiContainer;

  @NonNull
  public final CircleImageView cuiIvProfile;

  @NonNull
  public final TextView cuiTvName;

  @NonNull
  public final ImageView imgElderStatus;

  /**
   * Arguments are assigned by position, so the call in bind must list the views in this order.
   */
  private ViewholderChannelUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier cuiBarrier, @NonNull Button cuiBtnMore,
      @NonNull ConstraintLayout cuiContainer, @NonNull CircleImageView cuiIvProfile,
      @NonNull TextView cuiTvName, @NonNull ImageView imgElderStatus) {
    this.rootView = rootView;
    this.cuiBarrier = cuiBarrier;
    this.cuiBtnMore = cuiBtnMore;
    this.cuiContainer = cuiContainer;
    this.cuiIvProfile = cuiIvProfile;
    this.cuiTvName = cuiTvName;
    this.imgElderStatus = imgElderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; with attachToParent
    // true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.viewholder_channel_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelUserItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cui_barrier;
      // The generic result is cast to Barrier on assignment, so a view of another class under this
      // ID raises ClassCastException rather than the missing-ID error.
      Barrier cuiBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cuiBarrier == null) {
        break missingId;
      }

      id = R.id.cui_btn_more;
      Button cuiBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (cuiBtnMore == null) {
        break missingId;
      }

      // There is no lookup and id is not updated here; the root itself becomes the container, so a
      // root that is not a ConstraintLayout throws ClassCastException on this line.
      ConstraintLayout cuiContainer = (ConstraintLayout) rootView;

      id = R.id.cui_iv_profile;
      CircleImageView cuiIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cuiIvProfile == null) {
        break missingId;
      }

      // Example: if the barrier, button and picture are found but cui_tv_name is absent, id still
      // holds cui_tv_name when the break exits the block, and that name appears in the message.
      id = R.id.cui_tv_name;
      TextView cuiTvName = ViewBindings.findChildViewById(rootView, id);
      if (cuiTvName == null) {
        break missingId;
      }

      id = R.id.img_elder_status;
      ImageView imgElderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgElderStatus == null) {
        break missingId;
      }

      return new ViewholderChannelUserItemBinding((ConstraintLayout) rootView, cuiBarrier,
          cuiBtnMore, cuiContainer, cuiIvProfile, cuiTvName, imgElderStatus);
    }
    // Only a break reaches here, so id is the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
