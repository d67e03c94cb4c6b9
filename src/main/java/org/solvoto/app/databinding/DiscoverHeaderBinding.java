/*
 * Data-binding holder for the discover_header layout, giving typed access to a title, a subtitle,
 * an icon and a more button. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Both
 * use DataBindingUtil.getDefaultComponent() when the caller gives no component. A subclass
 * provides the resolved views through the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

@SuppressWarnings("unused")
public abstract class DiscoverHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The views are stored exactly as the subclass passes them, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected DiscoverHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonMore, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are forwarded, so the runtime handles attaching.
    return ViewDataBinding.<DiscoverHeaderBinding>inflateInternal(inflater, R.layout.discover_header, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the root detached.
    return ViewDataBinding.<DiscoverHeaderBinding>inflateInternal(inflater, R.layout.discover_header, null, false, component);
  }

  public static DiscoverHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime build the matching binding for an already inflated
    // view.
    return (DiscoverHeaderBinding)bind(component, view, R.layout.discover_header);
  }
}
