/*
 * Binds the dialog_fragment_invite_sent layout, exposing its ConstraintLayout root, an image view
 * and the tvInvitesSent text view. inflate builds the tree, optionally attaches it, and passes the
 * root to bind. bind looks up the two views in order and constructs the holder only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import org.solvoto.app.R;

public final class DialogFragmentInviteSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under R.id.textView7 to an ImageView, so that id must refer to an
   * ImageView or subclass in this layout, or a ClassCastException is thrown.
   */
  @NonNull
  public final ImageView textView7;

  @NonNull
  public final TextView tvInvitesSent;

  private DialogFragmentInviteSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textView7, @NonNull TextView tvInvitesSent) {
    this.rootView = rootView;
    this.textView7 = textView7;
    this.tvInvitesSent = tvInvitesSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInviteSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInviteSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_invite_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInviteSentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView7;
      ImageView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_invites_sent;
      TextView tvInvitesSent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitesSent == null) {
        break missingId;
      }

      return new DialogFragmentInviteSentBinding((ConstraintLayout) rootView, textView7,
          tvInvitesSent);
    }
    // If both views are missing, only textView7 is named, because its lookup runs first and breaks
    // out before tv_invites_sent is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
