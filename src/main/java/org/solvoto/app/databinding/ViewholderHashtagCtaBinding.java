/*
 * Wraps viewholder_hashtag_cta: a ConstraintLayout root with two Buttons and a TextView for
 * sharing. bind resolves the three ids in order, and inflate reaches bind after inflating. So
 * every instance has all three views set, or none is made.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderHashtagCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonHashtagCta;

  @NonNull
  public final Button buttonHashtagFollow;

  /**
   * Typed as a TextView while the other two are Buttons, so the layout must declare a TextView or
   * subclass under buttonHashtagShare.
   */
  @NonNull
  public final TextView buttonHashtagShare;

  private ViewholderHashtagCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonHashtagCta, @NonNull Button buttonHashtagFollow,
      @NonNull TextView buttonHashtagShare) {
    this.rootView = rootView;
    this.buttonHashtagCta = buttonHashtagCta;
    this.buttonHashtagFollow = buttonHashtagFollow;
    this.buttonHashtagShare = buttonHashtagShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHashtagCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes are not applied until a parent assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHashtagCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_hashtag_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHashtagCtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order matches field order. The first null leaves id at that view's id and breaks
      // out to the throw.
      id = R.id.buttonHashtagCta;
      Button buttonHashtagCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonHashtagCta == null) {
        break missingId;
      }

      id = R.id.buttonHashtagFollow;
      Button buttonHashtagFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonHashtagFollow == null) {
        break missingId;
      }

      id = R.id.buttonHashtagShare;
      TextView buttonHashtagShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonHashtagShare == null) {
        break missingId;
      }

      return new ViewholderHashtagCtaBinding((ConstraintLayout) rootView, buttonHashtagCta,
          buttonHashtagFollow, buttonHashtagShare);
    }
    // For example, if buttonHashtagFollow is missing, the message ends with the resource name of
    // R.id.buttonHashtagFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
