/*
 * Holds typed references to the views of the bottom_sheet_currencies layout: a search box, a list,
 * a no-results message and the sheet's header views. It builds on the data binding base class.
 * Callers get an instance in one of two ways: a static inflate method inflates the layout and
 * returns its binding, or bind wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component. Each view field is filled once,
 * through the protected constructor, by the concrete subclass.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.SearchBox;

/**
 * Abstract because the concrete subclass does the view lookup and the rebind bookkeeping; this
 * class only fixes the public field set and the factory methods.
 */
public abstract class BottomSheetCurrenciesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView noResultsFound;

  @NonNull
  public final LinearLayout noResultsMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBox searchBox;

  @NonNull
  public final View sheetBar;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The view arguments
   * must come in the declared field order, because each one is stored straight into its matching
   * final field.
   */
  protected BottomSheetCurrenciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View gradient, ImageView imgBack, TextView noResultsFound,
      LinearLayout noResultsMessage, RecyclerView recyclerView, SearchBox searchBox,
      View sheetBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gradient = gradient;
    this.imgBack = imgBack;
    this.noResultsFound = noResultsFound;
    this.noResultsMessage = noResultsMessage;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.sheetBar = sheetBar;
  }

  @NonNull
  public static BottomSheetCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_currencies into parent, adding the root only
    // when attachToParent is true, and returns the binding created for that layout.
    return ViewDataBinding.<BottomSheetCurrenciesBinding>inflateInternal(inflater, R.layout.bottom_sheet_currencies, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated on its own and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<BottomSheetCurrenciesBinding>inflateInternal(inflater, R.layout.bottom_sheet_currencies, null, false, component);
  }

  public static BottomSheetCurrenciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCurrenciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result, so the view passed in
    // is expected to be the root of a bottom_sheet_currencies inflation.
    return (BottomSheetCurrenciesBinding)bind(component, view, R.layout.bottom_sheet_currencies);
  }
}
