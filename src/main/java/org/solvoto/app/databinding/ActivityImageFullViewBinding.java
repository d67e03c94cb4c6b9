/*
 * Holds typed references to the views of the activity_image_full_view layout: a ViewPager of
 * images, a RecyclerView of thumbnails, toolbar and bottom-control containers, title and detail
 * texts, an author avatar, and back, download and options controls. inflate creates the tree from
 * R.layout.activity_image_full_view and hands its root to bind. bind resolves every child by id
 * and builds the binding only when none is missing; otherwise it throws, naming the first absent
 * id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ActivityImageFullViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any view with this id that extends TextView, including a Button,
   * satisfies bind; an ImageView would fail with ClassCastException.
   */
  @NonNull
  public final TextView btnIfvBack;

  @NonNull
  public final ImageButton btnIfvDownload;

  @NonNull
  public final Button btnIfvOptions;

  @NonNull
  public final ConstraintLayout clIfvBottomControls;

  @NonNull
  public final ConstraintLayout clIfvToolbar;

  /**
   * Typed as the CircleImageView library class, so the layout must use that class or a subclass
   * for this id.
   */
  @NonNull
  public final CircleImageView imgAuthorAvatar;

  @NonNull
  public final RecyclerView rvIfvThumbnails;

  @NonNull
  public final TextView tvIfvDetail;

  @NonNull
  public final TextView tvIfvTitle;

  /**
   * A ViewPager from the androidx viewpager library, not ViewPager2, so code driving it supplies a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager vpIfvImages;

  /**
   * Only bind calls this, with arguments in field order; the two ConstraintLayout and three
   * TextView arguments share types, so swapping them would compile but assign the wrong views.
   */
  private ActivityImageFullViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnIfvBack, @NonNull ImageButton btnIfvDownload,
      @NonNull Button btnIfvOptions, @NonNull ConstraintLayout clIfvBottomControls,
      @NonNull ConstraintLayout clIfvToolbar, @NonNull CircleImageView imgAuthorAvatar,
      @NonNull RecyclerView rvIfvThumbnails, @NonNull TextView tvIfvDetail,
      @NonNull TextView tvIfvTitle, @NonNull ViewPager vpIfvImages) {
    this.rootView = rootView;
    this.btnIfvBack = btnIfvBack;
    this.btnIfvDownload = btnIfvDownload;
    this.btnIfvOptions = btnIfvOptions;
    this.clIfvBottomControls = clIfvBottomControls;
    this.clIfvToolbar = clIfvToolbar;
    this.imgAuthorAvatar = imgAuthorAvatar;
    this.rvIfvThumbnails = rvIfvThumbnails;
    this.tvIfvDetail = tvIfvDetail;
    this.tvIfvTitle = tvIfvTitle;
    this.vpIfvImages = vpIfvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root and not parent, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_image_full_view, parent, false);
    // Requires a non-null parent when true; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The ten lookups run in field order; for example, if both tv_ifv_title and vp_ifv_images are
    // absent, only tv_ifv_title is reported, since the break leaves id at the first failure.
    missingId: {
      id = R.id.btn_ifv_back;
      TextView btnIfvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIfvBack == null) {
        break missingId;
      }

      id = R.id.btn_ifv_download;
      ImageButton btnIfvDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnIfvDownload == null) {
        break missingId;
      }

      id = R.id.btn_ifv_options;
      Button btnIfvOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnIfvOptions == null) {
        break missingId;
      }

      id = R.id.cl_ifv_bottom_controls;
      ConstraintLayout clIfvBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (clIfvBottomControls == null) {
        break missingId;
      }

      id = R.id.cl_ifv_toolbar;
      ConstraintLayout clIfvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clIfvToolbar == null) {
        break missingId;
      }

      id = R.id.img_author_avatar;
      CircleImageView imgAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.rv_ifv_thumbnails;
      RecyclerView rvIfvThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (rvIfvThumbnails == null) {
        break missingId;
      }

      id = R.id.tv_ifv_detail;
      TextView tvIfvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIfvDetail == null) {
        break missingId;
      }

      id = R.id.tv_ifv_title;
      TextView tvIfvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIfvTitle == null) {
        break missingId;
      }

      id = R.id.vp_ifv_images;
      ViewPager vpIfvImages = ViewBindings.findChildViewById(rootView, id);
      if (vpIfvImages == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityImageFullViewBinding((ConstraintLayout) rootView, btnIfvBack,
          btnIfvDownload, btnIfvOptions, clIfvBottomControls, clIfvToolbar, imgAuthorAvatar,
          rvIfvThumbnails, tvIfvDetail, tvIfvTitle, vpIfvImages);
    }
    // Converts the numeric id back to its package:id/name string for the message, for example one
    // ending in id/vp_ifv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
