/*
 * Binds the activity_elder_request layout through view binding. bind looks up a RecyclerView and a
 * TextView under a LinearLayout root. It builds the immutable holder only when both exist, and
 * otherwise throws a NullPointerException that names the first missing id. inflate creates the
 * view tree and then always passes it to bind, so both paths check the same views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityElderRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvElderRequests;

  @NonNull
  public final TextView tvNoRequestsTitle;

  private ActivityElderRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvElderRequests, @NonNull TextView tvNoRequestsTitle) {
    this.rootView = rootView;
    this.rvElderRequests = rvElderRequests;
    this.tvNoRequestsTitle = tvNoRequestsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that parent only supplies layout params, and attaches by
    // hand below; parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_elder_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding that lookup's id; for example, when tv_no_requests_title is absent, id is left at
    // that value.
    missingId: {
      id = R.id.rv_elder_requests;
      RecyclerView rvElderRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvElderRequests == null) {
        break missingId;
      }

      id = R.id.tv_no_requests_title;
      TextView tvNoRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRequestsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityElderRequestBinding((LinearLayout) rootView, rvElderRequests,
          tvNoRequestsTitle);
    }
    // Gives the full resource name in "package:id/entry" form, for example
    // org.solvoto.app:id/rv_elder_requests.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
