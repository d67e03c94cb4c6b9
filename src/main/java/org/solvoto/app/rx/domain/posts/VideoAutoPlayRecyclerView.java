/*
 * Autoplays the video of whichever list item the user has scrolled to. A scroll listener, added
 * when the view attaches to a window, picks a current item on each scroll: the first fully visible
 * item when moving down, the last when moving up, or a partly visible one that is at least half
 * shown. For an entry with videos it builds one ExoPlayer at a time, releases the previous one and
 * attaches the new one to that item's PlayerView. Items without videos get visibility
 * notifications instead. A settings observer watches the music stream volume and updates the bound
 * item's mute glyph, while window attach, detach and focus changes pause or stop the player.
 */
package org.solvoto.app.rx.domain.posts;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPrefAutoPlay;

import timber.log.Timber;

/**
 * The scroll listener and settings observer are created lazily on the first attach and reused on
 * every later attach, so they stay paired with each other for the life of the view.
 */
public class VideoAutoPlayRecyclerView extends RecyclerView {

    /**
     * Upper bound for the playback position at which a view is counted: the position is the
     * smaller of this and the clip duration, so a 45000 ms clip counts at 3000 ms and a 1500 ms
     * clip at 1500 ms.
     */
    private static final long VIEW_COUNT_DURATION_MS = 3000;
    private SettingsContentObserver settingsContentObserver;

    private VideoRecyclerViewOnScrollListener scrollListener;
    /**
     * Kept here so that a call to enableSound() made before the first attach still reaches the
     * listener, which receives it in onAttachedToWindow.
     */
    private boolean enableSound = true;

    public VideoAutoPlayRecyclerView(@NonNull Context context) {
        super(context);
    }

