/*
 * Binds the plain thread row layout in the same way as the invite binding above, but without the
 * accept and ignore buttons, and with the mute icon typed as an AppCompatImageView instead of a
 * TextView. The inflate overloads build the view tree and pass its root to bind. bind resolves ten
 * children by id in a fixed order and fails fast with the first missing id. The instance then
 * exposes those children, the root as container, and a nested PictureCollageBinding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderThreadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View threadItemDelimiter;

  /**
   * Stored as a binding for the collage layout, so its inner views are read through this object
   * rather than through a View reference.
   */
  @NonNull
  public final PictureCollageBinding threadItemPicture;

  @NonNull
  public final FrameLayout threadItemSubtextContainer;

  @NonNull
  public final TextView threadItemTvDate;

  @NonNull
  public final TextView threadItemTvIconFav;

  /**
   * Despite the Tv prefix, this is an image view, and bind looks it up with that type.
   */
  @NonNull
  public final AppCompatImageView threadItemTvIconMute;

  @NonNull
  public final TextView threadItemTvLastMessage;

  @NonNull
  public final TextView threadItemTvLastMessageUnread;

  @NonNull
  public final TextView threadItemTvNewMessageCount;

  @NonNull
  public final TextView threadItemTvParticipant;

  /**
   * Reached only from bind, which guarantees that no argument is null.
   */
  private ViewholderThreadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View threadItemDelimiter,
      @NonNull PictureCollageBinding threadItemPicture,
      @NonNull FrameLayout threadItemSubtextContainer, @NonNull TextView threadItemTvDate,
      @NonNull TextView threadItemTvIconFav, @NonNull AppCompatImageView threadItemTvIconMute,
      @NonNull TextView threadItemTvLastMessage, @NonNull TextView threadItemTvLastMessageUnread,
      @NonNull TextView threadItemTvNewMessageCount, @NonNull TextView threadItemTvParticipant) {
    this.rootView = rootView;
    this.container = container;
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
  public static ViewholderThreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so inflate returns the layout root; the
    // parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.viewholder_thread_item, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderThreadItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a failed lookup it still holds the id that could not
    // be found, for the error message.
    int id;
    missingId: {
      // The root itself serves as container; a root of any other type makes this cast throw
      // ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // Runs only after the null check above, so the collage binding always receives a real view.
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
      // The lookup is generic, so the found view is assigned as AppCompatImageView; a view of a
      // different class under this id would fail with ClassCastException, not the missing-view
      // error.
      AppCompatImageView threadItemTvIconMute = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // field.
      return new ViewholderThreadItemBinding((ConstraintLayout) rootView, container,
          threadItemDelimiter, binding_threadItemPicture, threadItemSubtextContainer,
          threadItemTvDate, threadItemTvIconFav, threadItemTvIconMute, threadItemTvLastMessage,
          threadItemTvLastMessageUnread, threadItemTvNewMessageCount, threadItemTvParticipant);
    }
    // Example: if the date view is absent, id equals R.id.thread_item_tv_date here, and that
    // resource's full name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
