/*
 * Wraps the typeform screen: a ConstraintLayout root that is also exposed as container, a Lottie
 * loading animation, an included toolbar exposed through its own binding, and a WebView. inflate
 * creates and optionally attaches the tree, then calls bind. bind resolves the children in order,
 * nests the toolbar binding, and throws if a required id is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

/**
 * A view binding for a given Activity's layout.
 */
public final class ActivityTypeformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; see bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view.
   */
  @NonNull
  public final ToolbarSurveysBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityTypeformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView loading,
      @NonNull ToolbarSurveysBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_typeform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, not a child lookup, so it needs no null check and can never
      // trigger the missing-id path; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is located as a plain View and then handed to ToolbarSurveysBinding.bind, so
      // only its presence is checked at this point.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSurveysBinding binding_toolbar = ToolbarSurveysBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container.
      return new ActivityTypeformBinding((ConstraintLayout) rootView, container, loading,
          binding_toolbar, webView);
    }
    // Reports the first id among loading, toolbar and webView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
