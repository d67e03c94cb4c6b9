/*
 * Lets the user choose a time range of a video file on a timeline, preview it, and write that
 * range to a new mp4 that is returned to the caller. newInstance packs the file, a limits payload
 * and a mode; onCreate reads them, then waits for the TextureView surface before initialize
 * prepares the player. The first ready state reads the real duration. initVideoTimelineView and
 * updateVideoInfo then fill the shared trimStartTime, trimEndTime and estimatedSize. Handle moves
 * recompute those fields, and the save button checks estimatedSize against videoMaxSize before
 * trimVideo copies the range on an io thread.
 */
package org.solvoto.camera.trimmerActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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
import org.solvoto.camera.databinding.FragmentVideoTrimmerBinding;
import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.utils.CompanionUtils;
import org.solvoto.camera.utils.FileUtils;
import org.solvoto.camera.utils.TrimUtils;
import org.solvoto.camera.videoTrimmer.CustomVideoTimelinePlayView;
import org.solvoto.camera.view.VideoPlayer;

import timber.log.Timber;

public class TrimmerActivity extends AppCompatActivity {
    /**
     * Intent extra keys shared with callers of newInstance.
     */
    public static final String TRIMMER_KEYS = "trimmer.instance";
    public static final String TRIMMER_SIZE_PAYLOAD = "trimmer.instance.payloads";
    public static final String TRIMMER_MODE = "trimmer.mode";


    /**
     * Shortest allowed selection, turned into a timeline fraction in initVideoTimelineView.
     */
    private static final int VIDEO_MIN_DURATION_MS = 1000;


    AspectRatioFrameLayout aspectRatioFrameLayout;
    private File fileToTrim;

    private FragmentVideoTrimmerBinding binding;

    private Uri videoUri;

    /**
     * These defaults match the VideoAssetsPayloads fallbacks and are replaced whenever a payload
     * extra is present.
     */
    private long videoMaxDurationMs = 30 * 1000;

    private long videoMaxSize = 40 * 1024 * 1024;

    /**
     * Byte size of the source file, read in initVideo and scaled by the selected share of the
     * duration to estimate the output size.
     */
    private long originalSize;

    /**
     * Duration in ms from the file's metadata; it stays 0 until the player first reports ready. It
     * is a float so that divisions by it yield fractions.
     */
    private float videoDuration;
    private long trimStartTime;
    private long trimEndTime;
    private long estimatedDuration;
    private long estimatedSize;
    private Disposable convertTask;
    private Disposable trimTask;
    private Boolean durationSet;
    /**
     * Chained assignment, so both flags start false. durationSet makes the ready-state setup run
     * once, and isTrimmerReady lets onTrimClick trim only after the timeline is built.
     */
    private Boolean isTrimmerReady = durationSet = false;
    private int mode = 0;

    // Views
    TextureView textureView;

    Button saveBtn;
    CustomVideoTimelinePlayView timelinePlayView;

    ImageView playBtn;
    TextView textViewStartTime;
    TextView textViewEndTime;
    TextView textViewFileSize;
    TextView textViewFileDuration;
    TextView textViewSegment;
    String dialogTitleString,
            dialogYesString,
            dialogNoString,
            dialogDeleteMessageString,
            dialogOversizeTitle,
            dialogOversizeMessage;

    // Timer
    private Timer trimDurationCounterTimer;
    private VideoPlayer videoPlayer;
    private Runnable updateProgressRunnable;

