/*
 * Picks an ExoPlayer media source for a URI: HLS when the last path segment contains "m3u8" or the
 * URI is inferred as HLS content, otherwise progressive. Every source is built on the cache data
 * source factory from the app component.
 */
package org.solvoto.app.rx.tools.exo;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.util.Util;

import org.solvoto.app.tools.dagger.Injector;

public abstract class ExoPlayerMediaSource {

    public static BaseMediaSource getCorrectMediaSource(Uri uri) {
        int type = Util.inferContentType(uri);
        // A URI with no last path segment goes straight to progressive, and this check keeps the
        // contains call below from running on null.
        if (uri.getLastPathSegment() == null)
            return new ProgressiveMediaSource.Factory(Injector.getAppComponent().provideExoPlayerCacheFactory()).createMediaSource(uri);
        else if (uri.getLastPathSegment().contains("m3u8") || type == C.TYPE_HLS)
            return new HlsMediaSource.Factory(Injector.getAppComponent().provideExoPlayerCacheFactory()).createMediaSource(uri);
        else
            return new ProgressiveMediaSource.Factory(Injector.getAppComponent().provideExoPlayerCacheFactory()).createMediaSource(uri);
    }
}
