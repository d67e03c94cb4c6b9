/*
 * Plays one video full screen with ExoPlayer, driven by a view model. onCreate binds the views,
 * then subscribes to view-model outputs on the main thread, tied to the activity lifecycle. These
 * outputs carry the media URL, action-sheet requests, delete and report dialogs, a report-success
 * notice, finish and errors. A received URL either builds a fresh player shared by the player view
 * and the separate control view, or swaps in the error container. The player is the shared state:
 * onPause pauses it, onDestroy releases it, and user choices in dialogs go back through
 * viewModel.inputs.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDialog;
import org.solvoto.app.rx.domain.messenger.fullview.viewmodels.VideoFullViewActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.tools.AlertUtils;
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;

/**
 * The annotation pairs this activity with VideoFullViewActivityViewModel, the type the base class
 * exposes as viewModel with its inputs and outputs.
 */
@RequiresActivityViewModel(VideoFullViewActivityViewModel.class)
public class VideoFullViewActivity extends RxActivityLifeCycle<VideoFullViewActivityViewModel> {

    /**
     * Bound fields stay null until ButterKnife.bind runs in onCreate, so no method that touches
     * them may run before that.
     */
    @BindView(R.id.cl_vfv_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.cl_vfv_error_container)
    ConstraintLayout errorContainer;
    @BindView(R.id.btn_vfv_back)
    TextView btnBack;
    @BindView(R.id.btn_vfv_download)
    ImageButton btnDownload;
    @BindView(R.id.pv_vfv_video)
    PlayerView playerViewVideo;
    @BindView(R.id.pcv_vfv_player_control)
    PlayerControlView playerControlView;
    @BindView(R.id.img_author_avatar)
    ImageView imgAvatar;
    /**
     * Resolved at bind time; saveString and reportString label the other-user action sheet.
     */
    @BindString(R.string.report) String reportString;
    @BindString(R.string.ifva_save_video) String saveString;
    @BindString(R.string.ifva_delete_message) String deleteString;

    private static final long AUTO_HIDE_DELAY_MS = 2000;
    private static final long UI_ANIMATION_DELAY = 300;
    /**
     * Null until the first URL arrives and again after releasePlayer; onPause and releasePlayer
     * check for null before using it.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity.
     */
    private Handler visibilityHandler = new Handler();
    private Runnable hideRunnable = this::hideUiControls;
    private Runnable showRunnable = this::showUiControls;
    /**
     * Starts true; hideUiControls clears it, showUiControls sets it, and toggleUiVisibility reads
     * it to decide whether to show.
     */
    private boolean areUiControlsVisible = true;

    /**
     * Thread and message go in as extras, so both types must be storable in an Intent; the key
     * "thread" marks a launch from a thread.
     */
    public static Intent showVideoFullViewFromThread(Context parent, String mediaUrl, GWBaseMessage message, GWThread thread) {
        Intent intent = new Intent(parent, VideoFullViewActivity.class);
        intent.putExtra("media_url", mediaUrl);
        intent.putExtra("thread", thread);
        intent.putExtra("message", message);
        return intent;
    }