    public VideoAutoPlayRecyclerView(@NonNull Context context,
                                     @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoAutoPlayRecyclerView(@NonNull Context context,
                                     @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Pauses without releasing the player; before the first attach the listener is null and
     * nothing happens.
     */
    public void stopVideoPlayer(){
        if(scrollListener !=null && scrollListener.getExoPlayer()!=null){
            scrollListener.getExoPlayer().setPlayWhenReady(false);
        }
    }

    /**
     * getHandler() is read here, while the view is attached, so the observer's onChange callbacks
     * run on this view's handler. Registering on the whole Settings.System URI with descendants
     * means every system setting change reaches the observer, which then filters for volume
     * changes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollListener == null) {
            scrollListener = new VideoRecyclerViewOnScrollListener();
        }
        scrollListener.setEnableSound(enableSound);
        addOnScrollListener(scrollListener);


        if (settingsContentObserver == null){
            settingsContentObserver = new SettingsContentObserver(getContext(), getHandler(),scrollListener);
        }
        getContext().getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                settingsContentObserver );


        Timber.d("attached");
    }

    /**
     * Mirrors onAttachedToWindow: the listener is removed and the observer unregistered, but the
     * player is only paused, not released. scrollListener is used without a null check, relying on
     * onAttachedToWindow having created it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnScrollListener(scrollListener);
        scrollListener.pauseOnDetach();
        getContext().getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);

        Timber.d("detached");
    }

    /**
     * Losing focus pauses and stops the player. A stopped player is idle, so the state listener
     * shows the thumbnail again, and a later tap on the thumbnail rebuilds the player because
     * redoSetupExoPlayerForXp treats the idle state as needing setup.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            Timber.d("onresume called");
        } else {
            Timber.d("onpause called");
            if(scrollListener !=null && scrollListener.getExoPlayer()!=null){
                scrollListener.getExoPlayer().setPlayWhenReady(false);
                scrollListener.getExoPlayer().stop();
            }
        }
    }

    /**
     * Only stores the flag; the player's volume and the mute glyph pick it up the next time an
     * item is bound in bindVideoPlayerIfNeeded and setupExoPlayer.
     */
    public void enableSound(boolean enabled){
        this.enableSound = enabled;
        if(scrollListener !=null){
            scrollListener.setEnableSound(enabled);
        }
    }

    /**
     * Releases the player but leaves the scroll listener attached, so scrolling onto a new video
     * item later builds a fresh player.
     */
    public void cleanup(){
        Timber.d("cleanup called for "+this);
        if (scrollListener != null){
            scrollListener.cleanup();
        }
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
    }

    /**
     * Tracks two positions, both starting at -1: prevVisibleItemIndex is the item the video player
     * is bound to, and prevVisibleAnyItemIndex is the last item without videos that was told it is
     * visible. It owns the current player and also receives mute changes from the settings
     * observer.
     */
    class VideoRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener
            implements SettingsContentObserver.AudioChangeListener {
        private int prevVisibleItemIndex = -1;
        private int prevVisibleAnyItemIndex = -1;
        private ExoPlayer exoPlayer;
        private Context context;
        private LinearLayoutManager llm;
        /**
         * Boxed and false by default; the outer view overwrites it on every attach, and it is
         * unboxed wherever it is tested.
         */
        private Boolean enableSound = false;
        /**
         * Cached mute state of the music stream; seeded here and afterwards changed only through
         * onPhoneMuted.
         */
        private boolean phoneMuted;
        /**
         * Mute glyph of the most recently bound item, kept so volume changes can update it without
         * a scroll.
         */
        TextView tvMute;

        VideoRecyclerViewOnScrollListener() {
            // Reads the volume through the outer view's context; the listener is only constructed
            // in onAttachedToWindow.
            phoneMuted = isPhoneMuted();
        }

        public void setEnableSound(Boolean enableSound) {
            this.enableSound = enableSound;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The layout manager is cached on the first call, and the cast requires a
            // LinearLayoutManager or a subclass of it.
            if (llm == null) {
                llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
            if (context == null)
                context = recyclerView.getContext();

            if (llm != null && context != null) {

                int visibleItemIndex;

                // A zero dy counts as scrolling down, so a callback with no movement picks the
                // first fully visible item.
                boolean scollingDown = dy >= 0;

                if (scollingDown) {
                    visibleItemIndex =
                            llm.findFirstCompletelyVisibleItemPosition();
                } else {
                    visibleItemIndex =
                            llm.findLastCompletelyVisibleItemPosition();
                }

                // No item is fully visible, as happens when an item is taller than the list
                // itself, so the partly visible item at the leading edge is measured instead.
                if (visibleItemIndex == RecyclerView.NO_POSITION) {

                    Timber.d("Visible item index not found.");

                    int partiallyVisibleItemIndex = scollingDown ?
                            llm.findFirstVisibleItemPosition() :
                            llm.findLastVisibleItemPosition();

                    // Visible share of the item: when it runs past the list's bottom, the shown
                    // part is list bottom minus item top, and otherwise it is item bottom minus
                    // list top. For example, with the list spanning 0 to 1000 and an 800-pixel
                    // item whose top is at 600, (1000 - 600) * 100 / 800 = 50, which qualifies.
                    // Integer division truncates, and the result is capped at 100.
                    Rect rect = new Rect();
                    VideoAutoPlayRecyclerView.this.getGlobalVisibleRect(rect);
                    View view = llm.findViewByPosition(partiallyVisibleItemIndex);

                    if (view != null) {
                        Rect viewRect = new Rect();
                        view.getGlobalVisibleRect(viewRect);
                        int visibleChildPercentage = 0;
                        if (viewRect.bottom >= rect.bottom) {
                            visibleChildPercentage = Math.min(
                                    ((rect.bottom - viewRect.top) * 100) / view.getHeight(),
                                    100);
                        } else {
                            visibleChildPercentage = Math.min(
                                    ((viewRect.bottom - rect.top) * 100) / view.getHeight(),
                                    100);
                        }

                        // A partially shown item counts as visible when at least half of it is on screen.
                        if (visibleChildPercentage >= 50) {
                            visibleItemIndex = partiallyVisibleItemIndex;
                        }
                    }
                }

                // Log the previous item if it is no longer visible.
                if (prevVisibleItemIndex != RecyclerView.NO_POSITION) {
                    // isViewPartiallyVisible with both flags false is false only when no part of
                    // the view lies in the layout's bounds. This branch only logs and changes no
                    // state.
                    View v = llm.findViewByPosition(prevVisibleItemIndex);
                    if (v != null && !llm.isViewPartiallyVisible(v, false, false)) {
                        Object tag = v.getTag();
                        ExperienceViewHolder viewHolder = null;
                        if (tag instanceof ExperienceViewHolder) {
                            viewHolder = (ExperienceViewHolder) tag;
                        }
                        if(viewHolder!=null && viewHolder.getExperienceEntry()!=null){
                            Timber.d("Experience item on viewholder DETACHED = %s", viewHolder.getExperienceEntry().getTitle());
                        }
                    }
                }


                Timber.d("visibleItemIndex = "+visibleItemIndex+", prevVisibleItemIndex = "+prevVisibleItemIndex);

                View currentViewToProcess = llm.findViewByPosition(visibleItemIndex);
                // Work happens only when the current index changes, so repeated scroll events
                // inside the same item do nothing. An index of -1 from the lookups is skipped
                // entirely.
                if (visibleItemIndex >= 0 && visibleItemIndex != prevVisibleItemIndex) {
                    if (currentViewToProcess != null &&
                            currentViewToProcess.getTag() != null &&
                            currentViewToProcess.getTag() instanceof ExperienceViewHolder) {
                        ExperienceViewHolder viewHolder = (ExperienceViewHolder)
                                currentViewToProcess.getTag();

                        if (viewHolder != null) {
                            GwExperienceEntry experienceEntry = viewHolder.getExperienceEntry();

                            // Entries with a non-empty videos list take the player path; all other
                            // entries take the visibility-notification path.
                            if (experienceEntry != null
                                    && experienceEntry.getVideos() != null
                                    && !experienceEntry.getVideos().isEmpty()) {


                                Timber.d("Experience item on view holder ATTACHED = %s", viewHolder.getExperienceEntry().getTitle());

                                // The previously bound video item is told it is hidden before the
                                // new one is bound.
                                if (prevVisibleItemIndex >= 0) {
                                    View prevExperienceItemView =
                                            llm.findViewByPosition(prevVisibleItemIndex);
                                    if (prevExperienceItemView != null) {
                                        Object tag = prevExperienceItemView.getTag();

                                        ExperienceViewHolder prevViewHolder = null;
                                        if (tag instanceof ExperienceViewHolder) {
                                            prevViewHolder = (ExperienceViewHolder) tag;
                                        }
                                        if(prevViewHolder!=null && prevViewHolder.getExperienceEntry()!=null){
                                            Timber.d("Experience item on view holder DETACHED = %s", prevViewHolder.getExperienceEntry().getTitle());
                                            prevViewHolder.notifyVisibilityChanged(false);

                                        }
                                    }
                                }



                                Timber.d("Prev + current "+prevVisibleItemIndex+"  "+visibleItemIndex);

                                // True only when the entry has a playable video and a non-empty
                                // URL. Recording the index makes later scrolls within this item do
                                // nothing. On failure the index is left unchanged, so the next
                                // scroll tries binding again. The return also skips the player
                                // release below; bindVideoPlayerIfNeeded already released the
                                // player in the non-playable case.
                                boolean videoPlayerBinded = bindVideoPlayerIfNeeded(
                                            currentViewToProcess, experienceEntry);
                                if(prevVisibleItemIndex!=visibleItemIndex && videoPlayerBinded){

                                    prevVisibleItemIndex = visibleItemIndex;
                                    return;
                                }else{

                                    View prevMute = currentViewToProcess.findViewById(R.id.xp_player_mute_indicator);

                                    prevMute.setVisibility(View.INVISIBLE);
                                    return;
                                }
                            }else if (visibleItemIndex != prevVisibleAnyItemIndex) {

                                // An item without videos that has newly become current: it is told
                                // it is visible, the previous such item is told it is hidden, and
                                // its index is recorded.
                                viewHolder.notifyVisibilityChanged(true);

                                View prevExperienceItemView =
                                        llm.findViewByPosition(prevVisibleAnyItemIndex);
                                if (prevExperienceItemView != null) {
                                    Object tag = prevExperienceItemView.getTag();

                                    ExperienceViewHolder prevViewHolder = null;
                                    if (tag instanceof ExperienceViewHolder) {
                                        prevViewHolder = (ExperienceViewHolder) tag;
                                    }
                                    if(prevViewHolder!=null){
                                        prevViewHolder.notifyVisibilityChanged(false);
                                    }
                                }

                                prevVisibleAnyItemIndex = visibleItemIndex;
                            }
                        }

                        // Reaching here means the current item is not a bound video. The video
                        // position is forgotten so that scrolling back to that item binds it
                        // again, and any player is stopped and released.
                        prevVisibleItemIndex = RecyclerView.NO_POSITION;


                        // The released player is not reused; the next bind builds a new one in
                        // setupExoPlayer.
                        if (exoPlayer != null) {
                            exoPlayer.stop();
                            exoPlayer.release();
                        }
                    }
                }
            }
        }

        /**
         * Sets up exo player for video if available.
         */
        private boolean bindVideoPlayerIfNeeded(View v, GwExperienceEntry experienceEntry) {
            // With nothing playable, the current player is released and false tells the caller to
            // hide the mute indicator.
            if(!PostBindingUtils.containsPlayableVideo(experienceEntry)) {
                if(exoPlayer!=null)
                    exoPlayer.release();
                return false;
            }


            // Views are looked up by id in the item layout. The mute indicator, its text, the
            // thumbnail, the content container and the player view are used later without null
            // checks, while the loader and the video container are checked.
            View muteIndicator = v.findViewById(R.id.xp_player_mute_indicator);

            TextView tvMuteIndicator = v.findViewById(R.id.xp_player_tv_mute_indicator);

            ImageView ivThumbnail = v.findViewById(R.id.xp_player_iv_thumbnail);

            View ivCenterThumbnail = v.findViewById(R.id.xp_iv_loader);

            View contentContainer = v.findViewById(R.id.xp_content_container);

            ConstraintLayout videoContainer = v.findViewById(R.id.xp_video_container);
            PlayerView playerView = v.findViewById(R.id.xp_player_view_video);

            muteIndicator.setVisibility(View.VISIBLE);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The first glyph is used only when list sound is enabled and the phone is not muted;
            // the other glyph is used otherwise.
            if(enableSound && !this.phoneMuted) {
                tvMuteIndicator.setText("\ue932");
            }else{
                tvMuteIndicator.setText("\ue917");
            }


            // Remembered so onPhoneMuted can switch this item's glyph when the volume changes.
            this.tvMute = tvMuteIndicator;

            // The loader is shown only when autoplay is enabled for the current user, whose
            // preference is looked up by the user id as a string.
            if(ivCenterThumbnail != null) {
                if(!SharedPrefAutoPlay.isAutoPlayDisabled(Long.toString(Injector.getUserId()), context))
                    ivCenterThumbnail.setVisibility(View.VISIBLE);
            }
            // Tapping sets the device music volume to 0 or 100 based on the cached phoneMuted
            // flag. The tap itself does not change phoneMuted or the glyph; those change only when
            // the observer reports the volume change through onPhoneMuted.
            muteIndicator.setOnClickListener(view1 -> {
                if(phoneMuted){
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                }else{
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
            });

            Timber.d("Binding video player for %s", experienceEntry.getTitle());

            // The URL comes from the entry's lowest-quality video for the feed.
            String videoUrl = PostBindingUtils.buildVideoUrl(PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry));

            if (!TextUtils.isEmpty(videoUrl)) {

                Uri videoUri = Uri.parse(videoUrl);


                // The tap handler is installed only while the video container is visible. With no
                // player, or with a player that is not playing, it sets up or resumes playback.
                // With a player that is playing, it forwards the tap to the item's own view as a
                // click.
                if (videoContainer != null && videoContainer.getVisibility() == View.VISIBLE) {
                    View.OnClickListener thumbnailClickListener = view -> {
                        if (playerView.getPlayer() != null) {
                            if (!playerView.getPlayer().isPlaying()) {
                                redoSetupExoPlayerForXp(v, tvMuteIndicator, ivThumbnail, playerView, ivCenterThumbnail, videoUri);
                            }else{
                                RecyclerView.ViewHolder viewHolder = VideoAutoPlayRecyclerView.this.findContainingViewHolder((View)ivThumbnail);
                                if(viewHolder instanceof ExperienceViewHolder){
                                    viewHolder.itemView.performClick();
                                }

                            }
                        }
                        else if (videoUri !=null) {
                            redoSetupExoPlayerForXp(v, tvMuteIndicator, ivThumbnail, playerView, ivCenterThumbnail, videoUri);
                        }
                    };
                    videoContainer.setOnClickListener(thumbnailClickListener);
                    ivThumbnail.setOnClickListener(thumbnailClickListener);
                    contentContainer.setOnClickListener(thumbnailClickListener);
                }

                // true is returned only after the player has been set up for this item.
                if(videoUri!=null) {
                    setupExoPlayer(experienceEntry, tvMuteIndicator, ivThumbnail, playerView, ivCenterThumbnail, videoUri);
                    return true;
                }
            }
            return false;
        }

        /**
         * Releases any previous player and builds a new one. The media is set and prepared only
         * when autoplay is enabled, and playWhenReady follows the same preference. The player
         * restarts from position 0, and its listeners tie the loader, the thumbnail and the view
         * count to its state. Only the last player built is kept in exoPlayer.
         */
        private void setupExoPlayer(GwExperienceEntry experienceEntry, TextView tvMuteIndicator, ImageView ivThumbnail, PlayerView playerView, View ivCenterThumbnail, Uri videoUri) {
            if (videoUri == null) {
                return;
            }
            Util.getUserAgent(Injector.getAppComponent().appContext(), context.getString(R.string.app_name));
            if (exoPlayer != null) {
                exoPlayer.release();
            }

            // The player is built from the application context rather than from the item view's
            // context.
            exoPlayer = new SimpleExoPlayer.Builder(Injector.getAppComponent().appContext())
                    .setTrackSelector(new DefaultTrackSelector(Injector.getAppComponent().appContext()))
                    .setLoadControl(new DefaultLoadControl())
                    .build();
            // The player is silent while the list's sound is off, as its mute glyph shows.
            exoPlayer.setVolume(enableSound ? 1f : 0f);
            if(!SharedPrefAutoPlay.isAutoPlayDisabled(Long.toString(Injector.getUserId()), context)) {
                MediaSource mediaSource = ExoPlayerMediaSource.getCorrectMediaSource(videoUri);
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
            }

            exoPlayer.setForegroundMode(true);
            exoPlayer.setPlayWhenReady(!SharedPrefAutoPlay.isAutoPlayDisabled(Long.toString(Injector.getUserId()), context));
            //reset
            exoPlayer.seekTo(0);
            // The loader is shown while media loads and playback has not yet started, and hidden
            // otherwise.
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    Player.Listener.super.onIsLoadingChanged(isLoading);
                    Timber.d("Loading changed = %b", isLoading);
                    if(ivCenterThumbnail !=null){
                        ivCenterThumbnail.setVisibility(isLoading && !exoPlayer.isPlaying()?View.VISIBLE:View.GONE );
                    }

                }
            });




            // viewCountQueued belongs to this one player, so the view-count message is scheduled
            // once per player even when the player returns to READY after a seek or after
            // buffering. A rebuilt player gets a new listener and schedules again.
            exoPlayer.addListener(new Player.Listener() {
                private boolean viewCountQueued;

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Once playback starts, the thumbnail and the loader are hidden so the video
                    // shows.
                    if(ivThumbnail !=null && isPlaying){
                        ivThumbnail.setVisibility(GONE);
                        ivCenterThumbnail.setVisibility(GONE);
                    }
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Ended and idle players both show the thumbnail over the video again.
                    if(playbackState == Player.STATE_ENDED){
                        ivThumbnail.setVisibility(View.VISIBLE);
                    }else if(playbackState == Player.STATE_IDLE){
                        ivThumbnail.setVisibility(View.VISIBLE);
                    } else if(playbackState == Player.STATE_READY && !viewCountQueued){
                        viewCountQueued = true;
                        long duration = exoPlayer.getDuration();
                        long vcount = duration>VIEW_COUNT_DURATION_MS?VIEW_COUNT_DURATION_MS:duration;
                        // The view holder is found from the player view in the outer RecyclerView,
                        // so the count goes to the item this player is attached to.
                        setupNotificationForViewCount(vcount,findContainingViewHolder(playerView));

                    }

                }
            });

            if (playerView != null) {
                playerView.setPlayer(exoPlayer);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
        }

        /**
         * Pauses only, keeping the player and its media, unlike cleanup().
         */
        public void pauseOnDetach(){
            if(exoPlayer !=null) {
                exoPlayer.setPlayWhenReady(false);
            }
        }

        /**
         * Stops and releases the player.
         */
        void cleanup() {
            // Nulling the field makes getExoPlayer() return null, so the outer view's null checks
            // skip the player afterwards.
            if (exoPlayer != null) {
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
            }
        }

        /**
         * Attempt to setup the player if the thumbnails are clicked.
         */
        private void redoSetupExoPlayerForXp(View currentViewToProcess, TextView tvMuteIndicator, ImageView ivThumbnail, PlayerView playerView, View ivCenterThumbnail, Uri videoUrl) {
            // Works only on item views tagged with an ExperienceViewHolder.
            if (currentViewToProcess == null ||
                    currentViewToProcess.getTag() == null ||
                    !(currentViewToProcess.getTag() instanceof ExperienceViewHolder)) {
                return;
            }

            ExperienceViewHolder viewHolder = (ExperienceViewHolder)
                    currentViewToProcess.getTag();

            if (viewHolder != null) {
                GwExperienceEntry experienceEntry = viewHolder.getExperienceEntry();
                if (experienceEntry != null) {
                    // The URL is read again from the holder's current entry because recycling can
                    // rebind the holder to another entry after the tap handler captured videoUrl.
                    String videoUrlStr = PostBindingUtils.buildVideoUrl(
                            PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry));

                    Timber.d("Video URL = %s", videoUrlStr);

                    String currentUrl = videoUrl != null? videoUrl.toString() : "" ;

                    // If the entry's URL differs from the one captured at bind time, the player is
                    // rebuilt for the new URL. With the same URL, a missing, ended or idle player is
                    // rebuilt from the start, and otherwise playback simply resumes when autoplay
                    // is on.
                    if (!TextUtils.isEmpty(videoUrlStr) &&
                            !currentUrl.equals(videoUrlStr)) {
                        setupExoPlayer(experienceEntry, tvMuteIndicator, ivThumbnail, playerView, ivCenterThumbnail, Uri.parse(videoUrlStr));
                    } else if(!TextUtils.isEmpty(currentUrl)) {
                        //This is mostly just that the video was paused and now needs to be played.
                        if(playerView.getPlayer() == null
                                || playerView.getPlayer().getPlaybackState() == Player.STATE_ENDED
                                || playerView.getPlayer().getPlaybackState() == Player.STATE_IDLE){
                            setupExoPlayer(experienceEntry, tvMuteIndicator, ivThumbnail, playerView, ivCenterThumbnail, videoUrl);
                        }else {
                            // Playback resumes only when autoplay is enabled for the current user.
                            playerView.getPlayer().setPlayWhenReady(!SharedPrefAutoPlay.isAutoPlayDisabled(Long.toString(Injector.getUserId()), context));
                        }
                    }
                }
            }
        }


