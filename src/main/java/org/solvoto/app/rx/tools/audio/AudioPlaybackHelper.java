/*
 * Plays audio from a URL with one MediaPlayer at a time, remembering which URL that player holds.
 * startPlaying returns a cold Observable that does its work on the io scheduler only when
 * subscribed. The same URL resumes the held player. A different URL first stops and releases the
 * old player, telling the delegate if it was still playing, then prepares and starts a new one.
 * hardReset does the same teardown without starting anything.
 */
package org.solvoto.app.rx.tools.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AudioPlaybackHelper {

    private MediaPlayer mediaPlayer;

    private String url;

    private Delegate delegate;

    public interface Delegate {
        void onPlaybackAutoStopped(MediaPlayer mediaPlayer, String url);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public AudioPlaybackHelper(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Does nothing unless both a URL and a player are held; the delegate is called only if
     * playback was actually running.
     */
    public void hardReset() {
        if(url != null && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                delegate.onPlaybackAutoStopped(mediaPlayer, url);
            }
            mediaPlayer.release();
            mediaPlayer = null;
            url = null;
        }
    }

    public Observable<MediaPlayer> startPlaying(String url) {
        // The emitted 1 is only a trigger value; prepare() blocks, so subscribeOn moves the whole
        // map step onto an io thread.
        return Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(ignored -> {
                    // The same URL resumes the existing player without preparing it again.
                    if (this.url != null && this.url.equals(url)) {
                        mediaPlayer.start();
                        return mediaPlayer;
                    }

                    if (this.url != null && mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            delegate.onPlaybackAutoStopped(mediaPlayer, this.url);
                        }

                        mediaPlayer.release();
                        mediaPlayer = null;
                        this.url = null;
                    }

                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepare();
                    this.url = url;
                    mediaPlayer.start();
                    return mediaPlayer;
                });
    }
}
