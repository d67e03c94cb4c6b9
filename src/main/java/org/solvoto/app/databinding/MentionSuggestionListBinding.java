/*
 * Declares the binding type for R.layout.mention_suggestion_list, exposing a RecyclerView and two
 * divider views as final fields set by the protected constructor. Every inflate and bind overload
 * ends in a ViewDataBinding helper called with this layout id. Those without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class MentionSuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in field name order: divider, divider2, recyclerView.
   */
  protected MentionSuggestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MentionSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<MentionSuggestionListBinding>inflateInternal(inflater, R.layout.mention_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static MentionSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root to a container itself.
    return ViewDataBinding.<MentionSuggestionListBinding>inflateInternal(inflater, R.layout.mention_suggestion_list, null, false, component);
  }

  @NonNull
  public static MentionSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from R.layout.mention_suggestion_list; the cast relies on the binding
    // found for that layout being this type.
    return (MentionSuggestionListBinding)bind(component, view, R.layout.mention_suggestion_list);
  }
}
