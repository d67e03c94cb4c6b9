/*
 * Gives typed access to the views of the search_chat_suggestions_empty_message layout: an image
 * and two text views under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each child by id and either builds an instance holding all three or throws, naming the first
 * id it could not find.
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

public final class SearchChatSuggestionsEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEgg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SearchChatSuggestionsEmptyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEgg, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgEgg = imgEgg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChatSuggestionsEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChatSuggestionsEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout root itself rather
    // than the parent. Attaching is then done by hand below. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.search_chat_suggestions_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChatSuggestionsEmptyMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_egg;
      // Lookups run in the order img_egg, subtitle, title. If two views are absent, only the
      // earlier one is reported.
      ImageView imgEgg = ViewBindings.findChildViewById(rootView, id);
      if (imgEgg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      return new SearchChatSuggestionsEmptyMessageBinding((ConstraintLayout) rootView, imgEgg,
          subtitle, title);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
