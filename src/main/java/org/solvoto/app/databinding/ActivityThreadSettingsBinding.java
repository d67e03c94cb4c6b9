/*
 * Wraps the activity_thread_settings layout, whose CoordinatorLayout root holds two TextViews,
 * four ImageViews, a ConstraintLayout and a RecyclerView. Inflating loads the layout and calls
 * bind. bind casts the root first, then looks up eight descendants by id in order and throws a
 * NullPointerException naming the first missing one. The root is exposed both by getRoot and by
 * the coordinatorLayout field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityThreadSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the root
   * argument.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed TextView, and the lookup casts to that type, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final TextView threadSettingsBtnBack;

  /**
   * The four picture views are separate fields numbered 1 to 4, each looked up under its own id in
   * that order.
   */
  @NonNull
  public final ImageView threadSettingsIvPic1;

  @NonNull
  public final ImageView threadSettingsIvPic2;

  @NonNull
  public final ImageView threadSettingsIvPic3;

  @NonNull
  public final ImageView threadSettingsIvPic4;

  @NonNull
  public final ConstraintLayout threadSettingsPictureCollage;

  @NonNull
  public final RecyclerView threadSettingsRv;

  @NonNull
  public final TextView threadSettingsTvTitle;

  private ActivityThreadSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView threadSettingsBtnBack,
      @NonNull ImageView threadSettingsIvPic1, @NonNull ImageView threadSettingsIvPic2,
      @NonNull ImageView threadSettingsIvPic3, @NonNull ImageView threadSettingsIvPic4,
      @NonNull ConstraintLayout threadSettingsPictureCollage,
      @NonNull RecyclerView threadSettingsRv, @NonNull TextView threadSettingsTvTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.threadSettingsBtnBack = threadSettingsBtnBack;
    this.threadSettingsIvPic1 = threadSettingsIvPic1;
    this.threadSettingsIvPic2 = threadSettingsIvPic2;
    this.threadSettingsIvPic3 = threadSettingsIvPic3;
    this.threadSettingsIvPic4 = threadSettingsIvPic4;
    this.threadSettingsPictureCollage = threadSettingsPictureCollage;
    this.threadSettingsRv = threadSettingsRv;
    this.threadSettingsTvTitle = threadSettingsTvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_thread_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreadSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.thread_settings_btn_back;
      TextView threadSettingsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsBtnBack == null) {
        break missingId;
      }

      // Pictures are checked 1 through 4, so if pic_2 and pic_4 are both absent the exception
      // names thread_settings_iv_pic_2.
      id = R.id.thread_settings_iv_pic_1;
      ImageView threadSettingsIvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsIvPic1 == null) {
        break missingId;
      }

      id = R.id.thread_settings_iv_pic_2;
      ImageView threadSettingsIvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsIvPic2 == null) {
        break missingId;
      }

      id = R.id.thread_settings_iv_pic_3;
      ImageView threadSettingsIvPic3 = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsIvPic3 == null) {
        break missingId;
      }

      id = R.id.thread_settings_iv_pic_4;
      ImageView threadSettingsIvPic4 = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsIvPic4 == null) {
        break missingId;
      }

      id = R.id.thread_settings_picture_collage;
      ConstraintLayout threadSettingsPictureCollage = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsPictureCollage == null) {
        break missingId;
      }

      id = R.id.thread_settings_rv;
      RecyclerView threadSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsRv == null) {
        break missingId;
      }

      id = R.id.thread_settings_tv_title;
      TextView threadSettingsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadSettingsTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the earlier cast coordinatorLayout; both
      // casts are of the same object.
      return new ActivityThreadSettingsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          threadSettingsBtnBack, threadSettingsIvPic1, threadSettingsIvPic2, threadSettingsIvPic3,
          threadSettingsIvPic4, threadSettingsPictureCollage, threadSettingsRv,
          threadSettingsTvTitle);
    }
    // E.g. a missing title gives a message ending in id/thread_settings_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
