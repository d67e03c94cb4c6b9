/*
 * Binds the thread list header layout, a ConstraintLayout that holds a limiter view and five
 * TextViews for the create action, the filter action and the header text. inflate never lets the
 * inflater attach the view; it adds the root itself when asked and then calls bind. bind resolves
 * all six children by id in a fixed order and returns a binding only when every one of them is
 * present. Otherwise it throws with the resource name of the first missing id.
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

public final class ViewholderThreadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View threadHeaderLimiter;

  @NonNull
  public final TextView threadHeaderTvCreateIcon;

  @NonNull
  public final TextView threadHeaderTvCreateTitle;

  @NonNull
  public final TextView threadHeaderTvFilterIcon;

  @NonNull
  public final TextView threadHeaderTvFilterTitle;

  @NonNull
  public final TextView threadHeaderTvHeader;

  private ViewholderThreadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View threadHeaderLimiter, @NonNull TextView threadHeaderTvCreateIcon,
      @NonNull TextView threadHeaderTvCreateTitle, @NonNull TextView threadHeaderTvFilterIcon,
      @NonNull TextView threadHeaderTvFilterTitle, @NonNull TextView threadHeaderTvHeader) {
    this.rootView = rootView;
    this.threadHeaderLimiter = threadHeaderLimiter;
    this.threadHeaderTvCreateIcon = threadHeaderTvCreateIcon;
    this.threadHeaderTvCreateTitle = threadHeaderTvCreateTitle;
    this.threadHeaderTvFilterIcon = threadHeaderTvFilterIcon;
    this.threadHeaderTvFilterTitle = threadHeaderTvFilterTitle;
    this.threadHeaderTvHeader = threadHeaderTvHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderThreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built from it, but attaching stays false here
    // and is handled below.
    View root = inflater.inflate(R.layout.viewholder_thread_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderThreadHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // The block exits at the first null, so a layout missing both thread_header_tv_filter_icon and
    // thread_header_tv_header fails on the filter icon, which is the fourth check.
    missingId: {
      id = R.id.thread_header_limiter;
      View threadHeaderLimiter = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderLimiter == null) {
        break missingId;
      }

      id = R.id.thread_header_tv_create_icon;
      TextView threadHeaderTvCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderTvCreateIcon == null) {
        break missingId;
      }

      id = R.id.thread_header_tv_create_title;
      TextView threadHeaderTvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderTvCreateTitle == null) {
        break missingId;
      }

      id = R.id.thread_header_tv_filter_icon;
      TextView threadHeaderTvFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderTvFilterIcon == null) {
        break missingId;
      }

      id = R.id.thread_header_tv_filter_title;
      TextView threadHeaderTvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderTvFilterTitle == null) {
        break missingId;
      }

      id = R.id.thread_header_tv_header;
      TextView threadHeaderTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (threadHeaderTvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new ViewholderThreadHeaderBinding((ConstraintLayout) rootView, threadHeaderLimiter,
          threadHeaderTvCreateIcon, threadHeaderTvCreateTitle, threadHeaderTvFilterIcon,
          threadHeaderTvFilterTitle, threadHeaderTvHeader);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
