/*
 * Gives typed access to the goodwallet_earning_boosters_section layout's title text and
 * RecyclerView through the data binding library. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, and the library builds the binding it has
 * registered for that layout, so callers never call the constructor directly.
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

public abstract class GoodwalletEarningBoostersSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView howItWorksTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected GoodwalletEarningBoostersSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView howItWorksTitle, RecyclerView recyclerView) {
    // The base class stores the component, the root view and the count of observable local fields
    // it tracks for changes, and it must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.howItWorksTitle = howItWorksTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodwalletEarningBoostersSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletEarningBoostersSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view that has no parent layout
    // parameters, so the caller must add it to a parent later.
    return ViewDataBinding.<GoodwalletEarningBoostersSectionBinding>inflateInternal(inflater, R.layout.goodwallet_earning_boosters_section, null, false, component);
  }

  @NonNull
  public static GoodwalletEarningBoostersSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletEarningBoostersSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GoodwalletEarningBoostersSectionBinding>inflateInternal(inflater, R.layout.goodwallet_earning_boosters_section, root, attachToRoot, component);
  }

  public static GoodwalletEarningBoostersSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodwalletEarningBoostersSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows its general
    // ViewDataBinding result to this type.
    return (GoodwalletEarningBoostersSectionBinding)bind(component, view, R.layout.goodwallet_earning_boosters_section);
  }
}
