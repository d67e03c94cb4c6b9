/*
 * Declares the binding type for R.layout.mention_suggestion, a row with a circular image, a name
 * TextView, a hashtag icon and a divider. Its four final fields are set once through the protected
 * constructor. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach the ViewDataBinding helpers with
 * this layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class MentionSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hashtagIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  /**
   * The view arguments arrive in field name order, so subclasses must pass them as divider,
   * hashtagIcon, image, name.
   */
  protected MentionSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView hashtagIcon, CircleImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hashtagIcon = hashtagIcon;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static MentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the inflated tree.
    return ViewDataBinding.<MentionSuggestionBinding>inflateInternal(inflater, R.layout.mention_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static MentionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as if root were null and attachToRoot false.
    return ViewDataBinding.<MentionSuggestionBinding>inflateInternal(inflater, R.layout.mention_suggestion, null, false, component);
  }

  @NonNull
  public static MentionSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MentionSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the view must have come from R.layout.mention_suggestion for the
    // cast to hold.
    return (MentionSuggestionBinding)bind(component, view, R.layout.mention_suggestion);
  }
}
