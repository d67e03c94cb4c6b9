/*
 * Holds references to the views of the viewholder_single_textline_green_delimited layout: a round
 * avatar image, a separator, the main text and the root ConstraintLayout, which doubles as the
 * container field. Inflating always ends in bind, which checks the avatar, then the separator,
 * then the text, and throws a NullPointerException naming the first id that is absent.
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

public final class ViewholderSingleTextlineGreenDelimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView searchResultAvatar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineGreenDelimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView searchResultAvatar,
      @NonNull View separator, @NonNull TextView stringText) {
    this.rootView = rootView;
    this.container = container;
    this.searchResultAvatar = searchResultAvatar;
    this.separator = separator;
    this.stringText = stringText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSingleTextlineGreenDelimitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineGreenDelimitedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params from it. Attaching
    // is a separate step that runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_single_textline_green_delimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineGreenDelimitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.search_result_avatar;
      // The lookup is generic, so a view with this id that is not a CircleImageView fails on
      // assignment rather than returning null.
      CircleImageView searchResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultAvatar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stringText;
      TextView stringText = ViewBindings.findChildViewById(rootView, id);
      if (stringText == null) {
        break missingId;
      }

      return new ViewholderSingleTextlineGreenDelimitedBinding((ConstraintLayout) rootView,
          container, searchResultAvatar, separator, stringText);
    }
    // Reached only through a break, with id set to the failed lookup; the exception text carries
    // the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
