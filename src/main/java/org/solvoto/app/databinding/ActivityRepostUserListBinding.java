/*
 * Declares the data-binding class for the repost user list, an abstract ViewDataBinding that
 * exposes seven views. Among them are a back icon and header text inside a ConstraintLayout named
 * toolbar, a SwipeRefreshLayout, a RecyclerView and a FrameLayout. The four inflate overloads and
 * the two bind overloads all resolve through ViewDataBinding helpers keyed by
 * R.layout.activity_repost_user_list. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.solvoto.app.R;

public abstract class ActivityRepostUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as FrameLayout, so it offers container methods, not ProgressBar ones.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A ConstraintLayout, not a Toolbar widget, so no toolbar or action-bar methods are available on
   * it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Protected for subclass use only. The first three arguments go to ViewDataBinding; the rest
   * fill the seven view fields.
   */
  protected ActivityRepostUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView headerText, FrameLayout progressBar,
      RecyclerView recyclerView, View shadow, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRepostUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepostUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged, so the inflater attaches the root itself when asked.
    return ViewDataBinding.<ActivityRepostUserListBinding>inflateInternal(inflater, R.layout.activity_repost_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepostUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepostUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is left detached and gets no container LayoutParams.
    return ViewDataBinding.<ActivityRepostUserListBinding>inflateInternal(inflater, R.layout.activity_repost_user_list, null, false, component);
  }

  public static ActivityRepostUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepostUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the view up by layout id and returns the base type, hence the
    // cast.
    return (ActivityRepostUserListBinding)bind(component, view, R.layout.activity_repost_user_list);
  }
}
