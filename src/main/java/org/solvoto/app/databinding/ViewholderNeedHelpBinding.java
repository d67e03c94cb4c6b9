/*
 * Binds the help row layout, whose LinearLayout root holds an EditText and a header text view, and
 * exposes both as fields. Callers either inflate the layout or bind a view they already have. bind
 * resolves each child by id and throws NullPointerException naming the first id it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderNeedHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps no text of its own; callers read and set the typed text through this view.
   */
  @NonNull
  public final EditText etHelp;

  @NonNull
  public final TextView tvHeader;

  private ViewholderNeedHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText etHelp,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.etHelp = etHelp;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so the parent only shapes layout params; the branch
    // below attaches when asked.
    View root = inflater.inflate(R.layout.viewholder_need_help, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNeedHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // et_help is looked up before tv_header, so that is the id reported when both are absent.
    missingId: {
      id = R.id.et_help;
      EditText etHelp = ViewBindings.findChildViewById(rootView, id);
      if (etHelp == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ViewholderNeedHelpBinding((LinearLayout) rootView, etHelp, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
