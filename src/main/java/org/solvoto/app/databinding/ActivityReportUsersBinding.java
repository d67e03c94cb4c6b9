/*
 * Binds the report-users layout: a LinearLayout root that holds one RecyclerView, exposed as
 * reportUsersRv. inflate inflates R.layout.activity_report_users and passes the root to bind. bind
 * finds the list by id and returns the binding, or throws a NullPointerException naming the id
 * when the list is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityReportUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportUsersRv;

  private ActivityReportUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportUsersRv) {
    this.rootView = rootView;
    this.reportUsersRv = reportUsersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUsersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With one lookup, any failure reports R.id.report_users_rv.
      id = R.id.report_users_rv;
      RecyclerView reportUsersRv;
      reportUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (reportUsersRv == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; another class fails with a
      // ClassCastException.
      return new ActivityReportUsersBinding((LinearLayout) rootView, reportUsersRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
