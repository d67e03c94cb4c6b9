/*
 * Shows one post media item: either a picture loaded with a loader view or a video played through
 * ExoPlayer, chosen from the URL and experience held in the arguments. onCreateView binds the
 * views and registers a local broadcast receiver for seek requests. When arguments exist, it runs
 * initialize, which shows the picture, shows an error or starts playback. startPlayback builds the
 * player and attaches SingleMediaPlayerEventListener, which applies the stored seek once a
 * duration is known, reports end and buffering to the host VideoDelegate and schedules a
 * view-count message. The seekTo field holds the last requested position, written by the
 * arguments, by broadcasts and by pause taps.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource;
import org.solvoto.camera.fragments.VideoDelegate;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

public class SingleMediaFragment extends Fragment {

    // Extras
    private static final String EXTRA_FILE_NAME = "file_name";
    private static final String EXTRA_EXPERIENCE = "experience";
    /**
     * Serves both as the argument key and as the extra in seek broadcasts, so one constant covers
     * both paths.
     */
    private static final String EXTRA_SEEK_TO = "seekTo.Extra";
    /**
     * Action matched by the receiver registered in onCreateView; sendSeekToBroadcast sends the
     * same value.
     */
    private static final String BROADCAST_FILTER_SEEK_TO = "seekTo.Extra.Filter";
    /**
     * Upper bound for the view-count message position: a 10000 ms video schedules it at 3000 ms, a
     * 2000 ms video at 2000 ms.
     */
    private static final long VIEW_COUNT_DURATION_MS = 3000;

    @BindView(R.id.iv_smf_image)
    ImageView imageView;

    @BindView(R.id.pv_smf_video)
    PlayerView playerViewVideo;

    @BindView(R.id.pcv_smf_player_control)
    PlayerControlView playBack;

    @BindView(R.id.iv_smf_video_play)
    View playOverlayButton;

    @BindView(R.id.liv_smf_loader)
    View loader;

    @BindView(R.id.cl_smf_error_container)
    View errorContainer;

    @BindView(R.id.it_smf_error)
    TextView tvError;

    /**
     * Host activity, cast in onAttach; later called for finish, restart and viewed events without
     * null checks.
     */
    private VideoDelegate delegate;
    private SimpleExoPlayer exoPlayer;
    /**
     * Position in ms; starts at 0 and is overwritten by initialize, the receiver and pause taps.
     */
    private Long seekTo = 0L;
    /**
     * Becomes true once the listener has applied the stored seek; startPlayback resets it so a new
     * player seeks again and schedules a fresh view-count message.
     */
    private Boolean isFirstInitialization = false;
    /**
     * Lets a tap after playback ended restart from 0 instead of resuming.
     */
    private Boolean isVideoEnded = false;
    private LocalBroadcastManager broadcastManager;

    /**
     * Ignores intents without the seek extra; when no player exists yet, only the stored value
     * changes.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(EXTRA_SEEK_TO)) {
                seekTo = intent.getLongExtra(EXTRA_SEEK_TO, 0);
                seekTo(seekTo);
            }
        }
    };
    private SingleMediaPlayerUiControlVisibilityListener uiControlVisibilityListener;

    /**
     * No seek extra is stored, so initialize falls back to 0.
     */
    public static SingleMediaFragment newInstance(String url, GwExperienceEntry experience) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FILE_NAME, url);
        bundle.putSerializable(EXTRA_EXPERIENCE, experience);
        SingleMediaFragment fragment = new SingleMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores a start position that the event listener applies once the player reports a duration;
     * a null position throws when unboxed by putLong.
     */
    public static SingleMediaFragment newInstance(String url, Long seekToPosition, GwExperienceEntry experience) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FILE_NAME, url);
        bundle.putLong(EXTRA_SEEK_TO, seekToPosition);
        bundle.putSerializable(EXTRA_EXPERIENCE, experience);
        SingleMediaFragment fragment = new SingleMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reaches every fragment instance whose view is alive, since each one registers the same
     * action in onCreateView.
     */
    public static void sendSeekToBroadcast(ContextWrapper activity, long positionToSeek) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(BROADCAST_FILTER_SEEK_TO);
        broadcastIntent.putExtra(EXTRA_SEEK_TO, positionToSeek);

        // The receiver is registered with LocalBroadcastManager
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_media, container, false);
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // the view.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_FILTER_SEEK_TO);
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        broadcastManager.registerReceiver(broadcastReceiver, filter);

        // Without arguments, the views stay as inflated and no player is created.
        if (getArguments() != null) {
            initialize();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement VideoDelegate, otherwise attaching fails with a
            // RuntimeException.
            delegate = (VideoDelegate) context;
        } catch (ClassCastException e) {
            throw new RuntimeException("Parent activity doesn't implement VideoDelegate.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; the player keeps its resources until the view or fragment is destroyed.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player that is not playing, including one paused in onPause, restarts from position 0
        // rather than resuming where it stopped.
        if (exoPlayer != null && !exoPlayer.isPlaying()) {
            exoPlayer.seekTo(0);
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (exoPlayer != null) {
            exoPlayer.release();
        }

        // Pairs with the registration in onCreateView.
        broadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    /**
     * A tap while playing pauses and records the position. A tap after the end restarts from 0 and
     * tells the delegate. Any other tap resumes. Each case shows the control bar and sets
     * keep-screen-on to match.
     */
    @OnClick(R.id.cl_smf_container)
    public void onVideoClick() {
        // Pictures have no player, so their taps fall through here.
        if (exoPlayer != null && playBack != null) {
            playBack.show();
            if (exoPlayer.isPlaying()) {
                seekTo = exoPlayer.getCurrentPosition();
                exoPlayer.setPlayWhenReady(false);
                playOverlayButton.setAnimation(getShowPlayAnimation());
                playerViewVideo.setKeepScreenOn(false);
            } else if (isVideoEnded) {
                isVideoEnded = false;
                exoPlayer.seekTo(0);
                exoPlayer.setPlayWhenReady(true);
                delegate.onVideoRestarted(true);
                playerViewVideo.setKeepScreenOn(true);
            } else {
                exoPlayer.setPlayWhenReady(true);
                playOverlayButton.setAnimation(getHidePlayAnimation());
                playerViewVideo.setKeepScreenOn(true);
            }
        }
    }

    public void setUiControlVisibilityListener(SingleMediaPlayerUiControlVisibilityListener listener) {
        this.uiControlVisibilityListener = listener;
    }

    private void initialize() {
        // A missing seek extra yields 0.
        seekTo = getArguments().getLong(EXTRA_SEEK_TO, 0);

        String fileName = getArguments().getString(EXTRA_FILE_NAME);
        CompanionUtils.getUrlType(fileName);
        GwExperienceEntry experience = (GwExperienceEntry) getArguments().getSerializable(EXTRA_EXPERIENCE);

        // Checks run in order: picture URL, then unplayable-video experience, then the first
        // video's status; only the last branch starts a player.
        if (CompanionUtils.isPictureUrl(fileName)) {
            switchMediaVisibility(true);
            PictureBindingHelper.bindPictureWithLoader(imageView, fileName, loader);
        } else if (experience != null && PostBindingUtils.containsUnplayableVideo(experience)) {
            displayError(getString(R.string.err_video_uploading));
        } else {
            switchMediaVisibility(false);
            // Only the first video's status is checked; the value "error" shows the error text
            // instead of playing.
            if (experience != null
                    && experience.getVideos() != null
                    && !experience.getVideos().isEmpty()
                    && experience.getVideos().get(0).getStatus().equals("error")) {
                displayError(getString(R.string.error_video));
            } else {
                errorContainer.setVisibility(View.GONE);
                // Uses the lowest-quality video of the experience; experience can still be null
                // here and is passed on as is.
                String playableUrl = PostBindingUtils.buildVideoUrl(PostBindingUtils.getLowestQualityVideoForFeed(experience));
                startPlayback(Uri.parse(playableUrl));
            }
        }
    }

    /**
     * Releases any earlier player first so the fragment holds one player at a time, then builds,
     * prepares and attaches a new one.
     */
    private void startPlayback(Uri playableUrl) {
        Timber.d("start playback");
        if (exoPlayer != null) {
            exoPlayer.release();
        }

        // Reset so the new player's listener applies the stored seek and schedules the view-count
        // message again.
        isFirstInitialization = false;
        exoPlayer = new SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(new DefaultTrackSelector(requireContext()))
                .build();
        exoPlayer.setMediaSource(ExoPlayerMediaSource.getCorrectMediaSource(playableUrl));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new SingleMediaPlayerEventListener());
        playerViewVideo.setPlayer(exoPlayer);
        playerViewVideo.setKeepScreenOn(true);
        playBack.setPlayer(exoPlayer);
        // Forwards controller visibility as a boolean; the listener field is read at each change,
        // so it may be set before or after playback starts.
        playerViewVideo.setControllerVisibilityListener(visibility -> {
            if (uiControlVisibilityListener != null) {
                uiControlVisibilityListener.onVisibilityChanged(visibility == View.VISIBLE);
            }
        });
    }

    /**
     * Fades the play icon in to 0.7 alpha over 100 ms with an overshoot curve; fill-after holds
     * that alpha once the animation ends.
     */
    private Animation getShowPlayAnimation() {
        Animation playIconAppearAnimation = new AlphaAnimation(0, 0.7f);
        playIconAppearAnimation.setDuration(100);
        playIconAppearAnimation.setInterpolator(getContext(), android.R.interpolator.overshoot);
        playIconAppearAnimation.setFillAfter(true);
        return playIconAppearAnimation;
    }

    /**
     * Reverse fade to alpha 0; fill-after keeps the icon invisible even though the event listener
     * sets it VISIBLE just before applying this fade.
     */
    private Animation getHidePlayAnimation() {
        Animation playIconFadeAnimation = new AlphaAnimation(0.7f, 0);
        playIconFadeAnimation.setDuration(100);
        playIconFadeAnimation.setFillAfter(true);
        return playIconFadeAnimation;
    }

    /**
     * Does nothing without a player; callers have already stored the position.
     */
    private void seekTo(Long positionTo) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionTo);
        }
    }

    /**
     * Picture mode shows only the image; video mode shows the player, overlay button and control
     * bar. The loader and error container are left unchanged.
     */
    private void switchMediaVisibility(Boolean isPicture) {
        imageView.setVisibility(isPicture ? View.VISIBLE : View.GONE);
        playOverlayButton.setVisibility(isPicture ? View.GONE : View.VISIBLE);
        playerViewVideo.setVisibility(isPicture ? View.GONE : View.VISIBLE);
        playBack.setVisibility(isPicture ? View.GONE : View.VISIBLE);
    }

    private void hideAllMediaViews() {
        playOverlayButton.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        playerViewVideo.setVisibility(View.GONE);
        playBack.setVisibility(View.GONE);
    }

    /**
     * Hides every media view, including the image, before showing the message.
     */
    private void displayError(String error) {
        hideAllMediaViews();
        errorContainer.setVisibility(View.VISIBLE);
        tvError.setText(error);
    }

    /**
     * Posts a player message that calls delegate.onVideoViewed when playback reaches the given
     * position; with the 3000 ms cap, a 10 s video reports at 3 s. The handler ignores the message
     * type and payload.
     */
    private void setupNotificationForViewCount(long duration) {
        exoPlayer.createMessage((messageType, payload) -> {
            delegate.onVideoViewed();
        }).setPosition(duration).setPayload("").send();
    }

    /**
     * Told whether the player controller became visible or hidden.
     */
    public interface SingleMediaPlayerUiControlVisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private class SingleMediaPlayerEventListener implements Player.Listener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Captured before the seek block below sets the flag, so the READY branch can still
            // tell this event applied the initial seek.
            boolean willNeedInitialization = !isFirstInitialization;
            long videoDuration = exoPlayer.getDuration();
            Timber.d("Video duration: %d", videoDuration);

            // Passes only once the reported duration exceeds 2.1 ms. An unknown duration, which
            // ExoPlayer reports as a negative value, fails the test, so the stored seek waits
            // until the duration is known.
            if (videoDuration / 3.0 > 0.7 && !isFirstInitialization) {
                exoPlayer.seekTo(seekTo);
                isFirstInitialization = true;
                playOverlayButton.setVisibility(View.VISIBLE);
                playOverlayButton.setAnimation(getHidePlayAnimation());
            }

            // Marks the video for restart on the next tap and lets the screen turn off.
            if (playbackState == Player.STATE_ENDED) {
                isVideoEnded = true;
                delegate.onVideoFinish(true);
                playerViewVideo.setKeepScreenOn(false);
            } else if (playbackState == Player.STATE_BUFFERING) {
                // Buffering is reported to the delegate as a restart.
                delegate.onVideoRestarted(true);
            } else if (playbackState == Player.STATE_READY && playWhenReady) {
                // Caps the message position: a 1500 ms video keeps 1500, a 60000 ms video uses
                // 3000.
                if (videoDuration > VIEW_COUNT_DURATION_MS) {
                    videoDuration = VIEW_COUNT_DURATION_MS;
                }
                // Scheduled only when the flag was false on entry, that is, in the event that
                // applied the initial seek, and only if that event is READY with play requested;
                // later events never schedule a second message.
                if (willNeedInitialization && playWhenReady) {
                    setupNotificationForViewCount(videoDuration);
                }
            }
            Timber.d("Video duration: " + playbackState + playWhenReady);
        }
    }


}
