/*
 * Connects an AboutMeViewHolder to its layout: the constructor looks up each view by id, stores it
 * in the holder's fields and attaches click listeners, and unbind reverses that. Country clicks go
 * to onAutocompleteClick, while both the gender field and the til_gender view go to onGenderClick.
 * The three clickable views are kept so that unbind can detach their listeners.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AboutMeViewHolder_ViewBinding implements Unbinder {
  private AboutMeViewHolder target;

  private View countryClickView;

  private View genderClickView;

  private View tilGenderClickView;

  /**
   * findRequiredView and castView throw if an id is missing or has the wrong type, so the layout
   * must contain all eight ids.
   */
  public AboutMeViewHolder_ViewBinding(final AboutMeViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_country, "field 'autocompleteCountry' and method 'onAutocompleteClick'");
    target.autocompleteCountry = Utils.castView(view, R.id.et_country, "field 'autocompleteCountry'", AutoCompleteTextView.class);
    countryClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a pending
    // re-enable, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutocompleteClick();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'etGender' and method 'onGenderClick'");
    target.etGender = Utils.castView(view, R.id.et_gender, "field 'etGender'", EditText.class);
    genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.til_gender, "method 'onGenderClick'");
    tilGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of touching already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autocompleteCountry = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etLocation = null;
    target.etDescription = null;
    target.etGender = null;
    target.container = null;

    // Listeners are detached so the views no longer call into the released holder.
    countryClickView.setOnClickListener(null);
    countryClickView = null;
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    tilGenderClickView.setOnClickListener(null);
    tilGenderClickView = null;
  }
}