    /**
     * Mirrors the thread variant but puts the channel under "channel", so a given launch carries
     * only one of the two source keys.
     */
    public static Intent showVideoFullViewFromChannel(Context parent, String mediaUrl, GWBaseMessage message, GWChannel channel) {
        Intent intent = new Intent(parent, VideoFullViewActivity.class);
        intent.putExtra("media_url", mediaUrl);
        intent.putExtra("channel", channel);
        intent.putExtra("message", message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks its views up under the
        // window's decor view.
        setContentView(R.layout.activity_video_full_view);
        ButterKnife.bind(this);
        // Runs after binding because the subscriptions touch the bound views and may fire
        // immediately.
        bindToViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's decoders; the field is then nulled so nothing reuses the
        // released instance.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses, keeping the player and its position; onResume does not restart playback, so
        // the user resumes it from the controls.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @OnClick(R.id.btn_vfv_back)
    void onBackButtonClicked() {
        onBackPressed();
    }

    @OnClick({R.id.btn_vfv_options, R.id.v_vfv_click_overlay})
    void onOptionsButtonClicked() {

    }

    @OnClick(R.id.btn_vfv_download)
    void onDownloadButtonClicked() {
        // The activity is passed as the context for the download, and the snackbar appears as soon
        // as the request is handed over.
        viewModel.inputs.onDownloadButtonClicked(this);
        displaySnackbar(getString(R.string.messenger_downloading_video)).show();
    }

    @OnClick(R.id.v_vfv_click_overlay)
    void onOverlayClicked() {

    }

    private void bindToViewModel() {
        // Each stream uses bindToLifecycle so its subscription ends with the activity, and it is
        // observed on the main thread because every handler touches views or shows dialogs.
        viewModel.outputs.mediaUrl()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMediaUrlReceived);
        viewModel.outputs.showActionSheetForCurrentUser()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showActionSheetForCurrentUser());
        // This output carries a boolean that decides whether the report entry appears.
        viewModel.outputs.showActionSheetForOtherUser()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showActionSheetForOtherUser);
        viewModel.outputs.showConfirmDeleteMessageDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showConfirmDeleteMessageDialog());
        viewModel.outputs.showReportReasonFormDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showReportReasonFormDialog());
        viewModel.outputs.showReportSubmissionSuccess()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showReportSubmissionSuccess());
        viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> finish());
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleErrors);
        // Observed with the activity as lifecycle owner, so the avatar updates only while the
        // activity is active and the observer is dropped on destroy.
        viewModel.getAuthorLiveData().observe(this, ua -> UserAbstract.setPictureIntoImageView(imgAvatar, ua));
    }

    /**
     * A non-empty URL shows the player and starts playback. The else branch swaps the player views
     * for the error container.
     */
    private void onMediaUrlReceived(String mediaUrl) {
        Uri uri = Uri.parse(mediaUrl);
        // An empty string takes the else branch: "" shows the error container and no player is
        // built.
        if (!TextUtils.isEmpty(mediaUrl) && uri != null) {
            setErrorUiVisibility(false);
            startPlayback(uri);
        } else {
            setErrorUiVisibility(true);
        }
    }

    private void startPlayback(Uri videoUri) {
        // A second URL emission would otherwise leave the previous player holding its resources,
        // so it is released before a new one replaces it.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();
        // ExoPlayerMediaSource picks the media source from the URI, and seekTo(0) makes playback
        // start at the beginning.
        exoPlayer.prepare(ExoPlayerMediaSource.getCorrectMediaSource(videoUri));
        exoPlayer.seekTo(0);
        // Both views share one player: PlayerView renders the video and the separate
        // PlayerControlView drives it.
        playerViewVideo.setPlayer(exoPlayer);
        playerViewVideo.setKeepScreenOn(true);
        playerControlView.setPlayer(exoPlayer);
        // Set last so playback begins as soon as the prepared media has buffered enough.
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Shows the UI controls when requested.
     */
    private void setUiVisibility(boolean isVisible) {
        // A false argument changes nothing here.
        if (isVisible) {
            showUiControls();
        }
    }

    private void toggleUiVisibility() {
        // Only shows the controls when they are hidden; nothing on this path hides them.
        if (!areUiControlsVisible) {
            showUiControls();
        }
    }

    private void hideTopBars() {
        // FLAG_LAYOUT_NO_LIMITS lets content draw under the system bars, and the immersive-sticky
        // flags hide the status and navigation bars; a swipe brings them back only briefly.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    private void showTopBars() {
        clToolbar.setVisibility(View.VISIBLE);
    }

    private void hideUiControls() {
        // Hides the toolbar and the download button but leaves playerControlView as it is.
        clToolbar.setVisibility(View.GONE);
        btnDownload.setVisibility(View.GONE);
        areUiControlsVisible = false;
    }

    private void showUiControls() {
        // View.VISIBLE equals 0, so this clears every system-UI flag that hideTopBars set and
        // brings the bars back; clearing FLAG_LAYOUT_NO_LIMITS undoes the other half.
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        playerControlView.setVisibility(View.VISIBLE);
        btnDownload.setVisibility(View.VISIBLE);
        // Posted so it runs after the visibility change is processed; re-attaching makes the
        // control view refresh its state from the current player, which may be null before
        // playback starts.
        playerControlView.post(() -> {
            // detach and re-attach the player to the control view
            playerControlView.setPlayer(null);
            playerControlView.setPlayer(exoPlayer);
        });
        areUiControlsVisible = true;
    }

    /**
     * Shows the error container and hides the player views, or the reverse.
     * @param isVisible whether the error UI is shown
     */
    private void setErrorUiVisibility(boolean isVisible) {
        errorContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        playerViewVideo.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        playerControlView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        btnDownload.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void showActionSheetForCurrentUser() {
        // Each Triple holds an icon resource, a label and a color resource. A tapped item's list
        // position selects the action (0 saves, 2 deletes), so the switch must stay in step with
        // the order of items.add.
        List<Triple<Integer, String, Integer>> items = new ArrayList<>();
        int color = R.color.solvoto_neutral_black;
        items.add(new Triple<>(R.drawable.ic_msgr_media_download, getString(R.string.ifva_save_video), color));
        items.add(new Triple<>(R.drawable.ic_copy, getString(R.string.copy_video), color));
        items.add(new Triple<>(R.drawable.ic_trash, getString(R.string.delete), R.color.advisory_red));
        AlertUtils.Companion.createListDialog(this, items, i -> {
            switch (i) {
                case 0:
                    viewModel.inputs.onDownloadButtonClicked(this);
                    break;
                case 2:
                    viewModel.inputs.onDeleteMessageOptionClicked();
                    break;
            }
        }).show();
    }

    /**
     * The flag decides whether the report label joins the string list, and the report item the
     * dialog, which is built from photoItems: position 0 saves and 2 (report) asks for a reason.
     */
    private void showActionSheetForOtherUser(boolean getShouldShowReportButton) {
        List<String> list = new ArrayList<>();
        list.add(saveString);
        if (getShouldShowReportButton) {
            list.add(reportString);
        }
        String[] items = list.toArray(new String[0]);
        List<Triple<Integer, String, Integer>> photoItems = new ArrayList<>();
        photoItems.add(new Triple<>(R.drawable.ic_msgr_media_download, getString(R.string.ifva_save_video), 0));
        photoItems.add(new Triple<>(R.drawable.ic_copy, getString(R.string.copy_video), 0));
        if (getShouldShowReportButton) {
            // With the flag false the dialog lists only positions 0 and 1, so case 2 (report) can
            // never be selected.
            photoItems.add(new Triple<>(R.drawable.ic_report, reportString, R.color.advisory_red));
        }
        AlertUtils.Companion.createListDialog(this, photoItems, new AlertUtils.ListDelegate() {
            @Override
            public void onListItemSelected(int position) {
                switch (position) {
                    case 0:
                        viewModel.inputs.onDownloadButtonClicked(VideoFullViewActivity.this);
                        break;
                    case 2:
                        viewModel.inputs.onReportMessageOptionClicked();
                        break;
                }
            }
        }).show();
    }

    /**
     * Inflates a custom options layout on a transparent window background. For someone else's
     * media the delete row is hidden; for one's own, it sends the delete request to the view
     * model.
     */
    private void showActionDialog(boolean isOwnMedia) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View customView = getLayoutInflater().inflate(R.layout.alertdialog_media_options, null);
        dialogBuilder.setView(customView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View deleteView = customView.findViewById(R.id.ll_delete);
        TextView tvSave = customView.findViewById(R.id.tv_save);
        TextView tvCopy = customView.findViewById(R.id.tv_copy);
        tvSave.setText(R.string.ifva_save_video);
        tvCopy.setText(R.string.copy_video);
        if (!isOwnMedia) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setOnClickListener(view -> viewModel.inputs.onDeleteMessageOptionClicked());
        }
        customView.findViewById(R.id.ll_save).setOnClickListener(view -> viewModel.inputs.onDownloadButtonClicked(VideoFullViewActivity.this));
        alertDialog.show();
    }

    private void showConfirmDeleteMessageDialog() {
        // OK sends the confirmation to the view model, and Cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.ifva_title_confirm_delete_video)
                .setPositiveButton(R.string.ok, (di, i) -> viewModel.inputs.onDeleteMessageActionConfirmed())
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .create()
                .show();
    }

    private void showReportReasonFormDialog() {
        EditTextDialogFragment dialogFragment = new ReportDialog();
        // The listener is set before show so the submitted reason reaches onReportReasonSubmitted;
        // the fragment is added under the tag "report".
        dialogFragment.setOnTextSetListener(s -> viewModel.inputs.onReportReasonSubmitted(s));
        dialogFragment.show(this.getSupportFragmentManager(), "report");
    }

    private void showReportSubmissionSuccess() {
        displaySnackbar(getString(R.string.msg_channel_message_reported)).show();
    }

    private void releasePlayer() {
        // The null check and the reset to null make repeated calls, and onPause after release,
        // skip the released player.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
