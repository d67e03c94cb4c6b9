/*
 * Types a settings response as an FCMBaseResponse whose payload is a list of FCMSettings.
 */
package org.solvoto.app.rx.model.entity.messenger;

import java.util.List;

import org.solvoto.app.tools.fcm.response.FCMBaseResponse;
import org.solvoto.app.tools.fcm.response.FCMSettings;

public class FCMSettingsListResponse extends FCMBaseResponse<List<FCMSettings>> {
}
