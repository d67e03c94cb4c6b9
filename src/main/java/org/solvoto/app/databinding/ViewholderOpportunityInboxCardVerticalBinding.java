/*
 * Wraps the vertical inbox card layout in an object holding its root and seven child views in
 * final fields. Callers either inflate the layout, optionally adding it to a parent themselves, or
 * pass an inflated root to bind. bind searches the root for each required id in order and returns
 * an instance only if every view is present. The first missing one ends the search and raises a
 * NullPointerException naming that id. Field names and lookup order match the horizontal inbox
 * card binding, and only the layout resource differs.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Instances only come from bind, which checks every field before calling the private constructor,
 * so no field can be null.
 */
public final class ViewholderOpportunityInboxCardVerticalBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivOpportunityProvider;

  @NonNull
  public final TextView tvOpportunityDate;

  @NonNull
  public final TextView tvOpportunityDetail1;

  @NonNull
  public final TextView tvOpportunityDetail2;

  @NonNull
  public final TextView tvOpportunityNewIndicator;

  @NonNull
  public final TextView tvOpportunityProviderName;

  @NonNull
  public final TextView tvOpportunityTitle;

  private ViewholderOpportunityInboxCardVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivOpportunityProvider, @NonNull TextView tvOpportunityDate,
      @NonNull TextView tvOpportunityDetail1, @NonNull TextView tvOpportunityDetail2,
      @NonNull TextView tvOpportunityNewIndicator, @NonNull TextView tvOpportunityProviderName,
      @NonNull TextView tvOpportunityTitle) {
    this.rootView = rootView;
    this.ivOpportunityProvider = ivOpportunityProvider;
    this.tvOpportunityDate = tvOpportunityDate;
    this.tvOpportunityDetail1 = tvOpportunityDetail1;
    this.tvOpportunityDetail2 = tvOpportunityDetail2;
    this.tvOpportunityNewIndicator = tvOpportunityNewIndicator;
    this.tvOpportunityProviderName = tvOpportunityProviderName;
    this.tvOpportunityTitle = tvOpportunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOpportunityInboxCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOpportunityInboxCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so any parent only serves to shape layout parameters during inflation.
    View root = inflater.inflate(R.layout.viewholder_opportunity_inbox_card_vertical, parent, false);
    // The view is added manually only on request. Asking to attach with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and wrapped views share one path, so both fail the same way when an id is absent.
    return bind(root);
  }

  @NonNull
  public static ViewholderOpportunityInboxCardVerticalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The labelled block lets a single throw site serve all seven lookups. id is assigned before
    // each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_opportunity_provider;
      CircleImageView ivOpportunityProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivOpportunityProvider == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_date;
      TextView tvOpportunityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDate == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_detail_1;
      TextView tvOpportunityDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_detail_2;
      TextView tvOpportunityDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_new_indicator;
      TextView tvOpportunityNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityNewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_provider_name;
      TextView tvOpportunityProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityProviderName == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_title;
      TextView tvOpportunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityTitle == null) {
        break missingId;
      }

      // Only reached after all seven children were found. A root of another type fails this cast
      // with a ClassCastException.
      return new ViewholderOpportunityInboxCardVerticalBinding((ConstraintLayout) rootView,
          ivOpportunityProvider, tvOpportunityDate, tvOpportunityDetail1, tvOpportunityDetail2,
          tvOpportunityNewIndicator, tvOpportunityProviderName, tvOpportunityTitle);
    }
    // Converts the numeric id into its resource name for the message. For instance, a missing
    // title yields that title id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
