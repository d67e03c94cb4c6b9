/*
 * Declares typed references for the profile-picture settings row, built through the data binding
 * library: a container, a circular image view from the CircleImageView library and an edit icon.
 * inflate and bind without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads. Those call ViewDataBinding with this row's layout id and
 * return the concrete subclass it produces.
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

/**
 * Abstract, with no binding variables declared here; use inflate or bind to get an instance.
 */
public abstract class ViewholderSettingProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * The three views arrive already resolved; this constructor only stores them after the parent
   * constructor has run.
   */
  protected ViewholderSettingProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView editIcon,
      CircleImageView ivProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editIcon = editIcon;
    this.ivProfilePic = ivProfilePic;
  }

  @NonNull
  public static ViewholderSettingProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingProfilePictureBinding>inflateInternal(inflater, R.layout.viewholder_setting_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the row is created detached, to be added to a container by the
    // caller.
    return ViewDataBinding.<ViewholderSettingProfilePictureBinding>inflateInternal(inflater, R.layout.viewholder_setting_profile_picture, null, false, component);
  }

  public static ViewholderSettingProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingProfilePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and narrows the result to
    // this type.
    return (ViewholderSettingProfilePictureBinding)bind(component, view, R.layout.viewholder_setting_profile_picture);
  }
}
