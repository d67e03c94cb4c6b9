package org.solvoto.camera.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.UseCase;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.rx.widget.tooltip.SharedPrefTooltips;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.utils.CameraActivityLaunchMode;
import org.solvoto.camera.utils.CameraButtonState;
import org.solvoto.camera.utils.CameraFlashMode;
import org.solvoto.camera.utils.CompanionUtils;
import org.solvoto.camera.utils.CountDownTimerWithPause;
import org.solvoto.camera.view.AnimatedDotView;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;

import timber.log.Timber;

public class CameraFragment extends RxFragment {

    private static final String TAG = CameraFragment.class.getCanonicalName();


    private AnimatedDotView recordDotView;
    private CameraActivityViewModel viewModel;
    private Vibrator vibrator;


    private View cameraCaptureButton;
    private View cameraAction;
    private View cameraSideButton;
    private View galleryButton;
    private ImageView cameraModeSwitchButton;
    private TextView textViewTimer;
    private View viewValidate;
    private View timerContainer;

    /**
     * Background copy of a picked gallery video. It is kept in a field so that a new pick or
     * onDetach can cancel it; a cancelled task only dismisses its progress dialog and does not
     * navigate.
     */
    private AsyncTask<Intent, Void, ArrayList<File>> copyFileTask;


    private ProcessCameraProvider cameraProvider;

    /**
     * Id of the display that shows the preview, read once the provider is ready. It stays -1 when
     * the preview has no display, and then displayListener never matches any change.
     */
    private int displayId = -1;

    /**
     * Lens requested at every bind. onViewCreated switches it to the front lens for launch modes
     * other than picture and video, and onSwitchCameraClick flips it between front and back.
     */
    private @CameraSelector.LensFacing
    int lensFacing = CameraSelector.LENS_FACING_BACK;

    /**
     * Lens that was in use before the last switch. restoreCameraFromError rebinds with it when the
     * newly chosen lens or mode fails to bind.
     */
    private int lensFacingFallback = CameraSelector.LENS_FACING_BACK;


    private Camera camera;
    private Preview preview = null;
    private ImageCapture imageCapture = null;
    private ImageAnalysis imageAnalyzer = null;
    private VideoCapture videoCapture = null;

    private File outputDirectory;

    /**
     * Single background thread that receives the photo and video save callbacks, so those
     * callbacks move to the UI thread before they touch views or the view model. It is created in
     * onViewCreated and shut down in onDestroyView.
     */
    private ExecutorService cameraExecutor;

    private View skipBtn;

    private DisplayManager displayManager;


    /**
     * Decided each time a segment stops: it is true only if more than 1000 ms have passed since
     * the segment started. onVideoSaved adds the segment to the media list only when this flag is
     * true.
     */
    private Boolean doSaveKeepLastVideo = false;
    /**
     * True from the start of a take until finishRecord. onDestroyView uses it to stop a take that
     * is still running.
     */
    private Boolean isVideoStarted = false;
    /**
     * Lets only one segment record at a time. startRecord clears it, and the video save or error
     * callback sets it back.
     */
    private Boolean canRecord = true;
    private Boolean asMultipleVideo = false;
    private Handler handler = new Handler();
    /**
     * Set when the countdown runs out. Once the last segment is saved, onVideoSaved sees it and
     * goes straight on to savedAndMoveToGallery.
     */
    private Boolean saveAndMoveToGallery = false;
    private Boolean clearIfneeded = false;
    /**
     * True while a take is in progress. It hides the lens switch and makes onSwitchCameraClick
     * return before flipping the lens.
     */
    private Boolean blockCameraRotation = false;
    /**
     * Upper limit in milliseconds for the combined length of all segments in one take. It is 30 s
     * unless onViewCreated reads a duration from the video assets.
     */
    private long countDownTimerTime = 30 * 1000L;

    private static final int CAMERA_PICTURE = 1;
    private static final int CAMERA_VIDEO = 2;
    /**
     * Either CAMERA_PICTURE or CAMERA_VIDEO. It decides which use case bindUseCaseFromCameraMode
     * binds and which of the capture button's two handlers acts.
     */
    private int cameraMode = CAMERA_PICTURE;
    /**
     * Mode that was in use before the last switch, restored together with lensFacingFallback when
     * binding fails.
     */
    private int cameraModeFallback = CAMERA_PICTURE;

    // 2: flash on, 3: flash off
    private int cameraFlashMode = CameraFlashMode.FLASH_MODE_OFF;
    private int cameraButtonState = CameraButtonState.MODE_PICTURE;
    private CountDownTimerWithPause countDownTimer;

    private int cameraLaunchMode = CameraActivityLaunchMode.MODE_DEFAULT;

    /**
     * Posted 1000 ms after the capture button goes down in video mode and removed on release, so
     * only a hold of at least one second starts a segment.
     */
    private Runnable timeRunnable;
    /**
     * Start time read by delta(). A touch-down on the fragment view sets it for tap-to-focus, and
     * the start of each segment resets it, so the same field serves both timings.
     */
    private long downEventTimestamp;

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Target ratios written as width over height in portrait: 3/4 = 0.75 and 9/16 = 0.5625.
     * aspectRatio compares the screen's ratio against these two values.
     */
    private double RATIO_4_3_VALUE = 0.75;
    private double RATIO_16_9_VALUE = 0.5625;

    private GwTooltip descriptionTooltip;


    /**
     * Preview surface for both modes. Its size also feeds the metering point factory used for
     * tap-to-focus.
     */
    @BindView(R.id.action_permission_to_camera)
    PreviewView textureView;

    @BindString(R.string.channels_create_error_body_minimum)
    String cameraPermission;
    @BindString(R.string.become_the_best_you)
    String errorFrontCameraString;

    @BindString(R.string.achievement_commented_agg)
    String dialogTitleString;
    @BindString(R.string.achievement_liked)
    String dialogDeleteMessageString;
    @BindString(R.string.action_settings)
    String dialogYesString;
    @BindString(R.string.achievement_tagged)
    String dialogNoString;
    @BindString(R.string.add_company_ind_search_max)
    String dialogOkString;
    @BindString(R.string.achievement_liked_agg)
    String quitMessageString;
    @BindString(R.string.channels_create_error_title)
    String libraryPermission;

    /**
     * Holds the inflated camera controls, and it also carries the white foreground used as the
     * photo flash effect.
     */
    @BindView(R.id.award_discover_tv_win)
    ConstraintLayout layoutContainer;

    /**
     * Progress overlay. It is shown at the start of each bind or switch and hidden once binding
     * has been dispatched or has failed.
     */
    @BindView(R.id.category_btn_achievements)
    ConstraintLayout loader;


