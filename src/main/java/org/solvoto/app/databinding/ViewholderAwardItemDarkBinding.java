/*
 * Binds the viewholder_award_item_dark layout with the same six child ids and types as
 * ViewholderAwardItemBinding, under a CardView root. The two classes differ only in the layout
 * resource that inflate uses. bind checks ids and view types, not which layout was inflated, so it
 * accepts any CardView root whose descendants carry these six ids.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAwardItemDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awardDiscoverIv;

  @NonNull
  public final TextView awardDiscoverTvDescription;

  @NonNull
  public final TextView awardDiscoverTvPrice;

  @NonNull
  public final TextView awardDiscoverTvTitle;

  @NonNull
  public final TextView awardDiscoverTvWin;

  @NonNull
  public final ConstraintLayout container;

  private ViewholderAwardItemDarkBinding(@NonNull CardView rootView,
      @NonNull ImageView awardDiscoverIv, @NonNull TextView awardDiscoverTvDescription,
      @NonNull TextView awardDiscoverTvPrice, @NonNull TextView awardDiscoverTvTitle,
      @NonNull TextView awardDiscoverTvWin, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.awardDiscoverIv = awardDiscoverIv;
    this.awardDiscoverTvDescription = awardDiscoverTvDescription;
    this.awardDiscoverTvPrice = awardDiscoverTvPrice;
    this.awardDiscoverTvTitle = awardDiscoverTvTitle;
    this.awardDiscoverTvWin = awardDiscoverTvWin;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAwardItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAwardItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource name is the one point where the dark variant differs from
    // ViewholderAwardItemBinding.
    View root = inflater.inflate(R.layout.viewholder_award_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAwardItemDarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each id is stored before its lookup, so the exception below names exactly the child that
    // stopped the sequence.
    missingId: {
      id = R.id.award_discover_iv;
      ImageView awardDiscoverIv = ViewBindings.findChildViewById(rootView, id);
      if (awardDiscoverIv == null) {
        break missingId;
      }

      id = R.id.award_discover_tv_description;
      TextView awardDiscoverTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (awardDiscoverTvDescription == null) {
        break missingId;
      }

      id = R.id.award_discover_tv_price;
      TextView awardDiscoverTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (awardDiscoverTvPrice == null) {
        break missingId;
      }

      id = R.id.award_discover_tv_title;
      TextView awardDiscoverTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardDiscoverTvTitle == null) {
        break missingId;
      }

      id = R.id.award_discover_tv_win;
      TextView awardDiscoverTvWin = ViewBindings.findChildViewById(rootView, id);
      if (awardDiscoverTvWin == null) {
        break missingId;
      }

      // R.id.container is the same id that other bindings use, so the search is scoped to this
      // root's descendants.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ViewholderAwardItemDarkBinding((CardView) rootView, awardDiscoverIv,
          awardDiscoverTvDescription, awardDiscoverTvPrice, awardDiscoverTvTitle, awardDiscoverTvWin,
          container);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
