/*
 * Exposes the image and name views of the app_selection_item layout and provides static ways to
 * obtain them, either by inflating that layout or by binding to a view already inflated from it.
 * Each public overload without a component argument supplies DataBindingUtil's default component
 * and delegates to a deprecated overload, which passes the layout ID to ViewDataBinding for the
 * actual inflation or binding.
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

public abstract class AppSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Subclasses supply the views already located; the constructor only stores them alongside the
   * base binding state.
   */
  protected AppSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSelectionItemBinding>inflateInternal(inflater, R.layout.app_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<AppSelectionItemBinding>inflateInternal(inflater, R.layout.app_selection_item, null, false, component);
  }

  public static AppSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here must match the layout the view came from, since the result is cast
    // to this binding type.
    return (AppSelectionItemBinding)bind(component, view, R.layout.app_selection_item);
  }
}
