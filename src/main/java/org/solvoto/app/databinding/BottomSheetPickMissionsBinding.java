/*
 * Holds typed references to the views of the R.layout.bottom_sheet_pick_missions layout: a sheet
 * bar, a title and subtitle, a search row with a text field and two icons, a search results list,
 * and two chip layouts with their labels. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that same layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass built by data
 * binding then fills each final field once in its constructor.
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
import org.solvoto.app.rx.widget.chips.GwChipsLayout;

public abstract class BottomSheetPickMissionsBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final GwChipsLayout featuredChipsLayout;

  @NonNull
  public final TextView featuredLabel;

  @NonNull
  public final GwChipsLayout followedChipsLayout;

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

  @NonNull
  public final TextView txtFollowing;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable fields
   * it tracks. Each view argument is stored in the public field of the same name, so callers reach
   * views without findViewById.
   */
  protected BottomSheetPickMissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, TextView dialogSubtitle, TextView dialogTitle,
      GwChipsLayout featuredChipsLayout, TextView featuredLabel,
      GwChipsLayout followedChipsLayout, View removeIcon, ConstraintLayout searchContainer,
      View searchIcon, RecyclerView searchRecyclerView, EditText searchText, View sheetBar,
      TextView txtFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.featuredChipsLayout = featuredChipsLayout;
    this.featuredLabel = featuredLabel;
    this.followedChipsLayout = followedChipsLayout;
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchRecyclerView = searchRecyclerView;
    this.searchText = searchText;
    this.sheetBar = sheetBar;
    this.txtFollowing = txtFollowing;
  }

  @NonNull
  public static BottomSheetPickMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root,
    // and a non-null root also supplies layout params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the detached one below always pass R.layout.bottom_sheet_pick_missions, so
    // the returned binding matches this class's fields.
    return ViewDataBinding.<BottomSheetPickMissionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_missions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPickMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout is inflated detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, layout params declared on the layout's top view
    // take effect only once the view is added to a parent.
    return ViewDataBinding.<BottomSheetPickMissionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_missions, null, false, component);
  }

  public static BottomSheetPickMissionsBinding bind(@NonNull View view) {
    // The view must be the top view of an already inflated bottom_sheet_pick_missions layout,
    // because bind inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickMissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in is the one this binding class stands for.
    return (BottomSheetPickMissionsBinding)bind(component, view, R.layout.bottom_sheet_pick_missions);
  }
}
