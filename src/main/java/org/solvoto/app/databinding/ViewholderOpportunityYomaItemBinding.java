/*
 * Abstract data-binding holder for the viewholder_opportunity_yoma_item layout, exposing eleven
 * views: a CardView container, six TextViews, a ConstraintLayout for the provider with a
 * CircleImageView logo, a ZltoView and a Barrier. The factory methods mirror one another:
 * overloads without a component fill in DataBindingUtil's default and delegate, and every path
 * hands the layout id to ViewDataBinding, which inflates or binds and returns the concrete
 * subclass. That subclass finds the views in the tree and passes them to the protected
 * constructor, which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.opportunities.presentation.custom_views.ZltoView;

public abstract class ViewholderOpportunityYomaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToOpportunity;

  @NonNull
  public final CardView optyFeedItemContainer;

  /**
   * A Barrier draws nothing itself; ConstraintLayout positions it from the edges of the views it
   * references, and other views can be constrained to it.
   */
  @NonNull
  public final Barrier optyListItemBarrier;

  @NonNull
  public final ConstraintLayout provider;

  @NonNull
  public final CircleImageView providerLogo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final ZltoView zlto;

  /**
   * Stores the views exactly as given; which found view goes to which parameter is decided by the
   * subclass's casts, so a mismatched order would put the wrong view in a field or fail a cast.
   */
  protected ViewholderOpportunityYomaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deadline, TextView description, TextView goToOpportunity,
      CardView optyFeedItemContainer, Barrier optyListItemBarrier, ConstraintLayout provider,
      CircleImageView providerLogo, TextView providerName, TextView readMore, TextView title,
      ZltoView zlto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadline = deadline;
    this.description = description;
    this.goToOpportunity = goToOpportunity;
    this.optyFeedItemContainer = optyFeedItemContainer;
    this.optyListItemBarrier = optyListItemBarrier;
    this.provider = provider;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.readMore = readMore;
    this.title = title;
    this.zlto = zlto;
  }

  @NonNull
  public static ViewholderOpportunityYomaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the current default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunityYomaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // binds it in one step.
    return ViewDataBinding.<ViewholderOpportunityYomaItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_yoma_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunityYomaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunityYomaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no layout params are taken from a container.
    return ViewDataBinding.<ViewholderOpportunityYomaItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_yoma_item, null, false, component);
  }

  public static ViewholderOpportunityYomaItemBinding bind(@NonNull View view) {
    // Same default component as inflate, so both paths set up the binding the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOpportunityYomaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind; ClassCastException follows if it is another binding type.
    return (ViewholderOpportunityYomaItemBinding)bind(component, view, R.layout.viewholder_opportunity_yoma_item);
  }
}
