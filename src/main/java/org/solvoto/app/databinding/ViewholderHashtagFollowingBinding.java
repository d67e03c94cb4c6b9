/*
 * Declares the data-binding form of viewholder_hashtag_following, exposing a follow-action view, a
 * container ConstraintLayout, a circular avatar, a separator and a name TextView. Unlike the
 * ViewBinding classes, it extends ViewDataBinding and is abstract. Instances therefore come from
 * ViewDataBinding's inflateInternal or bind, called with R.layout.viewholder_hashtag_following.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which carry the actual work.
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

public abstract class ViewholderHashtagFollowingBinding extends ViewDataBinding {
  @NonNull
  public final View hashtagBtnFollowAction;

  @NonNull
  public final ConstraintLayout hashtagContainer;

  @NonNull
  public final CircleImageView hashtagIvAvatar;

  @NonNull
  public final View hashtagSeparator;

  @NonNull
  public final TextView hashtagTvName;

  /**
   * Protected, so only subclasses construct it. The superclass receives the binding component,
   * root and local field count, and the five views are stored as passed, without null checks.
   */
  protected ViewholderHashtagFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hashtagBtnFollowAction, ConstraintLayout hashtagContainer,
      CircleImageView hashtagIvAvatar, View hashtagSeparator, TextView hashtagTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashtagBtnFollowAction = hashtagBtnFollowAction;
    this.hashtagContainer = hashtagContainer;
    this.hashtagIvAvatar = hashtagIvAvatar;
    this.hashtagSeparator = hashtagSeparator;
    this.hashtagTvName = hashtagTvName;
  }

  @NonNull
  public static ViewholderHashtagFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHashtagFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ViewholderHashtagFollowingBinding>inflateInternal(inflater, R.layout.viewholder_hashtag_following, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHashtagFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHashtagFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root is left
    // detached.
    return ViewDataBinding.<ViewholderHashtagFollowingBinding>inflateInternal(inflater, R.layout.viewholder_hashtag_following, null, false, component);
  }

  public static ViewholderHashtagFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHashtagFollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout's id, then
    // casts the result to this type.
    return (ViewholderHashtagFollowingBinding)bind(component, view, R.layout.viewholder_hashtag_following);
  }
}
