package org.solvoto.app.rx.domain.jobs.util;

import android.net.Uri;

public class YouTubeVideoUtils {

    private static final String YOUTUBE_HOST_1 = "youtube.com";
    private static final String YOUTUBE_HOST_2 = "youtu.be";

    /**
     * Returns null when the host contains neither YouTube host. Because contains() is used,
     * subdomains such as m.youtube.com also match.
     */
    public static String getVideoId(String videoUrl) {
        String videoId = null;
        Uri uri = Uri.parse(videoUrl);
        String host = uri.getHost();
        if (host != null && (host.contains(YOUTUBE_HOST_1) || host.contains(YOUTUBE_HOST_2))) {
            // Everything after "?v=" up to the next '&' or '#' becomes the id. Without it, the last path segment is used,
            // e.g. "youtu.be/abc" gives "abc".
            videoId = videoUrl.contains("?v=") ? videoUrl.substring(videoUrl.indexOf("?v=") + 3).split("[&#]")[0]: uri.getLastPathSegment();
        }
        return videoId;
    }
}
