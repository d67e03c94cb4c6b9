/*
 * Wraps the channel_icon_viewholder layout: a SquareFrameLayout root holding one CircleImageView.
 * inflate creates the layout and passes it to bind, which looks up the single child and throws if
 * it is missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.layout.SquareFrameLayout;

public final class ChannelIconViewholderBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Only bind calls this, after iv_icon was found.
   */
  private ChannelIconViewholderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull CircleImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelIconViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelIconViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own SquareFrameLayout because attaching is done by hand below; that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_icon_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelIconViewholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If iv_icon is missing, this block is left before the return and id still names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ChannelIconViewholderBinding((SquareFrameLayout) rootView, ivIcon);
    }
    // The only possible message ends in id/iv_icon, since that is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
