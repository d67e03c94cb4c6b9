/*
 * Binds the invite row layout: it inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that view's resource name. On success it stores
 * every view in a final field, including the Accept and Ignore buttons and a nested
 * PictureCollageBinding for the picture area. The resulting object is immutable and only gives
 * access to views; it holds no other state.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderThreadInviteBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind uses the inflated root for both; getRoot
   * exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonIgnore;

  /**
   * Not found by a child lookup: bind assigns the root view itself, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout threadItemButtons;

  @NonNull
  public final View threadItemDelimiter;

  /**
   * A nested binding rather than a View, so callers reach the collage's own views through this
   * field's members.
   */
  @NonNull
  public final PictureCollageBinding threadItemPicture;

  @NonNull
  public final FrameLayout threadItemSubtextContainer;

  @NonNull
  public final TextView threadItemTvDate;

  @NonNull
  public final TextView threadItemTvIconFav;

  @NonNull
  public final TextView threadItemTvIconMute;

  @NonNull
  public final TextView threadItemTvLastMessage;

  @NonNull
  public final TextView threadItemTvLastMessageUnread;

  @NonNull
  public final TextView threadItemTvNewMessageCount;

  @NonNull
  public final TextView threadItemTvParticipant;

  /**
   * Private, so instances come only from bind, and only after every lookup there returned
   * non-null.
   */
  private ViewholderThreadInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonIgnore,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout threadItemButtons,
      @NonNull View threadItemDelimiter, @NonNull PictureCollageBinding threadItemPicture,
      @NonNull FrameLayout threadItemSubtextContainer, @NonNull TextView threadItemTvDate,
      @NonNull TextView threadItemTvIconFav, @NonNull TextView threadItemTvIconMute,
      @NonNull TextView threadItemTvLastMessage, @NonNull TextView threadItemTvLastMessageUnread,
      @NonNull TextView threadItemTvNewMessageCount, @NonNull TextView threadItemTvParticipant) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonIgnore = buttonIgnore;
    this.container = container;
    this.threadItemButtons = threadItemButtons;
    this.threadItemDelimiter = threadItemDelimiter;
    this.threadItemPicture = threadItemPicture;
    this.threadItemSubtextContainer = threadItemSubtextContainer;
    this.threadItemTvDate = threadItemTvDate;
    this.threadItemTvIconFav = threadItemTvIconFav;
    this.threadItemTvIconMute = threadItemTvIconMute;
    this.threadItemTvLastMessage = threadItemTvLastMessage;
    this.threadItemTvLastMessageUnread = threadItemTvLastMessageUnread;
    this.threadItemTvNewMessageCount = threadItemTvNewMessageCount;
    this.threadItemTvParticipant = threadItemTvParticipant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderThreadInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes from the XML are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderThreadInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout attributes become LayoutParams for that parent
    // type; attaching is left to addView below so the returned view is always the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.viewholder_thread_invite, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderThreadInviteBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the first view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw at the end; only a run
    // where every lookup succeeds returns from inside.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonIgnore;
      Button buttonIgnore = ViewBindings.findChildViewById(rootView, id);
      if (buttonIgnore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; there is no
      // null check because nothing is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.thread_item_buttons;
      ConstraintLayout threadItemButtons = ViewBindings.findChildViewById(rootView, id);
      if (threadItemButtons == null) {
        break missingId;
      }

      id = R.id.thread_item_delimiter;
      View threadItemDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (threadItemDelimiter == null) {
        break missingId;
      }

      id = R.id.thread_item_picture;
      View threadItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (threadItemPicture == null) {
        break missingId;
      }
      // The collage view is bound in turn, and the resulting binding is what gets stored in the
      // threadItemPicture field.
      PictureCollageBinding binding_threadItemPicture = PictureCollageBinding.bind(threadItemPicture);

      id = R.id.thread_item_subtext_container;
      FrameLayout threadItemSubtextContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadItemSubtextContainer == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_date;
      TextView threadItemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvDate == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_icon_fav;
      TextView threadItemTvIconFav = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvIconFav == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_icon_mute;
      TextView threadItemTvIconMute = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvIconMute == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_last_message;
      TextView threadItemTvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvLastMessage == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_last_message_unread;
      TextView threadItemTvLastMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvLastMessageUnread == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_new_message_count;
      TextView threadItemTvNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvNewMessageCount == null) {
        break missingId;
      }

      id = R.id.thread_item_tv_participant;
      TextView threadItemTvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (threadItemTvParticipant == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; it is the same object passed as
      // container.
      return new ViewholderThreadInviteBinding((ConstraintLayout) rootView, buttonAccept,
          buttonIgnore, container, threadItemButtons, threadItemDelimiter, binding_threadItemPicture,
          threadItemSubtextContainer, threadItemTvDate, threadItemTvIconFav, threadItemTvIconMute,
          threadItemTvLastMessage, threadItemTvLastMessageUnread, threadItemTvNewMessageCount,
          threadItemTvParticipant);
    }
    // Example: if buttonAccept is found but buttonIgnore is not, id still equals R.id.buttonIgnore
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
