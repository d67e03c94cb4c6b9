/*
 * Declares the data-binding type for the message bubble's controls row. It exposes three image
 * views, two text views and a plain view as public fields, set once in the constructor. Every
 * factory goes through ViewDataBinding's inflate or bind helpers with this layout's ID, so the
 * framework picks the concrete subclass that does the view lookup. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class LayoutMessageBubbleControlsBinding extends ViewDataBinding {
  @NonNull
  public final View controlsDisabled;

  @NonNull
  public final ImageView imgDownVote;

  @NonNull
  public final ImageView imgQuickReply;

  @NonNull
  public final ImageView imgUpVote;

  @NonNull
  public final TextView tvNumReplies;

  @NonNull
  public final TextView tvNumVotes;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observable-field tracking by
   * it; the concrete subclass passes zero.
   */
  protected LayoutMessageBubbleControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View controlsDisabled, ImageView imgDownVote, ImageView imgQuickReply,
      ImageView imgUpVote, TextView tvNumReplies, TextView tvNumVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsDisabled = controlsDisabled;
    this.imgDownVote = imgDownVote;
    this.imgQuickReply = imgQuickReply;
    this.imgUpVote = imgUpVote;
    this.tvNumReplies = tvNumReplies;
    this.tvNumVotes = tvNumVotes;
  }

  @NonNull
  public static LayoutMessageBubbleControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageBubbleControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached;
    // with true, the inflated view is added to root.
    return ViewDataBinding.<LayoutMessageBubbleControlsBinding>inflateInternal(inflater, R.layout.layout_message_bubble_controls, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageBubbleControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageBubbleControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view whose layout parameters come from no
    // container, so the caller must add it to one.
    return ViewDataBinding.<LayoutMessageBubbleControlsBinding>inflateInternal(inflater, R.layout.layout_message_bubble_controls, null, false, component);
  }

  public static LayoutMessageBubbleControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageBubbleControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding registered for this layout ID, so view
    // must be the root of that layout for the cast to hold.
    return (LayoutMessageBubbleControlsBinding)bind(component, view, R.layout.layout_message_bubble_controls);
  }
}
