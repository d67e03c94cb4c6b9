/*
 * Gives typed access to the three child views of the country item layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id and returns a binding holding
 * them with the root ConstraintLayout, or throws naming the first id it could not find.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryItemDialCode;

  @NonNull
  public final ImageView countryItemFlag;

  @NonNull
  public final TextView countryItemName;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryItemDialCode, @NonNull ImageView countryItemFlag,
      @NonNull TextView countryItemName) {
    this.rootView = rootView;
    this.countryItemDialCode = countryItemDialCode;
    this.countryItemFlag = countryItemFlag;
    this.countryItemName = countryItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so bind receives the inflated root, not
    // the parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. If the
    // flag image is absent, the dial code lookup has already passed and id holds
    // R.id.country_item_flag.
    missingId: {
      id = R.id.country_item_dial_code;
      TextView countryItemDialCode = ViewBindings.findChildViewById(rootView, id);
      if (countryItemDialCode == null) {
        break missingId;
      }

      id = R.id.country_item_flag;
      ImageView countryItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryItemFlag == null) {
        break missingId;
      }

      id = R.id.country_item_name;
      TextView countryItemName = ViewBindings.findChildViewById(rootView, id);
      if (countryItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemCountryBinding((ConstraintLayout) rootView, countryItemDialCode,
          countryItemFlag, countryItemName);
    }
    // getResourceName gives the package:type/entry form, so the message shows the resource name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
