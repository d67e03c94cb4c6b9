/*
 * Holds the four required children of the invite card layout, whose root is a ConstraintLayout.
 * The inflate overloads create the tree and pass its root to bind. bind checks ButtonLearnMore,
 * invite_tv_hello, textView2 and view13 in that order. It either constructs the binding or throws
 * a NullPointerException naming the first absent ID.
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

import org.solvoto.app.R;

public final class ViewholderInviteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite its name; bind fills it from the layout ID ButtonLearnMore, capital letter
   * included.
   */
  @NonNull
  public final TextView ButtonLearnMore;

  @NonNull
  public final TextView inviteTvHello;

  @NonNull
  public final TextView textView2;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View view13;

  private ViewholderInviteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ButtonLearnMore, @NonNull TextView inviteTvHello,
      @NonNull TextView textView2, @NonNull View view13) {
    this.rootView = rootView;
    this.ButtonLearnMore = ButtonLearnMore;
    this.inviteTvHello = inviteTvHello;
    this.textView2 = textView2;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInviteCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ButtonLearnMore;
      TextView ButtonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLearnMore == null) {
        break missingId;
      }

      id = R.id.invite_tv_hello;
      TextView inviteTvHello = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvHello == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view13;
      // Plain View lookup: only the presence of the view is checked, not its type.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ViewholderInviteCardBinding((ConstraintLayout) rootView, ButtonLearnMore, inviteTvHello,
          textView2, view13);
    }
    // id still holds the last attempted ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
