/*
 * Declares the typed views of the block_activity layout: a header card with back icon, title and
 * count texts, a RecyclerView named for blocked entries, and an empty-state container with an icon
 * and title. The constructor fills the fields from views a subclass has already located, and the
 * static inflate and bind methods obtain an instance via ViewDataBinding using this layout ID,
 * defaulting to DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class BlockActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView blockedRecyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final View emptyProfileIcon;

  @NonNull
  public final TextView emptyProfileTitle;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  /**
   * _localFieldCount is passed to the base class unchanged; the implementation in this package
   * passes 0.
   */
  protected BlockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RecyclerView blockedRecyclerView, TextView countText,
      ConstraintLayout emptyContainer, View emptyProfileIcon, TextView emptyProfileTitle,
      CardView headerContainer, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.blockedRecyclerView = blockedRecyclerView;
    this.countText = countText;
    this.emptyContainer = emptyContainer;
    this.emptyProfileIcon = emptyProfileIcon;
    this.emptyProfileTitle = emptyProfileTitle;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
  }

  @NonNull
  public static BlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates block_activity, attaching to root only when attachToRoot is true; the returned
    // binding wraps the inflated layout's root.
    return ViewDataBinding.<BlockActivityBinding>inflateInternal(inflater, R.layout.block_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BlockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the layout is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<BlockActivityBinding>inflateInternal(inflater, R.layout.block_activity, null, false, component);
  }

  public static BlockActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from block_activity, because the result is cast to this
    // type.
    return (BlockActivityBinding)bind(component, view, R.layout.block_activity);
  }
}
