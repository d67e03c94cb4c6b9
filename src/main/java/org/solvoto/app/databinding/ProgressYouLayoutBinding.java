/*
 * Gives typed access to the views of progress_you_layout: a ConstraintLayout container, a
 * CircleImageView icon, two line views, and title and vote-count text. The inflate methods create
 * the layout and return its binding, and bind wraps a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component overloads, which pass R.layout.progress_you_layout to ViewDataBinding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ProgressYouLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView youTitle;

  @NonNull
  public final TextView youVotes;

  /**
   * The views come in the order a subclass finds them, and each final field is set only here;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ProgressYouLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogContainer, CircleImageView icon, View line, View lineBottom,
      TextView youTitle, TextView youVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.icon = icon;
    this.line = line;
    this.lineBottom = lineBottom;
    this.youTitle = youTitle;
    this.youVotes = youVotes;
  }

  @NonNull
  public static ProgressYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated views, which are added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ProgressYouLayoutBinding>inflateInternal(inflater, R.layout.progress_you_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params and no attachment; the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<ProgressYouLayoutBinding>inflateInternal(inflater, R.layout.progress_you_layout, null, false, component);
  }

  public static ProgressYouLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressYouLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of progress_you_layout; the binding built for that view is cast to this
    // type.
    return (ProgressYouLayoutBinding)bind(component, view, R.layout.progress_you_layout);
  }
}
