/*
 * Static lookups for sharing: a group share link delegated to ShareUtils, share button codes
 * mapped to app packages, and packages mapped to short names for analytics.
 */
package org.solvoto.app.rx.domain.share;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.libs.utils.ShareUtils;

public class ShareContentUtils {
  public static String getGroupShareUrl(GWChannel channel) {
    return ShareUtils.INSTANCE.getGroupShareUrl(channel);
  }

  // Maps a share button code to the package of the app it shares to
  public static String getAppForButton(int buttonId) {
    // Codes 1, 2, 3 and 5 name an app; 6, 7 and any other code return null.
    switch (buttonId) {
      case 1:
        return "com.facebook.katana";
      case 2:
        return "com.instagram.android";

      case 5:
        return "org.telegram.messenger";
      case 3:
        return "com.whatsapp";

      case 6:
      case 7:
      default:
        return null;
    }
  }

  public static String getAppNameForAppPackage(String appPackage) {
    // Unknown packages give "other"; a null argument throws NullPointerException, as any switch on
    // a String does.
    switch (appPackage) {
      case "com.facebook.katana":
        return "facebook";
      case "com.instagram.android":
        return "instagram";
      case "org.telegram.messenger":
        return "telegram";
      case "com.whatsapp":
        return "whatsapp";
    }
    return "other";
  }
}