        ExoPlayer getExoPlayer() {
            return exoPlayer;
        }

        /**
         * The phone counts as muted when the music stream volume is zero or less.
         */
        private boolean isPhoneMuted() {
            AudioManager audioManager =
                    (AudioManager) VideoAutoPlayRecyclerView.this.getContext().getSystemService(Context.AUDIO_SERVICE);
            Timber.d("phone volume = "+audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;

        }

        /**
         * Called by the observer only when the mute state changes. It updates the cached flag and
         * the last bound glyph but leaves the player's volume alone; this glyph follows the muted
         * flag alone.
         */
        @Override
        public void onPhoneMuted(boolean muted) {
            Timber.d("phone muted = "+muted);
            this.phoneMuted = muted;
            if(this.tvMute == null) return;
            if(!muted) {
                tvMute.setText("\ue932");
            } else{
                tvMute.setText("\ue917");
            }
        }

        /**
         * Schedules a player message at vcount milliseconds of playback that marks the item as
         * viewed. It is tied to the current exoPlayer instance, and nothing is scheduled for
         * holders of any other type.
         */
        private void setupNotificationForViewCount(long vcount, RecyclerView.ViewHolder viewHolder){
            if(viewHolder instanceof ExperienceViewHolder){
                ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
                exoPlayer
                        .createMessage((messageType, payload) -> {
                            // Counts the video as viewed once playback reaches the position.
                            if(viewHolder instanceof ExperienceViewHolder){
                                ((ExperienceViewHolder) viewHolder).videoViewed();
                            }
                        })
                        .setPosition(vcount)
                        .setPayload("")
                        .send();
            }
        }

    }

