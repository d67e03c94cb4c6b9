/*
 * Gives typed access to the inbox item skeleton layout: an image, a text line, a plain View field
 * named name, and a ShimmerFrameLayout container from the Facebook shimmer library. Inflate and
 * bind all route through ViewDataBinding using R.layout.inbox_item_skeleton_layout. Overloads
 * without a component fill in DataBindingUtil's default.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import org.solvoto.app.R;

public abstract class InboxItemSkeletonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final View name;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The name view is typed as a plain View, not a TextView, so only View methods are available on
   * it. The fields are assigned once here.
   */
  protected InboxItemSkeletonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView lastMessage, View name,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lastMessage = lastMessage;
    this.name = name;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static InboxItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true, and returns the binding for the inflated
    // root.
    return ViewDataBinding.<InboxItemSkeletonLayoutBinding>inflateInternal(inflater, R.layout.inbox_item_skeleton_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InboxItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<InboxItemSkeletonLayoutBinding>inflateInternal(inflater, R.layout.inbox_item_skeleton_layout, null, false, component);
  }

  public static InboxItemSkeletonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxItemSkeletonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the superclass bind result to this layout's binding type.
    return (InboxItemSkeletonLayoutBinding)bind(component, view, R.layout.inbox_item_skeleton_layout);
  }
}
