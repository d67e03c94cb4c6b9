/*
 * Connects CreateUpdatePostActivity to its layout with Butter Knife. The constructor fills the
 * activity's view fields and two strings. It wires six debounced click listeners that forward to
 * activity handlers and keeps each clicked view in a private field. unbind clears the activity
 * fields and removes every listener. It works once, and a repeated call throws
 * IllegalStateException.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public class CreateUpdatePostActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private CreateUpdatePostActivity target;

  private View view7f0b0282;

  private View view7f0b0286;

  private View view7f0b029e;

  private View view7f0b0281;

  private View view7f0b027f;

  private View view7f0b0285;

  public CreateUpdatePostActivity_ViewBinding(CreateUpdatePostActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view exists.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with its quoted description if the id is missing from the layout, so
   * binding is all or nothing.
   */
  public CreateUpdatePostActivity_ViewBinding(final CreateUpdatePostActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.create_post_btn_post, "field 'btnPost'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.create_post_et_content, "field 'etContent'", MentionsEditText.class);
    // The location button is both a field and a click target: it is found untyped, then cast to
    // Button, and the cast throws for any other view class.
    view = Utils.findRequiredView(source, R.id.create_post_btn_location, "field 'btnLocation' and method 'onLocationButtonClicked'");
    target.btnLocation = Utils.castView(view, R.id.create_post_btn_location, "field 'btnLocation'", Button.class);
    view7f0b0282 = view;
    // Debouncing keeps a quick double tap from calling onLocationButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationButtonClicked();
      }
    });
    target.cgKeywords = Utils.findRequiredViewAsType(source, R.id.create_post_cp_keywords, "field 'cgKeywords'", ChipGroup.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.create_post_rv_images, "field 'rvPictures'", RecyclerView.class);
    target.linkPreviewView = Utils.findRequiredView(source, R.id.create_post_link_preview, "field 'linkPreviewView'");
    target.tvTaggedUser = Utils.findRequiredViewAsType(source, R.id.create_post_tagged_user, "field 'tvTaggedUser'", TextView.class);
    target.videoContainer = Utils.findRequiredView(source, R.id.create_post_video_container, "field 'videoContainer'");
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.create_post_player_iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.create_post_bottom_bar, "field 'bottomBar'");
    // The video, video-close, image, close and tag buttons below get listeners only, with no
    // activity field; the private view fields are their sole references.
    view = Utils.findRequiredView(source, R.id.create_post_btn_video, "method 'onVideoButtonClicked'");
    view7f0b0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_post_video_btn_close, "method 'onVideoCloseButtonClicked'");
    view7f0b029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_post_btn_image, "method 'onImageButtonClicked'");
    view7f0b0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_location_close, "method 'onCloseButtonClicked'");
    view7f0b027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
    // The handler name onAddTAggClicked must match the activity's method exactly as written.
    view = Utils.findRequiredView(source, R.id.create_post_btn_tag_user, "method 'onAddTAggClicked'");
    view7f0b0285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTAggClicked();
      }
    });
    // Both strings are resolved once here from the layout's context and do not change afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAddHashtag = res.getString(R.string.create_post_add_hashtag);
    target.strQuestion = res.getString(R.string.create_post_question);
  }

  @Override
  public void unbind() {
    CreateUpdatePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPost = null;
    target.etContent = null;
    target.btnLocation = null;
    target.cgKeywords = null;
    target.rvPictures = null;
    target.linkPreviewView = null;
    target.tvTaggedUser = null;
    target.videoContainer = null;
    target.ivThumbnail = null;
    target.bottomBar = null;

    // The listeners capture the activity as a final local, so they are removed before the views
    // are released.
    view7f0b0282.setOnClickListener(null);
    view7f0b0282 = null;
    view7f0b0286.setOnClickListener(null);
    view7f0b0286 = null;
    view7f0b029e.setOnClickListener(null);
    view7f0b029e = null;
    view7f0b0281.setOnClickListener(null);
    view7f0b0281 = null;
    view7f0b027f.setOnClickListener(null);
    view7f0b027f = null;
    view7f0b0285.setOnClickListener(null);
    view7f0b0285 = null;
  }
}
