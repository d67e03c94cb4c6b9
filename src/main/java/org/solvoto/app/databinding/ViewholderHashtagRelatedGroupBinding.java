/*
 * Abstract data binding for the related-group row, holding typed references to a group icon, group
 * name, description, member-count text, members layout, invites icon and a text view named
 * viewGroup. Every inflate and bind overload routes to ViewDataBinding, which inflates or binds
 * R.layout.viewholder_hashtag_related_group and returns the concrete class the data binding
 * library maps to that layout id. The non-deprecated overloads only add DataBindingUtil's default
 * component, and the deprecated ones take the component typed as Object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MultiImageIcon;

public abstract class ViewholderHashtagRelatedGroupBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageIcon invitesIcon;

  @NonNull
  public final CircleImageView ivGroupIcon;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final LinearLayoutCompat membersLayout;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView viewGroup;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount is passed on
   * to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ViewholderHashtagRelatedGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiImageIcon invitesIcon, CircleImageView ivGroupIcon,
      TextView membersCount, LinearLayoutCompat membersLayout, TextView tvGroupDesc,
      TextView tvGroupName, TextView viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitesIcon = invitesIcon;
    this.ivGroupIcon = ivGroupIcon;
    this.membersCount = membersCount;
    this.membersLayout = membersLayout;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static ViewholderHashtagRelatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderHashtagRelatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // then binds the result and returns it as this type.
    return ViewDataBinding.<ViewholderHashtagRelatedGroupBinding>inflateInternal(inflater, R.layout.viewholder_hashtag_related_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHashtagRelatedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderHashtagRelatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a parent.
    return ViewDataBinding.<ViewholderHashtagRelatedGroupBinding>inflateInternal(inflater, R.layout.viewholder_hashtag_related_group, null, false, component);
  }

  public static ViewholderHashtagRelatedGroupBinding bind(@NonNull View view) {
    // Uses the default component, so bindings created this way share whatever component
    // DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderHashtagRelatedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the cast
    // relies on that class extending this one.
    return (ViewholderHashtagRelatedGroupBinding)bind(component, view, R.layout.viewholder_hashtag_related_group);
  }
}
