/*
 * Inflates or wraps the viewholder_channel_invitation_list layout and exposes its three circular
 * images, an inner ConstraintLayout and two text views. The root ConstraintLayout doubles as the
 * container field. inflate hands the root to bind. bind checks the root's type, then resolves six
 * children in a fixed order, returning a binding only when all six exist and otherwise throwing
 * with the first missing resource name. Callers need no further setup after inflate or bind
 * returns.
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

public final class ViewholderChannelInvitationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewChannel1;

  @NonNull
  public final CircleImageView imageViewChannel2;

  @NonNull
  public final CircleImageView imageViewChannel3;

  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textViewNotification;

  /**
   * Called only by bind, after every view has been found.
   */
  private ViewholderChannelInvitationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewChannel1,
      @NonNull CircleImageView imageViewChannel2, @NonNull CircleImageView imageViewChannel3,
      @NonNull ConstraintLayout linearLayout10, @NonNull TextView textView32,
      @NonNull TextView textViewNotification) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewChannel1 = imageViewChannel1;
    this.imageViewChannel2 = imageViewChannel2;
    this.imageViewChannel3 = imageViewChannel3;
    this.linearLayout10 = linearLayout10;
    this.textView32 = textView32;
    this.textViewNotification = textViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens by hand just below.
    View root = inflater.inflate(R.layout.viewholder_channel_invitation_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelInvitationListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Leaving this block by break means the view named by id was not found. For example, if
    // imageViewChannel2 is absent, the message names it, and imageViewChannel3 onward is never
    // looked up.
    missingId: {
      // A root of another type throws ClassCastException here, ahead of every id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The three CircleImageView ids are looked up separately, and all are required.
      id = R.id.imageViewChannel1;
      CircleImageView imageViewChannel1 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel1);
      if (imageViewChannel1 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel2;
      CircleImageView imageViewChannel2 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel2);
      if (imageViewChannel2 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel3;
      CircleImageView imageViewChannel3 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel3);
      if (imageViewChannel3 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = ViewBindings.findChildViewById(rootView, R.id.linearLayout10);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.textView32;
      // The generic lookup casts to TextView at this assignment, so a different widget with this
      // id throws ClassCastException rather than the missing-view error.
      TextView textView32 = ViewBindings.findChildViewById(rootView, R.id.textView32);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textViewNotification;
      TextView textViewNotification = ViewBindings.findChildViewById(rootView, R.id.textViewNotification);
      if (textViewNotification == null) {
        break missingId;
      }

      return new ViewholderChannelInvitationListBinding((ConstraintLayout) rootView, container,
          imageViewChannel1, imageViewChannel2, imageViewChannel3, linearLayout10, textView32,
          textViewNotification);
    }
    // Turns the leftover numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
