/*
 * Abstract data-binding holder for the exit_mission_dialog resource. It exposes the card
 * background, the dialog container, the description and title texts, an icon, and join and skip
 * text views as final fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, filling in DataBindingUtil's default component when none is given. bind resolves
 * the holder for an already inflated view through ViewDataBinding.bind, and a subclass supplies
 * the views to the constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ExitMissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in name order after the component, root and observed-field count, which go
   * straight to ViewDataBinding. Each is stored unchanged.
   */
  protected ExitMissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBackground, ConstraintLayout dialogContainer, TextView dialogDescription,
      ImageView icon, TextView joinButton, TextView skipButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.dialogContainer = dialogContainer;
    this.dialogDescription = dialogDescription;
    this.icon = icon;
    this.joinButton = joinButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  @NonNull
  public static ExitMissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitMissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout into root, attaching it only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ExitMissionDialogBinding>inflateInternal(inflater, R.layout.exit_mission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitMissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitMissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated dialog root detached, so the
    // caller decides where it goes.
    return ViewDataBinding.<ExitMissionDialogBinding>inflateInternal(inflater, R.layout.exit_mission_dialog, null, false, component);
  }

  public static ExitMissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitMissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the view, and the cast narrows it to
    // this class.
    return (ExitMissionDialogBinding)bind(component, view, R.layout.exit_mission_dialog);
  }
}
