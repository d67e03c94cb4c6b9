/*
 * Gives typed access to the sixteen required views of the activity_award layout, whose root is a
 * CoordinatorLayout. Callers get an instance only through inflate or bind. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each child id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Once
 * built, every public field is final and non-null and points into the tree that getRoot returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.solvoto.app.R;

public final class ActivityAwardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout only when it constructs the binding, so a
   * root of another type fails with ClassCastException only after all sixteen lookups have
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Typed as ConstraintLayout rather than Button, so only plain View and ConstraintLayout methods
   * are available through this field.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ConstraintLayout btnCloseSecondary;

  @NonNull
  public final ImageView imageViewAward;

  @NonNull
  public final AppBarLayout mainToolbar;

  @NonNull
  public final Toolbar secondaryToolbar;

  @NonNull
  public final TextView textViewAwardPrice;

  @NonNull
  public final TextView textViewAwardPriceSecondary;

  @NonNull
  public final TextView textViewDeadline;

  @NonNull
  public final TextView textViewDesc1;

  @NonNull
  public final TextView textViewDesc2;

  @NonNull
  public final TextView textViewDesc3;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewTitle3;

  /**
   * The id toolbar holds the CollapsingToolbarLayout, while the plain Toolbar is secondaryToolbar
   * and the AppBarLayout is mainToolbar; tell them apart by field type, not by name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument passed here has
   * come from a successful non-null lookup.
   */
  private ActivityAwardBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout btnClose, @NonNull ConstraintLayout btnCloseSecondary,
      @NonNull ImageView imageViewAward, @NonNull AppBarLayout mainToolbar,
      @NonNull Toolbar secondaryToolbar, @NonNull TextView textViewAwardPrice,
      @NonNull TextView textViewAwardPriceSecondary, @NonNull TextView textViewDeadline,
      @NonNull TextView textViewDesc1, @NonNull TextView textViewDesc2,
      @NonNull TextView textViewDesc3, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitle2, @NonNull TextView textViewTitle3,
      @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnCloseSecondary = btnCloseSecondary;
    this.imageViewAward = imageViewAward;
    this.mainToolbar = mainToolbar;
    this.secondaryToolbar = secondaryToolbar;
    this.textViewAwardPrice = textViewAwardPrice;
    this.textViewAwardPriceSecondary = textViewAwardPriceSecondary;
    this.textViewDeadline = textViewDeadline;
    this.textViewDesc1 = textViewDesc1;
    this.textViewDesc2 = textViewDesc2;
    this.textViewDesc3 = textViewDesc3;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that bind received; this is the view to place on screen, and every
   * bound field lies inside it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams until something adds the view to a container.
   */
  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. A parent, when given, only supplies LayoutParams, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_award, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a CoordinatorLayout holding all sixteen ids. Lookups
   * run in field-declaration order, so when several views are missing only the earliest one is
   * reported. For example, if both btn_close and toolbar are absent, the btn_close lookup fails
   * first and its name is the one in the message.
   */
  @NonNull
  public static ActivityAwardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The block can only be left by a break or by the return at its end, so the code after it runs
    // only for a failed lookup, with id still holding the failing id.
    missingId: {
      // id is reassigned before each lookup so that it always holds the view currently being
      // searched for.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_secondary;
      ConstraintLayout btnCloseSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSecondary == null) {
        break missingId;
      }

      id = R.id.imageViewAward;
      ImageView imageViewAward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAward == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      AppBarLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.secondary_toolbar;
      Toolbar secondaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToolbar == null) {
        break missingId;
      }

      id = R.id.textViewAwardPrice;
      TextView textViewAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwardPrice == null) {
        break missingId;
      }

      id = R.id.textViewAwardPriceSecondary;
      TextView textViewAwardPriceSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwardPriceSecondary == null) {
        break missingId;
      }

      id = R.id.textViewDeadline;
      TextView textViewDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeadline == null) {
        break missingId;
      }

      id = R.id.textViewDesc1;
      TextView textViewDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc1 == null) {
        break missingId;
      }

      id = R.id.textViewDesc2;
      TextView textViewDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc2 == null) {
        break missingId;
      }

      id = R.id.textViewDesc3;
      TextView textViewDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle3;
      TextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to CoordinatorLayout happens
      // here, after the searches.
      return new ActivityAwardBinding((CoordinatorLayout) rootView, btnApply, btnClose,
          btnCloseSecondary, imageViewAward, mainToolbar, secondaryToolbar, textViewAwardPrice,
          textViewAwardPriceSecondary, textViewDeadline, textViewDesc1, textViewDesc2,
          textViewDesc3, textViewTitle, textViewTitle2, textViewTitle3, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, so callers need no
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
