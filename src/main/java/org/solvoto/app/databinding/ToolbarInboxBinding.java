/*
 * Holds the inbox toolbar's root Toolbar and its two ImageView icons, new thread and search. The
 * inflate path inflates toolbar_inbox unattached, optionally adds it to a parent and calls bind.
 * bind finds each icon by id below the root and fails with the missing id's resource name if
 * either lookup returns null. The fields are final and set once in the private constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for toolbar_inbox: search and new-thread icons.
 */
public final class ToolbarInboxBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView newThread;

  @NonNull
  public final ImageView search;

  private ToolbarInboxBinding(@NonNull Toolbar rootView,
      @NonNull ImageView newThread,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.newThread = newThread;
    this.search = search;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters. It is attached afterwards
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInboxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so the resource name in the exception matches the
    // view that was not found.
    missingId: {
      id = R.id.newThread;
      ImageView newThread = ViewBindings.findChildViewById(rootView, id);
      if (newThread == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must be a Toolbar for this cast to succeed.
      return new ToolbarInboxBinding((Toolbar) rootView, newThread, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
