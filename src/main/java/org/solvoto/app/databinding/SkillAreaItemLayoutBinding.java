/*
 * Binds the skill_area_item_layout views without data binding. inflate loads the layout, and bind
 * looks up the icon and title children by id, failing at once if either is missing. The root is a
 * ConstraintLayout and serves as both rootView and pill.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class SkillAreaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout pill;

  @NonNull
  public final TextView title;

  private SkillAreaItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout pill, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.pill = pill;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillAreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // parent's layout params still apply. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.skill_area_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAreaItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id holding the missing view's id,
    // which the exception then names.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // pill is the root view itself, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout pill = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new SkillAreaItemLayoutBinding((ConstraintLayout) rootView, icon, pill, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
