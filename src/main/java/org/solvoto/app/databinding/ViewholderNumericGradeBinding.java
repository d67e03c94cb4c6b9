/*
 * Binds the numeric grade layout: a LinearLayout root with a title TextView, a
 * TextInputLayoutNoTint and a TextInputEditTextNoTint from the app's own widget package. inflate
 * loads the layout, attaches it only when asked, and passes it to bind. bind fetches the three
 * children by id and builds the binding, or throws with the resource name of the first id it
 * cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class ViewholderNumericGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditTextNoTint gradeScoreInput;

  @NonNull
  public final TextView gradeScoreTitile;

  /**
   * Found by the privacy_til_email id, so its field name follows that id and not the grade score
   * fields beside it.
   */
  @NonNull
  public final TextInputLayoutNoTint privacyTilEmail;

  private ViewholderNumericGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint gradeScoreInput, @NonNull TextView gradeScoreTitile,
      @NonNull TextInputLayoutNoTint privacyTilEmail) {
    this.rootView = rootView;
    this.gradeScoreInput = gradeScoreInput;
    this.gradeScoreTitile = gradeScoreTitile;
    this.privacyTilEmail = privacyTilEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNumericGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNumericGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only gives layout params, and the branch below adds
    // the view when asked.
    View root = inflater.inflate(R.layout.viewholder_numeric_grade, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNumericGradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order gradeScoreInput, gradeScoreTitile, privacy_til_email decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.gradeScoreInput;
      TextInputEditTextNoTint gradeScoreInput = ViewBindings.findChildViewById(rootView, id);
      if (gradeScoreInput == null) {
        break missingId;
      }

      id = R.id.gradeScoreTitile;
      TextView gradeScoreTitile = ViewBindings.findChildViewById(rootView, id);
      if (gradeScoreTitile == null) {
        break missingId;
      }

      id = R.id.privacy_til_email;
      TextInputLayoutNoTint privacyTilEmail = ViewBindings.findChildViewById(rootView, id);
      if (privacyTilEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after all three
      // lookups succeed.
      return new ViewholderNumericGradeBinding((LinearLayout) rootView, gradeScoreInput,
          gradeScoreTitile, privacyTilEmail);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
