/*
 * Gives typed access to the views of the progress_header_last_layout layout: an outer
 * headerContainer, an inner lastHeaderContainer, a top line view, title and subtitle texts, and an
 * icon with a TextView for its level. Instances come from the static inflate overloads, which
 * inflate R.layout.progress_header_last_layout through ViewDataBinding, or from bind on a view
 * already inflated from that layout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ProgressHeaderLastLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass takes it from slot 0.
   */
  public final ConstraintLayout headerContainer;

  public final ImageView icon;

  public final TextView iconLevel;

  public final ConstraintLayout lastHeaderContainer;

  public final TextView levelSubtitle;

  public final TextView levelTitle;

  /**
   * Typed only as View.
   */
  public final View lineTop;

  /**
   * Parameters are in alphabetical field order. levelSubtitle and levelTitle are both TextView, so
   * swapping them would still compile and put each text in the other's place.
   */
  protected ProgressHeaderLastLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer, ImageView icon, TextView iconLevel,
      ConstraintLayout lastHeaderContainer, TextView levelSubtitle, TextView levelTitle,
      View lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.iconLevel = iconLevel;
    this.lastHeaderContainer = lastHeaderContainer;
    this.levelSubtitle = levelSubtitle;
    this.levelTitle = levelTitle;
    this.lineTop = lineTop;
  }

  public static ProgressHeaderLastLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressHeaderLastLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProgressHeaderLastLayoutBinding>inflateInternal(inflater, R.layout.progress_header_last_layout, root, attachToRoot, component);
  }

  public static ProgressHeaderLastLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressHeaderLastLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the view is returned unattached.
    return ViewDataBinding.<ProgressHeaderLastLayoutBinding>inflateInternal(inflater, R.layout.progress_header_last_layout, null, false, component);
  }

  public static ProgressHeaderLastLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressHeaderLastLayoutBinding bind(View view, Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId); the cast expects a
    // view inflated from this layout.
    return (ProgressHeaderLastLayoutBinding)bind(component, view, R.layout.progress_header_last_layout);
  }
}
