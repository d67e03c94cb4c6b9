/*
 * Exposes the views of the nationality_item layout as a ViewDataBinding: a divider view, the
 * nationality TextView and the selected ImageView. Every inflate and bind overload funnels into
 * ViewDataBinding with the nationality_item layout id. The binding component comes from
 * DataBindingUtil's default unless the caller passes one. The class is abstract, so the object
 * handed back is a subclass instance made by the data binding library.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class NationalityItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final ImageView selected;

  protected NationalityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView nationality, ImageView selected) {
    // The superclass keeps the component, root view and local field count. This constructor only
    // stores the three child views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.nationality = nationality;
    this.selected = selected;
  }

  @NonNull
  public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. When it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<NationalityItemBinding>inflateInternal(inflater, R.layout.nationality_item, root, attachToRoot, component);
  }

  @NonNull
  public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so a caller must add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root whose layout_ attributes yield no layout
    // params.
    return ViewDataBinding.<NationalityItemBinding>inflateInternal(inflater, R.layout.nationality_item, null, false, component);
  }

  @NonNull
  public static NationalityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree under the nationality_item layout id. The result is then cast
    // to this type.
    return (NationalityItemBinding)bind(component, view, R.layout.nationality_item);
  }
}
