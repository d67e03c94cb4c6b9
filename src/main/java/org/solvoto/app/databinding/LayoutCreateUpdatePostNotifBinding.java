/*
 * View binding for layout_create_update_post_notif, exposing the root LinearLayout (also as
 * cuPostContainer), a cancel Button, a retry Button, a ProgressBar and a title TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the four children
 * by ID in field order and throws NullPointerException naming the first absent one. The result is
 * either fully populated or not created.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutCreateUpdatePostNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cuPostBtnCancel;

  @NonNull
  public final Button cuPostBtnRetry;

  @NonNull
  public final LinearLayout cuPostContainer;

  @NonNull
  public final ProgressBar cuPostProgressBar;

  @NonNull
  public final TextView cuPostTvTitle;

  private LayoutCreateUpdatePostNotifBinding(@NonNull LinearLayout rootView,
      @NonNull Button cuPostBtnCancel, @NonNull Button cuPostBtnRetry,
      @NonNull LinearLayout cuPostContainer, @NonNull ProgressBar cuPostProgressBar,
      @NonNull TextView cuPostTvTitle) {
    this.rootView = rootView;
    this.cuPostBtnCancel = cuPostBtnCancel;
    this.cuPostBtnRetry = cuPostBtnRetry;
    this.cuPostContainer = cuPostContainer;
    this.cuPostProgressBar = cuPostProgressBar;
    this.cuPostTvTitle = cuPostTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateUpdatePostNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateUpdatePostNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_create_update_post_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateUpdatePostNotifBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with cancel and title both missing, the message
      // names cu_post_btn_cancel.
      id = R.id.cu_post_btn_cancel;
      Button cuPostBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (cuPostBtnCancel == null) {
        break missingId;
      }

      id = R.id.cu_post_btn_retry;
      Button cuPostBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (cuPostBtnRetry == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and is never
      // reported missing; a root that is not a LinearLayout throws ClassCastException here, after
      // both button lookups.
      LinearLayout cuPostContainer = (LinearLayout) rootView;

      id = R.id.cu_post_progress_bar;
      ProgressBar cuPostProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cuPostProgressBar == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all four children were found.
      id = R.id.cu_post_tv_title;
      TextView cuPostTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuPostTvTitle == null) {
        break missingId;
      }

      return new LayoutCreateUpdatePostNotifBinding((LinearLayout) rootView, cuPostBtnCancel,
          cuPostBtnRetry, cuPostContainer, cuPostProgressBar, cuPostTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
