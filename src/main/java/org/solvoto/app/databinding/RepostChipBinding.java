/*
 * Exposes the three child views of the repost_chip layout as final public fields, set once in the
 * protected constructor; one of them is a CircleImageView from the hdodenhof library. There are
 * two ways to create a binding. inflate builds a fresh tree from R.layout.repost_chip through
 * ViewDataBinding.inflateInternal, and bind wraps a view inflated elsewhere. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * an explicit component.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class RepostChipBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView postOwner;

  @NonNull
  public final ImageView repostIcon;

  protected RepostChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView authorImage, TextView postOwner, ImageView repostIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = authorImage;
    this.postOwner = postOwner;
    this.repostIcon = repostIcon;
  }

  @NonNull
  public static RepostChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepostChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepostChipBinding>inflateInternal(inflater, R.layout.repost_chip, root, attachToRoot, component);
  }

  @NonNull
  public static RepostChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepostChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepostChipBinding>inflateInternal(inflater, R.layout.repost_chip, null, false, component);
  }

  public static RepostChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepostChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of repost_chip. The layout id tells the helper
    // which binding to build for the view.
    return (RepostChipBinding)bind(component, view, R.layout.repost_chip);
  }
}
