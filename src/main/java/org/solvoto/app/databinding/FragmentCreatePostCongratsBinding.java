/*
 * Binds the post-creation congratulations layout, rooted in a FrameLayout, to seven required
 * children: a share container, a confetti container, an inner ConstraintLayout, three text views
 * and a WebView. inflate creates the view tree, and bind resolves every child by ID, returning a
 * fixed holder or throwing with the first missing resource's name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentCreatePostCongratsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout rather than Button; the typed lookup in bind requires the view under
   * btn_share to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout confettiContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvDoThisLater;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentCreatePostCongratsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnShare, @NonNull FrameLayout confettiContainer,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvDoThisLater,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.confettiContainer = confettiContainer;
    this.parentLayout = parentLayout;
    this.tvDoThisLater = tvDoThisLater;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent false makes inflate return the
    // FrameLayout root, which addView attaches afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_create_post_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostCongratsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. Example: if btn_share and confetti_container exist but
    // parent_layout does not, the block breaks with id set to R.id.parent_layout and skips the
    // last four lookups.
    missingId: {
      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.confetti_container;
      FrameLayout confettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (confettiContainer == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_do_this_later;
      TextView tvDoThisLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoThisLater == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView lookup runs last; a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven children are found.
      return new FragmentCreatePostCongratsBinding((FrameLayout) rootView, btnShare,
          confettiContainer, parentLayout, tvDoThisLater, tvSubtitle, tvTitle, webView);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
