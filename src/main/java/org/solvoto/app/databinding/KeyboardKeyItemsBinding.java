/*
 * View binding for keyboard_key_items: the root ConstraintLayout is exposed both through getRoot
 * and as item, and its TextView child item_text is exposed as itemText. The inflate overloads
 * inflate the layout and pass the root to bind, which casts the root and throws if the text view
 * is absent.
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

public final class KeyboardKeyItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView itemText;

  private KeyboardKeyItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.item = item;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardKeyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardKeyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.keyboard_key_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardKeyItemsBinding bind(@NonNull View rootView) {
    // The cast comes before the ID check, so a root that is not a ConstraintLayout throws
    // ClassCastException before the text view is looked up.
    ConstraintLayout item = (ConstraintLayout) rootView;

    TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
    if (itemText == null) {
      // Builds the message from the full resource name of item_text rather than its number, so the
      // error names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KeyboardKeyItemsBinding((ConstraintLayout) rootView, item, itemText);
  }
}
