/*
 * Binds the bottom_sheet_eula layout with plain view binding, without data binding: no rebinds,
 * variables or binding component. inflate inflates the layout and hands the root to bind. bind
 * looks up five required children by id in a fixed order and builds the binding only when all five
 * are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class BottomSheetEulaBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEulaEula;

  @NonNull
  public final Button btnEulaPp;

  @NonNull
  public final Button btnEulaTnc;

  @NonNull
  public final View eulaSheetBar;

  @NonNull
  public final TextView eulaWarningText;

  private BottomSheetEulaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEulaEula,
      @NonNull Button btnEulaPp, @NonNull Button btnEulaTnc, @NonNull View eulaSheetBar,
      @NonNull TextView eulaWarningText) {
    this.rootView = rootView;
    this.btnEulaEula = btnEulaEula;
    this.btnEulaPp = btnEulaPp;
    this.btnEulaTnc = btnEulaTnc;
    this.eulaSheetBar = eulaSheetBar;
    this.eulaWarningText = eulaWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEulaBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that was not found,
    // skipping the return and falling through to the error.
    missingId: {
      id = R.id.btn_eula_eula;
      Button btnEulaEula = ViewBindings.findChildViewById(rootView, id);
      if (btnEulaEula == null) {
        break missingId;
      }

      id = R.id.btn_eula_pp;
      Button btnEulaPp = ViewBindings.findChildViewById(rootView, id);
      if (btnEulaPp == null) {
        break missingId;
      }

      id = R.id.btn_eula_tnc;
      Button btnEulaTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnEulaTnc == null) {
        break missingId;
      }

      id = R.id.eula_sheet_bar;
      View eulaSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (eulaSheetBar == null) {
        break missingId;
      }

      id = R.id.eula_warning_text;
      TextView eulaWarningText = ViewBindings.findChildViewById(rootView, id);
      if (eulaWarningText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new BottomSheetEulaBinding((LinearLayout) rootView, btnEulaEula, btnEulaPp,
          btnEulaTnc, eulaSheetBar, eulaWarningText);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
