/*
 * Binds the activity_onboarding_remote_config layout, exposing a SpinKit loading view, a progress
 * bar and a ViewPager2 under a RelativeLayout root. inflate creates the view tree and passes its
 * root to bind. bind resolves the three ids in turn and throws a NullPointerException naming the
 * first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityOnboardingRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView activityLoader;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingRemoteConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView activityLoader, @NonNull ProgressBar progressBar3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityLoader = activityLoader;
    this.progressBar3 = progressBar3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root here is the layout's own view; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingRemoteConfigBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the error.
    int id;
    // Leaving this block by break skips construction; id then holds whichever lookup came back
    // null.
    missingId: {
      id = R.id.activity_loader;
      // The lookup is typed as SpinKitView, so the layout element with this id must be that class,
      // or assignment throws ClassCastException.
      SpinKitView activityLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityLoader == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityOnboardingRemoteConfigBinding((RelativeLayout) rootView, activityLoader,
          progressBar3, viewPager);
    }
    // With view_pager missing, for example, the first two lookups pass, id is left at
    // R.id.view_pager, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
