/*
 * Gives typed access to the views of the fragment_splash layout, including a nested binding for an
 * included background layout. inflate builds the tree and passes its root to bind, which finds
 * seven required children by ID in order and throws at the first one absent. The instance is
 * assembled only after every lookup, including the nested bind, has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collaboration;

  @NonNull
  public final ImageView gwLogo;

  @NonNull
  public final RecyclerView partners;

  @NonNull
  public final TextView trustedBy;

  @NonNull
  public final TextView twoMillionPeople;

  /**
   * Holds a YomaSplashBackgroundBinding rather than a View, so the included layout's own children
   * are reached through the fields of this binding.
   */
  @NonNull
  public final YomaSplashBackgroundBinding yomaBackground;

  @NonNull
  public final ImageView yomaLogo;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collaboration, @NonNull ImageView gwLogo, @NonNull RecyclerView partners,
      @NonNull TextView trustedBy, @NonNull TextView twoMillionPeople,
      @NonNull YomaSplashBackgroundBinding yomaBackground, @NonNull ImageView yomaLogo) {
    this.rootView = rootView;
    this.collaboration = collaboration;
    this.gwLogo = gwLogo;
    this.partners = partners;
    this.trustedBy = trustedBy;
    this.twoMillionPeople = twoMillionPeople;
    this.yomaBackground = yomaBackground;
    this.yomaLogo = yomaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater gets parent only to build
   * layout params, and addView does the attaching.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if two_million_people is missing, id stays R.id.two_million_people after the break
   * and the message names it. yoma_background and yoma_logo are not examined.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collaboration;
      TextView collaboration = ViewBindings.findChildViewById(rootView, id);
      if (collaboration == null) {
        break missingId;
      }

      id = R.id.gw_logo;
      ImageView gwLogo = ViewBindings.findChildViewById(rootView, id);
      if (gwLogo == null) {
        break missingId;
      }

      id = R.id.partners;
      RecyclerView partners = ViewBindings.findChildViewById(rootView, id);
      if (partners == null) {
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

      id = R.id.yoma_background;
      View yomaBackground = ViewBindings.findChildViewById(rootView, id);
      if (yomaBackground == null) {
        break missingId;
      }
      // The found view is bound with its own binding class before yoma_logo is looked up. If that
      // nested bind throws, its exception escapes from here and the yoma_logo check never runs.
      YomaSplashBackgroundBinding binding_yomaBackground = YomaSplashBackgroundBinding.bind(yomaBackground);

      id = R.id.yoma_logo;
      ImageView yomaLogo = ViewBindings.findChildViewById(rootView, id);
      if (yomaLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups.
      return new FragmentSplashBinding((ConstraintLayout) rootView, collaboration, gwLogo, partners,
          trustedBy, twoMillionPeople, binding_yomaBackground, yomaLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
