/*
 * Lets the user choose a time range of a video file passed in the fragment arguments, preview it,
 * and write that range to a new mp4 that is returned to the activity as its result. onCreate reads
 * the file and the size and duration limits from the activity's shared view model. onCreateView
 * binds the views and prepares the player. The first ready state reads the real duration and sets
 * up the timeline, whose handle callbacks recompute the trim bounds and size estimate. The play
 * button previews only the selected range, and the save button checks the limits before trimming
 * on a background thread and finishing the activity.
 */
package org.solvoto.camera.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.solvoto.camera.R;
import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.utils.CompanionUtils;
import org.solvoto.camera.utils.FileUtils;
import org.solvoto.camera.utils.TrimUtils;
import org.solvoto.camera.videoTrimmer.CustomVideoTimelinePlayView;
import org.solvoto.camera.view.VideoPlayer;

import timber.log.Timber;

public class VideoTrimmerFragment extends Fragment {

    /**
     * Minimum trim length in ms; onTrimClick rejects an estimated duration at or below this, so a
     * selection of exactly 3000 ms is refused.
     */
    private static final int VIDEO_MIN_DURATION_MS = 3000;

    private VideoPlayer videoPlayer;
    /**
     * Guards the one-time duration read and timeline setup; it is reset to false whenever a new
     * file or player is prepared.
     */
    private Boolean durationSet;


    @BindView(R.id.video_view) TextureView textureView;
    @BindView(R.id.button) Button saveBtn;
    @BindView(R.id.timeline_view) CustomVideoTimelinePlayView timelinePlayView;
    @BindView(R.id.aspectratio) AspectRatioFrameLayout aspectRatioFrameLayout;
    @BindView(R.id.play_button) ImageView playBtn;
    @BindView(R.id.start_time) TextView textViewStartTime;
    @BindView(R.id.end_time) TextView textViewEndTime;
    @BindView(R.id.file_size) TextView textViewFileSize;
    @BindView(R.id.file_duration) TextView textViewFileDuration;


    /**
     * Full video length in ms, read from file metadata; it is 0 until the first STATE_READY and is
     * the divisor for every progress-to-time conversion.
     */
    private float videoDuration;
    /**
     * Selection start in ms, derived from the timeline's left fraction; trimEndTime is derived the
     * same way from the right fraction.
     */
    private long trimStartTime;
    private long trimEndTime;
    private long videoMaxDurationMs;
    private long videoMaxSize;
    /**
     * Size in bytes of the source file, captured in initVideo and used to scale the size estimate.
     */
    private long originalSize;
    private long estimatedDuration;
    private long estimatedSize;
    private Uri videoUri;

    private File fileToTrim ;

    @BindString(R.string.alert_dialog_trimmer_oversize_title) String dialogOversizeTitle;
    @BindString(R.string.alert_dialog_trimmer_oversize) String dialogOversizeMessage;
    @BindString(R.string.alert_yes) String dialogYesString;




    private Disposable trimTask;
    private Disposable convertTask;

    private Runnable updateProgressRunnable;

    private Timer trimDurationCounterTimer;

    private CameraActivityViewModel viewModel;

