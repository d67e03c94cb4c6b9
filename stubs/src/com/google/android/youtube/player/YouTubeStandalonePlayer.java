// Stand-in for the YouTube Android Player API (not on any registry): there is no embedded player, so the "player"
// intent opens the video's watch page (from the given start time) in whatever app handles it.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId, int timeMillis,
                                           boolean autoplay, boolean lightboxMode) {
        Uri uri = Uri.parse("https://www.youtube.com/watch").buildUpon()
                .appendQueryParameter("v", videoId)
                .appendQueryParameter("t", (timeMillis / 1000) + "s")
                .build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
