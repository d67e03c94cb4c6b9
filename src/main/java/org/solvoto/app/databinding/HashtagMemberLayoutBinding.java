/*
 * Gives typed access to the six views of the hashtag_member_layout row, and either inflates that
 * layout or attaches to a view that already exists. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.hashtag_member_layout, which builds the concrete binding. The
 * public view fields are set once, by the subclass constructor, and are then only read.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for hashtag_member_layout: one member row with follow and like state.
 */
public abstract class HashtagMemberLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null. It is assigned only in the constructor, from
   * the view the subclass found by id, so callers can read it without a null check.
   */
  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ImageView winnerIcon;

  protected HashtagMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followIcon,
      LinearLayout likeContainer,
      TextView likeCount,
      ImageView memberIcon,
      TextView memberName,
      ImageView winnerIcon) {
    // The local field count tells the base class how many observable slots to track; the subclass
    // passes zero because this row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.followIcon = followIcon;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.winnerIcon = winnerIcon;
  }

  @NonNull
  public static HashtagMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one; that null is passed on
    // unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<HashtagMemberLayoutBinding>inflateInternal(inflater, R.layout.hashtag_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the row detached and without parent layout parameters,
    // so the caller must add it to a parent itself.
    return ViewDataBinding.<HashtagMemberLayoutBinding>inflateInternal(inflater, R.layout.hashtag_member_layout, null, false, component);
  }

  public static HashtagMemberLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a hashtag_member_layout inflation, otherwise there is no
    // matching binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HashtagMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class creating the binding type registered for this layout id.
    return (HashtagMemberLayoutBinding)bind(component, view, R.layout.hashtag_member_layout);
  }
}
