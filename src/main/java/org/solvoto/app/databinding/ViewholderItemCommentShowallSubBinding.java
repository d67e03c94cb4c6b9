/*
 * Gives typed access to the two children of the viewholder_item_comment_showall_sub layout, a
 * SpinKitView loader and a load-more TextView, under a LinearLayout root. Inflation always goes
 * through bind, which resolves both children by id and only then calls the private constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderItemCommentShowallSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView tvCommentLoader;

  @NonNull
  public final TextView tvCommentLoadmore;

  private ViewholderItemCommentShowallSubBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView tvCommentLoader, @NonNull TextView tvCommentLoadmore) {
    this.rootView = rootView;
    this.tvCommentLoader = tvCommentLoader;
    this.tvCommentLoadmore = tvCommentLoadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemCommentShowallSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemCommentShowallSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the returned binding always wraps the inflated root.
    // If attachToParent is true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_item_comment_showall_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemCommentShowallSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_comment_loader;
      SpinKitView tvCommentLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLoader == null) {
        break missingId;
      }

      id = R.id.tv_comment_loadmore;
      TextView tvCommentLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLoadmore == null) {
        break missingId;
      }

      return new ViewholderItemCommentShowallSubBinding((LinearLayout) rootView, tvCommentLoader,
          tvCommentLoadmore);
    }
    // Reached only through a break. For example, if tv_comment_loadmore is absent, id still holds
    // R.id.tv_comment_loadmore, and the message carries its full resource name in
    // package:id/tv_comment_loadmore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
