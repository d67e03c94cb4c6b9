/*
 * Binding for the search-field row built on the data binding library rather than a plain view
 * lookup. The class is abstract and declares only the SearchBox; the library inflates
 * R.layout.viewholder_search_field or binds an existing view and returns the implementation it has
 * for that layout. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones that take it explicitly.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.SearchBox;

public abstract class ViewholderSearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final SearchBox searchBox;

  /**
   * Subclasses pass the root view and the SearchBox; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ViewholderSearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBox searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBox = searchBox;
  }

  @NonNull
  public static ViewholderSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchFieldBinding>inflateInternal(inflater, R.layout.viewholder_search_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ViewholderSearchFieldBinding>inflateInternal(inflater, R.layout.viewholder_search_field, null, false, component);
  }

  @NonNull
  public static ViewholderSearchFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast narrows its
    // result to this type.
    return (ViewholderSearchFieldBinding)bind(component, view, R.layout.viewholder_search_field);
  }
}
