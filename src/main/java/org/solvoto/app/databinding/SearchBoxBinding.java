/*
 * Data-binding base for the search_box layout, exposing its container, its text field and two icon
 * views as final fields set by the protected constructor. The icons are typed as plain View, so
 * only View methods such as visibility and click listeners are available on them without a cast. A
 * new tree is created through ViewDataBinding.inflateInternal, and an existing one is wrapped
 * through the protected bind helper; both are keyed by R.layout.search_box. The short overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class SearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final View removeIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View searchIcon;

  @NonNull
  public final EditText searchText;

  protected SearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View removeIcon, ConstraintLayout searchContainer, View searchIcon, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBoxBinding>inflateInternal(inflater, R.layout.search_box, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<SearchBoxBinding>inflateInternal(inflater, R.layout.search_box, null, false, component);
  }

  public static SearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from search_box.
    return (SearchBoxBinding)bind(component, view, R.layout.search_box);
  }
}
