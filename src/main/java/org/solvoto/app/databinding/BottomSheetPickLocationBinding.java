/*
 * Holds typed references to the views of the bottom_sheet_pick_location layout: a title, a search
 * field with search and remove icons, a list of search results, and a grouped section with a
 * recent-locations title and list. It builds on the data binding base class. Static inflate
 * methods inflate the layout and return its binding; bind wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies all ten views once through the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

/**
 * Abstract so the subclass can handle view lookup and rebind state while callers use only these
 * fields and factories.
 */
public abstract class BottomSheetPickLocationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together; it
   * is exposed here with the other views.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView recentLocationTitle;

  @NonNull
  public final RecyclerView recentLocationsRv;

  /**
   * Declared as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View removeIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View searchIcon;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final View sheetBar;

  /**
   * Arguments are stored one-to-one in declared field order, so any change must match the
   * subclass's casts.
   */
  protected BottomSheetPickLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group contentGroup, TextView dialogTitle, TextView recentLocationTitle,
      RecyclerView recentLocationsRv, View removeIcon, ConstraintLayout searchContainer,
      View searchIcon, RecyclerView searchRecyclerView, EditText searchText, View sheetBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.dialogTitle = dialogTitle;
    this.recentLocationTitle = recentLocationTitle;
    this.recentLocationsRv = recentLocationsRv;
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchRecyclerView = searchRecyclerView;
    this.searchText = searchText;
    this.sheetBar = sheetBar;
  }

  @NonNull
  public static BottomSheetPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_pick_location into parent, adding the root only when
    // attachToParent is true.
    return ViewDataBinding.<BottomSheetPickLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_location, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root detached for the caller to place.
    return ViewDataBinding.<BottomSheetPickLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_location, null, false, component);
  }

  public static BottomSheetPickLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view given should be the root of this
    // layout.
    return (BottomSheetPickLocationBinding)bind(component, view, R.layout.bottom_sheet_pick_location);
  }
}
