/*
 * Inflates a notification-permission prompt and binds a button, a title and a subtitle under a
 * FrameLayout root. inflate creates the tree from the layout resource and delegates to bind. bind
 * resolves the three widgets in order and fails on the first missing one with a
 * NullPointerException that gives the id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;

/**
 * Holds only view references from one inflated tree, all guaranteed non-null after construction.
 */
public final class FragmentNotificationPermissionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnManageNotifs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Reachable only through bind, after each reference has been null-checked.
   */
  private FragmentNotificationPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnManageNotifs, @NonNull TextView title, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnManageNotifs = btnManageNotifs;
    this.title = title;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no effect until a
    // container sets LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_permissions, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the button is missing, id is R.id.btnManageNotifs at the break. The later lookups are
    // then never attempted.
    missingId: {
      id = R.id.btnManageNotifs;
      Button btnManageNotifs = ViewBindings.findChildViewById(rootView, id);
      if (btnManageNotifs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentNotificationPermissionsBinding((FrameLayout) rootView, btnManageNotifs,
          title, tvSubtitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the current
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
