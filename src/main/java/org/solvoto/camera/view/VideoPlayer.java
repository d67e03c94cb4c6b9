/*
 * Wraps one ExoPlayer instance at a time: preparePlayer builds and prepares it for a uri, the
 * texture and control setters attach it to views, and the play, seek and position methods act on
 * it. A single listener forwards ExoPlayer callbacks to the delegate, and releasePlayer detaches
 * that listener and drops the instance. While no player exists, the methods other than
 * preparePlayer do nothing or return 0 or false. So preparePlayer must run before setTextureView
 * for the video to show.
 */
package org.solvoto.camera.view;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * A small ExoPlayer wrapper for previewing one video on a TextureView, reporting the player's
 * events to one delegate.
 */
public class VideoPlayer {

    public interface VideoPlayerDelegate {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();

        void onIsPlayingChanged(Boolean isPlaying);
    }

    private final Context context;
    /**
     * Null before preparePlayer and after releasePlayer; each preparePlayer call replaces it.
     */
    private SimpleExoPlayer player;
    private VideoPlayerDelegate delegate;

    /**
     * Shared by every player this wrapper builds. It is added in preparePlayer and removed in
     * releasePlayer, so callbacks from a released player stop reaching the delegate.
     */
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The player check guards the read of getPlayWhenReady. Each state report pairs the
            // changed value with the player's current other value, so the delegate always receives
            // both.
            if (delegate != null && player != null) {
                delegate.onStateChanged(player.getPlayWhenReady(), state);
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            if (delegate != null && player != null) {
                delegate.onStateChanged(playWhenReady, player.getPlaybackState());
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (delegate != null) {
                delegate.onIsPlayingChanged(isPlaying);
            }
        }

        @Override
        public void onPlayerError(@NonNull ExoPlaybackException error) {
            if (delegate != null) {
                delegate.onError(error);
            }
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            if (delegate != null) {
                // Unpacks VideoSize so the delegate's method takes plain numbers.
                delegate.onVideoSizeChanged(videoSize.width, videoSize.height,
                        videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            if (delegate != null) {
                delegate.onRenderedFirstFrame();
            }
        }
    };

    public VideoPlayer(Context context) {
        this.context = context;
    }

    public void setDelegate(VideoPlayerDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds the player for the uri and prepares it without starting playback. type "hls" reads an
     * HLS stream, anything else a plain file. repeatMode is one of Player's REPEAT_MODE_ values.
     */
    public void preparePlayer(Uri uri, String type, int repeatMode) {
        // Releases any previous player first, so calling this again for a new uri never leaves two
        // players or a stale listener.
        releasePlayer();
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(listener);
        // One data source factory serves both source kinds; its user agent string is built from
        // the context and the given name.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "solvoto"));
        MediaSource mediaSource;
        // Only the exact lowercase "hls" selects the HLS source; null or any other value, such as
        // "mp4", falls to the progressive source.
        if ("hls".equals(type)) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }
        player.setRepeatMode(repeatMode);
        player.setMediaSource(mediaSource);
        // prepare starts loading; playback waits for play() or setPlayWhenReady(true), since
        // playWhenReady is not set here.
        player.prepare();
    }

    public void setTextureView(TextureView textureView) {
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }

    /**
     * Shows the video on the texture and hands the player to the playback controls.
     */
    public void setTextureViewWithControl(TextureView textureView, PlayerControlView playerControlView) {
        setTextureView(textureView);
        // Passes the current player, which is null if none is prepared.
        playerControlView.setPlayer(player);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * True from play() until pause(), also while the player is still buffering.
     */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    /**
     * 0 while no player is prepared.
     */
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        // ExoPlayer reports an unknown duration as C.TIME_UNSET, not 0. Callers therefore see 0
        // when no player exists and the unset marker while the duration is unknown.
        return player != null ? player.getDuration() : 0;
    }

    public void releasePlayer() {
        if (player != null) {
            player.removeListener(listener);
            player.release();
            player = null;
        }
    }
}
