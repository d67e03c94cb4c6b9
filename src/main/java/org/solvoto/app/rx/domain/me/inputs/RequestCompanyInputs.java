package org.solvoto.app.rx.domain.me.inputs;

import android.content.Intent;

import org.solvoto.app.model.entity.picture.Picture;
import org.solvoto.app.rx.model.entity.RequestedPartner;

/**
 * UI inputs for the request company screen.
 */
public interface RequestCompanyInputs {

  /**
   * Called when a save is clicked.
   */
  void onSave();

  /**
   * Called when view holder name data changes.
   */
  void onNameChanged(String name);

  /**
   * Called when view holder website data changes.
   */
  void onWebsiteChanged(String website);

  /**
   * Called when view holder location field is clicked.
   */
  void onLocationFieldClicked();

  /**
   * Called when view holder location data changes.
   */
  void onLocationChanged(Intent intent);

  /**
   * Called when view holder industry data changes.
   */
  void onIndustryChanged(String industry);

  /**
   * Called when view holder industry field is clicked.
   */
  void onIndustryFieldClicked();

  /**
   * Called when view holder partner image is clicked to ask for changing the pic.
   */
  void onPhotoViewClicked();

  /**
   * Called when the partner photo is changed.
   */
  void onPhotoChanged(Picture picture);

  /**
   * Called with the requested organization data to set in the view holders.
   */
  void setOrganization(RequestedPartner organization);
}
