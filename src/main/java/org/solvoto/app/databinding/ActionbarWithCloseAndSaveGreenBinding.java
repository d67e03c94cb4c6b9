/*
 * Data binding class for actionbar_with_close_and_save_green, exposing back and title text views
 * and a createAchievementBtnPost button. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding.inflateInternal or to ViewDataBinding's bind, and the result is typed as this
 * class.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Abstract; the data binding library supplies the concrete instance for this layout, so callers go
 * through inflate or bind.
 */
public abstract class ActionbarWithCloseAndSaveGreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Unlike the other two fields this is a Button, not a TextView, and it is held the same way.
   */
  @NonNull
  public final Button createAchievementBtnPost;

  /**
   * ViewDataBinding's constructor receives the component, root and local field count first; then
   * the three views are stored in final fields.
   */
  protected ActionbarWithCloseAndSaveGreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarBackAction, TextView actionBarTitle,
      Button createAchievementBtnPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
    this.createAchievementBtnPost = createAchievementBtnPost;
  }

  @NonNull
  public static ActionbarWithCloseAndSaveGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: same as the four-argument overload with the library's default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarWithCloseAndSaveGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.<ActionbarWithCloseAndSaveGreenBinding>inflateInternal(inflater, R.layout.actionbar_with_close_and_save_green, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarWithCloseAndSaveGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarWithCloseAndSaveGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActionbarWithCloseAndSaveGreenBinding>inflateInternal(inflater, R.layout.actionbar_with_close_and_save_green, null, false, component);
  }

  public static ActionbarWithCloseAndSaveGreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarWithCloseAndSaveGreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's lookup for this layout id to this binding type.
    return (ActionbarWithCloseAndSaveGreenBinding)bind(component, view, R.layout.actionbar_with_close_and_save_green);
  }
}
