/*
 * Binds the item layout, which has a FrameLayout root and three required children: a LinearLayout
 * container, an ImageView and a title TextView. inflate creates the view without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up each child by id in a
 * fixed order. It fails fast with a NullPointerException naming the first id it cannot find, so a
 * layout change that drops or renames one of these ids shows up on the first bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderThingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  private ViewholderThingItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView itemImageView,
      @NonNull TextView itemTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderThingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderThingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_thing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderThingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both container and itemImageView are missing, only
      // the container id is reported.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      return new ViewholderThingItemBinding((FrameLayout) rootView, container, itemImageView,
          itemTitleTextView);
    }
    // getResourceName returns the full package:type/name form, so a missing title reports as
    // package:id/itemTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
