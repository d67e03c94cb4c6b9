/*
 * Fixes the response payload type to a list of FCMSettings.
 */
package org.solvoto.app.tools.fcm.response;

import java.util.List;

public class FCMMultipleSettingsResponse extends FCMBaseResponse<List<FCMSettings>> {

}
