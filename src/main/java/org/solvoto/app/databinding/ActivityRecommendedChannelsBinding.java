/*
 * Declares the data-binding class for the recommended-channels layout, which keeps typed
 * references to a FloatingActionButton and a ViewPager2 and leaves everything else to
 * ViewDataBinding. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.activity_recommended_channels. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * subclass supplied by the data-binding runtime, not one built by a constructor call here.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

public abstract class ActivityRecommendedChannelsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabRecommendedGroups;

  @NonNull
  public final ViewPager2 slidingImageViewpager;

  /**
   * Protected, so only subclasses construct it. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed local fields.
   */
  protected ActivityRecommendedChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabRecommendedGroups,
      ViewPager2 slidingImageViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabRecommendedGroups = fabRecommendedGroups;
    this.slidingImageViewpager = slidingImageViewpager;
  }

  @NonNull
  public static ActivityRecommendedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight through, so the inflater itself attaches the root when asked.
    return ViewDataBinding.<ActivityRecommendedChannelsBinding>inflateInternal(inflater, R.layout.activity_recommended_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendedChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container.
    return ViewDataBinding.<ActivityRecommendedChannelsBinding>inflateInternal(inflater, R.layout.activity_recommended_channels, null, false, component);
  }

  public static ActivityRecommendedChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendedChannelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's lookup by layout id. It returns the
    // base type, hence the cast.
    return (ActivityRecommendedChannelsBinding)bind(component, view, R.layout.activity_recommended_channels);
  }
}
