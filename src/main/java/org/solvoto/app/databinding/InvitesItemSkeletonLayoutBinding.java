/*
 * Typed access to the views of the invites skeleton item, exposed as final fields that a generated
 * subclass fills through the protected constructor. The static inflate and bind overloads all end
 * in ViewDataBinding with the invites_item_skeleton_layout resource. Overloads without a component
 * argument pass DataBindingUtil's default component, while the deprecated overloads accept one
 * explicitly.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.solvoto.app.R;

public abstract class InvitesItemSkeletonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View buttonAccept;

  @NonNull
  public final View buttonIgnore;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View inviteBlock;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout threadItemButtons;

  @NonNull
  public final View view10;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is the number
   * of observable fields the subclass tracks and is forwarded unchanged.
   */
  protected InvitesItemSkeletonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonAccept, View buttonIgnore, ConstraintLayout container, ImageView image,
      View inviteBlock, TextView name, ShimmerFrameLayout shimmerViewContainer,
      ConstraintLayout threadItemButtons, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonIgnore = buttonIgnore;
    this.container = container;
    this.image = image;
    this.inviteBlock = inviteBlock;
    this.name = name;
    this.shimmerViewContainer = shimmerViewContainer;
    this.threadItemButtons = threadItemButtons;
    this.view10 = view10;
  }

  @NonNull
  public static InvitesItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; it is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitesItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to the new
    // view hierarchy; whether the view is added to root follows attachToRoot.
    return ViewDataBinding.<InvitesItemSkeletonLayoutBinding>inflateInternal(inflater, R.layout.invites_item_skeleton_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvitesItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitesItemSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching gives a standalone hierarchy for the caller to place.
    return ViewDataBinding.<InvitesItemSkeletonLayoutBinding>inflateInternal(inflater, R.layout.invites_item_skeleton_layout, null, false, component);
  }

  public static InvitesItemSkeletonLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitesItemSkeletonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from invites_item_skeleton_layout; the cast assumes the returned binding
    // is of this type.
    return (InvitesItemSkeletonLayoutBinding)bind(component, view, R.layout.invites_item_skeleton_layout);
  }
}
