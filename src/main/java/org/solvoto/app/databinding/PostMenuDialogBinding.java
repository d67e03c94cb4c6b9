/*
 * Declares the eleven views of the post_menu_dialog layout, six TextViews and five separator
 * Views, as public final fields, and offers the static ways to get a binding for that layout. Each
 * inflate overload inflates R.layout.post_menu_dialog through inflateInternal, with either the
 * default binding component or one the caller supplies. bind attaches a binding to a view that is
 * already inflated. The fields are filled once in the protected constructor, which
 * PostMenuDialogBindingImpl calls with the views it looked up by id.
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

import org.solvoto.app.R;

/**
 * Data binding for post_menu_dialog: the post options and their separators.
 */
public abstract class PostMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final View deleteDivider;

  @NonNull
  public final TextView deleteRepost;

  @NonNull
  public final View deleteRepostDivider;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View editSeparator;

  @NonNull
  public final View mentionDivider;

  @NonNull
  public final TextView quoteRepost;

  @NonNull
  public final View quoteRepostDivider;

  @NonNull
  public final TextView removeMention;

  @NonNull
  public final TextView report;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking, and the
   * subclass passes 0. The view arguments must come in exactly this order, which the subclass
   * matches slot by slot.
   */
  protected PostMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete,
      View deleteDivider,
      TextView deleteRepost,
      View deleteRepostDivider,
      TextView edit,
      View editSeparator,
      View mentionDivider,
      TextView quoteRepost,
      View quoteRepostDivider,
      TextView removeMention,
      TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deleteDivider = deleteDivider;
    this.deleteRepost = deleteRepost;
    this.deleteRepostDivider = deleteRepostDivider;
    this.edit = edit;
    this.editSeparator = editSeparator;
    this.mentionDivider = mentionDivider;
    this.quoteRepost = quoteRepost;
    this.quoteRepostDivider = quoteRepostDivider;
    this.removeMention = removeMention;
    this.report = report;
  }

  @NonNull
  public static PostMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostMenuDialogBinding>inflateInternal(inflater, R.layout.post_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PostMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<PostMenuDialogBinding>inflateInternal(inflater, R.layout.post_menu_dialog, null, false, component);
  }

  public static PostMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PostMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and the layout id to ViewDataBinding's bind, then casts the
    // result to this type.
    return (PostMenuDialogBinding)bind(component, view, R.layout.post_menu_dialog);
  }
}
