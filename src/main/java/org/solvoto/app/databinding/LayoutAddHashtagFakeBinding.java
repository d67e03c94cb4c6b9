/*
 * View binding for layout_add_hashtag_fake: it exposes the root ConstraintLayout, also as
 * discoverFeedTvFake, and the required TextView discover_feed_tv_add_hashtag_icon. Inflation
 * creates the view tree and hands it to bind. bind either returns a complete binding or throws
 * naming the missing ID, so no binding is built with a null view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutAddHashtagFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverFeedTvAddHashtagIcon;

  @NonNull
  public final ConstraintLayout discoverFeedTvFake;

  private LayoutAddHashtagFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discoverFeedTvAddHashtagIcon,
      @NonNull ConstraintLayout discoverFeedTvFake) {
    this.rootView = rootView;
    this.discoverFeedTvAddHashtagIcon = discoverFeedTvAddHashtagIcon;
    this.discoverFeedTvFake = discoverFeedTvFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddHashtagFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddHashtagFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without auto-attach and calls addView only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_add_hashtag_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddHashtagFakeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, the code below still knows which
      // lookup failed.
      id = R.id.discover_feed_tv_add_hashtag_icon;
      TextView discoverFeedTvAddHashtagIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedTvAddHashtagIcon == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be reported missing.
      ConstraintLayout discoverFeedTvFake = (ConstraintLayout) rootView;

      return new LayoutAddHashtagFakeBinding((ConstraintLayout) rootView,
          discoverFeedTvAddHashtagIcon, discoverFeedTvFake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
