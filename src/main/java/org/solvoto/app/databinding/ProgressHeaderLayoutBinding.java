/*
 * Gives typed access to the views of the progress_header_layout layout: a container, an icon with
 * a level label, title and subtitle text, and top and bottom line views. The static inflate
 * methods build the layout and return its binding, and bind wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component overloads, which hand the work to ViewDataBinding. The view fields are set once in the
 * constructor and are final after that.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ProgressHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconLevel;

  @NonNull
  public final TextView levelSubtitle;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Subclasses pass in views already found in the inflated tree, in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ProgressHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer, ImageView icon, TextView iconLevel,
      TextView levelSubtitle, TextView levelTitle, View lineBottom, View lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.iconLevel = iconLevel;
    this.levelSubtitle = levelSubtitle;
    this.levelTitle = levelTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @NonNull
  public static ProgressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.progress_header_layout against root; when attachToRoot is false the views
    // still get layout params from root but are not added to it, so the caller must add them.
    return ViewDataBinding.<ProgressHeaderLayoutBinding>inflateInternal(inflater, R.layout.progress_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a parent and is attached
    // nowhere; the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ProgressHeaderLayoutBinding>inflateInternal(inflater, R.layout.progress_header_layout, null, false, component);
  }

  public static ProgressHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the view is expected to be
    // the root of progress_header_layout, and the result is cast to this type.
    return (ProgressHeaderLayoutBinding)bind(component, view, R.layout.progress_header_layout);
  }
}
