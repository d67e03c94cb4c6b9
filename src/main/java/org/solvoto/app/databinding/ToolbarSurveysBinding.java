/*
 * Binds the views of the toolbar_surveys layout: inflate builds the view tree from that layout and
 * hands its root to bind, which looks up four child views by id and wraps them with the root in
 * one object. The root must be a ConstraintLayout, because bind casts it. If any of the four ids
 * is absent, bind throws instead of returning a partial object, so every public field is non-null
 * once an instance exists.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ToolbarSurveysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View shadow;

  private ToolbarSurveysBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView btnClose, @NonNull Guideline guideline, @NonNull View shadow) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which is what bind
    // expects; a non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.toolbar_surveys, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent; the
      // one-argument inflate passes null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSurveysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new ToolbarSurveysBinding((ConstraintLayout) rootView, background, btnClose,
          guideline, shadow);
    }
    // Reached only through a break, so id still holds the id that failed, and the message names
    // the first missing view; for example, a layout lacking btn_close yields the full resource
    // name of btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
