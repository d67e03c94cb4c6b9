package org.solvoto.app.rx.domain.me.inputs;

import android.content.Intent;

import org.solvoto.app.rx.domain.me.viewholders.RequestSchoolViewHolder;
import org.solvoto.app.rx.model.entity.GwLocation;

/**
 * UI inputs for the request school screen. The view holder passed in is the one whose field
 * changed or was clicked. Location arrives through placeId's intent or directly through location.
 */
public interface RequestSchoolInputs {

  /**
   * Call this when the save button is clicked
   */
  void saveClicked();

  /**
   * Call this with the updated name field changes
   */
  void name(final RequestSchoolViewHolder viewHolder, final String name);

  /**
   * Call this with the updated website field changes
   */
  void website(final RequestSchoolViewHolder viewHolder, final String website);

  /**
   * Call this when the click is found on the location field
   */
  void locationClicked(final RequestSchoolViewHolder viewHolder);

  /**
   * Call this when the location field is updated
   */
  void location(final GwLocation location);

  /**
   * Call this when a new place id is found.
   */
  void placeId(final RequestSchoolViewHolder viewHolder, final Intent intent);
}
