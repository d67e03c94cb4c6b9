/*
 * Inflates or binds the chat-item-with-images layout and holds typed references to its views, so
 * callers can reach them without repeated lookups. Both inflate overloads funnel into bind. bind
 * looks up each required child by id in a fixed order; it throws at the first one that is absent,
 * and otherwise passes every view to the private constructor. The root is a FlexboxLayout that is
 * exposed twice: through getRoot() and as flChatItemContainer. An instance holds nothing beyond
 * these final references, so it stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChatItemWithImagesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to FlexboxLayout, so binding a view of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same FlexboxLayout object.
   */
  @NonNull
  public final FlexboxLayout flChatItemContainer;

  @NonNull
  public final FrameLayout flChatItemDateContainer;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final ImageView ivChatItemImage1;

  @NonNull
  public final ImageView ivChatItemImage10;

  @NonNull
  public final ImageView ivChatItemImage2;

  @NonNull
  public final ImageView ivChatItemImage3;

  @NonNull
  public final ImageView ivChatItemImage4;

  @NonNull
  public final ImageView ivChatItemImage5;

  @NonNull
  public final ImageView ivChatItemImage6;

  @NonNull
  public final ImageView ivChatItemImage7;

  @NonNull
  public final ImageView ivChatItemImage8;

  @NonNull
  public final ImageView ivChatItemImage9;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Private, so bind is the only way to get an instance. It receives views already checked to be
   * non-null and only stores them.
   */
  private ViewholderChatItemWithImagesBinding(@NonNull FlexboxLayout rootView,
      @NonNull ConstraintLayout clChatItemAttachmentContainer,
      @NonNull CardView cvChatItemAttachmentContainer, @NonNull FlexboxLayout flChatItemContainer,
      @NonNull FrameLayout flChatItemDateContainer, @NonNull CircleImageView ivChatItemAvatar,
      @NonNull ImageView ivChatItemImage1, @NonNull ImageView ivChatItemImage10,
      @NonNull ImageView ivChatItemImage2, @NonNull ImageView ivChatItemImage3,
      @NonNull ImageView ivChatItemImage4, @NonNull ImageView ivChatItemImage5,
      @NonNull ImageView ivChatItemImage6, @NonNull ImageView ivChatItemImage7,
      @NonNull ImageView ivChatItemImage8, @NonNull ImageView ivChatItemImage9,
      @NonNull LinearLayout llChatItemTextContainer,
      @NonNull TextView tvChatItemMessageAttachmentDate, @NonNull TextView tvChatItemUsername) {
    this.rootView = rootView;
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.flChatItemDateContainer = flChatItemDateContainer;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemImage1 = ivChatItemImage1;
    this.ivChatItemImage10 = ivChatItemImage10;
    this.ivChatItemImage2 = ivChatItemImage2;
    this.ivChatItemImage3 = ivChatItemImage3;
    this.ivChatItemImage4 = ivChatItemImage4;
    this.ivChatItemImage5 = ivChatItemImage5;
    this.ivChatItemImage6 = ivChatItemImage6;
    this.ivChatItemImage7 = ivChatItemImage7;
    this.ivChatItemImage8 = ivChatItemImage8;
    this.ivChatItemImage9 = ivChatItemImage9;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams until it is added to a parent.
   */
  @NonNull
  public static ViewholderChatItemWithImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChatItemWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the attach is
    // done by hand below. Passing parent still lets the root's LayoutParams be built for that
    // parent.
    View root = inflater.inflate(R.layout.viewholder_chat_item_with_images, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, as long as every id below is present with a
   * matching view type and the root is a FlexboxLayout.
   */
  @NonNull
  public static ViewholderChatItemWithImagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // missing view. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_chat_item_attachment_container;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no child has the id. The generic result is cast to the declared type, so a view of the
      // wrong class fails with ClassCastException instead of the missing-view error.
      ConstraintLayout clChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChatItemAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.cv_chat_item_attachment_container;
      CardView cvChatItemAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChatItemAttachmentContainer == null) {
        break missingId;
      }

      // The root doubles as flChatItemContainer, so no lookup or null check is needed for it.
      FlexboxLayout flChatItemContainer = (FlexboxLayout) rootView;

      id = R.id.fl_chat_item_date_container;
      FrameLayout flChatItemDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatItemDateContainer == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_avatar;
      CircleImageView ivChatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_1;
      ImageView ivChatItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage1 == null) {
        break missingId;
      }

      // Image 10 is checked right after image 1, so if images 2 and 10 are both absent, the error
      // names image 10.
      id = R.id.iv_chat_item_image_10;
      ImageView ivChatItemImage10 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage10 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_2;
      ImageView ivChatItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_3;
      ImageView ivChatItemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage3 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_4;
      ImageView ivChatItemImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage4 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_5;
      ImageView ivChatItemImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage5 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_6;
      ImageView ivChatItemImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage6 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_7;
      ImageView ivChatItemImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage7 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_8;
      ImageView ivChatItemImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage8 == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_image_9;
      ImageView ivChatItemImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemImage9 == null) {
        break missingId;
      }

      id = R.id.ll_chat_item_text_container;
      LinearLayout llChatItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatItemTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_message_attachment_date;
      TextView tvChatItemMessageAttachmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemMessageAttachmentDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_username;
      TextView tvChatItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUsername == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The root is cast again here and stored as
      // rootView.
      return new ViewholderChatItemWithImagesBinding((FlexboxLayout) rootView,
          clChatItemAttachmentContainer, cvChatItemAttachmentContainer, flChatItemContainer,
          flChatItemDateContainer, ivChatItemAvatar, ivChatItemImage1, ivChatItemImage10,
          ivChatItemImage2, ivChatItemImage3, ivChatItemImage4, ivChatItemImage5, ivChatItemImage6,
          ivChatItemImage7, ivChatItemImage8, ivChatItemImage9, llChatItemTextContainer,
          tvChatItemMessageAttachmentDate, tvChatItemUsername);
    }
    // getResourceName turns the int id into its full name. For example, a missing third image
    // yields "Missing required view with ID: org.solvoto.app:id/iv_chat_item_image_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a layout lacking a view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
