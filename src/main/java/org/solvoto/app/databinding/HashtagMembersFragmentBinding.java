/*
 * Exposes the title, subtitle and member list of hashtag_members_fragment, plus a nested binding
 * for the take-part card. It either inflates that layout or attaches to an existing view. All
 * inflate and bind overloads pass through ViewDataBinding with R.layout.hashtag_members_fragment,
 * which returns the concrete subclass whose constructor fills these four fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

/**
 * Data binding for hashtag_members_fragment: title, subtitle, the take-part card and the member list.
 */
public abstract class HashtagMembersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Unlike the other fields, this holds a binding object for the included card, not a view. The
   * card's views are reached through it, and the subclass keeps it refreshing together with this
   * binding.
   */
  @NonNull
  public final HashtagTakePartLayoutBinding takePartLayout;

  protected HashtagMembersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogSubtitle,
      TextView dialogTitle,
      RecyclerView memberRecyclerView,
      HashtagTakePartLayoutBinding takePartLayout) {
    // The subclass passes one local field here: the slot it uses to observe takePartLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.memberRecyclerView = memberRecyclerView;
    this.takePartLayout = takePartLayout;
  }

  @NonNull
  public static HashtagMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the shared default component, possibly null, and hands it to the overload that takes
    // root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the screen to root. With false, root only lends its layout
    // parameters, and a null root lends none.
    return ViewDataBinding.<HashtagMembersFragmentBinding>inflateInternal(inflater, R.layout.hashtag_members_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent; the inflated screen is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<HashtagMembersFragmentBinding>inflateInternal(inflater, R.layout.hashtag_members_fragment, null, false, component);
  }

  public static HashtagMembersFragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of a hashtag_members_fragment inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HashtagMembersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for R.layout.hashtag_members_fragment to be this type.
    return (HashtagMembersFragmentBinding)bind(component, view, R.layout.hashtag_members_fragment);
  }
}
