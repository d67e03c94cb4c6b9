/*
 * Binds the delete-account view-holder layout: a LinearLayout root holding a confirm button and
 * three SwitchCompat toggles, all required. inflate builds the views, and bind resolves the four
 * children in order, button first. It wraps them with the root in an immutable binding, or throws
 * a NullPointerException that names the first missing one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtnConfirm;

  /**
   * deleteSw1 to deleteSw3 are separate fields bound to delete_sw_1, delete_sw_2 and delete_sw_3.
   * The binding itself holds no combined state for them.
   */
  @NonNull
  public final SwitchCompat deleteSw1;

  @NonNull
  public final SwitchCompat deleteSw2;

  @NonNull
  public final SwitchCompat deleteSw3;

  private ViewholderDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteBtnConfirm, @NonNull SwitchCompat deleteSw1,
      @NonNull SwitchCompat deleteSw2, @NonNull SwitchCompat deleteSw3) {
    this.rootView = rootView;
    this.deleteBtnConfirm = deleteBtnConfirm;
    this.deleteSw1 = deleteSw1;
    this.deleteSw2 = deleteSw2;
    this.deleteSw3 = deleteSw3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done only by addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched. If the button is present but delete_sw_2 is
    // not, id is left at R.id.delete_sw_2, and the third switch is never searched.
    missingId: {
      id = R.id.delete_btn_confirm;
      Button deleteBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnConfirm == null) {
        break missingId;
      }

      id = R.id.delete_sw_1;
      SwitchCompat deleteSw1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteSw1 == null) {
        break missingId;
      }

      id = R.id.delete_sw_2;
      SwitchCompat deleteSw2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteSw2 == null) {
        break missingId;
      }

      id = R.id.delete_sw_3;
      SwitchCompat deleteSw3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteSw3 == null) {
        break missingId;
      }

      return new ViewholderDeleteAccountBinding((LinearLayout) rootView, deleteBtnConfirm,
          deleteSw1, deleteSw2, deleteSw3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
