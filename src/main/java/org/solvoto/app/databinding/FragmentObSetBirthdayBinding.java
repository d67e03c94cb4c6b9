/*
 * Inflates a screen that pairs a title text view with a DatePicker under a ConstraintLayout root,
 * and binds both widgets. inflate creates the tree from the layout resource and passes it to bind.
 * bind checks the picker and then the title, throwing a NullPointerException that names the first
 * id it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;

/**
 * Fields are final and non-null, set only through bind via the private constructor.
 */
public final class FragmentObSetBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker birthdayPicker;

  @NonNull
  public final TextView title;

  private FragmentObSetBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker birthdayPicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.birthdayPicker = birthdayPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObSetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's LayoutParams; the inflater does not attach.
    View root = inflater.inflate(R.layout.fragment_ob_set_birthday, parent, false);
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObSetBirthdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When the picker is absent, id stays at R.id.birthday_picker and the title lookup never runs.
    missingId: {
      id = R.id.birthday_picker;
      DatePicker birthdayPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentObSetBirthdayBinding((ConstraintLayout) rootView, birthdayPicker, title);
    }
    // Converts the id from the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
