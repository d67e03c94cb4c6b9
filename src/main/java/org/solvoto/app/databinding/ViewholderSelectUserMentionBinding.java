/*
 * Wraps a user-mention row: a ConstraintLayout root with a profile picture, a progress bar and a
 * name. inflate creates the tree from R.layout.viewholder_select_user_mention and bind resolves
 * the three children by id, throwing with the resource name of the first one missing. container
 * and rootView are the same root object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderSelectUserMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView textViewName;

  private ViewholderSelectUserMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageViewProfile,
      @NonNull ProgressBar loader, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewProfile = imageViewProfile;
    this.loader = loader;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSelectUserMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSelectUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent's layout params to the root and
    // keeps bind working on the row root.
    View root = inflater.inflate(R.layout.viewholder_select_user_mention, parent, false);
    // A null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSelectUserMentionBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type throws ClassCastException before any missing
      // child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // Required like the other children: without it bind throws and no binding is built.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ViewholderSelectUserMentionBinding((ConstraintLayout) rootView, container,
          imageViewProfile, loader, textViewName);
    }
    // Example: if loader and textViewName are both absent, id still holds R.id.loader, so only
    // loader is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
