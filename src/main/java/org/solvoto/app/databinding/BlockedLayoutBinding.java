/*
 * Declares the views of the blocked_layout row, a container, circular image, name text, separator
 * and unblock icon, and obtains them by inflating blocked_layout or by binding to a view from it.
 * Calls without a component fall back to DataBindingUtil's default component and reach
 * ViewDataBinding through the deprecated overloads that carry the layout ID.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class BlockedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockedContainer;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final View unblockIcon;

  /**
   * Stores the five views a subclass has located; they are public final so callers access them
   * without lookups.
   */
  protected BlockedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockedContainer, CircleImageView image, TextView name, View separator,
      View unblockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContainer = blockedContainer;
    this.image = image;
    this.name = name;
    this.separator = separator;
    this.unblockIcon = unblockIcon;
  }

  @NonNull
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, when present,
    // only contributes layout parameters.
    return ViewDataBinding.<BlockedLayoutBinding>inflateInternal(inflater, R.layout.blocked_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<BlockedLayoutBinding>inflateInternal(inflater, R.layout.blocked_layout, null, false, component);
  }

  public static BlockedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from blocked_layout.
    return (BlockedLayoutBinding)bind(component, view, R.layout.blocked_layout);
  }
}
