/*
 * Gives typed access to the views of the fragment_splash_neom layout. An inflate overload builds
 * the tree, and bind finds five required children by ID. It throws at the first one absent, or
 * returns one instance whose final fields are all non-null.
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

public final class FragmentSplashNeomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gwLogo;

  @NonNull
  public final ImageView neomLogo;

  @NonNull
  public final ImageView neomRibbon;

  @NonNull
  public final TextView trustedBy;

  @NonNull
  public final TextView twoMillionPeople;

  private FragmentSplashNeomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gwLogo,
      @NonNull ImageView neomLogo, @NonNull ImageView neomRibbon, @NonNull TextView trustedBy,
      @NonNull TextView twoMillionPeople) {
    this.rootView = rootView;
    this.gwLogo = gwLogo;
    this.neomLogo = neomLogo;
    this.neomRibbon = neomRibbon;
    this.trustedBy = trustedBy;
    this.twoMillionPeople = twoMillionPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashNeomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater. Attachment happens through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSplashNeomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_neom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashNeomBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report the ID of the first view not found.
    int id;
    missingId: {
      // Example: with neom_ribbon absent, gw_logo and neom_logo are found and the break leaves id
      // as R.id.neom_ribbon. trusted_by and two_million_people are never searched.
      id = R.id.gw_logo;
      ImageView gwLogo = ViewBindings.findChildViewById(rootView, id);
      if (gwLogo == null) {
        break missingId;
      }

      id = R.id.neom_logo;
      ImageView neomLogo = ViewBindings.findChildViewById(rootView, id);
      if (neomLogo == null) {
        break missingId;
      }

      id = R.id.neom_ribbon;
      ImageView neomRibbon = ViewBindings.findChildViewById(rootView, id);
      if (neomRibbon == null) {
        break missingId;
      }

      id = R.id.trusted_by;
      TextView trustedBy = ViewBindings.findChildViewById(rootView, id);
      if (trustedBy == null) {
        break missingId;
      }

      id = R.id.two_million_people;
      TextView twoMillionPeople = ViewBindings.findChildViewById(rootView, id);
      if (twoMillionPeople == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root of another class than ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSplashNeomBinding((ConstraintLayout) rootView, gwLogo, neomLogo, neomRibbon,
          trustedBy, twoMillionPeople);
    }
    // getResourceName turns the leftover id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
