/*
 * Gives typed access to the views of the inflated viewholder_chat_item_with_text_v2 layout:
 * sixteen named children plus the FrameLayout root. Callers either go through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks each view up by id in a fixed order and builds the instance only when all sixteen are
 * found; otherwise it throws naming the first id it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ViewholderChatItemWithTextV2Binding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; unlike the other fields it is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child CardView found by id, not the root itself.
   */
  @NonNull
  public final CardView flChatItemContainer;

  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgFollowingIcon;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final ImageView ivChatItemRichLinkImage;

  @NonNull
  public final LinearLayout llChatItemMessage;

  @NonNull
  public final LinearLayout llChatItemRichLinkContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  @NonNull
  public final TextView tvChatItemErrorIcon;

  @NonNull
  public final SocialTextView tvChatItemMessage;

  @NonNull
  public final TextView tvChatItemMessageDate;

  @NonNull
  public final TextView tvChatItemRichLinkDescription;

  @NonNull
  public final TextView tvChatItemRichLinkTitle;

  @NonNull
  public final TextView tvChatItemRichLinkUrl;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   */
  private ViewholderChatItemWithTextV2Binding(@NonNull FrameLayout rootView,
      @NonNull CardView flChatItemContainer, @NonNull FrameLayout flReply,
      @NonNull ImageView imgBadge, @NonNull ImageView imgFollowingIcon,
      @NonNull CircleImageView ivChatItemAvatar, @NonNull ImageView ivChatItemRichLinkImage,
      @NonNull LinearLayout llChatItemMessage, @NonNull LinearLayout llChatItemRichLinkContainer,
      @NonNull LinearLayout llChatItemTextContainer, @NonNull TextView tvChatItemErrorIcon,
      @NonNull SocialTextView tvChatItemMessage, @NonNull TextView tvChatItemMessageDate,
      @NonNull TextView tvChatItemRichLinkDescription, @NonNull TextView tvChatItemRichLinkTitle,
      @NonNull TextView tvChatItemRichLinkUrl, @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.flChatItemContainer = flChatItemContainer;
    this.flReply = flReply;
    this.imgBadge = imgBadge;
    this.imgFollowingIcon = imgFollowingIcon;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemRichLinkImage = ivChatItemRichLinkImage;
    this.llChatItemMessage = llChatItemMessage;
    this.llChatItemRichLinkContainer = llChatItemRichLinkContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.tvChatItemErrorIcon = tvChatItemErrorIcon;
    this.tvChatItemMessage = tvChatItemMessage;
    this.tvChatItemMessageDate = tvChatItemMessageDate;
    this.tvChatItemRichLinkDescription = tvChatItemRichLinkDescription;
    this.tvChatItemRichLinkTitle = tvChatItemRichLinkTitle;
    this.tvChatItemRichLinkUrl = tvChatItemRichLinkUrl;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ViewholderChatItemWithTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params resolve against it, but attaching is left false and
    // done below with addView, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_text_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderChatItemWithTextV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.fl_chat_item_container;
      // findChildViewById searches the children of rootView, and its result type is inferred from
      // the variable; a view of the wrong class fails with ClassCastException at this assignment
      // rather than taking the missing-view path.
      CardView flChatItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemContainer == null) {
        break missingId;
      }

      id = R.id.fl_reply;
      FrameLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_following_icon;
      ImageView imgFollowingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowingIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_avatar;
      CircleImageView ivChatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_rich_link_image;
      ImageView ivChatItemRichLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemRichLinkImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_message;
      LinearLayout llChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemMessage == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_rich_link_container;
      LinearLayout llChatItemRichLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemRichLinkContainer == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_text_container;
      LinearLayout llChatItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_error_icon;
      TextView tvChatItemErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message;
      SocialTextView tvChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_date;
      TextView tvChatItemMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_rich_link_description;
      TextView tvChatItemRichLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRichLinkDescription == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_rich_link_title;
      TextView tvChatItemRichLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRichLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_rich_link_url;
      TextView tvChatItemRichLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRichLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new ViewholderChatItemWithTextV2Binding((FrameLayout) rootView, flChatItemContainer,
          flReply, imgBadge, imgFollowingIcon, ivChatItemAvatar, ivChatItemRichLinkImage,
          llChatItemMessage, llChatItemRichLinkContainer, llChatItemTextContainer,
          tvChatItemErrorIcon, tvChatItemMessage, tvChatItemMessageDate,
          tvChatItemRichLinkDescription, tvChatItemRichLinkTitle, tvChatItemRichLinkUrl,
          tvChatItemUsername);
    }
    // Example: if img_badge is absent, the break at the imgBadge check leaves id at
    // R.id.img_badge, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
