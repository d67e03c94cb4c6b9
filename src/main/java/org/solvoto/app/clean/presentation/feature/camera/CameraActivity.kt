/*
 * Runs a CameraX screen that takes a photo or records a video and hands the result back to the
 * caller as a MediaFile extra stored under CAMERA_RESULT. Callers build the launch intent with
 * getInstance, and onCreate reads those extras: mode, starting lens, maximum video length, whether
 * to show a preview first, and source. It then collects view-model flows, so each lens change asks
 * for permissions and rebinds the preview, image-capture and video use cases, while the flash and
 * recording state together decide between the torch and photo flash. Recording events arrive
 * through accept, which updates the view model, the progress bar and the timer, and on finalize
 * either returns the file or deletes it depending on shouldSaveRecording. onPause and onDestroy
 * clear that flag before stopping, so a recording cut off that way is deleted, not returned.
 */
package org.solvoto.app.clean.presentation.feature.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaActionSound
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.MirrorMode
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import dagger.android.AndroidInjection
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.combine
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.CameraEvent
import org.solvoto.app.clean.analytics.CameraScreen
import org.solvoto.app.clean.analytics.DiscardOption
import org.solvoto.app.clean.analytics.RecordingAction
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.IRecorderActions
import org.solvoto.app.clean.presentation.feature.createpost.MediaPreviewActivity
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.util.extension.convertDpToPx
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.getRealPath
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean.presentation.util.extension.showBelowStatusBar
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.presentation.util.media.getVideoContentValues
import org.solvoto.app.clean.presentation.util.permission.CameraPermissionManager
import org.solvoto.app.databinding.ActivityCameraBinding
import org.solvoto.app.extensions.goToAppSettings
import org.solvoto.app.rx.tools.AlertUtils

/**
 * The activity is itself the VideoRecordEvent listener: startVideoRecording passes this to
 * Recording start with the main executor, so accept runs on the UI thread.
 */
