/*
 * Plain view binding for R.layout.bottom_sheet_pick_skills: it inflates the layout or wraps an
 * existing root, and looks up four required child views by id. It keeps those views in final
 * fields next to the NestedScrollView root returned by getRoot(). Unlike the data binding classes,
 * it has no dirty state or rebinding; the lookup happens once in bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.chips.GwChipsLayout;

public final class BottomSheetPickSkillsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addSkills;

  @NonNull
  public final GwChipsLayout chipsLayout;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final View sheetBar;

  private BottomSheetPickSkillsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addSkills, @NonNull GwChipsLayout chipsLayout,
      @NonNull View locationDivider, @NonNull View sheetBar) {
    this.rootView = rootView;
    this.addSkills = addSkills;
    this.chipsLayout = chipsLayout;
    this.locationDivider = locationDivider;
    this.sheetBar = sheetBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, then adds the view
    // by hand. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pick_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // checked in the order addSkills, chipsLayout, locationDivider, sheet_bar.
    missingId: {
      id = R.id.addSkills;
      TextView addSkills = ViewBindings.findChildViewById(rootView, id);
      if (addSkills == null) {
        break missingId;
      }

      id = R.id.chipsLayout;
      GwChipsLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.sheet_bar;
      View sheetBar = ViewBindings.findChildViewById(rootView, id);
      if (sheetBar == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires rootView to be a
      // NestedScrollView.
      return new BottomSheetPickSkillsBinding((NestedScrollView) rootView, addSkills, chipsLayout,
          locationDivider, sheetBar);
    }
    // Turns the missing id into its resource name so the exception names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
