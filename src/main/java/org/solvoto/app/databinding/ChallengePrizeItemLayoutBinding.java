/*
 * Looks up the six child views of challenge_prize_item_layout under a ConstraintLayout root and
 * holds them, with the root, in one immutable object. Both inflate overloads end in bind, which is
 * also the entry point for a view inflated elsewhere. bind fails with an exception naming the
 * first required view it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for challenge_prize_item_layout: one prize row.
 */
public final class ChallengePrizeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView status;

  private ChallengePrizeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount,
      @NonNull TextView challengeName,
      @NonNull View divider,
      @NonNull ImageView icon,
      @NonNull Button redeemButton,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.challengeName = challengeName;
    this.divider = divider;
    this.icon = icon;
    this.redeemButton = redeemButton;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that either inflate overload created, or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.challenge_prize_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengePrizeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id. The checks run in the order amount, challengeName, divider, icon,
    // redeem_button, status.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ChallengePrizeItemLayoutBinding((ConstraintLayout) rootView, amount, challengeName, divider, icon, redeemButton, status);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // missing status view is reported by the name of R.id.status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
