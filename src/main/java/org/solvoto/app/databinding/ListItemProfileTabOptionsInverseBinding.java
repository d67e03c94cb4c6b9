/*
 * Gives typed access to a row whose root is a PercentRelativeLayout holding four tab buttons, a
 * selection indicator view and the LinearLayout of tabs. Both inflate overloads end in bind, which
 * looks up every required child by id and throws if any is absent. A returned instance therefore
 * always has all seven references filled. It only holds final references and does nothing further
 * with the views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ListItemProfileTabOptionsInverseBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button btnTab1;

  @NonNull
  public final Button btnTab2;

  @NonNull
  public final Button btnTab3;

  @NonNull
  public final Button btnTab4;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final LinearLayout selectionTabs;

  /**
   * Private, so every instance comes out of bind, which has already checked that all six children
   * exist.
   */
  private ListItemProfileTabOptionsInverseBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button btnTab1, @NonNull Button btnTab2, @NonNull Button btnTab3,
      @NonNull Button btnTab4, @NonNull View selectedIndicator,
      @NonNull LinearLayout selectionTabs) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.selectedIndicator = selectedIndicator;
    this.selectionTabs = selectionTabs;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileTabOptionsInverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to derive layout params from; the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileTabOptionsInverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new row rather than parent, while a non-null
    // parent still supplies layout params. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_profile_tab_options_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileTabOptionsInverseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_tab1;
      Button btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      Button btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab3;
      Button btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab4;
      Button btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.selection_tabs;
      LinearLayout selectionTabs = ViewBindings.findChildViewById(rootView, id);
      if (selectionTabs == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root of any type other than
      // PercentRelativeLayout fails this cast with ClassCastException.
      return new ListItemProfileTabOptionsInverseBinding((PercentRelativeLayout) rootView, btnTab1,
          btnTab2, btnTab3, btnTab4, selectedIndicator, selectionTabs);
    }
    // id still holds the lookup that failed: if btn_tab1 to btn_tab3 are found but btn_tab4 is
    // not, id is R.id.btn_tab4 and its full name, of the form package:id/btn_tab4, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
