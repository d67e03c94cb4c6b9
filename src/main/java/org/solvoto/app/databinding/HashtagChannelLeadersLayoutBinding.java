/*
 * Binds the hashtag_channel_leaders_layout views through the data binding library: a channel icon,
 * three circular leader icons, the separators between them, a ConstraintLayout, a member icon view
 * and horizontal and vertical separators. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding. bind follows the same path, so every entry point yields the binding registered
 * for this layout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class HashtagChannelLeadersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final CircleImageView leadIcon1;

  @NonNull
  public final CircleImageView leadIcon2;

  @NonNull
  public final CircleImageView leadIcon3;

  @NonNull
  public final View leadSep2;

  @NonNull
  public final View leadSep3;

  @NonNull
  public final ConstraintLayout leaderLayout;

  @NonNull
  public final View memberToyIcon;

  @NonNull
  public final View verticalSeparator;

  protected HashtagChannelLeadersLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelIcon, View horizontalSeparator,
      CircleImageView leadIcon1, CircleImageView leadIcon2, CircleImageView leadIcon3,
      View leadSep2, View leadSep3, ConstraintLayout leaderLayout, View memberToyIcon,
      View verticalSeparator) {
    // The base class takes the component, root and observable field count. The ten view references
    // are assigned after it and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelIcon = channelIcon;
    this.horizontalSeparator = horizontalSeparator;
    this.leadIcon1 = leadIcon1;
    this.leadIcon2 = leadIcon2;
    this.leadIcon3 = leadIcon3;
    this.leadSep2 = leadSep2;
    this.leadSep3 = leadSep3;
    this.leaderLayout = leaderLayout;
    this.memberToyIcon = memberToyIcon;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * The overload order differs from the sibling bindings, but each overload still forwards to the
   * one taking the same arguments plus a component.
   */
  @NonNull
  public static HashtagChannelLeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagChannelLeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters, and attachToRoot decides
    // whether the view is also added to that root.
    return ViewDataBinding.<HashtagChannelLeadersLayoutBinding>inflateInternal(inflater, R.layout.hashtag_channel_leaders_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagChannelLeadersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagChannelLeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<HashtagChannelLeadersLayoutBinding>inflateInternal(inflater, R.layout.hashtag_channel_leaders_layout, null, false, component);
  }

  public static HashtagChannelLeadersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagChannelLeadersLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding registered for hashtag_channel_leaders_layout, and the cast
    // narrows it from ViewDataBinding.
    return (HashtagChannelLeadersLayoutBinding)bind(component, view, R.layout.hashtag_channel_leaders_layout);
  }
}
