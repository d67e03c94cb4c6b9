/*
 * Wraps the inbox card layout in an object whose final fields point to its seven child views, plus
 * its root. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and then hands it to bind. bind looks up each required child by id in a fixed order. It
 * builds the object only when all of them are found, and otherwise throws with the resource name
 * of the first one missing. The private constructor only stores what bind found, so bind is the
 * single way to get an instance.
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
 * Final and built only through bind, so every instance has all fields non-null.
 */
public final class ViewholderOpportunityInboxCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as its concrete ConstraintLayout
   * type.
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

  private ViewholderOpportunityInboxCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderOpportunityInboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOpportunityInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce fitting layout parameters, but false keeps
    // it from attaching there.
    View root = inflater.inflate(R.layout.viewholder_opportunity_inbox_card, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as wrapping an existing view, so an inflated layout missing a required
    // id fails here too.
    return bind(root);
  }

  @NonNull
  public static ViewholderOpportunityInboxCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before the search, so after a break id holds the first view not found.
    // If provider and date exist but detail 1 does not, id ends as the detail 1 id.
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewholderOpportunityInboxCardBinding((ConstraintLayout) rootView,
          ivOpportunityProvider, tvOpportunityDate, tvOpportunityDetail1, tvOpportunityDetail2,
          tvOpportunityNewIndicator, tvOpportunityProviderName, tvOpportunityTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
