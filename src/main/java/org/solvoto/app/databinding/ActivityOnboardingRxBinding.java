/*
 * Binds the activity_onboarding_rx layout: a SpinKit loader, an included toolbar layout, a
 * progress bar and a GwViewPager, under a RelativeLayout root. bind checks the four ids in order
 * and wraps the included view in its own ToolbarWithCloseAndSaveBinding. It then either constructs
 * this binding or throws, naming the first id it could not resolve.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.view.GwViewPager;

public final class ActivityOnboardingRxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView activityLoader;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarWithCloseAndSaveBinding include2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final GwViewPager viewPager;

  private ActivityOnboardingRxBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView activityLoader, @NonNull ToolbarWithCloseAndSaveBinding include2,
      @NonNull ProgressBar progressBar3, @NonNull GwViewPager viewPager) {
    this.rootView = rootView;
    this.activityLoader = activityLoader;
    this.include2 = include2;
    this.progressBar3 = progressBar3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind receives the layout root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_onboarding_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingRxBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_loader;
      SpinKitView activityLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityLoader == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because the included root is wrapped in its own binding below
      // rather than used directly.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of a
      // missing progress bar or pager.
      ToolbarWithCloseAndSaveBinding binding_include2 = ToolbarWithCloseAndSaveBinding.bind(include2);

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GwViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all four ids resolved; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityOnboardingRxBinding((RelativeLayout) rootView, activityLoader,
          binding_include2, progressBar3, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
