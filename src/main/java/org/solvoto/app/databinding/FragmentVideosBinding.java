/*
 * Gives typed access to the single RecyclerView in the fragment_videos layout through the data
 * binding library. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_videos, and the bind overloads wrap an existing view through the library
 * lookup. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  public static FragmentVideosBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from fragment_videos.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
