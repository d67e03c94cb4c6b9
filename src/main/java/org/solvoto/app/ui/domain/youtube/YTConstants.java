/*
 * Holds a video identifier and an API key as public static, non-final strings.
 */
package org.solvoto.app.ui.domain.youtube;

public class YTConstants {

    public static String YT_AMBASSADOR_CHARLOTTE = "qDNss5ExnDQ";
    public static String YT_API_KEY = "YOUR_YOUTUBE_API_KEY";

}
