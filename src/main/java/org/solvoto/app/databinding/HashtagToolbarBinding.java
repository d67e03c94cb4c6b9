/*
 * Exposes the toolbar from hashtag_toolbar, with its back icon, share icon and title. Callers
 * create it through inflate, which hands the layout id to ViewDataBinding.inflateInternal, or
 * attach it to an existing tree through bind. Overloads that take no component pass
 * DataBindingUtil's default one, and the variants that take one are marked deprecated.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class HashtagToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView sharedIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four views come from the subclass that located them and cannot be reassigned afterwards;
   * _localFieldCount sizes the parent's observed-field listener table.
   */
  protected HashtagToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView sharedIcon, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.sharedIcon = sharedIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static HashtagToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the toolbar unattached, with root used only for layout
    // parameters.
    return ViewDataBinding.<HashtagToolbarBinding>inflateInternal(inflater, R.layout.hashtag_toolbar, root, attachToRoot, component);
  }

  public static HashtagToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller must add the returned root itself before the toolbar shows.
    return ViewDataBinding.<HashtagToolbarBinding>inflateInternal(inflater, R.layout.hashtag_toolbar, null, false, component);
  }

  public static HashtagToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the hashtag_toolbar id, so the cast holds only for views
    // inflated from that layout.
    return (HashtagToolbarBinding)bind(component, view, R.layout.hashtag_toolbar);
  }
}
