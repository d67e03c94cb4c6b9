/*
 * Plain view binding for scholarship_layout. It finds six required views under the root once and
 * keeps them in final fields, so callers reach them without repeated lookups. inflate creates the
 * tree and hands it to bind, and bind can also be used on a tree inflated elsewhere. bind fails
 * fast with a NullPointerException naming the first view it cannot find. It also requires the root
 * to be a ConstraintLayout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ScholarshipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ScholarshipLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, which
    // is what bind expects. parent still supplies layout parameters, and the view is added to it
    // separately. If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scholarship_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to the error path. id is set before every
    // search, so after a break it still names the view that was not found.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type raises
      // ClassCastException even when every child was found.
      return new ScholarshipLayoutBinding((ConstraintLayout) rootView, awardDiscoverIv,
          awardDiscoverTvDescription, awardDiscoverTvPrice, awardDiscoverTvTitle, awardDiscoverTvWin,
          container);
    }
    // For example, if award_discover_tv_price is absent, the first two lookups succeed and the
    // third breaks out. The message then ends with that view's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
