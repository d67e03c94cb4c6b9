/*
 * View binding for the author header, with no data-binding variables or dirty state. inflate
 * always inflates without attaching and adds the root itself only when asked. bind then looks up
 * each child by id in a fixed order and stops at the first one that is missing. The header
 * container field is the root itself, cast to ConstraintLayout, rather than a looked-up child.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class IotdAuthorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iotdXpBtnMoreAction;

  @NonNull
  public final Button iotdXpBtnUserAction;

  @NonNull
  public final ConstraintLayout iotdXpHeaderContainer;

  @NonNull
  public final CircleImageView iotdXpIvAuthor;

  @NonNull
  public final TextView iotdXpTvAuthor;

  @NonNull
  public final TextView iotdXpTvLocation;

  private IotdAuthorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iotdXpBtnMoreAction, @NonNull Button iotdXpBtnUserAction,
      @NonNull ConstraintLayout iotdXpHeaderContainer, @NonNull CircleImageView iotdXpIvAuthor,
      @NonNull TextView iotdXpTvAuthor, @NonNull TextView iotdXpTvLocation) {
    this.rootView = rootView;
    this.iotdXpBtnMoreAction = iotdXpBtnMoreAction;
    this.iotdXpBtnUserAction = iotdXpBtnUserAction;
    this.iotdXpHeaderContainer = iotdXpHeaderContainer;
    this.iotdXpIvAuthor = iotdXpIvAuthor;
    this.iotdXpTvAuthor = iotdXpTvAuthor;
    this.iotdXpTvLocation = iotdXpTvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotdAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotdAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the right view. parent must be non-null when attachToParent is true, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.iotd_author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotdAuthorLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.iotd_xp_btn_more_action;
      TextView iotdXpBtnMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnMoreAction == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_user_action;
      Button iotdXpBtnUserAction = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnUserAction == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not the missing-view error.
      ConstraintLayout iotdXpHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.iotd_xp_iv_author;
      CircleImageView iotdXpIvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpIvAuthor == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_author;
      TextView iotdXpTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvAuthor == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_location;
      TextView iotdXpTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvLocation == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new IotdAuthorLayoutBinding((ConstraintLayout) rootView, iotdXpBtnMoreAction,
          iotdXpBtnUserAction, iotdXpHeaderContainer, iotdXpIvAuthor, iotdXpTvAuthor,
          iotdXpTvLocation);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "org.solvoto.app:id/iotd_xp_tv_author".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers receive no checked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
