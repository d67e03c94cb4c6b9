/*
 * Holds typed, final references to the views of the viewholder_recommended_people_dark layout. It
 * has the same nineteen child fields, lookup order and failure behaviour as
 * ViewholderRecommendedPeopleBinding, but it inflates a different layout resource. Inflation
 * produces a root that bind walks ID by ID, and the private constructor runs only once every
 * required child is found. Because of this, no field of a returned binding is ever null, and
 * getRoot hands back the very FrameLayout that was bound.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class ViewholderRecommendedPeopleDarkBinding implements ViewBinding {
  /**
   * bind casts the incoming root to FrameLayout, so this layout's root element must be a
   * FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerInfluencer;

  @NonNull
  public final Button recPplBtnFollow;

  @NonNull
  public final Button recPplBtnMessage;

  @NonNull
  public final Button recPplBtnNotInterested;

  @NonNull
  public final Button recPplBtnPending;

  @NonNull
  public final CardView recPplCard;

  @NonNull
  public final ChipGroup recPplChipGroup;

  @NonNull
  public final TextView recPplDescription;

  @NonNull
  public final HorizontalScrollView recPplHsv;

  @NonNull
  public final ImageView recPplIvImage;

  @NonNull
  public final SpinKitView recPplLiv;

  @NonNull
  public final TextView recPplTvCompany;

  @NonNull
  public final TextView recPplTvLocation;

  @NonNull
  public final TextView recPplTvName;

  @NonNull
  public final TextView recPplTvReadMore;

  @NonNull
  public final TextView recPplTvRole;

  /**
   * Typed as View, not TextView, matching how bind fetches it; callers need a cast to use text
   * methods.
   */
  @NonNull
  public final View textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view11;

  private ViewholderRecommendedPeopleDarkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerInfluencer, @NonNull Button recPplBtnFollow,
      @NonNull Button recPplBtnMessage, @NonNull Button recPplBtnNotInterested,
      @NonNull Button recPplBtnPending, @NonNull CardView recPplCard,
      @NonNull ChipGroup recPplChipGroup, @NonNull TextView recPplDescription,
      @NonNull HorizontalScrollView recPplHsv, @NonNull ImageView recPplIvImage,
      @NonNull SpinKitView recPplLiv, @NonNull TextView recPplTvCompany,
      @NonNull TextView recPplTvLocation, @NonNull TextView recPplTvName,
      @NonNull TextView recPplTvReadMore, @NonNull TextView recPplTvRole, @NonNull View textView27,
      @NonNull TextView textView28, @NonNull View view11) {
    this.rootView = rootView;
    this.containerInfluencer = containerInfluencer;
    this.recPplBtnFollow = recPplBtnFollow;
    this.recPplBtnMessage = recPplBtnMessage;
    this.recPplBtnNotInterested = recPplBtnNotInterested;
    this.recPplBtnPending = recPplBtnPending;
    this.recPplCard = recPplCard;
    this.recPplChipGroup = recPplChipGroup;
    this.recPplDescription = recPplDescription;
    this.recPplHsv = recPplHsv;
    this.recPplIvImage = recPplIvImage;
    this.recPplLiv = recPplLiv;
    this.recPplTvCompany = recPplTvCompany;
    this.recPplTvLocation = recPplTvLocation;
    this.recPplTvName = recPplTvName;
    this.recPplTvReadMore = recPplTvReadMore;
    this.recPplTvRole = recPplTvRole;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.view11 = view11;
  }

  /**
   * Returns the stored root directly; it is the view to hand to a RecyclerView.ViewHolder or to
   * add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout_* attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static ViewholderRecommendedPeopleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecommendedPeopleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build correct layout params, while attach stays false so
    // inflate returns this layout's root. Passing true here would instead return the parent, which
    // bind could not use.
    View root = inflater.inflate(R.layout.viewholder_recommended_people_dark, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException;
    // null is only valid when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecommendedPeopleDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after any break it names the first view in this
    // sequence that could not be found.
    missingId: {
      // findChildViewById looks beneath rootView and yields null on no match, and each check below
      // converts that null into a break.
      id = R.id.container_influencer;
      ConstraintLayout containerInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (containerInfluencer == null) {
        break missingId;
      }

      id = R.id.rec_ppl_btn_follow;
      Button recPplBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (recPplBtnFollow == null) {
        break missingId;
      }

      id = R.id.rec_ppl_btn_message;
      Button recPplBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (recPplBtnMessage == null) {
        break missingId;
      }

      id = R.id.rec_ppl_btn_not_interested;
      Button recPplBtnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (recPplBtnNotInterested == null) {
        break missingId;
      }

      id = R.id.rec_ppl_btn_pending;
      Button recPplBtnPending = ViewBindings.findChildViewById(rootView, id);
      if (recPplBtnPending == null) {
        break missingId;
      }

      id = R.id.rec_ppl_card;
      CardView recPplCard = ViewBindings.findChildViewById(rootView, id);
      if (recPplCard == null) {
        break missingId;
      }

      id = R.id.rec_ppl_chip_group;
      ChipGroup recPplChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (recPplChipGroup == null) {
        break missingId;
      }

      id = R.id.rec_ppl_description;
      TextView recPplDescription = ViewBindings.findChildViewById(rootView, id);
      if (recPplDescription == null) {
        break missingId;
      }

      id = R.id.rec_ppl_hsv;
      HorizontalScrollView recPplHsv = ViewBindings.findChildViewById(rootView, id);
      if (recPplHsv == null) {
        break missingId;
      }

      id = R.id.rec_ppl_iv_image;
      ImageView recPplIvImage = ViewBindings.findChildViewById(rootView, id);
      if (recPplIvImage == null) {
        break missingId;
      }

      id = R.id.rec_ppl_liv;
      SpinKitView recPplLiv = ViewBindings.findChildViewById(rootView, id);
      if (recPplLiv == null) {
        break missingId;
      }

      id = R.id.rec_ppl_tv_company;
      TextView recPplTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (recPplTvCompany == null) {
        break missingId;
      }

      id = R.id.rec_ppl_tv_location;
      TextView recPplTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (recPplTvLocation == null) {
        break missingId;
      }

      id = R.id.rec_ppl_tv_name;
      TextView recPplTvName = ViewBindings.findChildViewById(rootView, id);
      if (recPplTvName == null) {
        break missingId;
      }

      id = R.id.rec_ppl_tv_read_more;
      TextView recPplTvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (recPplTvReadMore == null) {
        break missingId;
      }

      id = R.id.rec_ppl_tv_role;
      TextView recPplTvRole = ViewBindings.findChildViewById(rootView, id);
      if (recPplTvRole == null) {
        break missingId;
      }

      // Fetched as a plain View, so this lookup succeeds whatever widget class the dark layout
      // puts under this ID.
      id = R.id.textView27;
      View textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; only the root is cast here.
      return new ViewholderRecommendedPeopleDarkBinding((FrameLayout) rootView, containerInfluencer,
          recPplBtnFollow, recPplBtnMessage, recPplBtnNotInterested, recPplBtnPending, recPplCard,
          recPplChipGroup, recPplDescription, recPplHsv, recPplIvImage, recPplLiv, recPplTvCompany,
          recPplTvLocation, recPplTvName, recPplTvReadMore, recPplTvRole, textView27, textView28,
          view11);
    }
    // Only reached through a break. Example: if rec_ppl_tv_name and rec_ppl_tv_role are both
    // missing, the name is checked first, so id holds R.id.rec_ppl_tv_name. The exception message
    // then ends with that resource's package:id/rec_ppl_tv_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
