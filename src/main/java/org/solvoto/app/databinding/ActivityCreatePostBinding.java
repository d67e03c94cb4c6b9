/*
 * Gives typed access to the views of the create-post layout. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and then passes the root to bind. bind
 * looks up each required child by id in a fixed order and wraps the link-preview child in its own
 * ViewholderLinkPreviewBinding. An object is built only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first id not found, so no instance ever holds a null
 * field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a root of any other type fails that
   * cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createPostBottomBar;

  @NonNull
  public final Button createPostBtnClose;

  @NonNull
  public final Button createPostBtnImage;

  @NonNull
  public final Button createPostBtnLocation;

  @NonNull
  public final Button createPostBtnPost;

  @NonNull
  public final Button createPostBtnTag;

  @NonNull
  public final Button createPostBtnVideo;

  @NonNull
  public final ChipGroup createPostCpKeywords;

  @NonNull
  public final MentionsEditText createPostEtContent;

  @NonNull
  public final HorizontalScrollView createPostHsv;

  /**
   * Holds a nested binding rather than a view; its root is the child found under the
   * create_post_link_preview id.
   */
  @NonNull
  public final ViewholderLinkPreviewBinding createPostLinkPreview;

  @NonNull
  public final ConstraintLayout createPostMediaContainer;

  @NonNull
  public final ImageView createPostPlayerIvThumbnail;

  @NonNull
  public final RecyclerView createPostRvImages;

  @NonNull
  public final TextView createPostTaggedUser;

  @NonNull
  public final ConstraintLayout createPostToolbar;

  @NonNull
  public final FrameLayout createPostVideoBtnClose;

  @NonNull
  public final ConstraintLayout createPostVideoContainer;

  /**
   * Only bind calls this, and only after all 18 lookups have succeeded.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createPostBottomBar, @NonNull Button createPostBtnClose,
      @NonNull Button createPostBtnImage, @NonNull Button createPostBtnLocation,
      @NonNull Button createPostBtnPost, @NonNull Button createPostBtnTag,
      @NonNull Button createPostBtnVideo, @NonNull ChipGroup createPostCpKeywords,
      @NonNull MentionsEditText createPostEtContent, @NonNull HorizontalScrollView createPostHsv,
      @NonNull ViewholderLinkPreviewBinding createPostLinkPreview,
      @NonNull ConstraintLayout createPostMediaContainer,
      @NonNull ImageView createPostPlayerIvThumbnail, @NonNull RecyclerView createPostRvImages,
      @NonNull TextView createPostTaggedUser, @NonNull ConstraintLayout createPostToolbar,
      @NonNull FrameLayout createPostVideoBtnClose,
      @NonNull ConstraintLayout createPostVideoContainer) {
    this.rootView = rootView;
    this.createPostBottomBar = createPostBottomBar;
    this.createPostBtnClose = createPostBtnClose;
    this.createPostBtnImage = createPostBtnImage;
    this.createPostBtnLocation = createPostBtnLocation;
    this.createPostBtnPost = createPostBtnPost;
    this.createPostBtnTag = createPostBtnTag;
    this.createPostBtnVideo = createPostBtnVideo;
    this.createPostCpKeywords = createPostCpKeywords;
    this.createPostEtContent = createPostEtContent;
    this.createPostHsv = createPostHsv;
    this.createPostLinkPreview = createPostLinkPreview;
    this.createPostMediaContainer = createPostMediaContainer;
    this.createPostPlayerIvThumbnail = createPostPlayerIvThumbnail;
    this.createPostRvImages = createPostRvImages;
    this.createPostTaggedUser = createPostTaggedUser;
    this.createPostToolbar = createPostToolbar;
    this.createPostVideoBtnClose = createPostVideoBtnClose;
    this.createPostVideoContainer = createPostVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent then only
    // supplies layout parameters, and addView below does the attaching, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.create_post_bottom_bar;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type, so a view of another type carrying this id fails with a ClassCastException
      // rather than counting as missing.
      ConstraintLayout createPostBottomBar = ViewBindings.findChildViewById(rootView, R.id.create_post_bottom_bar);
      if (createPostBottomBar == null) {
        break missingId;
      }

      id = R.id.create_post_btn_close;
      Button createPostBtnClose = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_close);
      if (createPostBtnClose == null) {
        break missingId;
      }

      id = R.id.create_post_btn_image;
      Button createPostBtnImage = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_image);
      if (createPostBtnImage == null) {
        break missingId;
      }

      id = R.id.create_post_btn_location;
      Button createPostBtnLocation = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_location);
      if (createPostBtnLocation == null) {
        break missingId;
      }

      id = R.id.create_post_btn_post;
      Button createPostBtnPost = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_post);
      if (createPostBtnPost == null) {
        break missingId;
      }

      id = R.id.create_post_btn_tag;
      Button createPostBtnTag = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_tag);
      if (createPostBtnTag == null) {
        break missingId;
      }

      id = R.id.create_post_btn_video;
      Button createPostBtnVideo = ViewBindings.findChildViewById(rootView, R.id.create_post_btn_video);
      if (createPostBtnVideo == null) {
        break missingId;
      }

      id = R.id.create_post_cp_keywords;
      ChipGroup createPostCpKeywords = ViewBindings.findChildViewById(rootView, R.id.create_post_cp_keywords);
      if (createPostCpKeywords == null) {
        break missingId;
      }

      id = R.id.create_post_et_content;
      MentionsEditText createPostEtContent = ViewBindings.findChildViewById(rootView, R.id.create_post_et_content);
      if (createPostEtContent == null) {
        break missingId;
      }

      id = R.id.create_post_hsv;
      HorizontalScrollView createPostHsv = ViewBindings.findChildViewById(rootView, R.id.create_post_hsv);
      if (createPostHsv == null) {
        break missingId;
      }

      id = R.id.create_post_link_preview;
      View createPostLinkPreview = ViewBindings.findChildViewById(rootView, R.id.create_post_link_preview);
      if (createPostLinkPreview == null) {
        break missingId;
      }
      // The nested bind runs only after its root view is found, and it can throw on its own for
      // children missing inside the preview.
      ViewholderLinkPreviewBinding binding_createPostLinkPreview = ViewholderLinkPreviewBinding.bind(createPostLinkPreview);

      // Lookups stop at the first miss: if create_post_btn_image and create_post_hsv were both
      // absent, only create_post_btn_image would be reported.
      id = R.id.create_post_media_container;
      ConstraintLayout createPostMediaContainer = ViewBindings.findChildViewById(rootView, R.id.create_post_media_container);
      if (createPostMediaContainer == null) {
        break missingId;
      }

      id = R.id.create_post_player_iv_thumbnail;
      ImageView createPostPlayerIvThumbnail = ViewBindings.findChildViewById(rootView, R.id.create_post_player_iv_thumbnail);
      if (createPostPlayerIvThumbnail == null) {
        break missingId;
      }

      id = R.id.create_post_rv_images;
      RecyclerView createPostRvImages = ViewBindings.findChildViewById(rootView, R.id.create_post_rv_images);
      if (createPostRvImages == null) {
        break missingId;
      }

      id = R.id.create_post_tagged_user;
      TextView createPostTaggedUser = ViewBindings.findChildViewById(rootView, R.id.create_post_tagged_user);
      if (createPostTaggedUser == null) {
        break missingId;
      }

      id = R.id.create_post_toolbar;
      ConstraintLayout createPostToolbar = ViewBindings.findChildViewById(rootView, R.id.create_post_toolbar);
      if (createPostToolbar == null) {
        break missingId;
      }

      id = R.id.create_post_video_btn_close;
      FrameLayout createPostVideoBtnClose = ViewBindings.findChildViewById(rootView, R.id.create_post_video_btn_close);
      if (createPostVideoBtnClose == null) {
        break missingId;
      }

      id = R.id.create_post_video_container;
      ConstraintLayout createPostVideoContainer = ViewBindings.findChildViewById(rootView, R.id.create_post_video_container);
      if (createPostVideoContainer == null) {
        break missingId;
      }

      // Every local reaching this point is non-null, which is why all the fields can be marked
      // NonNull.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, createPostBottomBar,
          createPostBtnClose, createPostBtnImage, createPostBtnLocation, createPostBtnPost,
          createPostBtnTag, createPostBtnVideo, createPostCpKeywords, createPostEtContent,
          createPostHsv, binding_createPostLinkPreview, createPostMediaContainer,
          createPostPlayerIvThumbnail, createPostRvImages, createPostTaggedUser, createPostToolbar,
          createPostVideoBtnClose, createPostVideoContainer);
    }
    // Gives the full resource name in package:type/entry form, for example
    // "org.solvoto.app:id/create_post_btn_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
