/*
 * Exposes the opportunity feed list item layout as typed view fields, with static helpers to
 * create or wrap it. The inflate overloads differ only in whether a parent and component are
 * passed, and they all reach ViewDataBinding.inflateInternal with the list item layout resource.
 * The bind overloads wrap an existing view through the base lookup keyed by that same resource.
 * Overloads without a component fill in the default component. Finding the views and tagging the
 * root are left to a concrete subclass that calls the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Each field is final and non-null by contract, so a subclass must pass every view, including the
 * barrier, when it calls the constructor.
 */
public abstract class ViewholderOpportunityFeedListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView optyFeedItemContainer;

  @NonNull
  public final Barrier optyListItemBarrier;

  @NonNull
  public final CircleImageView optyListItemIvProvider;

  @NonNull
  public final TextView optyListItemTvApply;

  @NonNull
  public final TextView optyListItemTvDetail1;

  @NonNull
  public final TextView optyListItemTvDetail2;

  @NonNull
  public final TextView optyListItemTvProviderName;

  @NonNull
  public final TextView optyListItemTvSaved;

  @NonNull
  public final TextView optyListItemTvTitle;

  /**
   * The argument order here fixes how a subclass must line up its lookup array. Swapping two
   * TextView arguments would still compile but would attach the wrong views to the fields.
   */
  protected ViewholderOpportunityFeedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView optyFeedItemContainer, Barrier optyListItemBarrier,
      CircleImageView optyListItemIvProvider, TextView optyListItemTvApply,
      TextView optyListItemTvDetail1, TextView optyListItemTvDetail2,
      TextView optyListItemTvProviderName, TextView optyListItemTvSaved,
      TextView optyListItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optyFeedItemContainer = optyFeedItemContainer;
    this.optyListItemBarrier = optyListItemBarrier;
    this.optyListItemIvProvider = optyListItemIvProvider;
    this.optyListItemTvApply = optyListItemTvApply;
    this.optyListItemTvDetail1 = optyListItemTvDetail1;
    this.optyListItemTvDetail2 = optyListItemTvDetail2;
    this.optyListItemTvProviderName = optyListItemTvProviderName;
    this.optyListItemTvSaved = optyListItemTvSaved;
    this.optyListItemTvTitle = optyListItemTvTitle;
  }

  @NonNull
  public static ViewholderOpportunityFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOpportunityFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go through unchanged, so attaching is decided by the caller.
    return ViewDataBinding.<ViewholderOpportunityFeedListItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_feed_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunityFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOpportunityFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ViewholderOpportunityFeedListItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_feed_list_item, null, false, component);
  }

  public static ViewholderOpportunityFeedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderOpportunityFeedListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the list item layout, because the base lookup is matched
    // by that layout id.
    return (ViewholderOpportunityFeedListItemBinding)bind(component, view, R.layout.viewholder_opportunity_feed_list_item);
  }
}
