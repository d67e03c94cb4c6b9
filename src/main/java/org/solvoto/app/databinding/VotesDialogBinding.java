/*
 * Holds typed references to the six views of the votes_dialog layout and gives static ways to get
 * one, either by inflating the layout fresh or by attaching to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.votes_dialog, and
 * both bind overloads end in the base bind with that same layout id. The shorter overloads only
 * add DataBindingUtil.getDefaultComponent() and pass the call on. A concrete subclass resolves the
 * views and hands them to the protected constructor, so callers read the final fields here instead
 * of calling findViewById.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class VotesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  /**
   * A constraint Guideline only positions other views and draws nothing, so changing how it looks
   * has no visible effect.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ImageView robotIcon;

  @NonNull
  public final CardView robotIconHolder;

  @NonNull
  public final TextView votesDescription;

  @NonNull
  public final TextView votesTitle;

  /**
   * Only subclasses construct this; each view argument must already be resolved from the inflated
   * hierarchy, because the fields are final and cannot be filled in later.
   */
  protected VotesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Guideline middleGuideline, ImageView robotIcon,
      CardView robotIconHolder, TextView votesDescription, TextView votesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.middleGuideline = middleGuideline;
    this.robotIcon = robotIcon;
    this.robotIconHolder = robotIconHolder;
    this.votesDescription = votesDescription;
    this.votesTitle = votesTitle;
  }

  @NonNull
  public static VotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.votes_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VotesDialogBinding>inflateInternal(inflater, R.layout.votes_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied and the view stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.votes_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VotesDialogBinding>inflateInternal(inflater, R.layout.votes_dialog, null, false, component);
  }

  public static VotesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VotesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a votes_dialog hierarchy, because the layout id is what the
    // base bind uses to pick the binding class that the cast expects.
    return (VotesDialogBinding)bind(component, view, R.layout.votes_dialog);
  }
}
