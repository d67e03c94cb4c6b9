/*
 * Binds the views of a dialog that shows a title, progress text, a progress bar and a web view
 * inside a constraint layout, all nested under a FrameLayout root. The two inflate overloads
 * inflate dialog_profile_strength_computation detached and delegate to bind. bind resolves five
 * children by id and fails fast on the first one absent. Instances are immutable once built.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

@SuppressWarnings("unused")
public final class DialogProfileStrengthComputationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this is a child found by its own id, so it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DialogProfileStrengthComputationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgressText, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.tvProgressText = tvProgressText;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileStrengthComputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileStrengthComputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands bind the layout root; a true attachToParent then adds it by hand
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_strength_computation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileStrengthComputationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: parent_layout, progressBar, tvProgressText, tv_title, webView.
    // id keeps the value of whichever check broke out, so if both the title and the web view are
    // missing, only tv_title is reported.
    missingId: {
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is expected to be a FrameLayout; any other type throws ClassCastException, but
      // only after all five lookups succeed.
      return new DialogProfileStrengthComputationBinding((FrameLayout) rootView, parentLayout,
          progressBar, tvProgressText, tvTitle, webView);
    }
    // The resource name of the first missing child becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
