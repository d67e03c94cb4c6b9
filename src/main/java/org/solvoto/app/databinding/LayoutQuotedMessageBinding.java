/*
 * Gives typed references into the quoted message layout: a ConstraintLayout root with four
 * ImageViews, a TextView and a PreventScrollingTextView. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and hands the new root to bind. bind looks up
 * the six children by ID in order and throws naming the first one missing. Otherwise it stores the
 * root both as rootView and as viewQuotedMessage.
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
import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

public final class LayoutQuotedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeleteQuote;

  @NonNull
  public final ImageView imgMultimediaThumb;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView tvQtSenderName;

  @NonNull
  public final PreventScrollingTextView tvQtTextPost;

  @NonNull
  public final ConstraintLayout viewQuotedMessage;

  private LayoutQuotedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeleteQuote, @NonNull ImageView imgMultimediaThumb,
      @NonNull ImageView imgReply, @NonNull ImageView smallIcon,
      @NonNull TextView tvQtSenderName, @NonNull PreventScrollingTextView tvQtTextPost,
      @NonNull ConstraintLayout viewQuotedMessage) {
    this.rootView = rootView;
    this.imgDeleteQuote = imgDeleteQuote;
    this.imgMultimediaThumb = imgMultimediaThumb;
    this.imgReply = imgReply;
    this.smallIcon = smallIcon;
    this.tvQtSenderName = tvQtSenderName;
    this.tvQtTextPost = tvQtTextPost;
    this.viewQuotedMessage = viewQuotedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // its layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the layout's own
    // ConstraintLayout, which bind needs; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_quoted_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotedMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break carries the first missing view's ID to the
    // message below. For example, if img_reply is absent, the message names it and small_icon is
    // never searched.
    missingId: {
      id = R.id.img_delete_quote;
      ImageView imgDeleteQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteQuote == null) {
        break missingId;
      }

      id = R.id.img_multimedia_thumb;
      ImageView imgMultimediaThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgMultimediaThumb == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.tv_qt_sender_name;
      TextView tvQtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvQtSenderName == null) {
        break missingId;
      }

      id = R.id.tv_qt_text_post;
      PreventScrollingTextView tvQtTextPost = ViewBindings.findChildViewById(rootView, id);
      if (tvQtTextPost == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout viewQuotedMessage = (ConstraintLayout) rootView;

      // The four ImageView arguments share a type, so their order must match the constructor's
      // parameters, or fields would point at the wrong views without any compile error.
      return new LayoutQuotedMessageBinding((ConstraintLayout) rootView, imgDeleteQuote,
          imgMultimediaThumb, imgReply, smallIcon, tvQtSenderName, tvQtTextPost,
          viewQuotedMessage);
    }
    // The message gives the full resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