    /**
     * Defaults of 40 MiB and 30 s stay in force when the view model has no video assets when
     * onCreate runs.
     */
    public VideoTrimmerFragment() {
        // Required empty public constructor
        videoMaxSize = 40 * 1024 * 1024;
        videoMaxDurationMs = 30 * 1000;

        durationSet = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not recreated on configuration changes, so the player, timer and
        // running tasks keep their state.
        setRetainInstance(true);
        // Scoped to the activity, so the limits and parent mode come from the same view model
        // instance the activity uses.
        viewModel = ViewModelProviders.of(getActivity()).get(CameraActivityViewModel.class);


        if (getArguments()!=null) {
            fileToTrim = VideoTrimmerFragmentArgs.fromBundle(getArguments()).getFileBundle();
            videoUri = Uri.fromFile(fileToTrim);
            durationSet = false;
        }


        // Limits are replaced only when assets are already loaded; otherwise the constructor
        // defaults are kept.
        if (viewModel.getVideoAssets().getValue() != null ){

            // Parent mode 1 uses the messenger limits
            if (viewModel.getParentMode().getValue() == 1 ){
                videoMaxSize = viewModel.getVideoAssets().getValue().getVideoMessengerSize();
                videoMaxDurationMs = viewModel.getVideoAssets().getValue().getVideoMessengerDuration();
            } else {
                videoMaxSize = viewModel.getVideoAssets().getValue().getVideoSize();
                videoMaxDurationMs = viewModel.getVideoAssets().getValue().getVideoDuration();
            }

            Timber.d("videoMaxSize = "+ videoMaxSize);
            Timber.d("videoMaxDurationMs = "+ videoMaxDurationMs);
        }





    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_trimmer, container, false);
        // Binding must come before initialize, because initialize and the player callbacks use the
        // bound views.
        ButterKnife.bind(this, view);
        initialize();

        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending trim result from dismissing the dialog or finishing the
        // activity after the fragment is gone.
        if(trimTask != null) trimTask.dispose();
        if(convertTask != null) convertTask.dispose();
        if (trimDurationCounterTimer != null) trimDurationCounterTimer.cancel();
        if (videoPlayer!= null) videoPlayer.releasePlayer();
        super.onDestroy();
    }


    @OnClick(R.id.play_button)
    public void videoViewWrapper() {

        // Toggles playback: pausing cancels the range timer, and playing starts a fresh timer plus
        // the progress loop.
        if (this.videoPlayer.isPlaying()) {
            trimDurationCounterTimer.cancel();
            this.videoPlayer.pause();
            playBtn.setVisibility(View.VISIBLE);
        }
        else {
            if (trimDurationCounterTimer != null) trimDurationCounterTimer.cancel();
            // A cancelled java.util.Timer cannot be scheduled again, so each play gets a new one.
            trimDurationCounterTimer = new Timer();
            // Every 100 ms the task compares the playback position with trimEndTime; once the end
            // is reached it pauses and rewinds to trimStartTime, so the preview stops at the range
            // end.
            trimDurationCounterTimer.scheduleAtFixedRate(new TimerTask() {
                long currentTime;

                @Override
                public void run() {
                    String minutes = FileUtils.getMinuteSeconds(currentTime) + "-" + FileUtils.getMinuteSeconds(trimEndTime);

                    // After the fragment is detached there is no activity to post to, so the tick
                    // does nothing.
                    if (getActivity() == null) return;

                    getActivity().runOnUiThread(() -> {
                        // The position is read on the UI thread and stored for the comparison
                        // below.
                        currentTime =  VideoTrimmerFragment.this.videoPlayer.getCurrentPosition();
                    });

                    if (currentTime >= trimEndTime){
                        trimDurationCounterTimer.cancel();
                        getActivity().runOnUiThread(() -> {
                        VideoTrimmerFragment.this.videoPlayer.pause();
                        VideoTrimmerFragment.this.videoPlayer.seekTo((int) trimStartTime);
                        String min = FileUtils.getMinuteSeconds(trimStartTime) + "-" + FileUtils.getMinuteSeconds(trimEndTime);
                        });
                    }
                }
            }, 0, 100);
            videoPlayer.play();
            // Starts the timeline progress loop defined in initialize.
            timelinePlayView.post(updateProgressRunnable);
            playBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button)
    public void onTrimClick() {

        // Playback is paused before any dialog or trim so the preview does not keep running
        // underneath.
        if (this.videoPlayer.isPlaying()){
            this.videoPlayer.pause();
        }


        // The check uses the proportional estimate from updateVideoInfo, not the size of an actual
        // output file.
        if (isFileOverSized(estimatedSize)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(dialogOversizeTitle)
                    .setMessage(String.format(dialogOversizeMessage, videoMaxSize))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(dialogYesString, null)
                    .create()
                    .show();
            return;
        }

        if(estimatedDuration <= VIDEO_MIN_DURATION_MS) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.error_video_too_short)
                    .setPositiveButton(R.string.button_ok, null)
                    .create()
                    .show();
            return;
        }

        trimVideo(fileToTrim);
    }

    private void initialize() {
        // Re-posts itself about every 17 ms while the player is playing and removes its own
        // callbacks as soon as the player is null or paused.
        updateProgressRunnable = () -> {
            if (VideoTrimmerFragment.this.videoPlayer == null || !VideoTrimmerFragment.this.videoPlayer.isPlaying()) {
                timelinePlayView.removeCallbacks(updateProgressRunnable);
                return;
            }
            updatePlayProgress();
            timelinePlayView.postDelayed(updateProgressRunnable, 17);
        };

        // Init video ui and prepare the video
        initVideo();
    }

    // Handle Video Preperation
    private void prepareVideoView(File file) {
         // Only one player is kept; any previous one is released before a new one is created.
         if (videoPlayer != null) videoPlayer.releasePlayer();
         videoPlayer = new VideoPlayer(getActivity().getBaseContext());

        videoPlayer.setDelegate(new VideoPlayer.VideoPlayerDelegate() {
            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {

                // STATE_READY can recur after seeks, so durationSet makes the metadata read and
                // timeline setup run only once per prepared player.
                if (playbackState == Player.STATE_READY && !durationSet){
                    durationSet = true;
                    // The duration comes from the file's metadata rather than the player, and it
                    // is parsed as milliseconds.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(getContext(), videoUri);
                    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try { retriever.release(); } catch (Exception e) { Timber.e(e); }
                    videoDuration = Long.parseLong(time);

                    // Computes the first bounds from the timeline's initial handle positions, then
                    // configures the timeline's limits and delegate.
                    updateVideoInfo();
                    initVideoTimelineView();
                    playBtn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onIsPlayingChanged(Boolean isPlaying) {
                playBtn.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (aspectRatioFrameLayout != null) {
                    // For a 90 or 270 degree rotation, width and height are swapped so the ratio
                    // matches the shown frame; for example, 1920x1080 with ratio 1 becomes
                    // 1080/1920 = 0.5625. A zero height falls back to a ratio of 1.
                    if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                        int temp = width;
                        width = height;
                        height = temp;
                    }
                    aspectRatioFrameLayout.setRotation(unappliedRotationDegrees);
                    aspectRatioFrameLayout.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
                }
            }
        });
        videoPlayer.preparePlayer(Uri.fromFile(file), "other", 1);
        aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        Log.d("Player", "prepareVideoView: "+ Uri.fromFile(file));

        videoPlayer.setTextureView(textureView);


    }

    private void initVideo() {
        // Resetting durationSet here makes the next STATE_READY run the setup again for this file.
        originalSize = fileToTrim.length();
        durationSet = false;
        prepareVideoView(fileToTrim);
    }

    private void updatePlayProgress() {
        float progress = 0;

        if (videoPlayer != null) {
            // Maps the position onto the selected window: the fraction of the whole video, minus
            // the left fraction, divided by the window width and clamped to 0..1. For example,
            // with a position at 0.5, left 0.2 and right 0.7, the result is (0.5-0.2)/0.5 = 0.6.
            progress = videoPlayer.getCurrentPosition() / (float) videoPlayer.getDuration();
            if (timelinePlayView.getVisibility() == View.VISIBLE) {
                progress -= timelinePlayView.getLeftProgress();
                if (progress < 0) {
                    progress = 0;
                }
                progress /= (timelinePlayView.getRightProgress() - timelinePlayView.getLeftProgress());
                if (progress > 1) {
                    progress = 1;
                }
            }
        }
        timelinePlayView.setProgress(progress);
    }

    // Geting Video Data and controler
    private void updateVideoInfo() {
        // Bounds are rounded up to whole ms; for example, 10000 ms with handles at 0.25 and 0.755
        // gives 2500 and 7550.
        trimStartTime = (long) Math.ceil(timelinePlayView.getLeftProgress() * videoDuration);
        trimEndTime = (long) Math.ceil(timelinePlayView.getRightProgress() * videoDuration);

        estimatedDuration = trimEndTime - trimStartTime;
        // The size scales linearly with the kept share of the duration; for example, 20,000,000
        // bytes at 5050/10000 gives about 10,100,000 bytes.
        estimatedSize = (int) (originalSize * (estimatedDuration / videoDuration));

        String videoInfo = String.format(Locale.US, "%s, ~%s", FileUtils.getMinuteSeconds(estimatedDuration),
                FileUtils.formatFileSize(estimatedSize));

        textViewStartTime.setText(FileUtils.getMinuteSeconds(trimStartTime));
        textViewEndTime.setText(FileUtils.getMinuteSeconds(trimEndTime));
        textViewFileDuration.setText(String.format(Locale.US,"%s,",FileUtils.getMinuteSeconds(estimatedDuration)));
        textViewFileSize.setText(String.format(Locale.US,"~%s",FileUtils.formatFileSize(estimatedSize)) );

        // The size text turns red when the estimate exceeds videoMaxSize, which is the same test
        // that blocks saving.
        textViewFileSize.setTextColor( (isFileOverSized(estimatedSize) ) ? getResources().getColor(R.color.solvoto_red) : getResources().getColor(R.color.colorPrimary) );
    }

    private void initVideoTimelineView() {
        // A limit is applied only when the video is at least one second longer than it. For
        // example, a 60000 ms video gets a minimum gap of 3000/60000 = 0.05 and a maximum gap of
        // 30000/60000 = 0.5, while a 3500 ms video gets no minimum gap.
        if(videoDuration >= VIDEO_MIN_DURATION_MS + 1000) {
            timelinePlayView.setMinProgressDiff(VIDEO_MIN_DURATION_MS / videoDuration);
        }

        if(videoDuration >= videoMaxDurationMs + 1000) {
            timelinePlayView.setMaxProgressDiff(videoMaxDurationMs / videoDuration);
        }

        timelinePlayView.setMaxVideoSize(0,originalSize);

        timelinePlayView.setDelegate(new CustomVideoTimelinePlayView.VideoTimelineViewDelegate() {
            @Override
            public void onLeftProgressChanged(float progress) {
                Timber.d("onLeftProgressChanged "+ progress);
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
                timelinePlayView.setProgress(0);

                updateVideoInfo();


            }

            @Override
            public void onRightProgressChanged(float progress) {
                Timber.d("onRightProgressChanged "+ progress);

                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
                // Unlike the left handle, the right handle also seeks to the new end so that frame
                // is shown.
                videoPlayer.seekTo((int) (videoDuration * progress));
                timelinePlayView.setProgress(0);

                updateVideoInfo();

            }

            @Override
            public void onPlayProgressChanged(float progress) {
                Timber.d("onPlayProgressChanged "+ progress);
                // Dragging the playhead seeks the player to the same fraction of the full
                // duration.
                videoPlayer.seekTo((int) (videoDuration * progress));
            }

            @Override
            public void didStartDragging() {
                Timber.d("didStartDragging");
            }

            @Override
            public void didStopDragging() {
                Timber.d("didStopDragging");
                // When any drag ends, the player seeks back to the start of the selection.
                videoPlayer.seekTo((int) (videoDuration * timelinePlayView.getLeftProgress()));

            }
        });

        timelinePlayView.setVideoPath(videoUri);
        // trimEndTime is recomputed from the right fraction after the timeline is given the video.
        trimEndTime = (long) Math.ceil(timelinePlayView.getRightProgress() * videoDuration);

    }

    // Handle Actuall trim & Exit
    private void trimVideo(File file) {
        // The output goes to a new file in the output directory, named with the given timestamp
        // pattern and an .mp4 extension.
        File outputFile = CompanionUtils.createFile(
                CompanionUtils.getOutputDirectory(getActivity().getBaseContext()),
                "yyyy-MM-dd-HH-mm-ss-SSS",
                ".mp4"
        );
        // The dialog stays up until the trim either completes or fails.
        ProgressDialog dialog = ProgressDialog.show(getContext(), "", getString(R.string.trimmer_loading), true);

        // Trimming runs on the io scheduler and the callbacks run on the main thread. The action
        // only logs the output path. On success, the player is released and the result is
        // returned; on error, the dialog closes and the user stays on this screen.
        convertTask = Completable.fromAction(() ->
                Timber.d("Convert result " + TrimUtils.genVideoUsingMp4Parser(file, outputFile, trimStartTime, trimEndTime).getAbsolutePath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dialog.dismiss();
                    videoPlayer.releasePlayer();
                    dismissAndSetResult(outputFile);
                }, error -> {
                    dialog.dismiss();
                    error.printStackTrace();
                });
    }

    private void dismissAndSetResult(File file) {

        Intent intent = new Intent();
        // The File is stored as a Serializable extra under this key for the caller to read.
        intent.putExtra("trimmer.extra.output", file);
        getActivity().setResult(CompanionUtils.CAMERA_RESULT_CODE, intent);

        getActivity().finish();

    }

    /**
     * Only sizes strictly greater than the limit count as oversized, so an estimate equal to
     * videoMaxSize is accepted.
     */
    private Boolean isFileOverSized(long size) {
        if (size > videoMaxSize) return true;
        else return false;
    }


}
