/*
 * Gives typed access to the nine views of progress_post_layout: date and story text, a picture, a
 * like icon with its count, two card containers, and top and bottom line views. The inflate
 * methods build the layout and return its binding, and bind wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * component overloads, which do the work in ViewDataBinding. ProgressPostLayoutBindingImpl
 * supplies the concrete constructor call.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ProgressPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView numberLike;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CardView postContainer;

  @NonNull
  public final TextView storyText;

  /**
   * ProgressPostLayoutBindingImpl passes entries of its bindings array in exactly this parameter
   * order, so reordering or adding a parameter here needs the matching change there.
   */
  protected ProgressPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, CardView iconContainer, ImageView iconLike, View lineBottom, View lineTop,
      TextView numberLike, ImageView picture, CardView postContainer, TextView storyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.iconContainer = iconContainer;
    this.iconLike = iconLike;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.numberLike = numberLike;
    this.picture = picture;
    this.postContainer = postContainer;
    this.storyText = storyText;
  }

  @NonNull
  public static ProgressPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.progress_post_layout with root as the parent for layout params;
    // attachToRoot decides whether the result is also added to root.
    return ViewDataBinding.<ProgressPostLayoutBinding>inflateInternal(inflater, R.layout.progress_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root keeps no parent layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ProgressPostLayoutBinding>inflateInternal(inflater, R.layout.progress_post_layout, null, false, component);
  }

  public static ProgressPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of progress_post_layout; the binding built for it is cast to
    // this type.
    return (ProgressPostLayoutBinding)bind(component, view, R.layout.progress_post_layout);
  }
}
