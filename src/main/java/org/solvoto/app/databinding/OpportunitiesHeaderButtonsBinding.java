/*
 * Holds the views of the opportunities_header_buttons layout for data binding: two LinearLayout
 * containers and four TextViews. By name these form a preferences group and a saved group, each
 * with a text view and an icon view. The static overloads turn a LayoutInflater or an existing
 * view into an instance by passing the layout id to ViewDataBinding. The binding component
 * defaults to the one from DataBindingUtil. The class is abstract, so the data binding library
 * supplies the subclass that calls the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class OpportunitiesHeaderButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optyToolbarBtnPreferences;

  @NonNull
  public final LinearLayout optyToolbarBtnSaved;

  @NonNull
  public final TextView tvPrefs;

  @NonNull
  public final TextView tvPrefsIcon;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSavedIcon;

  protected OpportunitiesHeaderButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optyToolbarBtnPreferences,
      LinearLayout optyToolbarBtnSaved, TextView tvPrefs, TextView tvPrefsIcon, TextView tvSaved,
      TextView tvSavedIcon) {
    // The superclass keeps component, root and local field count. The six views are stored as
    // given and cannot be reassigned, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.optyToolbarBtnPreferences = optyToolbarBtnPreferences;
    this.optyToolbarBtnSaved = optyToolbarBtnSaved;
    this.tvPrefs = tvPrefs;
    this.tvPrefsIcon = tvPrefsIcon;
    this.tvSaved = tvSaved;
    this.tvSavedIcon = tvSavedIcon;
  }

  @NonNull
  public static OpportunitiesHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this and the deprecated overload reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through. When true, the inflated tree is added to root.
    return ViewDataBinding.<OpportunitiesHeaderButtonsBinding>inflateInternal(inflater, R.layout.opportunities_header_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunitiesHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the returned tree is detached and has no layout params from its layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads. Only the parent and attach flag differ, fixed here to
    // null and false.
    return ViewDataBinding.<OpportunitiesHeaderButtonsBinding>inflateInternal(inflater, R.layout.opportunities_header_buttons, null, false, component);
  }

  @NonNull
  public static OpportunitiesHeaderButtonsBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesHeaderButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for opportunities_header_buttons on the given view and casts it to this
    // type.
    return (OpportunitiesHeaderButtonsBinding)bind(component, view, R.layout.opportunities_header_buttons);
  }
}
