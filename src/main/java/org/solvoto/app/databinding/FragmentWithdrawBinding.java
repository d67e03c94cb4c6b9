/*
 * Declares the data-binding type for fragment_withdraw. It exposes the layout's named views and
 * the nested binding of an included progress-bar layout as public final fields. The static inflate
 * and bind methods hand the work to ViewDataBinding, which builds the layout's generated subclass
 * and returns it as this type. Overloads without a component argument use DataBindingUtil's
 * default component; the ones that take a component are deprecated.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;

/**
 * Abstract: the subclass for this layout supplies the views to the constructor and does the
 * dirty-flag and rebind work.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView methodIcon;

  /**
   * This is a nested binding for an included layout, not a View. Its view is reached through the
   * binding's getRoot.
   */
  @NonNull
  public final SolvotoProgressBarBinding progressBar;

  @NonNull
  public final SolvotoToolbarView toolbar;

  @NonNull
  public final TextView withdrawButton;

  /**
   * _localFieldCount is how many observed fields the subclass registers. The implementation passes
   * 1, for progressBar.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, TextView available, TextView body, ImageView box, ImageView editIcon,
      EditText editText, ImageView errorIcon, TextView errorMessage, FrameLayout footer,
      ImageView methodIcon, SolvotoProgressBarBinding progressBar, SolvotoToolbarView toolbar,
      TextView withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.available = available;
    this.body = body;
    this.box = box;
    this.editIcon = editIcon;
    this.editText = editText;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.footer = footer;
    this.methodIcon = methodIcon;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_withdraw and creates its binding. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  /**
   * The view must come from fragment_withdraw. The layout id passed on below is what picks the
   * matching binding class.
   */
  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, but the object created is the layout's generated
    // implementation.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
