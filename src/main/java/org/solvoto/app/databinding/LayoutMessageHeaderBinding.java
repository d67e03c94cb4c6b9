/*
 * Wraps the message header layout. Its root is a FrameLayout that serves both as rootView and as
 * flHeader, alongside a LinearLayout and a TextView found by ID. inflate creates the view detached
 * and adds it to the parent only when asked. It then passes the new root to bind, which resolves
 * the two children and throws naming the first one missing.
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

public final class LayoutMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LinearLayout llStarred;

  @NonNull
  public final TextView tvIsOwnMessageLabel;

  private LayoutMessageHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull LinearLayout llStarred, @NonNull TextView tvIsOwnMessageLabel) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.llStarred = llStarred;
    this.tvIsOwnMessageLabel = tvIsOwnMessageLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes inflate return the layout's own
    // root, not the parent, which bind needs. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so a break leaves the missing view's ID for the
    // message; the root needs no lookup.
    missingId: {
      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      FrameLayout flHeader = (FrameLayout) rootView;

      id = R.id.ll_starred;
      LinearLayout llStarred = ViewBindings.findChildViewById(rootView, id);
      if (llStarred == null) {
        break missingId;
      }

      id = R.id.tv_is_own_message_label;
      TextView tvIsOwnMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOwnMessageLabel == null) {
        break missingId;
      }

      return new LayoutMessageHeaderBinding((FrameLayout) rootView, flHeader, llStarred,
          tvIsOwnMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
