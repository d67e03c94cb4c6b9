/*
 * Typed handle on the repost_preview layout, giving direct access to its story text and thumbnail
 * views through two final fields set once by the protected constructor. The inflate overloads
 * build the view tree from R.layout.repost_preview through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that is already inflated. Overloads that omit the component argument
 * substitute DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class RepostPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView storyText;

  @NonNull
  public final ImageView thumbnail;

  protected RepostPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storyText, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyText = storyText;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static RepostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepostPreviewBinding>inflateInternal(inflater, R.layout.repost_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RepostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root to a view hierarchy before
    // it can be shown.
    return ViewDataBinding.<RepostPreviewBinding>inflateInternal(inflater, R.layout.repost_preview, null, false, component);
  }

  public static RepostPreviewBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be a repost_preview root, or the cast in
    // the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepostPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepostPreviewBinding)bind(component, view, R.layout.repost_preview);
  }
}
