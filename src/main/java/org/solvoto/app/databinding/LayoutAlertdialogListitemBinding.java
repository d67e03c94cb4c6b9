/*
 * View binding for layout_alertdialog_listitem, exposing the root LinearLayout (also as llSave),
 * the ImageView item_icon and the TextView tv_item_title. bind resolves the children in that order
 * and throws on the first one missing, so a binding exists only when both children were found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutAlertdialogListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvItemTitle;

  private LayoutAlertdialogListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull LinearLayout llSave, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.llSave = llSave;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertdialogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertdialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below if requested.
    View root = inflater.inflate(R.layout.layout_alertdialog_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertdialogListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // llSave is the root, so it is taken by a cast between the two lookups and is never the ID
      // reported as missing.
      LinearLayout llSave = (LinearLayout) rootView;

      // Because id is reassigned before this lookup, a missing title is reported as tv_item_title
      // even though item_icon was found; if both are missing, only item_icon is named.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new LayoutAlertdialogListitemBinding((LinearLayout) rootView, itemIcon, llSave,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
