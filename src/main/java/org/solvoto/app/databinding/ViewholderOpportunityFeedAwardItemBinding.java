/*
 * Gives typed access to the award feed item layout and offers static ways to get such a binding,
 * either by inflating that layout or by wrapping a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource. Both bind
 * overloads cast the result of the base lookup for that resource. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The protected constructor only stores the
 * child views it is given, and a subclass does the lookup and tagging.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

/**
 * Abstract, so a concrete subclass supplies the view lookup and rebinding steps. The public fields
 * are final and set once, so each instance stays tied to one inflated view tree.
 */
public abstract class ViewholderOpportunityFeedAwardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView optyAwardItemContainer;

  @NonNull
  public final Guideline optyAwardItemGuide;

  @NonNull
  public final FrameLayout optyAwardItemImgPlaceholder;

  @NonNull
  public final CircleImageView optyAwardItemIvCompany;

  @NonNull
  public final ImageView optyAwardItemIvImage;

  @NonNull
  public final TextView optyAwardItemTvProvider;

  @NonNull
  public final TextView optyAwardItemTvSaved;

  @NonNull
  public final PreventScrollingTextView optyAwardItemTvSecondary;

  @NonNull
  public final TextView optyAwardItemTvTitle;

  /**
   * The component, root view and local field count go to the base class unchanged, and the child
   * views are stored in the order received.
   */
  protected ViewholderOpportunityFeedAwardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView optyAwardItemContainer, Guideline optyAwardItemGuide,
      FrameLayout optyAwardItemImgPlaceholder, CircleImageView optyAwardItemIvCompany,
      ImageView optyAwardItemIvImage, TextView optyAwardItemTvProvider,
      TextView optyAwardItemTvSaved, PreventScrollingTextView optyAwardItemTvSecondary,
      TextView optyAwardItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optyAwardItemContainer = optyAwardItemContainer;
    this.optyAwardItemGuide = optyAwardItemGuide;
    this.optyAwardItemImgPlaceholder = optyAwardItemImgPlaceholder;
    this.optyAwardItemIvCompany = optyAwardItemIvCompany;
    this.optyAwardItemIvImage = optyAwardItemIvImage;
    this.optyAwardItemTvProvider = optyAwardItemTvProvider;
    this.optyAwardItemTvSaved = optyAwardItemTvSaved;
    this.optyAwardItemTvSecondary = optyAwardItemTvSecondary;
    this.optyAwardItemTvTitle = optyAwardItemTvTitle;
  }

  @NonNull
  public static ViewholderOpportunityFeedAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOpportunityFeedAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root group, when given, is passed straight through with attachToRoot, so the choice
    // between attaching and only sizing against the parent rests with the caller.
    return ViewDataBinding.<ViewholderOpportunityFeedAwardItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_feed_award_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunityFeedAwardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOpportunityFeedAwardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewholderOpportunityFeedAwardItemBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_feed_award_item, null, false, component);
  }

  public static ViewholderOpportunityFeedAwardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderOpportunityFeedAwardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource, because the base
    // lookup is keyed by that resource id.
    return (ViewholderOpportunityFeedAwardItemBinding)bind(component, view, R.layout.viewholder_opportunity_feed_award_item);
  }
}
