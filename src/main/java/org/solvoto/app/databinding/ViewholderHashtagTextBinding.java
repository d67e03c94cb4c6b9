/*
 * Inflates or binds a LinearLayout that holds an HTML-capable text view, a read-more FrameLayout
 * and a read-more TextView, and exposes those three as final fields. bind looks up each child in a
 * fixed order and builds the binding only when all three are present; otherwise it throws naming
 * the first one absent. Both inflate overloads pass through bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.PreventScrollingHtmlTextView;

public final class ViewholderHashtagTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReadMore;

  @NonNull
  public final PreventScrollingHtmlTextView textViewHashtagText;

  @NonNull
  public final TextView textViewReadmore;

  private ViewholderHashtagTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReadMore, @NonNull PreventScrollingHtmlTextView textViewHashtagText,
      @NonNull TextView textViewReadmore) {
    this.rootView = rootView;
    this.flReadMore = flReadMore;
    this.textViewHashtagText = textViewHashtagText;
    this.textViewReadmore = textViewReadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHashtagTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHashtagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.viewholder_hashtag_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHashtagTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so its id is the one reported when it and later views are all missing.
      id = R.id.fl_read_more;
      FrameLayout flReadMore = ViewBindings.findChildViewById(rootView, id);
      if (flReadMore == null) {
        break missingId;
      }

      id = R.id.textViewHashtagText;
      // Searches the descendants of rootView, so the text view may sit at any depth below the
      // root.
      PreventScrollingHtmlTextView textViewHashtagText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagText == null) {
        break missingId;
      }

      id = R.id.textViewReadmore;
      TextView textViewReadmore = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadmore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ViewholderHashtagTextBinding((LinearLayout) rootView, flReadMore,
          textViewHashtagText, textViewReadmore);
    }
    // id still holds the value that broke out of the block, and getResourceName gives its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
