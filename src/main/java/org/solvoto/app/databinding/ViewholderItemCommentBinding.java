/*
 * Holds typed references to the views of the viewholder_item_comment layout, so callers reach them
 * as fields instead of looking them up by id. Both inflate overloads end in bind. bind finds each
 * required child under the root, throws if one is absent, and passes them all to the private
 * constructor. As a result, every instance has all six public views set. The LinearLayout root is
 * also exposed as postCommentContainer.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderItemCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as postCommentContainer, because bind passes the
   * root in both places.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView postBtnRetry;

  @NonNull
  public final LinearLayout postCommentContainer;

  @NonNull
  public final TextView postCommentReply;

  @NonNull
  public final CircleImageView postIvCommentAuthor;

  @NonNull
  public final SocialTextView postTvCommentBody;

  private ViewholderItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView postBtnRetry,
      @NonNull LinearLayout postCommentContainer, @NonNull TextView postCommentReply,
      @NonNull CircleImageView postIvCommentAuthor, @NonNull SocialTextView postTvCommentBody) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.postBtnRetry = postBtnRetry;
    this.postCommentContainer = postCommentContainer;
    this.postCommentReply = postCommentReply;
    this.postIvCommentAuthor = postIvCommentAuthor;
    this.postTvCommentBody = postTvCommentBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching through
    // inflate would make it return the parent, so the view is added separately below. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.post_btn_retry;
      TextView postBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (postBtnRetry == null) {
        break missingId;
      }

      // No lookup is done here: this field is the root itself, and id is left unchanged. If the
      // layout's root is not a LinearLayout, the cast throws ClassCastException instead of the
      // missing-id exception.
      LinearLayout postCommentContainer = (LinearLayout) rootView;

      id = R.id.post_comment_reply;
      TextView postCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (postCommentReply == null) {
        break missingId;
      }

      id = R.id.post_iv_comment_author;
      CircleImageView postIvCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (postIvCommentAuthor == null) {
        break missingId;
      }

      id = R.id.post_tv_comment_body;
      SocialTextView postTvCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (postTvCommentBody == null) {
        break missingId;
      }

      return new ViewholderItemCommentBinding((LinearLayout) rootView, contentContainer,
          postBtnRetry, postCommentContainer, postCommentReply, postIvCommentAuthor,
          postTvCommentBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
