/*
 * Fixes the response payload type to a single FCMSettings object.
 */
package org.solvoto.app.tools.fcm.response;

public class FCMSettingsResponse extends FCMBaseResponse<FCMSettings> {

}
