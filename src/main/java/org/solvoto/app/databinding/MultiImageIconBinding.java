/*
 * Abstract binding for a layout holding three circular user images and a constraint layout, each
 * kept in a final field set once by the subclass constructor. Inflating by layout id and binding
 * an existing view both return this type. The forms without a component argument use the default
 * DataBindingComponent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MultiImageIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final CircleImageView userImage1;

  @NonNull
  public final CircleImageView userImage2;

  @NonNull
  public final CircleImageView userImage3;

  /**
   * Parameters arrive in field order; MultiImageIconBindingImpl passes the image in slot 3 as
   * userImage1 and the one in slot 1 as userImage3.
   */
  protected MultiImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchContainer, CircleImageView userImage1, CircleImageView userImage2,
      CircleImageView userImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.userImage1 = userImage1;
    this.userImage2 = userImage2;
    this.userImage3 = userImage3;
  }

  @NonNull
  public static MultiImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater; with a null parent nothing is
    // attached.
    return ViewDataBinding.<MultiImageIconBinding>inflateInternal(inflater, org.solvoto.app.R.layout.multi_image_icon, root, attachToRoot, component);
  }

  @NonNull
  public static MultiImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the returned root is detached.
    return ViewDataBinding.<MultiImageIconBinding>inflateInternal(inflater, org.solvoto.app.R.layout.multi_image_icon, null, false, component);
  }

  public static MultiImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from multi_image_icon; the result is cast to this type.
    return (MultiImageIconBinding)bind(component, view, org.solvoto.app.R.layout.multi_image_icon);
  }
}
