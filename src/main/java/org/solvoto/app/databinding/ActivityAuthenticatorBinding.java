/*
 * Binds activity_authenticator, whose root is a FrameLayout that also serves as authenticatorMain
 * and that holds a ProgressBar with id progressBar3. inflate inflates the layout unattached, adds
 * it to the parent on request, and passes it to bind. bind checks only the progress bar and throws
 * naming its id if it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot() and authenticatorMain always return one view.
   */
  @NonNull
  public final FrameLayout authenticatorMain;

  @NonNull
  public final ProgressBar progressBar3;

  private ActivityAuthenticatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout authenticatorMain, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.authenticatorMain = authenticatorMain;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout itself; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_authenticator, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before progressBar3 is searched for.
      FrameLayout authenticatorMain = (FrameLayout) rootView;

      // The only id assigned in the block, so any break reports progressBar3.
      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as
      // authenticatorMain.
      return new ActivityAuthenticatorBinding((FrameLayout) rootView, authenticatorMain,
          progressBar3);
    }
    // Converts progressBar3's id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
