/*
 * Custom result codes, all positive, so none collides with RESULT_OK (-1) or RESULT_CANCELED (0).
 */
package org.solvoto.app.rx.data.key;

public class GwResultCode {

  public static final int RELOAD_INVITE_RC = 3223;

  public static final int RELOAD_MEMBERSHIP_RC = 3224;

  public static final int DESTROY_MESSENGER = 9999;

  public static final int PEOPLE_ONBOARDING_INVITE_COMPLETED = 7475;

  public static final int CAMERA_RC_2022 = 7020;

  /**
   * Equal to GwRequestCode.CAMERA_RQ.
   */
  public static final int CAMERA_RC = 6969;

  public static final int DOCUMENT_PICKER = 7021;
}
