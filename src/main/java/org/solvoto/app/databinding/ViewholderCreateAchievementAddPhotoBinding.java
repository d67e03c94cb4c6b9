/*
 * Binds the add-photo view-holder layout, whose root is a LinearLayout holding one required text
 * view. inflate creates the views, and bind checks for that text view before wrapping both in an
 * immutable binding. If the text view is absent, bind throws a NullPointerException naming its
 * resource ID.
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

public final class ViewholderCreateAchievementAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createAchievementTvAddPhoto;

  private ViewholderCreateAchievementAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createAchievementTvAddPhoto) {
    this.rootView = rootView;
    this.createAchievementTvAddPhoto = createAchievementTvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCreateAchievementAddPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCreateAchievementAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from the parent.
    // Attaching, when requested, happens via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_create_achievement_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCreateAchievementAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_achievement_tv_add_photo;
      TextView createAchievementTvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementTvAddPhoto == null) {
        break missingId;
      }

      return new ViewholderCreateAchievementAddPhotoBinding((LinearLayout) rootView,
          createAchievementTvAddPhoto);
    }
    // Reached only through break, with id naming the lookup that returned null. getResourceName
    // turns that ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
