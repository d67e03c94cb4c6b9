/*
 * Gives typed access to the four child views of the examination item layout. inflate builds the
 * tree and passes its root to bind. bind finds each child by id and returns a binding over the
 * root LinearLayout, or throws with the name of the first id not found.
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

public final class ItemExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerGrade;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textviewGradeLevel;

  @NonNull
  public final TextView textviewGradeName;

  private ItemExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerGrade, @NonNull View separator,
      @NonNull TextView textviewGradeLevel, @NonNull TextView textviewGradeName) {
    this.rootView = rootView;
    this.containerGrade = containerGrade;
    this.separator = separator;
    this.textviewGradeLevel = textviewGradeLevel;
    this.textviewGradeName = textviewGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view, so bind gets the item's own root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each sets id first. If separator is missing,
    // containerGrade has already matched and id holds R.id.separator when the block breaks.
    missingId: {
      id = R.id.containerGrade;
      LinearLayout containerGrade = ViewBindings.findChildViewById(rootView, id);
      if (containerGrade == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textviewGradeLevel;
      TextView textviewGradeLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewGradeLevel == null) {
        break missingId;
      }

      id = R.id.textviewGradeName;
      TextView textviewGradeName = ViewBindings.findChildViewById(rootView, id);
      if (textviewGradeName == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemExaminationBinding((LinearLayout) rootView, containerGrade, separator,
          textviewGradeLevel, textviewGradeName);
    }
    // The message carries the package:type/entry name of the missing id, which getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
