/*
 * Holds references to the views of the viewholder_skill_list_view_more layout: a button inside a
 * LinearLayout root that is also exposed as the container field. bind looks the button up by id
 * and throws a NullPointerException with its resource name if it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderSkillListViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button skillListViewMoreButton;

  @NonNull
  public final LinearLayout skillListViewMoreContainer;

  private ViewholderSkillListViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button skillListViewMoreButton, @NonNull LinearLayout skillListViewMoreContainer) {
    this.rootView = rootView;
    this.skillListViewMoreButton = skillListViewMoreButton;
    this.skillListViewMoreContainer = skillListViewMoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSkillListViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSkillListViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view layout params for that
    // parent; attaching happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_skill_list_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSkillListViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_list_view_more_button;
      // The only required lookup; a view with this id that is not a Button fails on assignment
      // with ClassCastException instead of returning null.
      Button skillListViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (skillListViewMoreButton == null) {
        break missingId;
      }

      // The container is the root itself, so skillListViewMoreContainer and getRoot return one
      // LinearLayout; this cast comes after the button lookup.
      LinearLayout skillListViewMoreContainer = (LinearLayout) rootView;

      return new ViewholderSkillListViewMoreBinding((LinearLayout) rootView,
          skillListViewMoreButton, skillListViewMoreContainer);
    }
    // The only way here is a failed button lookup, so id always holds the button's id at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
