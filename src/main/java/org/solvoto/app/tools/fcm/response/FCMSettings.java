package org.solvoto.app.tools.fcm.response;

/**
 * One push notification setting as the settings responses carry it. Nothing reads its fields.
 */
public class FCMSettings {
}
