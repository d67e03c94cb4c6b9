/*
 * Inflates or wraps the title row layout used in a channel settings list and exposes its one text
 * view as a typed field. Callers either pass a LayoutInflater to inflate, which always ends in
 * bind, or hand an already inflated view straight to bind; bind confirms the child is present and
 * builds the holder.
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

public final class ViewholderChannelSettingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  private ViewholderChannelSettingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout params
    // without being added; attaching happens below, so attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_channel_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelSettingTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root fails on this cast
      // with ClassCastException instead of the missing-ID message.
      return new ViewholderChannelSettingTitleBinding((ConstraintLayout) rootView, textViewTitle);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
