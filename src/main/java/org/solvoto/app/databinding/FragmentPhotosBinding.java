/*
 * Declares the data binding class for the fragment_photos layout, with one public field for its
 * RecyclerView. The static inflate and bind methods do not construct it. They call
 * ViewDataBinding.inflateInternal or the base bind, which supply a concrete subclass for the
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart, so the deprecated overloads carry the real work.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class FragmentPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Invoked by the concrete subclass; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected FragmentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_photos into root and returns the binding the data binding runtime resolves
    // for that layout.
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, null, false, component);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id tells the
    // runtime which binding to build for the view.
    return (FragmentPhotosBinding)bind(component, view, R.layout.fragment_photos);
  }
}
