/*
 * Binds the channel row layout to its ConstraintLayout root and two text views, giving callers
 * direct fields for them. inflate loads the layout, adds it to a parent only when asked, then
 * passes it to bind. bind looks up both children by id and fails with the missing id's resource
 * name if either is absent.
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

public final class ViewholderMyChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonFunnel;

  @NonNull
  public final TextView textView16;

  private ViewholderMyChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFunnel, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.buttonFunnel = buttonFunnel;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.viewholder_my_channel, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMyChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // buttonFunnel is checked before textView16, so when both are missing the error names
    // buttonFunnel.
    missingId: {
      id = R.id.buttonFunnel;
      TextView buttonFunnel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunnel == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewholderMyChannelBinding((ConstraintLayout) rootView, buttonFunnel, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
