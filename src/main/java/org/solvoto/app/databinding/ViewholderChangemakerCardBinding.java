/*
 * Binds the viewholder_changemaker_card layout, rooted at a CardView, to typed references: a
 * checkbox, a circular profile image, text views for name, job, company and location, a chip
 * group, a horizontal scroll view, a container and a delimiter view. bind looks up each id in turn
 * and throws with the name of the first one absent. One field, peopleView, is not looked up: it is
 * the root itself. Both inflate variants end in bind, so a layout that lacks any of these ids
 * fails as soon as it is inflated.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Created only by bind through the private constructor, so every field is non-null in any
 * instance.
 */
public final class ViewholderChangemakerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout containerInfluencer;

  @NonNull
  public final View delimiter;

  @NonNull
  public final CircleImageView peopleIvProfile;

  @NonNull
  public final TextView peopleTvCompany;

  @NonNull
  public final TextView peopleTvJobname;

  @NonNull
  public final TextView peopleTvLocation;

  @NonNull
  public final TextView peopleTvName;

  /**
   * The same object as rootView, so peopleView and getRoot() return one CardView.
   */
  @NonNull
  public final CardView peopleView;

  @NonNull
  public final ChipGroup recPplChipGroup;

  @NonNull
  public final HorizontalScrollView recPplHsv;

  /**
   * Receives the root twice, as rootView and as peopleView. The order must match the single call
   * in bind, since the four TextView parameters can be swapped without a compile error.
   */
  private ViewholderChangemakerCardBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout containerInfluencer,
      @NonNull View delimiter, @NonNull CircleImageView peopleIvProfile,
      @NonNull TextView peopleTvCompany, @NonNull TextView peopleTvJobname,
      @NonNull TextView peopleTvLocation, @NonNull TextView peopleTvName,
      @NonNull CardView peopleView, @NonNull ChipGroup recPplChipGroup,
      @NonNull HorizontalScrollView recPplHsv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.containerInfluencer = containerInfluencer;
    this.delimiter = delimiter;
    this.peopleIvProfile = peopleIvProfile;
    this.peopleTvCompany = peopleTvCompany;
    this.peopleTvJobname = peopleTvJobname;
    this.peopleTvLocation = peopleTvLocation;
    this.peopleTvName = peopleTvName;
    this.peopleView = peopleView;
    this.recPplChipGroup = recPplChipGroup;
    this.recPplHsv = recPplHsv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChangemakerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the view is added by hand.
   * The false passed to the inflater keeps root as the layout's own top view.
   */
  @NonNull
  public static ViewholderChangemakerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_changemaker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChangemakerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each check stores its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container_influencer;
      LinearLayout containerInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (containerInfluencer == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.people_iv_profile;
      CircleImageView peopleIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (peopleIvProfile == null) {
        break missingId;
      }

      id = R.id.people_tv_company;
      TextView peopleTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (peopleTvCompany == null) {
        break missingId;
      }

      id = R.id.people_tv_jobname;
      TextView peopleTvJobname = ViewBindings.findChildViewById(rootView, id);
      if (peopleTvJobname == null) {
        break missingId;
      }

      id = R.id.people_tv_location;
      TextView peopleTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (peopleTvLocation == null) {
        break missingId;
      }

      id = R.id.people_tv_name;
      TextView peopleTvName = ViewBindings.findChildViewById(rootView, id);
      if (peopleTvName == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById only searches below the
      // root. A root that is not a CardView throws ClassCastException here.
      CardView peopleView = (CardView) rootView;

      id = R.id.rec_ppl_chip_group;
      ChipGroup recPplChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (recPplChipGroup == null) {
        break missingId;
      }

      id = R.id.rec_ppl_hsv;
      HorizontalScrollView recPplHsv = ViewBindings.findChildViewById(rootView, id);
      if (recPplHsv == null) {
        break missingId;
      }

      // The same cast again, so the first argument and peopleView are one object.
      return new ViewholderChangemakerCardBinding((CardView) rootView, checkbox, containerInfluencer,
          delimiter, peopleIvProfile, peopleTvCompany, peopleTvJobname, peopleTvLocation,
          peopleTvName, peopleView, recPplChipGroup, recPplHsv);
    }
    // Converts the failing id to its resource name, such as package:id/people_tv_name, for the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
