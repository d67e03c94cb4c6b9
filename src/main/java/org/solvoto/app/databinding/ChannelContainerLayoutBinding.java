/*
 * Declares the data binding type for channel_container_layout, exposing a RecyclerView and a
 * header TextView. Its views are set by a subclass through the protected constructor. The inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.channel_container_layout. bind works the same way for a view that already exists.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class ChannelContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final TextView headerText;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the two views are stored as given.
   */
  protected ChannelContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelRecycler, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecycler = channelRecycler;
    this.headerText = headerText;
  }

  @NonNull
  public static ChannelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates channel_container_layout into root, attaching only if attachToRoot is true, and
    // returns its binding typed as this class.
    return ViewDataBinding.<ChannelContainerLayoutBinding>inflateInternal(inflater, R.layout.channel_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the result has no container layout params.
    return ViewDataBinding.<ChannelContainerLayoutBinding>inflateInternal(inflater, R.layout.channel_container_layout, null, false, component);
  }

  public static ChannelContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding's static bind with this layout id; the cast narrows its result to
    // this type.
    return (ChannelContainerLayoutBinding)bind(component, view, R.layout.channel_container_layout);
  }
}
