/*
 * Typed access to the stacked-card screen: card stack, final card with its title and description,
 * progress bar with its text, separator, start button and title. A generated subclass fills the
 * final fields through the protected constructor. Every static inflate and bind overload resolves
 * to ViewDataBinding with iotd_layout, using DataBindingUtil's default component unless one is
 * passed.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import org.solvoto.app.R;

public abstract class IotdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iotdLastDescription;

  @NonNull
  public final TextView iotdLastTitle;

  @NonNull
  public final CardStackView iotdStack;

  @NonNull
  public final CardView lastCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the nine views in this fixed order; _localFieldCount goes straight to the
   * superclass.
   */
  protected IotdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iotdLastDescription, TextView iotdLastTitle, CardStackView iotdStack,
      CardView lastCard, ProgressBar progress, TextView progressText, View separator,
      TextView startButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotdLastDescription = iotdLastDescription;
    this.iotdLastTitle = iotdLastTitle;
    this.iotdStack = iotdStack;
    this.lastCard = lastCard;
    this.progress = progress;
    this.progressText = progressText;
    this.separator = separator;
    this.startButton = startButton;
    this.title = title;
  }

  @NonNull
  public static IotdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates iotd_layout and returns its binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<IotdLayoutBinding>inflateInternal(inflater, R.layout.iotd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IotdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached hierarchy.
    return ViewDataBinding.<IotdLayoutBinding>inflateInternal(inflater, R.layout.iotd_layout, null, false, component);
  }

  public static IotdLayoutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of iotd_layout.
    return (IotdLayoutBinding)bind(component, view, R.layout.iotd_layout);
  }
}