class CameraActivity : AppCompatActivity(), Consumer<VideoRecordEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate after injection; it owns the lens, flash, recording and view-state
     * flows that drive this screen.
     */
    lateinit var viewModel: CameraViewModel

    private lateinit var cameraPermissionManager: CameraPermissionManager
    private lateinit var galleryManager: GalleryManager
    /**
     * Created in onCreate; its imageCapture use case is bound alongside preview and video in
     * getCamera, and it takes the photos.
     */
    private var photoCameraManager: PhotoCameraManager? = null

    internal lateinit var binding: ActivityCameraBinding

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null from startVideoRecording until the Finalize event; pause, resume and stop all go
     * through it.
     */
    private var recording: Recording? = null
    private var camera: Camera? = null

    /**
     * Set true on the Start event and set false in onPause and onDestroy; the Finalize handler
     * reads it to choose between returning the video and deleting it.
     */
    private var shouldSaveRecording = false

    private var toolTip: Balloon? = null

    private var shutterSound: MediaActionSound? = null

    private lateinit var source: Source

    /**
     * Overwritten in onCreate; an intent without the mode extra gets BOTH, not this default.
     */
    private var mode: Mode = Mode.PICTURE
    /**
     * In milliseconds, compared against the recorded duration reported by Status events.
     */
    private var maxVideoDuration: Long = DEFAULT_MAX_VIDEO_DURATION
    private var showSaveOption = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only an
     * OK result carrying an edited_media_file extra closes the camera; otherwise the user stays
     * here.
     */
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val res = it.data?.getParcelableExtra<MediaFile>("edited_media_file")
            res?.let { returnContent(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In-app messages are suppressed while the camera is shown and re-enabled in onDestroy.
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = true
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setTransparentStatusBar()
        binding.root.showBelowStatusBar()

        // Injection has to happen before viewModelFactory is read on the next line.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CameraViewModel::class.java)

        // Callers must supply this extra through getInstance; if it is missing, the cast of null
        // to Source throws.
        source = intent.getSerializableExtra(SOURCE_PROPERTY) as Source

        viewModel.trackItem(CameraScreen.Camera(source))

        // A missing extra falls back to BOTH; a string that matches no Mode name makes valueOf
        // throw.
        mode = Mode.valueOf(intent.getStringExtra(MODE_PROPERTY) ?: Mode.BOTH.name)
        showSaveOption = intent.getBooleanExtra(SAVE_PROPERTY, false)
        val startingCamera = StartingCamera.valueOf(intent.getStringExtra(CAMERA_PROPERTY) ?: StartingCamera.BACK.name)
        val cameraSelector = when (startingCamera) {
            StartingCamera.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
            StartingCamera.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
        }
        // Setting the lens emits on cameraLens, and the collector below then starts the camera.
        viewModel.setCameraLens(cameraSelector)

        maxVideoDuration = intent.getLongExtra(VIDEO_DURATION_PROPERTY, DEFAULT_MAX_VIDEO_DURATION)

        photoCameraManager = PhotoCameraManager(this)
        cameraPermissionManager = CameraPermissionManager(this)
        galleryManager = GalleryManager(this, null)

        launchAndCollect(viewModel.viewState) {
            updateView(it)
        }

        // combine emits a new pair whenever either flow changes, so starting or stopping a
        // recording moves the flash between torch and photo flash.
        launchAndCollect(viewModel.isFlashEnabled.combine(viewModel.isRecording) { isFlashEnabled, isRecording ->
            isFlashEnabled to isRecording
        }) {
            setFlashMode(it.first, it.second)
        }

        // Every lens emission asks for permissions again. When granted, the camera is bound to
        // that lens; when denied, the permission layout is shown and capture is disabled.
        launchAndCollect(viewModel.cameraLens) { cameraLens ->
            cameraPermissionManager.requestPermissions() { isGranted, shouldShowRationale ->
                if (isGranted) {
                    startCamera(cameraLens)
                }
                setCameraPermissionLayoutVisible(!isGranted)
                binding.btnCapture.isEnabled = isGranted
            }
        }

        setUpCaptureButton()

        binding.btnToggleCamera.setOnClickListener {
            viewModel.switchCameraLens()
        }

        binding.btnToggleFlash.setOnClickListener {
            viewModel.switchFlashState()
        }

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Stopping here produces a Finalize event; shouldSaveRecording is still true at that
        // point, so accept returns the video.
        binding.nextButton.setOnClickListener {
            viewModel.trackItem(CameraEvent.NextButtonClicked(source))
            recording?.stop()
        }

        binding.btnShowLibrary.setOnClickListener {
            openGallery()
        }

        binding.cameraPermissionLayout.settings.setOnClickListener {
            this.goToAppSettings()
        }

        binding.galleryPermissionLayout.settings.setOnClickListener {
            this.goToAppSettings()
            // The gallery permission layout is hidden once the user has been sent to the app
            // settings.
            setGalleryPermissionLayoutVisible(false)
        }
    }

    /**
     * Permission results toggle the gallery permission layout, and a picked item is returned right
     * away through returnContent.
     */
    private fun openGallery() {
        galleryManager.openGallery(
            mode,
            permissionListener = { permissionGranted ->
                viewModel.trackItem(CameraScreen.LibraryPick(source))
                setGalleryPermissionLayoutVisible(!permissionGranted)
            },
            onImageSelected = {
                returnContent(it)
            }
        )
    }

    /**
     * A true argument shows the layout and logs AllowGalleryAccess; openGallery passes the
     * negation of the permission result, so the layout appears when access was refused.
     */
    private fun setGalleryPermissionLayoutVisible(galleryPermissionGranted: Boolean) {
        if (galleryPermissionGranted) viewModel.trackItem(CameraScreen.AllowGalleryAccess(source))
        binding.galleryPermissionLayout.root.visible(galleryPermissionGranted)
        toolTip?.dismiss()
    }

    /**
     * Same pattern as the gallery variant: true shows the camera permission layout and logs
     * AllowCameraAccess; the caller passes !isGranted.
     */
    private fun setCameraPermissionLayoutVisible(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) viewModel.trackItem(CameraScreen.AllowCameraAccess(source))
        binding.cameraPermissionLayout.root.visible(cameraPermissionGranted)
        toolTip?.dismiss()
    }

    /**
     * Hold-to-record is enabled unless the mode is PICTURE; the button enforces maxVideoDuration
     * and reports gestures through these callbacks.
     */
    private fun setUpCaptureButton() {
        binding.btnCapture.enableVideoRecording(mode != Mode.PICTURE)
        binding.btnCapture.maxVideoDuration = maxVideoDuration
        binding.btnCapture.setActionListener(object : IRecorderActions {

            override fun onStartRecord() {
                toolTip?.dismiss()
                startVideoRecording()
                viewModel.trackItem(CameraEvent.RecordingButtonClicked(source, RecordingAction.RESUME))
            }

            override fun onResume() {
                toolTip?.dismiss()
                // This resumes the current recording, or starts a new one when Finalize has
                // already cleared recording to null.
                recording?.resume() ?: startVideoRecording()
                viewModel.trackItem(CameraEvent.RecordingButtonClicked(source, RecordingAction.RESUME))
            }

            override fun onPauseRecord() {
                showToolTip(getString(R.string.camera_tooltip_record_paused))
                recording?.pause()
                viewModel.trackItem(CameraEvent.RecordingButtonClicked(source, action = RecordingAction.PAUSE))
            }

            override fun onSingleTap() {
                toolTip?.dismiss()
                if (mode != Mode.VIDEO) {
                    toolTip?.dismiss()
                    flashScreen()
                    playShutterSound()
                    // Uses the current lens value; the result, or null, goes to onImageCaptured.
                    photoCameraManager?.takePhoto(viewModel.cameraLens.value) { onImageCaptured(it) }
                }
            }
        })
    }

    /**
     * Integer division turns milliseconds into whole minutes for the message: 180000 / 60000 gives
     * 3, and 90000 gives 1. Pausing keeps the clip so the user can still press next.
     */
    private fun limitReached() {
        showToolTip(getString(R.string.video_limit_reached, (maxVideoDuration / 60000)))
        recording?.pause()
    }

    /**
     * Builds the preview, image-capture and video use cases on the main executor once the provider
     * future completes, then unbinds everything and rebinds to the given lens.
     */
    @SuppressLint("UnsafeOptInUsageError")
    internal fun startCamera(cameraSelector: CameraSelector) {
        if(mode == Mode.BOTH) {
            showToolTip(getString(R.string.camera_tootip_hold_tap))
        }
        // Any active recording is stopped before rebinding; the resulting Finalize event is
        // handled in accept.
        recording?.stop()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }

            // Initialising here ensures imageCapture exists before getCamera adds it to the group.
            photoCameraManager?.init()

            val videoRecorder = getVideoRecorder()
            // Front-camera video is mirrored; back-camera video is not.
            videoCapture = VideoCapture.Builder(videoRecorder)
                .setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY)
                .build()

            try {
                // Unbinding first ensures only this group of use cases is attached when the lens
                // changes.
                cameraProvider?.unbindAll()
                camera = getCamera(cameraSelector)
                // The new Camera instance does not carry over torch state, so the current flash
                // and recording values are applied again.
                setFlashMode(viewModel.isFlashEnabled.value, viewModel.isRecording.value)
            } catch (e: Exception) {
                showError()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Only use cases that have been built are added; the result is null while cameraProvider is
     * unset.
     */
    private fun getCamera(cameraSelector: CameraSelector): Camera? {
        val useCaseGroup = UseCaseGroup.Builder()
            .apply {
                preview?.let {
                    addUseCase(it)
                }
                photoCameraManager?.imageCapture?.let {
                    addUseCase(it)
                }
                videoCapture?.let {
                    addUseCase(it)
                }
            }
            .build()

        return cameraProvider?.bindToLifecycle(this, cameraSelector, useCaseGroup)
    }


    @SuppressLint("MissingPermission")
    private fun getVideoRecorder() = Recorder.Builder()
        .setQualitySelector(QualitySelector.from(Quality.HD))
        .build()

    /**
     * The icon always reflects the chosen state, but hardware is changed only when the camera
     * reports a flash unit: the torch while recording, otherwise the photo manager's flash
     * setting.
     */
    private fun setFlashMode(shouldEnableFlash: Boolean, isRecording: Boolean) {
        with(binding) {
            btnToggleFlash.setImageDrawable(ContextCompat.getDrawable(this@CameraActivity, if (shouldEnableFlash) R.drawable.ic_flash_on else R.drawable.ic_flash_off))
            if(camera?.cameraInfo?.hasFlashUnit() == true) {
                if(isRecording) {
                    camera?.cameraControl?.enableTorch(shouldEnableFlash)
                } else {
                    photoCameraManager?.enableFlash(shouldEnableFlash)
                }
            }
        }
    }

    /**
     * While a video is in progress, the close, gallery, lens and flash buttons are hidden, and the
     * back button and timer are shown.
     */
    private fun updateView(viewState: ViewState) {
        binding.btnClose.visible(!viewState.videoInProgress)
        binding.btnBack.visible(viewState.videoInProgress)
        binding.nextButton.visible(viewState.showNextButton)
        binding.txtTimer.visible(viewState.videoInProgress)
        binding.btnShowLibrary.visible(!viewState.videoInProgress)
        binding.btnToggleCamera.visible(!viewState.videoInProgress)
        binding.btnToggleFlash.visible(!viewState.videoInProgress)
    }

    /**
     * For example, 125400 ms gives 2 whole minutes and 125 % 60 = 5 seconds, shown as 2:05.
     */
    private fun updateTimer(recordedTime: Long) {
        val duration = recordedTime.toDuration(DurationUnit.MILLISECONDS)
        val minutes = duration.inWholeMinutes
        val seconds = duration.inWholeSeconds.rem(60).toInt()
        val formattedTime = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)

        binding.txtTimer.text = formattedTime
        // Next appears only during a recording of at least MINIMUM_VIDEO_DURATION, that is 3000
        // ms.
        binding.nextButton.visible(viewModel.viewState.value.videoInProgress && recordedTime >= MINIMUM_VIDEO_DURATION)

        // Status events keep arriving, so once the limit is reached limitReached runs on each
        // update until the recording pauses.
        if (duration.inWholeMilliseconds >= maxVideoDuration) {
            limitReached()
        }
    }

    /**
     * Writes the video into MediaStore's external video collection, using the content values from
     * getVideoContentValues.
     */
    @SuppressLint("MissingPermission")
    private fun startVideoRecording() {
        val contentValues = getVideoContentValues(this)

        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()

        // recording stays null if videoCapture has not been built yet, because the whole chain
        // short-circuits.
        recording = videoCapture?.output
            ?.prepareRecording(this, mediaStoreOutputOptions)
            ?.asPersistentRecording()
            ?.let {

                // Audio is only recorded when the permission has been granted
                if (PermissionChecker.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    it.withAudioEnabled()
                }

                it.start(ContextCompat.getMainExecutor(this), this)
            }
    }

    /**
     * Start and Resume mark the recording active in the view model, Pause marks it paused, and
     * Status drives the progress bar and timer.
     */
    override fun accept(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Start -> {
                shouldSaveRecording = true
                viewModel.startRecording()
            }
            is VideoRecordEvent.Pause -> viewModel.pauseRecording()
            is VideoRecordEvent.Resume -> viewModel.startRecording()
            is VideoRecordEvent.Finalize -> {
                val resultUri = event.outputResults.outputUri
                // Nanoseconds become milliseconds: 4500000000 ns gives 4500 ms, the duration
                // stored in the VideoFile.
                if (shouldSaveRecording) returnVideo(resultUri, event.recordingStats.recordedDurationNanos / 1000000)
                else discardRecording(resultUri)
                // Clearing this lets the next onResume start a fresh recording.
                recording = null
            }
            is VideoRecordEvent.Status -> {
                val duration = event.recordingStats.recordedDurationNanos / 1000000
                binding.btnCapture.updateProgress(duration)
                updateTimer(duration)
            }
        }
    }

    /**
     * Deletes the file through its filesystem path, then resets the tooltip, view model, capture
     * button and timer to 0:00.
     */
    private fun discardRecording(resultUri: Uri) {
        val path = resultUri.getRealPath(this)
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        toolTip?.dismiss()
        viewModel.reset()
        binding.btnCapture.reset()
        updateTimer(0)
    }

    /**
     * A null result is treated as a failed capture; a result without a savedUri does nothing.
     */
    internal fun onImageCaptured(outputFileResults: ImageCapture.OutputFileResults?) {
        if (outputFileResults == null) {
            showError()
            return
        }
        outputFileResults.savedUri?.let {
            val mediaFile = PhotoFile(uri = outputFileResults.savedUri!!)
            // With the save option, the photo first goes to MediaPreviewActivity, and
            // previewLauncher returns whatever that screen edits.
            if (showSaveOption) {
                previewLauncher.launch(MediaPreviewActivity.newInstance(this, mediaFile))
            } else {
                returnContent(mediaFile)
            }
        }
    }

    /**
     * The video is returned only from the scan-completion callback, so the activity finishes after
     * scanning.
     */
    private fun returnVideo(videoUri: Uri, duration: Long) {
        MediaScannerConnection.scanFile(
            this,
            arrayOf(videoUri.path),
            arrayOf("video/mp4")
        ) { path, uri ->
            val videoFile = VideoFile(uri = videoUri, duration = duration)
            returnContent(videoFile)
        }
    }

    /**
     * The result is always paired with finish, so each successful capture or pick closes the
     * screen.
     */
    private fun returnContent(mediaFile: MediaFile) {
        val intent = Intent().putExtra(CAMERA_RESULT, mediaFile)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * During a recording, back asks for confirmation; otherwise it cancels at once.
     */
    override fun onBackPressed() {
        viewModel.trackItem(CameraEvent.BackClicked(source))
        if (viewModel.viewState.value.videoInProgress) {
            showConfirmationDialog()
        } else {
            back()
        }
    }

    private fun back() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The previous balloon is dismissed before a new one replaces it, so at most one tooltip is
     * shown.
     */
    private fun showToolTip(message: String) {
        toolTip?.dismiss()
        toolTip = null
        toolTip = Balloon.Builder(this)
            .setLayout(R.layout.dialog_camera_balloon)
            // Int.MIN_VALUE makes the balloon wrap its content
            .setHeight(Int.MIN_VALUE)
            .setWidth(Int.MIN_VALUE)
            .setBackgroundColorResource(R.color.yellow)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setDismissWhenClicked(true)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .setArrowPosition(0.5f)
            .setCornerRadius(8f)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .build().also {
                val txtTitle = it.getContentView().findViewById<TextView>(R.id.txtTitle)
                txtTitle.text = message
                // Posting waits until the capture button is laid out, and the balloon is then
                // shown above it with a 16 dp overlap.
                binding.btnCapture.post {
                    it.showAlignTop(binding.btnCapture, 0, convertDpToPx(-16f).toInt())
                }
            }
    }

    /**
     * The flag is cleared before stop so the Finalize that follows deletes the recording and does
     * not return it.
     */
    override fun onPause() {
        super.onPause()
        shouldSaveRecording = false
        recording?.stop()
    }

    /**
     * Releases the lazily created shutter sound and stops any recording, again without saving it.
     */
    override fun onDestroy() {
        super.onDestroy()
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = false
        shutterSound?.release()
        shutterSound = null
        shouldSaveRecording = false
        recording?.stop()
    }

    /**
     * Keep only closes the dialog; Discard cancels the screen through back, and the recording is
     * then stopped in onPause and deleted.
     */
    private fun showConfirmationDialog() {
        viewModel.trackItem(CameraScreen.DiscardContent(source))
        val title = getString(R.string.are_you_sure)
        val message = getString(R.string.camera_discard_recording_confirmation)
        val positiveButton = getString(R.string.keep_it)
        val negativeButton = getString(R.string.discard)

        AlertUtils.createAlertDialog(
            this,
            title,
            message,
            positiveButton,
            negativeButton,
            { dialog ->
                viewModel.trackItem(CameraEvent.DiscardOptionClicked(source, DiscardOption.KEEP))
                dialog.dismiss()
            },
            { dialog ->
                viewModel.trackItem(CameraEvent.DiscardOptionClicked(source, DiscardOption.DISCARD))
                dialog.dismiss()
                back()
            }
        ).show()
    }

    /**
     * The white flash view fades from opaque to transparent over FLASH_DURATION, 300 ms, and is
     * removed from layout when the fade ends.
     */
    private fun flashScreen() {
        binding.flashView.visible()
        val fadeOutAnimation = AlphaAnimation(1f, 0f)
        fadeOutAnimation.duration = FLASH_DURATION
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.flashView.gone()
            }
        })
        binding.flashView.startAnimation(fadeOutAnimation)
    }

    /**
     * The sound plays only in normal ringer mode, so silent and vibrate stay quiet; the
     * MediaActionSound is created once and reused.
     */
    private fun playShutterSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            val sound = shutterSound ?: MediaActionSound().also { shutterSound = it }
            sound.play(MediaActionSound.SHUTTER_CLICK)
        }
    }

    private fun showError() {
    }

    companion object {
        const val CAMERA_RESULT = "camera_result"

        private const val FLASH_DURATION = 300L
        private const val MODE_PROPERTY = "modeProperty"
        private const val CAMERA_PROPERTY = "cameraProperty"
        private const val VIDEO_DURATION_PROPERTY = "videoDurationProperty"
        private const val SAVE_PROPERTY = "saveProperty"
        private const val SOURCE_PROPERTY = "sourceProperty"
        /**
         * 180000 ms is three minutes.
         */
        private const val DEFAULT_MAX_VIDEO_DURATION = 180_000L
        /**
         * 3000 ms is the minimum before the next button appears.
         */
        private const val MINIMUM_VIDEO_DURATION = 3_000L

        /**
         * JvmOverloads lets Java callers leave out the defaulted duration and save-option
         * arguments.
         */
        @JvmOverloads
        fun getInstance(
            context: Context,
            mode: Mode,
            startingCamera: StartingCamera,
            maxVideoDuration: Long = DEFAULT_MAX_VIDEO_DURATION,
            showSaveOption: Boolean = false,
            source: Source
        ) =
            Intent(context, CameraActivity::class.java)
                .apply {
                    // Enums are sent by name and rebuilt with valueOf in onCreate, so these names
                    // must match the Mode and StartingCamera constants.
                    putExtra(MODE_PROPERTY, mode.name)
                    putExtra(CAMERA_PROPERTY, startingCamera.name)
                    putExtra(VIDEO_DURATION_PROPERTY, maxVideoDuration)
                    putExtra(SAVE_PROPERTY, showSaveOption)
                    putExtra(SOURCE_PROPERTY, source)
                }
    }
}
