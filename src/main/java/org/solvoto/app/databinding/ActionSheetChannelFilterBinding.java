/*
 * Exposes the three LinearLayout rows llAll, llFav and llUnread of the action_sheet_channel_filter
 * layout, with a LinearLayout as root. Both inflate methods lead to the one that inflates without
 * attaching, optionally adds the root to the parent itself, and then calls bind. bind resolves
 * each row by id in a fixed order and throws before building a binding if any row is absent, so a
 * returned binding never holds a null view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionSheetChannelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llUnread;

  private ActionSheetChannelFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llFav, @NonNull LinearLayout llUnread) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llFav = llFav;
    this.llUnread = llUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout params while attaching
    // stays a separate step; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.action_sheet_channel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetChannelFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_unread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new ActionSheetChannelFilterBinding((LinearLayout) rootView, llAll, llFav, llUnread);
    }
    // For example, if ll_fav is absent, id still holds R.id.ll_fav at the break, so the message
    // ends with that id's full resource name and the llAll already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
