/*
 * Holds typed references to the ten views of the conversation_icon layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The inflate and bind
 * overloads without a binding component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.conversation_icon, so every factory ends up there. The constructor only stores the
 * references it receives; ConversationIconBindingImpl finds the views and passes them in.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ConversationIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelAccess;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final CircleImageView multipleUser1;

  @NonNull
  public final CircleImageView multipleUser2;

  @NonNull
  public final Guideline p30Guideline;

  @NonNull
  public final Guideline p75Guideline;

  @NonNull
  public final Guideline p76Guideline;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final CircleImageView singleUserImage;

  /**
   * Each field is final and set once here; _localFieldCount tells the ViewDataBinding base how
   * many observed fields to track, and ConversationIconBindingImpl passes 0.
   */
  protected ConversationIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelAccess, ImageView closeIcon, Guideline midGuideline,
      CircleImageView multipleUser1, CircleImageView multipleUser2, Guideline p30Guideline,
      Guideline p75Guideline, Guideline p76Guideline, ConstraintLayout searchContainer,
      CircleImageView singleUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAccess = channelAccess;
    this.closeIcon = closeIcon;
    this.midGuideline = midGuideline;
    this.multipleUser1 = multipleUser1;
    this.multipleUser2 = multipleUser2;
    this.p30Guideline = p30Guideline;
    this.p75Guideline = p75Guideline;
    this.p76Guideline = p76Guideline;
    this.searchContainer = searchContainer;
    this.singleUserImage = singleUserImage;
  }

  @NonNull
  public static ConversationIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a root that belongs to no container, so the
    // caller must add it somewhere itself.
    return ViewDataBinding.<ConversationIconBinding>inflateInternal(inflater, R.layout.conversation_icon, null, false, bindingComponent);
  }

  @NonNull
  public static ConversationIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the inflated root is added to parent during inflation; with false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<ConversationIconBinding>inflateInternal(inflater, R.layout.conversation_icon, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ConversationIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base pick the binding class for this layout; the cast assumes the
    // view really came from conversation_icon.
    return (ConversationIconBinding)bind(bindingComponent, view, R.layout.conversation_icon);
  }
}