    // Defines a custom contentObserver class for callbacks to the onChange event.
    private static class SettingsContentObserver extends ContentObserver {
        /**
         * Holds the last known mute state so the listener is called only on a change, not on every
         * settings change.
         */
        private AudioManager audioManager;
        private AudioChangeListener listener;
        private boolean isPhoneMuted;

        /**
         * The starting state is read from the music stream volume at construction, which happens
         * on the first attach.
         */
        public SettingsContentObserver(Context c, Handler handler, AudioChangeListener listener) {
            super(handler);
            audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
            isPhoneMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
            this.listener = listener;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        /**
         * Every settings change re-reads the volume, but the listener is called only on a mute
         * transition. For example, volume 5 then 0 calls onPhoneMuted(true), while 3 then 5 calls
         * nothing.
         */
        @Override
        public void onChange(boolean selfChange) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Timber.d("current volume = "+currentVolume);
            boolean newMuteVal = currentVolume <= 0;
            if(isPhoneMuted!= newMuteVal) {
                listener.onPhoneMuted(newMuteVal);
                isPhoneMuted = newMuteVal;
            }
        }

        /**
         * Implemented by the scroll listener to receive mute transitions.
         */
        interface AudioChangeListener {
            void onPhoneMuted(boolean muted);
        }
    }

}