    public CameraFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so fields such as cameraMode, the
        // lens and the countdown keep their values when the activity is recreated.
        setRetainInstance(true);
        // The view model is scoped to the activity, so its media list and launch settings are
        // shared with the other fragments in the same host.
        viewModel = ViewModelProviders.of(getActivity()).get(CameraActivityViewModel.class);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(org.solvoto.camera.R.layout.fragment_camera, container, false);
        // ButterKnife must bind the annotated fields before anything uses textureView, loader,
        // layoutContainer or the bound strings.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Without camera and audio permissions, move to the placeholder screen
        int permissionCameraRights = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
        int permissionAudioRights = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO);
        // Both permissions are required even for photo mode. When this path returns early,
        // cameraExecutor and displayManager stay null, which is why onDestroyView checks them
        // before use.
        if (permissionCameraRights != PackageManager.PERMISSION_GRANTED || permissionAudioRights != PackageManager.PERMISSION_GRANTED) {
            Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment).navigate(CameraFragmentDirections.actionCameraToDummyCamera());
            return;
        }


        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor();


        // The loader stays visible until the first bind finishes or fails.
        loader.setVisibility(View.VISIBLE);

        // Every time the orientation of device changes, update rotation for use cases
        displayManager = (DisplayManager) (layoutContainer.getContext()
                .getSystemService(Context.DISPLAY_SERVICE));
        // Passing a null handler delivers the display callbacks on the calling thread's looper.
        // The listener is unregistered in onDestroyView.
        displayManager.registerDisplayListener(displayListener, null);


        // Every photo, segment and merged video is written to this directory, and its path is
        // passed to the picture list destination.
        outputDirectory = CompanionUtils.getOutputDirectory(getContext());


        // Files left in the shared list from an earlier visit are deleted, so each session starts
        // with an empty list.
        if (viewModel.getMediaFiles().getValue() != null && viewModel.getMediaFiles().getValue().size() > 0) {
            viewModel.deleteAll();
        }

        if (viewModel.getVideoAssets().getValue() != null) {
            // capture countdown
            if (viewModel.getParentMode().getValue() != null && viewModel.getParentMode().getValue() == 1) {
                // A parent mode of 1 selects the messenger duration; any other value, or a missing
                // one, uses the normal video duration. The timer and the mm:ss label both treat
                // this value as milliseconds.
                countDownTimerTime = viewModel.getVideoAssets().getValue().getVideoMessengerDuration();
            } else {
                countDownTimerTime = viewModel.getVideoAssets().getValue().getVideoDuration();
            }
        }

        // Wait for camera provider to create
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        // The listener runs on the main executor, so binding happens on the UI thread.
        // tryBindUseCaseFromCameraMode relies on this to catch errors thrown by the bind.
        cameraProviderFuture.addListener(() -> {
            // CameraProvider
            try {
                cameraProvider = cameraProviderFuture.get();
            } catch (ExecutionException |
                    InterruptedException e) {
                // When the future fails, cameraProvider stays null and no use case is bound.
                return;
            }


            // A preview view that is not yet attached has no display, and the id then falls back
            // to -1.
            this.displayId = textureView.getDisplay() != null ? textureView.getDisplay().getDisplayId() : -1;


            // Any launch mode other than picture or video, including MODE_DEFAULT, starts on the
            // front lens in video mode.
            cameraLaunchMode = viewModel.getIsCaptureVideoAllowed().getValue();
            // change camera mode to build right UI
            if (cameraLaunchMode == CameraActivityLaunchMode.MODE_PICTURE) {
                cameraMode = CAMERA_PICTURE;
            } else if (cameraLaunchMode == CameraActivityLaunchMode.MODE_VIDEO) {
                cameraMode = CAMERA_VIDEO;
            } else {
                lensFacing = CameraSelector.LENS_FACING_FRONT;
                cameraMode = CAMERA_VIDEO;
            }

            // Bind use cases
            bindUi();
            // bindUi has to run first because the bind methods use cameraCaptureButton,
            // cameraModeSwitchButton and timerContainer, which bindUi looks up.
            tryBindUseCaseFromCameraMode();

        }, ContextCompat.getMainExecutor(getContext()));


        // The runnable marks the take started and restarts the delta() clock before calling
        // startRecord. When videoCapture is null, for example in photo mode or before binding, a
        // hold does nothing.
        timeRunnable = () -> {
            // start recording after a long press
            if (videoCapture != null) {
                isRecording = true;
                isVideoStarted = true;
                downEventTimestamp = System.currentTimeMillis();

                startRecord(null);

            }
        };

        // The callback is tied to the view lifecycle, so back presses are routed to
        // checkIfPromptIsNeeded only while this view exists.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                checkIfPromptIsNeeded();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);


    }

    /**
     * Milliseconds since downEventTimestamp. For example, a segment started at t=10000 and
     * released at t=11500 gives 1500, which is above the 1000 ms keep threshold.
     */
    private long delta() {
        return System.currentTimeMillis() - downEventTimestamp;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the lens-switch visibility in case a take is still blocking it when the
        // fragment resumes.
        setCameraModeVisibility(blockCameraRotation);
    }


    /**
     * Shows or hides cameraSideButton, the lens switch. INVISIBLE keeps its place in the layout.
     * The button is null until bindUi has run.
     */
    private void setCameraModeVisibility(Boolean block) {
        if (cameraSideButton != null) {
            cameraSideButton.setVisibility(block ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Merges the recorded segments in list order into one MP4. On success the media list is
     * cleared and holds only the merged file. On any exception the list is left as it was,
     * isVideoStarted is reset and false is returned.
     */
    private boolean concateVideo() {
        try {
            // Each segment is parsed in list order. A file that cannot be parsed throws, and that
            // ends the whole merge.
            List<Movie> movies = new LinkedList<>();
            for (File file : viewModel.getMediaFiles().getValue()) {

                Timber.d(file.getAbsolutePath());
                movies.add(MovieCreator.build(file.getAbsolutePath()));


            }
            List<Track> videoTracks = new LinkedList<>();
            List<Track> audioTracks = new LinkedList<>();

            // Tracks are sorted by their media handler type, "soun" for audio and "vide" for
            // video. Tracks of any other type are left out of the result.
            for (Movie m : movies) {
                for (Track t : m.getTracks()) {
                    if (t.getHandler().equals("soun")) {
                        audioTracks.add(t);
                    }
                    if (t.getHandler().equals("vide")) {
                        videoTracks.add(t);
                    }
                }

            }

            Movie result = new Movie();

            // AppendTrack joins the collected tracks end to end. With segments A and B, the result
            // plays A's video and then B's, and the audio follows the same order. A kind with no
            // tracks is simply not added.
            if (audioTracks.size() > 0) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            if (videoTracks.size() > 0) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }

            Container out = new DefaultMp4Builder().build(result);
            Timber.d("start");
            // The merged file gets a new timestamped name in outputDirectory. The segment files
            // themselves are not deleted here.
            File file = CompanionUtils.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");

            FileOutputStream fos = new FileOutputStream(new File(file.getAbsolutePath()));

            out.writeContainer(fos.getChannel());
            Timber.d("start writting");
            fos.close();
            Timber.d("finis writting");
            // Registers the merged file with the media scanner so that it shows up in the device's
            // media store.
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);

            viewModel.deleteAll();
            viewModel.addFile(file);
            return true;

        } catch (Exception e) {
            Timber.d(e, "error concatenating video");
            e.printStackTrace();

            isVideoStarted = false;
            return false;

        }
    }

    /**
     * Inflate the camera controls, replacing any previous ones, and bind their listeners.
     */

    private void bindUi() {

        // Returns when the fragment is detached, because inflating the layout and loading the
        // drawables below need a context.
        if (getContext() == null) return;


        // Remove previous UI if any
        View cameraUiContainer = layoutContainer.findViewById(org.solvoto.camera.R.id.cameraUiContainer);
        // Removing the old container keeps a second bindUi call from stacking a second set of
        // controls.
        if (cameraUiContainer != null) {
            layoutContainer.removeView(cameraUiContainer);
            Log.d(TAG, "bindUi: remove view");
        }

        // Inflate a new view containing all UI for controlling the camera

        cameraUiContainer = View.inflate(getContext(), org.solvoto.camera.R.layout.fragment_camera_ui_video, layoutContainer);


        // View.inflate with a root attaches the layout and returns that root. cameraUiContainer is
        // therefore layoutContainer itself, and the lookups below search its whole tree.
        cameraSideButton = cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraSwitchButton);


        // The skip button is offered only when the launching intent carries camera.show.skip set
        // to true. Pressing it ends the activity with CameraActivity.RESULT_SKIP.
        if (getActivity().getIntent().getSerializableExtra("camera.show.skip") != null && (Boolean) getActivity().getIntent().getSerializableExtra("camera.show.skip")) {
            skipBtn = cameraUiContainer.findViewById(org.solvoto.camera.R.id.viewSkip);
            if (skipBtn != null) {
                skipBtn.setVisibility(View.VISIBLE);
                skipBtn.setOnClickListener(v -> {
                    getActivity().setResult(CameraActivity.RESULT_SKIP);
                    getActivity().finish();
                });

            }
        }


        cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraSwitchButton).setOnClickListener(v -> onSwitchCameraClick(v));
        cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraFlashButton).setOnClickListener(v -> onSwitchFlashClick(v));
        cameraUiContainer.findViewById(org.solvoto.camera.R.id.galleryButton).setOnClickListener(v -> openGallery(v));
        cameraUiContainer.findViewById(org.solvoto.camera.R.id.viewClose).setOnClickListener(v -> {
            checkIfPromptIsNeeded();
        });


        cameraModeSwitchButton = cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraModeSwitchButton);
        // The photo/video switch is visible for MODE_DEFAULT launches, or whenever the intent sets
        // camera.allow.mode.toggle.
        cameraModeSwitchButton.setVisibility((viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_DEFAULT || getActivity().getIntent().getBooleanExtra("camera.allow.mode.toggle", false)) ? View.VISIBLE : View.INVISIBLE);
        cameraModeSwitchButton.setImageDrawable(getCameraCaptureModeDrawable());
        cameraModeSwitchButton.setOnClickListener(v -> onCameraModeSwitch(v));
        // MODE_VIDEO launches hide the flash button here, but both bind methods set its visibility
        // again from hasFlashUnit after each bind.
        if (viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_VIDEO) {
            cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.GONE);
        } else {
            cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.VISIBLE);

        }
        galleryButton = cameraUiContainer.findViewById(org.solvoto.camera.R.id.galleryButton);


        // The capture button has a click handler for photos and a touch handler for video holds.
        // The touch handler returns false, so the click is still delivered, and each handler
        // ignores the mode it does not serve.
        cameraCaptureButton = cameraUiContainer.findViewById(org.solvoto.camera.R.id.cameraAction);
        cameraCaptureButton.setOnClickListener(v -> onCaptureClick(v));
        cameraCaptureButton.setOnTouchListener((v, event) -> onVideoCaptureClick(v, event));


        cameraUiContainer.findViewById(org.solvoto.camera.R.id.viewValidate).setOnClickListener(v -> savedAndMoveToGallery(v));


        // Taps anywhere on the fragment view outside the controls drive tap-to-focus.
        getView().setOnTouchListener((v, event) -> onTouchToFocus(v, event));


        recordDotView = cameraUiContainer.findViewById(org.solvoto.camera.R.id.imageViewLens);
        textViewTimer = cameraUiContainer.findViewById(org.solvoto.camera.R.id.textViewTimer);
        viewValidate = cameraUiContainer.findViewById(org.solvoto.camera.R.id.viewValidate);
        timerContainer = cameraUiContainer.findViewById(org.solvoto.camera.R.id.timerContainer);


        cameraAction = cameraUiContainer.findViewById(org.solvoto.camera.R.id.dummyforTooltip);

        // The label starts with the full countdown as mm:ss. For example, 90000 ms gives 1 minute
        // and 90 - 60 = 30 seconds, shown as 01:30.
        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(countDownTimerTime),
                TimeUnit.MILLISECONDS.toSeconds(countDownTimerTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(countDownTimerTime)));
        textViewTimer.setText(hms);

        // The camera tooltip appears only for launch modes that allow video, and only once per
        // user id from CameraActivity. The callback passed to show records that it has been shown.
        if (((viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_DEFAULT) ||
                (viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_VIDEO) ||
                (viewModel.getIsCaptureVideoAllowed().getValue() == CameraActivityLaunchMode.MODE_FRONT_FACING_VIDEO))) {
            if (!SharedPrefTooltips.isTooltipPreviouslyShown(getContext(), ((CameraActivity) getActivity()).getUserid(), "CAMERA")) {
                if (cameraAction != null) {
                    descriptionTooltip = new GwTooltip.Builder(getContext())
                            .anchorToView(cameraAction, GwTooltip.AnchorLocation.Top)
                            .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                            .tailLocation(GwBubbleContainerLayout.TailLocation.BottomCenter)
                            .content("CAMERA")
                            .dismissOnTouch(true)
                            .build();


                    // Posted so that it runs after the current layout pass, when the anchor view
                    // has its position.
                    cameraAction.post(() -> {
                        descriptionTooltip.show(gwTooltip -> {
                            SharedPrefTooltips.setTooltipShown(getContext(), ((CameraActivity) getActivity()).getUserid(), "CAMERA", true);
                        });
                    });
                }
            }
        }


    }

    /**
     * A tap on the fragment view that is shorter than the system long-press timeout focuses at
     * that point. Returning true on ACTION_DOWN makes the view keep receiving the matching
     * ACTION_UP. Longer presses are consumed without focusing.
     */
    private boolean onTouchToFocus(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downEventTimestamp = System.currentTimeMillis();
                return true;
            case MotionEvent.ACTION_UP:
                if (delta() < ViewConfiguration.getLongPressTimeout()) {
                    return focus(event);
                }
                return true;
            default:
                return false;
        }

    }

    /**
     * Meters at the touch point, or at the centre of the fragment view when called with null. The
     * same location is added once for autofocus and once for auto exposure, on top of the point
     * given to the builder's constructor.
     */
    private boolean focus(MotionEvent event) {
        float x, y;
        if (event != null) {
            x = event.getX();
            y = event.getY();
        } else {
            x = getView().getX() + (getView().getWidth() / 2.0F);
            y = getView().getY() + (getView().getHeight() / 2.0F);
        }

        MeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(textureView.getWidth(), textureView.getHeight());
        MeteringPoint point1 = factory.createPoint(x, y);
        MeteringPoint point2 = factory.createPoint(x, y);

        // No camera is bound when the lens is missing or binding failed: there is nothing to focus.
        if (camera == null) return true;
        camera.getCameraControl().startFocusAndMetering(
                new FocusMeteringAction.Builder(point1)
                        .addPoint(point1, FocusMeteringAction.FLAG_AF)
                        .addPoint(point2, FocusMeteringAction.FLAG_AE).build());

        return true;
    }


    /**
     * Saves the current lens and mode as fallbacks, ends any take, flips between photo and video,
     * clears the shared media list and resets the controls. It then rebinds 300 ms later.
     */
    private void onCameraModeSwitch(View view) {
        loader.setVisibility(View.VISIBLE);
        cameraModeFallback = cameraMode;
        lensFacingFallback = lensFacing;
        // Halt any video recording
        if (cameraMode == CAMERA_VIDEO) {
            // Leaving video mode ends the whole take. The countdown is dropped and the label goes
            // back to the full duration.
            this.finishRecord(view);
            clearIfneeded = true;
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(countDownTimerTime),
                    TimeUnit.MILLISECONDS.toSeconds(countDownTimerTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(countDownTimerTime)));
            textViewTimer.setText(hms);

        }

        // Change the mode of operation (photo vs. video)
        cameraMode = cameraMode == CAMERA_PICTURE ? CAMERA_VIDEO : CAMERA_PICTURE;

        // Re-bind use cases to update selected camera

        cameraModeSwitchButton.setImageDrawable(getCameraCaptureModeDrawable());
        // Both switches stay disabled until the new use case is bound, which enables them again.
        cameraModeSwitchButton.setEnabled(false);
        getView().findViewById(org.solvoto.camera.R.id.cameraSwitchButton).setEnabled(false);
        // Media from the previous mode is deleted on every switch, so the next mode starts with an
        // empty list.
        viewModel.deleteAll();
        if (skipBtn != null && skipBtn.getVisibility() != View.VISIBLE)
            skipBtn.setVisibility(View.VISIBLE);
        if (cameraSideButton != null && cameraSideButton.getVisibility() != View.VISIBLE)
            cameraSideButton.setVisibility(View.VISIBLE);
        if (galleryButton != null && galleryButton.getVisibility() != View.VISIBLE)
            galleryButton.setVisibility(View.VISIBLE);

        if (viewValidate != null)
            viewValidate.setVisibility(View.GONE);

        // No take can be running after a switch, so the lens flip is allowed again.
        blockCameraRotation = false;

        getView().postDelayed(() -> tryBindUseCaseFromCameraMode(), 300);

    }

    /**
     * True while a segment is being recorded. savedAndMoveToGallery returns at once while it is
     * set.
     */
    private boolean isRecording = false;

    /**
     * Touch handler for video holds. ACTION_UP stops the current segment whenever a video use case
     * exists, and keeps the segment only if it ran for more than 1000 ms. Releasing before the
     * runnable fires also cancels the pending start. Other actions are ignored, and both paths
     * return false.
     */
    private Boolean onVideoCaptureClick(View view, MotionEvent event) {

        if (cameraMode == CAMERA_PICTURE) {

            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.postDelayed(timeRunnable, 1000);
                break;
            case MotionEvent.ACTION_UP:
                if (videoCapture != null) {
                    doSaveKeepLastVideo = delta() > 1000;
                    pauseRecord(view);
                }
                handler.removeCallbacks(timeRunnable);
                isRecording = false;

                break;

        }

        return false;
    }

    /**
     * The button stays disabled until a save callback re-enables it, so a second tap cannot start
     * an overlapping capture.
     */
    private void onCaptureClick(View view) {
        if (cameraMode == CAMERA_PICTURE && imageCapture != null) {
            if (cameraCaptureButton != null)
                cameraCaptureButton.setEnabled(false);

            // Create output file to hold the image
            File photoFile = CompanionUtils.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg");
            // Create output options object which contains file + metadata
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            // Photos from the front lens are marked as mirrored horizontally, so the saved image
            // matches the mirrored preview.
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();

            // One listener instance serves all captures and reads its file field in the callbacks,
            // so the field must be set before takePicture.
            imageCaptureListener.setFile(photoFile);
            // Setup image capture listener which is triggered after photo has been taken
            imageCapture.takePicture(outputOptions, cameraExecutor, imageCaptureListener);

            // We can only change the foreground Drawable using API level 23+ API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Display flash animation to indicate that photo was captured
                layoutContainer.postDelayed(() -> {
                    layoutContainer.setForeground(new ColorDrawable(Color.WHITE));
                    layoutContainer.postDelayed(() -> layoutContainer.setForeground(null), CompanionUtils.ANIMATION_FAST_MILLIS);
                }, CompanionUtils.ANIMATION_SLOW_MILLIS);
            }

        }

    }

    /**
     * Callbacks run on cameraExecutor. On success, the file goes to the media scanner with a MIME
     * type looked up from its extension (.jpg maps to image/jpeg). Then, on the UI thread, the
     * file is added to the media list and the picture list opens, but only while the camera is
     * still the current destination.
     */
    private GwOnImageSavedCallback imageCaptureListener = new GwOnImageSavedCallback() {
        @Override
        public void onError(@NonNull final ImageCaptureException exc) {
            // A failed capture re-enables the button and adds nothing to the media list.
            if (cameraCaptureButton != null)
                cameraCaptureButton.setEnabled(true);
            exc.printStackTrace();
        }

        @Override
        public void onImageSaved(@NonNull final ImageCapture.OutputFileResults output) {
            if (getContext() == null) return;
            Timber.d("get saved uri = " + output.getSavedUri());
            String mimeType = file.getPath();
            String extension = mimeType.substring(mimeType.lastIndexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{type}, null);

            getActivity().runOnUiThread(() -> {
                viewModel.addFile(file);
                if (cameraCaptureButton != null)
                    cameraCaptureButton.setEnabled(true);

                NavController controller = Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment);

                if (controller.getCurrentDestination().getId() == org.solvoto.camera.R.id.cameraFragment) {
                    Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment).navigate(CameraFragmentDirections.actionCameraToPictureList(outputDirectory.getAbsolutePath()));

                }
            });

        }


    };


    /**
     * Shown when a take or picked video lasts 3000 ms or less. It only informs the user, and the
     * media list is left as it is.
     */
    private void showVideoLengthError() {
        new AlertDialog.Builder(getContext())
                .setMessage(org.solvoto.camera.R.string.error_video_too_short)
                .setPositiveButton(org.solvoto.camera.R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }


    /**
     * Completes a take. It acts only in video mode and not while a segment is recording. The
     * single or merged video must last more than 3000 ms, so a video of exactly 3000 ms is
     * refused, and any metadata failure shows the generic error. On success it ends the take and
     * opens the picture list.
     */
    private void savedAndMoveToGallery(final View view) {
        if (cameraMode == CAMERA_PICTURE || isRecording) {
            return;
        }

        // Several segments are first merged into one file, and that file replaces the list, so
        // get(0) is the merged video. If the merge fails, an error is shown and the list is kept.
        if (viewModel.getMediaFiles().getValue().size() > 1 && !concateVideo()) {
            showGenericErrorDialog(false);
            return;
        }
        File videoFile = viewModel.getMediaFiles().getValue().get(0);


        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(getContext(), Uri.fromFile(videoFile));
            // extractMetadata returns the duration as a string of milliseconds.
            long timeInMillisec = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if (3000L >= timeInMillisec) {
                showVideoLengthError();
                return;
            }
        } catch (Exception e) {
            showGenericErrorDialog(false);
            return;
        }

        // The take is ended only after the duration check passes. A refused video leaves the take
        // open so that more segments can still be added.
        finishRecord(view);
        blockCameraRotation = false;

        clearIfneeded = true;

        NavController controller = Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment);

        if (controller.getCurrentDestination().getId() == org.solvoto.camera.R.id.cameraFragment) {
            Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment).navigate(CameraFragmentDirections.actionCameraToPictureList(outputDirectory.getAbsolutePath()));

        }

    }

    /**
     * With finishView true, pressing OK also finishes the activity. The dialog is not shown at all
     * when the activity is already finishing.
     */
    private void showGenericErrorDialog(boolean finishView) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(org.solvoto.camera.R.string.error_generic)
                .setPositiveButton(org.solvoto.camera.R.string.button_ok, (dialog2, which) -> {
                    dialog2.dismiss();

                    if (finishView) {
                        getActivity().finish();
                    }
                }).create();
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Flips between the front and back lenses after saving the fallbacks and disabling both
     * switches, and rebinds 500 ms later. While a take blocks it, the lens stays as it is.
     */
    private void onSwitchCameraClick(View view) {

        loader.setVisibility(View.VISIBLE);
        if (blockCameraRotation) return;
        // Flip the camera lens
        cameraModeFallback = cameraMode;
        lensFacingFallback = lensFacing;
        cameraModeSwitchButton.setEnabled(false);
        getView().findViewById(org.solvoto.camera.R.id.cameraSwitchButton).setEnabled(false);
        lensFacing = lensFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;


        // ... and re-bind to the new camera
        getView().postDelayed(() -> tryBindUseCaseFromCameraMode(), 500);

    }

    /**
     * Binds with the default error policy. A failure whose message contains the checked code, on a
     * device whose manufacturer equals the tested name, gets one retry after 1500 ms. Any other
     * failure shows the error dialog and restores the previous lens and mode after 500 ms.
     */
    private void tryBindUseCaseFromCameraMode() {
        tryBindUseCaseFromCameraMode(ex -> {
            if (!ex.getMessage().contains("0xffffec77") || !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                // Not the samsung codec error: show an error and restore the previous camera setup
                showGenericErrorDialog(false);
                loader.setVisibility(View.GONE);
                getView().postDelayed(() -> restoreCameraFromError(), 500);
            } else {
                Timber.d("samsung error!");
                getView().postDelayed(() -> retryBindingCameraAfterCodecError(), 1500);
            }
        });
    }

    /**
     * Checks that a camera with the wanted lens exists before binding. A missing lens or
     * unreadable camera info only shows a snackbar and hides the loader. Other exceptions go to
     * errorHandler, or to the dialog-and-restore path when it is null. Bind errors reach this
     * catch because runOnUiThread runs its action at once when the caller is already on the UI
     * thread.
     */
    private void tryBindUseCaseFromCameraMode(Consumer<Exception> errorHandler) {

        try {
            if (!cameraProvider.hasCamera(new CameraSelector.Builder().requireLensFacing(lensFacing).build())) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), errorFrontCameraString, Snackbar.LENGTH_LONG).show();
                loader.setVisibility(View.GONE);

            } else {
                bindUseCaseFromCameraMode();
            }
        } catch (CameraInfoUnavailableException ex) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), errorFrontCameraString, Snackbar.LENGTH_LONG).show();
            loader.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.d("CameraFragment", "Failed to start VideoCapture use case", e);
            if (errorHandler != null) {
                errorHandler.accept(e);
            } else {
                showGenericErrorDialog(false);
                loader.setVisibility(View.GONE);
                getView().postDelayed(() -> restoreCameraFromError(), 500);
            }

        }
    }

    /**
     * Second and last attempt for the code-specific failure. If it fails again, the fallback lens
     * and mode are restored.
     */
    private void retryBindingCameraAfterCodecError() {
        tryBindUseCaseFromCameraMode(exx -> {
            showGenericErrorDialog(false);
            loader.setVisibility(View.GONE);
            getView().postDelayed(() -> restoreCameraFromError(), 500);
        });
    }

    /**
     * If binding the fallback also fails, this path only shows the dialog and hides the loader, so
     * it does not loop into another restore.
     */
    private void restoreCameraFromError() {
        lensFacing = lensFacingFallback;
        cameraMode = cameraModeFallback;
        tryBindUseCaseFromCameraMode(excc -> {
            showGenericErrorDialog(false);
            loader.setVisibility(View.GONE);
        });
    }


    /**
     * Switches to photo mode without updating the fallbacks, then binds with the default error
     * policy.
     */
    private void forceRetunToPictureMode() {
        loader.setVisibility(View.VISIBLE);
        this.cameraMode = CAMERA_PICTURE;


        tryBindUseCaseFromCameraMode();
    }

    /**
     * Replaces all bound use cases with a preview and a video capture for the current lens.
     * imageCapture is cleared so that setFlash uses the torch instead, and the capture button
     * turns red. The switches are re-enabled only after bindToLifecycle returns without throwing.
     */
    private void bindVideoUseCase() {
        cameraProvider.unbindAll();

        imageCapture = null;
        cameraCaptureButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), org.solvoto.camera.R.color.camera_action_red));


        // Get screen metrics used to setup camera for full screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        // The real screen size decides the target aspect ratio of both use cases.
        textureView.getDisplay().getMetrics(metrics);
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;

        Rational screenAspectRatio = new Rational(w, h);

        Size size = new Size(w, h);


        // Choose the camera by requiring a lens facing
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();


        preview = new Preview.Builder()
                .setTargetAspectRatio(aspectRatio(w, h))
                .setTargetRotation(textureView.getDisplay().getRotation())
                .build();

        preview.setSurfaceProvider(textureView.getSurfaceProvider());


        videoCapture = new VideoCapture.Builder(requireContext())
                .setTargetAspectRatio(aspectRatio(w, h))
                .setTargetRotation(textureView.getDisplay().getRotation())
                .build();


        Timber.d("binding new videoCapture use case");

        // Binding to the view's lifecycle owner lets CameraX close the camera when the view is
        // destroyed.
        camera = cameraProvider.bindToLifecycle(this.getViewLifecycleOwner(), cameraSelector, videoCapture.getUseCase(), preview);
        // Binding attaches the use case; the switches are enabled again then.
        cameraModeSwitchButton.setEnabled(true);
        getView().findViewById(org.solvoto.camera.R.id.cameraSwitchButton).setEnabled(true);
        if (camera.getCameraInfo().hasFlashUnit()) {
            getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.INVISIBLE);
        }
        bindFlashMode();

    }


    /**
     * Sends the bind to the photo or video method. The timer is shown only in video mode, and the
     * loader is hidden once the bind call returns.
     */
    private void bindUseCaseFromCameraMode() {
        if (textureView == null) {
            showGenericErrorDialog(false);
            loader.setVisibility(View.GONE);

            getView().postDelayed(() -> restoreCameraFromError(), 500);
            return;
        }
        if (this.cameraMode == CAMERA_PICTURE) {
            // make sure the UI is on main thread
            getActivity().runOnUiThread(() -> bindCameraPictureUseCase());

        } else if (this.cameraMode == CAMERA_VIDEO) {
            getActivity().runOnUiThread(() -> bindVideoUseCase());
        }
        timerContainer.setVisibility(this.cameraMode == CAMERA_PICTURE ? View.GONE : View.VISIBLE);
        loader.setVisibility(View.GONE);
    }

    /**
     * Skips binding when the activity is finishing. Otherwise it dismisses the tooltip, clears
     * videoCapture, turns the capture button white, and binds a preview plus an ImageCapture that
     * favours low latency, both at the screen's nearest aspect ratio.
     */
    private void bindCameraPictureUseCase() {
        if (getActivity().isFinishing())
            return;

        if (descriptionTooltip != null)
            descriptionTooltip.dismiss();

        cameraProvider.unbindAll();

        videoCapture = null;
        cameraCaptureButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), android.R.color.white));


        // Get screen metrics used to setup camera for full screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        textureView.getDisplay().getMetrics(metrics);
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;

        Rational screenAspectRatio = new Rational(w, h);

        Size size = new Size(w, h);
        Log.d("Zut", " eee " + h + "   " + w);


        // Choose the camera by requiring a lens facing
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        preview = new Preview.Builder().setTargetAspectRatio(aspectRatio(w, h)).setTargetRotation(textureView.getDisplay().getRotation()).build();

        preview.setSurfaceProvider(textureView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(aspectRatio(w, h)).setTargetRotation(textureView.getDisplay().getRotation()).build();

        camera = cameraProvider.bindToLifecycle(this.getViewLifecycleOwner(), cameraSelector, imageCapture, preview);
        // Binding attaches the use case; the switches are enabled again then.
        cameraModeSwitchButton.setEnabled(true);
        getView().findViewById(org.solvoto.camera.R.id.cameraSwitchButton).setEnabled(true);

        if (camera.getCameraInfo().hasFlashUnit()) {
            getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.VISIBLE);

        } else {
            getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton).setVisibility(View.INVISIBLE);

        }

        bindFlashMode();

    }


    // Re-applies the current flash state to the freshly bound use case
    private void bindFlashMode() {
        // cameraFlashMode uses the CameraFlashMode codes, not the CameraX
        // constants. Any other value is reset to off. This runs after every bind because the new
        // use case does not carry the previous flash setting.
        switch (cameraFlashMode) {
            case CameraFlashMode.FLASH_MODE_ON:
                setFlash(ImageCapture.FLASH_MODE_ON);
                cameraFlashMode = CameraFlashMode.FLASH_MODE_ON;
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24flash);
                break;

            case CameraFlashMode.FLASH_MODE_OFF:
                setFlash(ImageCapture.FLASH_MODE_OFF);
                cameraFlashMode = CameraFlashMode.FLASH_MODE_OFF;
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24noflash);
                break;

            default:
                cameraFlashMode = CameraFlashMode.FLASH_MODE_OFF;
                setFlash(ImageCapture.FLASH_MODE_OFF);
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24noflash);
                break;
        }
    }

    /**
     * Used by both the close button and back. When the view model asks for a prompt, only the
     * positive answer cancels and finishes, and the negative answer keeps the camera open. Without
     * that flag the activity is cancelled at once.
     */
    private void checkIfPromptIsNeeded() {


        if (viewModel.getPromptOnCancel().getValue() != null && viewModel.getPromptOnCancel().getValue()) {
            new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth).setMessage(quitMessageString).setPositiveButton(dialogYesString, (dialogInterface, i) -> {
                getActivity().setResult(Activity.RESULT_CANCELED, new Intent());
                getActivity().finish();
            }).setNegativeButton(dialogNoString, (dialogInterface, i) -> {
            }).create().show();
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    /**
     * If media already exists and no take is running, it asks whether to delete it: yes clears the
     * list without recording, and no forces photo mode. Otherwise it marks a take started and
     * records.
     */
    private void checkAndRouteActionForVideo(final View view) {
        if (viewModel.getMediaFiles().getValue().size() > 0 && !isVideoStarted) {
            AlertDialog dialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert).setTitle(dialogTitleString).setMessage(dialogDeleteMessageString).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(dialogYesString, (dialog1, which) -> viewModel.deleteAll()).setNegativeButton(dialogNoString, (dialog1, which) -> forceRetunToPictureMode()).create();
            dialog.show();
        } else {
            this.isVideoStarted = true;
            startRecord(null);
        }
    }

    /**
     * Starts one segment when none is in flight. The countdown is created on the first segment of
     * a take and resumed on later ones, so remaining time carries over. With 30 s and a first
     * segment of 12 s, for example, the second segment starts with 18 s left. Each segment is
     * written to a new timestamped .mp4 file.
     */
    private void startRecord(final View v) {
        if (this.canRecord) {
            this.canRecord = false;
            blockCameraRotation = true;
            setCameraModeVisibility(blockCameraRotation);
            vibrate();
            if (this.countDownTimer == null) {
                setUpTimer();
            }
            this.countDownTimer.resume();

            recordDotView.setVisibility(View.VISIBLE);

            recordDotView.startAnimation(null);


            File videoFile = CompanionUtils.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");

            VideoCapture.OutputFileOptions outputOptions = new VideoCapture.OutputFileOptions.Builder(videoFile).build();


            // As with photos, the shared listener reads its file field, so the field must be set
            // before recording starts.
            videoCaptureListener.setFile(videoFile);
            videoCapture.startRecording(outputOptions, cameraExecutor, videoCaptureListener);

            isRecording = true;
        }
    }

    /**
     * Stops the current segment but only pauses the countdown, so the take stays open for more
     * segments. The save callback then decides whether to keep the segment.
     */
    private void pauseRecord(final View v) {

        this.videoCapture.stopRecording();
        vibrate();
        if (this.countDownTimer != null) {
            this.countDownTimer.pause();
        }
        recordDotView.setVisibility(View.GONE);
        if (recordDotView.getAnimation() != null)
            recordDotView.getAnimation().cancel();

    }


    /**
     * Ends the whole take. It stops recording, cancels the countdown and drops it so the next take
     * gets the full duration, and clears isVideoStarted. It calls videoCapture directly, so a
     * video use case must be bound.
     */
    private void finishRecord(final View v) {

        this.videoCapture.stopRecording();

        if (this.countDownTimer != null) {
            this.countDownTimer.pause();
            this.countDownTimer.cancel();
        }

        recordDotView.setVisibility(View.GONE);
        if (recordDotView.getAnimation() != null)
            recordDotView.getAnimation().cancel();


        this.isVideoStarted = false;

        asMultipleVideo = false;
        countDownTimer = null;
    }

    /**
     * With an ImageCapture bound, the mode applies to photos. Otherwise the torch is switched: it
     * turns on only for ImageCapture.FLASH_MODE_ON, whose value is 1, and off for anything else.
     * Nothing happens before a camera is bound.
     */
    private void setFlash(int flashMode) {
        if (imageCapture != null) {
            imageCapture.setFlashMode(flashMode);

        } else if (camera != null) {

            camera.getCameraControl().enableTorch(flashMode == 1);
        }

    }

    // Toggles the flash between on (2) and off (3)
    private void onSwitchFlashClick(View view) {
        switch (cameraFlashMode) {
            case CameraFlashMode.FLASH_MODE_ON:
                setFlash(ImageCapture.FLASH_MODE_OFF);
                cameraFlashMode = CameraFlashMode.FLASH_MODE_OFF;
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24noflash);
                break;

            case CameraFlashMode.FLASH_MODE_OFF:
                setFlash(ImageCapture.FLASH_MODE_ON);
                cameraFlashMode = CameraFlashMode.FLASH_MODE_ON;
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24flash);
                break;

            default:
                cameraFlashMode = CameraFlashMode.FLASH_MODE_OFF;
                setFlash(ImageCapture.FLASH_MODE_OFF);
                ((ImageView) getView().findViewById(org.solvoto.camera.R.id.cameraFlashButton)).setImageResource(org.solvoto.camera.R.drawable.ic_icons24noflash);
                break;
        }
    }

    /**
     * The permission result is broadcast under the library_permission_changed action either way.
     * If granted, video mode opens a local picker for one video, and photo mode opens an image
     * picker that allows several picks when the limit (camera.photo.gallery.limit, default 10) is
     * above 1. If denied, a dialog explains why, and errors from the observable are ignored.
     */
    private void openGallery(final View view) {

        CompanionUtils.getStoragePermissionsObservable(getActivity()).subscribe(granted -> {

            Intent requestPermissionIntent = new Intent();
            requestPermissionIntent.setAction("org.solvoto.app.intent.filter.library_permission_changed");
            requestPermissionIntent.putExtra("org.solvoto.app.intent.filter.library_permission_granted", granted);
            getContext().sendBroadcast(requestPermissionIntent);


            if (granted) {

                if (cameraMode == CAMERA_VIDEO) {

                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    startActivityForResult(intent, CompanionUtils.GALLERY_RESULT_CODE);

                } else {
                    int limitToApply = 10;

                    if (getActivity().getIntent().hasExtra("camera.photo.gallery.limit")) {
                        limitToApply = getActivity().getIntent().getIntExtra("camera.photo.gallery.limit", 10);

                    }


                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    if (limitToApply > 1)
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, CompanionUtils.GALLERY_PHOTOS_RESULT_CODE);
                }

            } else {
                new AlertDialog.Builder(getContext()).setMessage(org.solvoto.camera.R.string.permission_library_request).setPositiveButton(org.solvoto.camera.R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }
        }, (throwable) -> {

        });


    }

    /**
     * Adds a file field to the CameraX callback so that one shared listener knows which file the
     * current capture writes.
     */
    private abstract static class GwOnImageSavedCallback implements ImageCapture.OnImageSavedCallback {
        File file;

        void setFile(File file) {
            this.file = file;
        }
    }

    /**
     * Same pattern for video, where the field names the segment that is currently recording.
     */
    private abstract static class GwVideoSavedCallback implements VideoCapture.OnVideoSavedCallback {
        File file;

        void setFile(File file) {
            this.file = file;
        }
    }

    /**
     * Runs on cameraExecutor. A segment not marked to keep is not added, and recording is
     * re-enabled. A kept segment is scanned and then added to the list on the UI thread. The
     * validate button appears and skip hides once the list holds a video, and if the countdown has
     * ended the flow moves on to savedAndMoveToGallery.
     */
    private GwVideoSavedCallback videoCaptureListener = new GwVideoSavedCallback() {


        @Override
        public void onVideoSaved(@NonNull VideoCapture.OutputFileResults output) {
            if (getContext() == null) return;

            if (!doSaveKeepLastVideo) {
                canRecord = true;
                return;
            }
            String mimeType = file.getAbsolutePath();
            String extension = mimeType.substring(mimeType.lastIndexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{type}, null);

            canRecord = true;

            getActivity().runOnUiThread(() -> {
                viewModel.addFile(file);

                if (viewValidate != null) {
                    if (CompanionUtils.mediaListContainVideo(viewModel.getMediaFiles().getValue())) {
                        viewValidate.setVisibility(View.VISIBLE);
                        if (skipBtn != null) skipBtn.setVisibility(View.GONE);

                    } else {
                        viewValidate.setVisibility(View.GONE);
                        if (skipBtn != null) skipBtn.setVisibility(View.VISIBLE);
                    }
                }

                if (saveAndMoveToGallery) {
                    saveAndMoveToGallery = false;
                    savedAndMoveToGallery(null);
                }
            });


        }

        // Only re-enables recording. The failed segment is not added and no message is shown.
        @Override
        public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {

            if (cause != null)
                cause.printStackTrace();

            canRecord = true;


        }

    };

    /**
     * Loads a file into the gallery thumbnail with Glide after applying the stroke_small padding.
     * The work is posted so it runs on the ImageView's thread.
     */
    private void setGalleryThumbnail(File file) {
        // Run the operations in the view's thread

        ImageView imageView = (ImageView) layoutContainer.findViewById(org.solvoto.camera.R.id.imageViewGallery);

        imageView.post(() -> {
            // Remove thumbnail padding
            int padding = Math.round(getResources().getDimension(org.solvoto.camera.R.dimen.stroke_small));
            imageView.setPadding(padding, padding, padding, padding);

            // Load thumbnail into circular button using Glide
            Glide.with(getContext()).load(file).into(imageView);
        });
    }


    /**
     * The icon shows the current mode: a camera for photos and a video camera for video.
     */
    private Drawable getCameraCaptureModeDrawable() {


        return ContextCompat.getDrawable(getContext(), (cameraMode == CAMERA_PICTURE ? org.solvoto.camera.R.drawable.ic_icons24camera : org.solvoto.camera.R.drawable.ic_icons24videocam));
    }

    /**
     * Builds the take's countdown from countDownTimerTime. Each tick shows the time left as mm:ss
     * in UTC, so 18400 ms left shows 00:18. On finish, the last segment is stopped, kept if it ran
     * for more than 1000 ms, and flagged so that its save moves on to validation.
     */
    private void setUpTimer() {
        countDownTimer = new CountDownTimerWithPause(countDownTimerTime, 100, false) {

            @Override
            public void onTick(long leftTimeInMilliseconds) {
                final Date result = new Date(leftTimeInMilliseconds);
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                // The value is a duration, so format it without the device time zone offset
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                textViewTimer.setText(formatter.format(result));
            }

            @Override
            public void onFinish() {
                textViewTimer.setText("00:00");
                CameraFragment.this.saveAndMoveToGallery = true;
                doSaveKeepLastVideo = delta() > 1000;
                CameraFragment.this.pauseRecord(null);
                // The segment has stopped although the button is still held, so
                // savedAndMoveToGallery must not take it as recording.
                CameraFragment.this.isRecording = false;


                this.cancel();

            }

        }.create();

    }

    /**
     * Picks the CameraX ratio nearest the screen's width/height; a tie goes to 4:3. A 1080x1920
     * screen gives 0.5625, which selects 16:9. A 1080x1440 screen gives 0.75, which selects 4:3. A
     * landscape 1920x1080 screen gives 1.78, which is nearer 0.75 and so selects 4:3.
     */
    private int aspectRatio(int width, int height) {
        double previewRatio = (double) width / (double) height;
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }


    /**
     * Requests a 100 ms buzz through the duration call, then through a pattern call with -1
     * meaning no repeat. On API 26 and above it also requests a one-shot effect at the default
     * amplitude.
     */
    private void vibrate() {
        // Use deprecated vibrate function.
        vibrator.vibrate(100L);

        // Vibrate with a given pattern.
        long[] pattern = {0, 100L};
        vibrator.vibrate(pattern, -1);

        if (Build.VERSION.SDK_INT >= 26) {
        /*
         * The first parameter is the length of time in milliseconds
         * that the effect should run. The second parameter is the
         * strength of the vibration.
         */
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);

            vibrator.vibrate(vibrationEffect);
        }
    }

    /**
     * Manage screen orientation limiting it on demand
     *
     */
    private void manageScreenOrientationOnDemand() {
        // Toggles the requested orientation: sensor-driven becomes fixed (NOSENSOR), and any other
        // setting becomes sensor-driven.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }


    /**
     * Ends a running take, unregisters the display listener and shuts the executor down. Tasks
     * already queued still run after shutdown, and the save callbacks return early when the
     * fragment has no context.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (displayManager != null)
            displayManager.unregisterDisplayListener(displayListener);

        if (isVideoStarted) {
            finishRecord(getView());
        }
        if (cameraExecutor != null) {
            if (!cameraExecutor.isShutdown()) {
                cameraExecutor.shutdown();
                cameraExecutor = null;
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo picks become the activity's result directly, as a list of files under
        // gallery.extra.output, and then the activity finishes.
        if (resultCode == Activity.RESULT_OK && requestCode == CompanionUtils.GALLERY_PHOTOS_RESULT_CODE) {

            int limitToApply = 10;
            if (getActivity().getIntent().hasExtra("camera.photo.gallery.limit")) {
                limitToApply = getActivity().getIntent().getIntExtra("camera.photo.gallery.limit", 10);
            }


            List<Uri> uris = CompanionUtils.getPictureURIListFromIntent(data);


            Intent intent = new Intent();
            // Picks beyond the limit are cut off before conversion. With 12 picks and a limit of
            // 10, only the first 10 are kept, and the user is told before the activity finishes.
            if (uris.size() > limitToApply) {

                uris = uris.subList(0, limitToApply);

                Timber.d("PHOTOS: sending list of %s elements", uris.size());
                ArrayList<File> maxFiles = new ArrayList<>();
                for (Uri datas : uris) {
                    Timber.d("PHOTOS: %s, mime-type=>%s", datas.toString(), CompanionUtils.getMimeType(datas, getContext()));
                    if (CompanionUtils.isPictureMimeTypeSupported(datas, getContext())) {
                        // Only picks with a supported MIME type become files, so the result can
                        // hold fewer files than were picked.
                        maxFiles.add(CompanionUtils.getFileFromUri(getContext(), datas));
                    }
                }

                intent.putExtra("gallery.extra.output", maxFiles);
                getActivity().setResult(Activity.RESULT_OK, intent);


                String maxPhotosReached = String.format(getString(org.solvoto.camera.R.string.error_max_photos_reached), limitToApply);


                // tell the user the selection was truncated before closing
                new AlertDialog.Builder(getContext()).setMessage(maxPhotosReached).setPositiveButton(org.solvoto.camera.R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                    getActivity().finish();
                }).create().show();
            } else {
                ArrayList<File> maxFiles = new ArrayList<>();
                for (Uri datas : uris) {
                    Timber.d("PHOTOS: %s, mime-type=>%s", datas.toString(), CompanionUtils.getMimeType(datas, getContext()));
                    if (CompanionUtils.isPictureMimeTypeSupported(datas, getContext())) {
                        maxFiles.add(CompanionUtils.getFileFromUri(getContext(), datas));
                    }

                }

                intent.putExtra("gallery.extra.output", maxFiles);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }


        }

        // A picked video replaces anything recorded in this session and goes through a length
        // check before the trimmer.
        if (resultCode == Activity.RESULT_OK && requestCode == CompanionUtils.GALLERY_RESULT_CODE) {


            viewModel.deleteAll();


            // An earlier copy that is still running is cancelled, so only the latest pick reaches
            // the trimmer.
            if (this.copyFileTask != null && !this.copyFileTask.isCancelled()) {
                this.copyFileTask.cancel(true);
            }
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(getContext(), data.getData());
            String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                metaRetriever.release();
            } catch (Exception e) {
                Timber.w(e);
            }
            // A missing duration counts as too short.
            long timeInMillisec = duration != null ? Long.parseLong(duration) : 0L;
            if (3000L >= timeInMillisec) {
                showVideoLengthError();
                return;
            }

            final ProgressDialog dialog = ProgressDialog.show(getContext(), "", getString(org.solvoto.camera.R.string.trimmer_loading), true);
            // Copies the picked video to a local file off the UI thread. Then, on the UI thread,
            // it makes that file the only media file and opens the trimmer with it.
            this.copyFileTask = new AsyncTask<Intent, Void, ArrayList<File>>() {
                @Override
                protected ArrayList<File> doInBackground(Intent... intents) {

                    ArrayList<File> array = new ArrayList<>();

                    array.add(CompanionUtils.getFileFromUri(getContext(), data.getData()));


                    return array;
                }

                @Override
                protected void onPostExecute(ArrayList<File> files) {
                    super.onPostExecute(files);
                    dialog.dismiss();

                    viewModel.setMediaFiles(files);

                    Navigation.findNavController(getActivity(), org.solvoto.camera.R.id.hostFragment).navigate(CameraFragmentDirections.actionCameraFragmentToVideoTrimmerFragment(files.get(0)));

                }

                @Override
                protected void onCancelled(ArrayList<File> files) {
                    super.onCancelled(files);
                    dialog.dismiss();
                }

                @Override
                protected void onCancelled() {
                    super.onCancelled();
                    dialog.dismiss();
                }
            };
            this.copyFileTask.execute(data);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cancelling the task here means AsyncTask calls onCancelled instead of onPostExecute, so
        // no navigation is attempted after the fragment has detached.
        if (this.copyFileTask != null && !this.copyFileTask.isCancelled()) {
            this.copyFileTask.cancel(true);
        }


    }


    /**
     * Only changes on the preview's display update the photo use case's target rotation, so saved
     * photos follow how the device is held. The preview and video capture keep the rotation set at
     * bind time.
     */
    private DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {

        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            if (getView() != null) {
                if (displayId == CameraFragment.this.displayId) {
                    Log.d(TAG, "Rotation changed: ${view.display.rotation}");
                    if (imageCapture != null) {
                        imageCapture.setTargetRotation(getView().getDisplay().getRotation());
                    }
                }
            }
        }
    };

}
