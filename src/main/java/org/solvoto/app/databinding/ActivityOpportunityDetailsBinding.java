/*
 * Binds the activity_opportunity_details layout, exposing two FrameLayouts, a plain View, a
 * RecyclerView, a TextView and a ConstraintLayout under a CoordinatorLayout root. inflate builds
 * the tree and hands its root to bind. bind resolves the six ids in a fixed order and constructs
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityOpportunityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both close fields are FrameLayouts, so each id must sit on a FrameLayout in the layout, or the
   * typed lookup fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout opportunityDetailsBtnClose;

  @NonNull
  public final FrameLayout opportunityDetailsBtnCloseExpired;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind; callers get no subclass
   * methods without casting.
   */
  @NonNull
  public final View opportunityDetailsExpiredOverlay;

  @NonNull
  public final RecyclerView opportunityDetailsRv;

  @NonNull
  public final TextView opportunityDetailsTvJobExpiredMsg;

  @NonNull
  public final ConstraintLayout opportunityDetailsViewExpired;

  private ActivityOpportunityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout opportunityDetailsBtnClose,
      @NonNull FrameLayout opportunityDetailsBtnCloseExpired,
      @NonNull View opportunityDetailsExpiredOverlay, @NonNull RecyclerView opportunityDetailsRv,
      @NonNull TextView opportunityDetailsTvJobExpiredMsg,
      @NonNull ConstraintLayout opportunityDetailsViewExpired) {
    this.rootView = rootView;
    this.opportunityDetailsBtnClose = opportunityDetailsBtnClose;
    this.opportunityDetailsBtnCloseExpired = opportunityDetailsBtnCloseExpired;
    this.opportunityDetailsExpiredOverlay = opportunityDetailsExpiredOverlay;
    this.opportunityDetailsRv = opportunityDetailsRv;
    this.opportunityDetailsTvJobExpiredMsg = opportunityDetailsTvJobExpiredMsg;
    this.opportunityDetailsViewExpired = opportunityDetailsViewExpired;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view. When attachToParent is true,
    // the view is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_opportunity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpportunityDetailsBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the error.
    int id;
    // Each break below jumps straight to the throw, skipping any later lookups.
    missingId: {
      id = R.id.opportunity_details_btn_close;
      FrameLayout opportunityDetailsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsBtnClose == null) {
        break missingId;
      }

      id = R.id.opportunity_details_btn_close_expired;
      FrameLayout opportunityDetailsBtnCloseExpired = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsBtnCloseExpired == null) {
        break missingId;
      }

      id = R.id.opportunity_details_expired_overlay;
      // No cast beyond View is applied, so this step can fail only by the id being absent.
      View opportunityDetailsExpiredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsExpiredOverlay == null) {
        break missingId;
      }

      id = R.id.opportunity_details_rv;
      RecyclerView opportunityDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsRv == null) {
        break missingId;
      }

      id = R.id.opportunity_details_tv_job_expired_msg;
      TextView opportunityDetailsTvJobExpiredMsg = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsTvJobExpiredMsg == null) {
        break missingId;
      }

      id = R.id.opportunity_details_view_expired;
      ConstraintLayout opportunityDetailsViewExpired = ViewBindings.findChildViewById(rootView, id);
      if (opportunityDetailsViewExpired == null) {
        break missingId;
      }

      // The six arguments follow the constructor's order; the CoordinatorLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityOpportunityDetailsBinding((CoordinatorLayout) rootView,
          opportunityDetailsBtnClose, opportunityDetailsBtnCloseExpired,
          opportunityDetailsExpiredOverlay, opportunityDetailsRv, opportunityDetailsTvJobExpiredMsg,
          opportunityDetailsViewExpired);
    }
    // Example: a layout with every view except opportunity_details_view_expired passes five
    // checks, leaves id at that last value, and reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
