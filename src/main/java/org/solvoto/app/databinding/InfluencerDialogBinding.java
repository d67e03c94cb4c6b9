/*
 * Gives typed access to the influencer dialog's three text views: title, description and button
 * text. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.influencer_dialog, and bind reaches ViewDataBinding.bind with the same id. Calls that
 * give no component use DataBindingUtil's default.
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

public abstract class InfluencerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Instances come only from a concrete subclass via inflate or bind. Each text view is stored
   * once in its final field.
   */
  protected InfluencerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static InfluencerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfluencerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding built for the
    // inflated root.
    return ViewDataBinding.<InfluencerDialogBinding>inflateInternal(inflater, R.layout.influencer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InfluencerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfluencerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<InfluencerDialogBinding>inflateInternal(inflater, R.layout.influencer_dialog, null, false, component);
  }

  public static InfluencerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfluencerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this dialog's binding type.
    return (InfluencerDialogBinding)bind(component, view, R.layout.influencer_dialog);
  }
}