    /**
     * Builds the launch Intent: the File and the payload travel as Serializable extras, and mode
     * as an int.
     */
    public static Intent newInstance(File videoFile, VideoAssetsPayloads payloads, int mode, Context context) {
        Intent intent = new Intent(context, TrimmerActivity.class);
        intent.putExtra(TRIMMER_KEYS, videoFile);
        intent.putExtra(TRIMMER_SIZE_PAYLOAD, payloads);
        intent.putExtra(TRIMMER_MODE, mode);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentVideoTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpViews();
        setUpStrings();


        if (getIntent().getSerializableExtra(TRIMMER_KEYS) != null) {
            fileToTrim = (File) getIntent().getSerializableExtra(TRIMMER_KEYS);
            videoUri = Uri.fromFile(fileToTrim);
            durationSet = false;
        }

        if (getIntent().getSerializableExtra(TRIMMER_MODE) != null) {
            mode = getIntent().getIntExtra(TRIMMER_MODE, 0);
        }


        if (getIntent().getSerializableExtra(TRIMMER_SIZE_PAYLOAD) != null) {
            VideoAssetsPayloads videoAssetsPayloads = (VideoAssetsPayloads) getIntent().getSerializableExtra(TRIMMER_SIZE_PAYLOAD);
            // Mode 1 selects the messenger limits; any other value, including the default 0,
            // selects the general ones.
            if (mode == 1) {
                this.videoMaxSize = videoAssetsPayloads.getVideoMessengerSize();
                this.videoMaxDurationMs = videoAssetsPayloads.getVideoMessengerDuration();
            } else {
                this.videoMaxSize = videoAssetsPayloads.getVideoSize();
                this.videoMaxDurationMs = videoAssetsPayloads.getVideoDuration();
            }
        }

        // Result code -2 tells the caller that no file was passed.
        if (fileToTrim == null) {
            setResult(-2);
            finish();
        }

        // Player setup waits for the texture's surface, because prepareVideoView attaches the
        // player to this TextureView.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture arg0, int arg1, int arg2) {
                initialize();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture arg0) {
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture arg0, int arg1, int arg2) {

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture arg0) {

            }
        });
    }

    private void setUpStrings() {
        dialogTitleString = getString(R.string.alert_dialog_trimmer);
        dialogYesString = getString(R.string.alert_yes);
        dialogNoString = getString(R.string.alert_no);
        dialogDeleteMessageString = getString(R.string.alert_delete_current_photo);

        dialogOversizeTitle = getString(R.string.alert_dialog_trimmer_oversize_title);
        dialogOversizeMessage = getString(R.string.alert_dialog_trimmer_oversize);


    }

    private void setUpViews() {

        textureView = binding.videoView;
        aspectRatioFrameLayout = binding.aspectratio;
        saveBtn = binding.button;
        timelinePlayView = binding.timelineView;
        playBtn = binding.playButton;
        textViewStartTime = binding.startTime;
        textViewEndTime = binding.endTime;
        textViewFileSize = binding.fileSize;
        textViewFileDuration = binding.fileDuration;
        textViewSegment = binding.ongoingSegment;

        saveBtn.setOnClickListener(view -> onTrimClick());
        playBtn.setOnClickListener(view -> videoViewWrapper());

    }

    /**
     * Releases everything that can outlive the screen: pending trim work, the polling Timer and
     * the player.
     */
    @Override
    public void onDestroy() {
        if (trimTask != null) {
            trimTask.dispose();
        }
        if (convertTask != null) {
            convertTask.dispose();
        }
        if (trimDurationCounterTimer != null) {
            trimDurationCounterTimer.cancel();
        }


        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // The confirmation is shown unless FileUtils.isUnderMinTime returns true for the loaded
        // duration; choosing yes runs the normal back handling.
        if (!FileUtils.isUnderMinTime((long) this.videoDuration)) {
            new AlertDialog.Builder(this,android.R.style.Theme_Material_Dialog_Alert).setTitle(dialogDeleteMessageString).setMessage(dialogTitleString).setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(dialogYesString, (dialog, which) -> super.onBackPressed())
                    .setNegativeButton(dialogNoString, null).create().show();

        } else {
            super.onBackPressed();
        }


    }

    /**
     * Toggles preview playback. Pausing cancels the polling Timer, and starting creates a new one,
     * because a cancelled java.util.Timer accepts no further tasks.
     */
    public void videoViewWrapper() {
        if (videoPlayer.isPlaying()) {
            trimDurationCounterTimer.cancel();
            videoPlayer.pause();
            playBtn.setVisibility(View.VISIBLE);
        } else {
            trimDurationCounterTimer = new Timer();
            // Every 100 ms the task asks the UI thread for the player position. Once that position
            // reaches trimEndTime, it pauses and seeks back to trimStartTime, so the preview stays
            // inside the selection. The check uses the position fetched on the previous tick, so
            // the stop can trail by about one period.
            trimDurationCounterTimer.scheduleAtFixedRate(new TimerTask() {

                long currentTime;

                @Override
                public void run() {
                    String timeRemaining = FileUtils.getMinuteSeconds(currentTime) + "-" + FileUtils.getMinuteSeconds(trimEndTime);
                    runOnUiThread(() -> {
                        currentTime = videoPlayer.getCurrentPosition();
                    });
                    if (currentTime >= trimEndTime) {
                        trimDurationCounterTimer.cancel();
                        runOnUiThread(() -> {
                            videoPlayer.pause();
                            videoPlayer.seekTo((int) trimStartTime);
                            String timeRemaining2 = FileUtils.getMinuteSeconds(trimStartTime) + "-" + FileUtils.getMinuteSeconds(trimEndTime);
                        });
                    }

                }
            }, 0, 100);

            videoPlayer.play();
            // Starts the timeline progress loop, which keeps reposting itself only while the
            // player is playing.
            timelinePlayView.post(updateProgressRunnable);
            playBtn.setVisibility(View.GONE);
        }
    }

    public void onTrimClick() {
        // Stops the preview first, so the player and its Timer are idle while the trim runs.
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
            trimDurationCounterTimer.cancel();
        }
        if (isFileOverSized(estimatedSize)) {
            // The limit is shown in whole MiB by integer division: 45,000,000 bytes shows as 42.
            new AlertDialog.Builder(this,android.R.style.Theme_Material_Dialog_Alert).setTitle(dialogOversizeTitle).setMessage(String.format(dialogOversizeMessage, videoMaxSize / 1024 / 1024) + "MB").setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(dialogYesString, null).create().show();
        } else if (isTrimmerReady) {
            // Trimming happens only after initVideoTimelineView has set the end time and raised
            // isTrimmerReady.
            trimVideo(fileToTrim);
        }

    }


    private void saveAndSetResult(File trimmedFile) {
        Intent intent = new Intent();
        // The caller reads the trimmed file from this extra when the result code is
        // CompanionUtils.TRIMMER_RESULT_CODE.
        intent.putExtra("trimmer.extra.output", trimmedFile);
        setResult(CompanionUtils.TRIMMER_RESULT_CODE, intent);
        finish();
    }

    private void initialize() {
        // Self-reposting loop, about every 17 ms, that moves the timeline cursor; it removes
        // itself as soon as the player is missing or paused.
        updateProgressRunnable = () -> {
            if (videoPlayer == null || !videoPlayer.isPlaying()) {
                timelinePlayView.removeCallbacks(updateProgressRunnable);
                return;
            }
            updatePlayProgress();
            timelinePlayView.postDelayed(updateProgressRunnable, 17);
        };
        initVideo();
    }

    private void prepareVideoView(File file) {
        videoPlayer = new VideoPlayer(getBaseContext());
        videoPlayer.setDelegate(new VideoPlayer.VideoPlayerDelegate() {
            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    // Later ready states, after seeks or pauses, must not rebuild the timeline, so
                    // this block runs only on the first one.
                    if (!durationSet) {
                        durationSet = true;
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        // The duration is read in ms from the file metadata. It must be set before
                        // the timeline and info updates, because both divide by it.
                        mmr.setDataSource(getApplicationContext(), videoUri);
                        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        try {
                            mmr.release();
                        } catch (Exception ignored) {
                        }
                        videoDuration = Long.parseLong(duration);

                        initVideoTimelineView();
                        updateVideoInfo();
                        playBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (aspectRatioFrameLayout != null) {
                    // Rotated streams report unrotated sizes, so swapping makes the ratio match
                    // what is shown. Example: 1920x1080 at 90 degrees becomes 1080x1920, a ratio
                    // of 0.5625 with square pixels; a zero height falls back to 1.0.
                    if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                        int temp = width;
                        width = height;
                        height = temp;
                    }
                    aspectRatioFrameLayout.setRotation(unappliedRotationDegrees);
                    aspectRatioFrameLayout.setAspectRatio(height == 0 ? 1.0f : width * pixelWidthHeightRatio / height);

                }
            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onIsPlayingChanged(Boolean isPlaying) {
                playBtn.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            }
        });
        videoPlayer.preparePlayer(Uri.fromFile(file), "other", 1);
        videoPlayer.setTextureView(textureView);
        Log.d("Player", "prepareVideoView: " + Uri.fromFile(file));

    }

    private void initVideo() {
        originalSize = fileToTrim.length();
        prepareVideoView(fileToTrim);
    }


    /**
     * Maps the absolute play position to a fraction of the selected range, clamped to 0..1.
     * Example: 5,000 of 10,000 ms is 0.5; with handles at 0.2 and 0.7, that becomes (0.5-0.2)/0.5
     * = 0.6. While the timeline is hidden, the raw fraction is used.
     */
    private void updatePlayProgress() {
        float newProgress = 0.0f;
        float leftProgress;
        if (videoPlayer != null) {
            float progress = (float) videoPlayer.getCurrentPosition(); // Position in milliseconds
            float duration = (float) videoPlayer.getDuration();
            float videoPlayerDuration = progress / duration;
            if (timelinePlayView.getVisibility() == View.VISIBLE) {
                leftProgress = timelinePlayView.getLeftProgress();
                videoPlayerDuration -= leftProgress;
                if (videoPlayerDuration < 0) {
                    videoPlayerDuration = 0;
                }
                videoPlayerDuration /= timelinePlayView.getRightProgress() - leftProgress;
                if (videoPlayerDuration > 1) {
                    videoPlayerDuration = 1;
                }
            }
            newProgress = videoPlayerDuration;
        }
        timelinePlayView.setProgress(newProgress);
    }

    private void updateVideoInfo() {

        // Handle fractions are converted to ms and rounded up. Example: a 20,000 ms video with
        // handles at 0.25 and 0.75 gives 5,000 to 15,000 ms, a 10,000 ms segment.
        trimStartTime = (long) Math.ceil(timelinePlayView.getLeftProgress() * videoDuration);
        trimEndTime = (long) Math.ceil(timelinePlayView.getRightProgress() * videoDuration);
        estimatedDuration = trimEndTime - trimStartTime;
        // The size is estimated linearly from duration: that segment of an 80,000,000-byte file is
        // estimated at 40,000,000 bytes.
        estimatedSize = (int) (originalSize * (estimatedDuration / videoDuration));
        String videoSizeString = String.format(Locale.US, "%s, ~%s", FileUtils.getMinuteSeconds(estimatedDuration), FileUtils.formatFileSize(estimatedSize));
        textViewSegment.setText(FileUtils.getMinuteSeconds(estimatedDuration));
        textViewStartTime.setText(FileUtils.getMinuteSeconds(trimStartTime));
        textViewEndTime.setText(FileUtils.getMinuteSeconds(trimEndTime));
        textViewFileDuration.setText(String.format(Locale.US, "%s,", FileUtils.getMinuteSeconds(estimatedDuration)));
        textViewFileSize.setText(String.format(Locale.US, "~%s", FileUtils.formatFileSize(estimatedSize)));
        // The size text turns red while the estimate exceeds the active limit.
        textViewFileSize.setTextColor(isFileOverSized(estimatedSize) ? getResources().getColor(R.color.solvoto_red) : getResources().getColor(R.color.colorPrimary));
    }

    private Boolean isFileOverSized(long estimatedSize) {
        // Strictly greater, so an estimate equal to the limit is accepted.
        return estimatedSize > videoMaxSize;
    }


    private void initVideoTimelineView() {
        // The minimum gap of 1,000 ms, expressed as a fraction, is applied only to videos of at
        // least 2,000 ms; a 10,000 ms video gets 0.1.
        if (videoDuration >= 2000) {
            timelinePlayView.setMinProgressDiff(VIDEO_MIN_DURATION_MS / videoDuration);
        }
        // The maximum gap applies only when the video exceeds the limit by at least 1,000 ms.
        // Example: a 30,000 ms limit on a 60,000 ms video gives 0.5, while a 30,500 ms video gets
        // no maximum.
        if (videoDuration >= VIDEO_MIN_DURATION_MS + videoMaxDurationMs) {
            timelinePlayView.setMaxProgressDiff(videoMaxDurationMs / videoDuration);
        }

        timelinePlayView.setMaxVideoSize(0, originalSize);
        timelinePlayView.setDelegate(new CustomVideoTimelinePlayView.VideoTimelineViewDelegate() {
            @Override
            public void onLeftProgressChanged(float progress) {
                Timber.d("onLeftProgressChanged " + progress);
                // Moving a handle pauses the preview, resets the cursor, and recomputes the trim
                // times and the size estimate.
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
                timelinePlayView.setProgress(0);
                updateVideoInfo();

            }

            @Override
            public void onRightProgressChanged(float progress) {
                Timber.d("onRightProgressChanged " + progress);
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
                // Unlike the left handle, moving the right one seeks to its position, so the end
                // frame is visible.
                videoPlayer.seekTo((int) (videoDuration * progress));
                timelinePlayView.setProgress(0);
                updateVideoInfo();
            }

            @Override
            public void onPlayProgressChanged(float progress) {
                Timber.d("onPlayProgressChanged " + progress);
                videoPlayer.seekTo((int) (videoDuration * progress));
            }

            @Override
            public void didStartDragging() {
                Timber.d("didStartDragging");

            }

            @Override
            public void didStopDragging() {
                Timber.d("didStopDragging");
                // After a drag ends, playback is positioned at the start of the selection.
                videoPlayer.seekTo((int) (videoDuration * timelinePlayView.getLeftProgress()));
            }
        });
        timelinePlayView.setVideoPath(videoUri);
        // isTrimmerReady is raised last, once the duration-dependent limits and the end time are
        // in place.
        trimEndTime = (long) Math.ceil(timelinePlayView.getRightProgress() * videoDuration);
        isTrimmerReady = true;
    }


    private void trimVideo(File file) {

        // The output file goes to the output directory, created from a date pattern and a .mp4
        // suffix.
        File outputFile = CompanionUtils.createFile(CompanionUtils.getOutputDirectory(getBaseContext()), "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");

        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.trimmer_loading), true);
        // The copy runs on an io thread and reads trimStartTime and trimEndTime when it runs. On
        // success it returns the file and finishes; on error it only closes the dialog and leaves
        // the screen open.
        convertTask = Completable.fromAction(() -> {
            TrimUtils.genVideoUsingMp4Parser(file, outputFile, trimStartTime, trimEndTime);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(() -> {
                            saveAndSetResult(outputFile);
                            dialog.dismiss();
                        },
                        e -> {
                            e.printStackTrace();
                            dialog.dismiss();
                        });

    }

}
