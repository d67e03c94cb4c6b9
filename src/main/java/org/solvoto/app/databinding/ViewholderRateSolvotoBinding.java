/*
 * Binds the viewholder_rate_solvoto layout, exposing a rate button and two labels as TextViews and
 * a logo as a plain View, under a ConstraintLayout root. Both inflate overloads create the tree
 * and hand it to bind. bind looks up the four children in order and builds the binding only when
 * all are present. Otherwise it throws, naming the first ID it did not find.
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

import org.solvoto.app.R;

public final class ViewholderRateSolvotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRateSolvoto;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the binding and no cast can
   * fail for it.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView tvLblEnjoy;

  @NonNull
  public final TextView tvLblRateUs;

  private ViewholderRateSolvotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRateSolvoto, @NonNull View logo, @NonNull TextView tvLblEnjoy,
      @NonNull TextView tvLblRateUs) {
    this.rootView = rootView;
    this.btnRateSolvoto = btnRateSolvoto;
    this.logo = logo;
    this.tvLblEnjoy = tvLblEnjoy;
    this.tvLblRateUs = tvLblRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRateSolvotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRateSolvotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is a separate addView
    // step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_rate_solvoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRateSolvotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_rate_solvoto;
      // btnRateSolvoto is declared as a TextView, so the view with this ID must be a TextView or
      // subclass, or assignment throws ClassCastException.
      TextView btnRateSolvoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRateSolvoto == null) {
        break missingId;
      }

      id = R.id.logo;
      // A null result is the only way this lookup fails, since every view is a View.
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_enjoy;
      TextView tvLblEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvLblEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_lbl_rate_us;
      TextView tvLblRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvLblRateUs == null) {
        break missingId;
      }

      // The root cast runs only after the four lookups succeed; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new ViewholderRateSolvotoBinding((ConstraintLayout) rootView, btnRateSolvoto, logo,
          tvLblEnjoy, tvLblRateUs);
    }
    // The failed ID's resource name, such as the one for tv_lbl_rate_us when only that view is
    // absent, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
