/*
 * Binds the viewholder_profile_skill_item layout, exposing a ProgressBar and a title TextView
 * under a LinearLayout root. The static inflate overloads create the view tree and pass it to
 * bind, which finds both children by ID. When both are found, bind wraps them with the root in a
 * new binding. Otherwise it throws, naming the first ID it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderProfileSkillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar skillItemPbProgress;

  @NonNull
  public final TextView skillItemTvTitle;

  private ViewholderProfileSkillItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar skillItemPbProgress, @NonNull TextView skillItemTvTitle) {
    this.rootView = rootView;
    this.skillItemPbProgress = skillItemPbProgress;
    this.skillItemTvTitle = skillItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderProfileSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProfileSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if asked for, is done separately
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_profile_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProfileSkillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_item_pb_progress;
      // If this lookup returns null, skill_item_tv_title is never searched for, and the message
      // names skill_item_pb_progress even when both views are missing.
      ProgressBar skillItemPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skillItemPbProgress == null) {
        break missingId;
      }

      id = R.id.skill_item_tv_title;
      // A view with this ID that is not a TextView fails with ClassCastException when assigned,
      // not with the missing-ID exception.
      TextView skillItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillItemTvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than a LinearLayout throws here after both
      // lookups have succeeded.
      return new ViewholderProfileSkillItemBinding((LinearLayout) rootView, skillItemPbProgress,
          skillItemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
