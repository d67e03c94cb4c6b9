package org.solvoto.app.clean.presentation.feature.camera

import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import org.solvoto.app.clean.presentation.util.media.getPictureContentValues
import timber.log.Timber

/**
 * The still-picture half of the camera screen: owns the ImageCapture use case that the activity
 * binds next to the preview and the video capture, and saves each photo to the media store.
 */
class PhotoCameraManager(private val activity: CameraActivity) {

    var imageCapture: ImageCapture? = null
        private set

    private var flashEnabled = false

    /**
     * Builds a fresh use case; called each time the camera is (re)bound.
     */
    fun init() {
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .build()
    }

    fun enableFlash(enabled: Boolean) {
        flashEnabled = enabled
        imageCapture?.flashMode = if (enabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
    }

    /**
     * onResult gets the saved file's results, or null when the capture failed or the use case is
     * not bound. Front-camera pictures are mirrored like the preview.
     */
    fun takePhoto(cameraSelector: CameraSelector, onResult: (ImageCapture.OutputFileResults?) -> Unit) {
        val capture = imageCapture ?: return onResult(null)
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
        }
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                activity.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                getPictureContentValues(activity)
            )
            .setMetadata(metadata)
            .build()

        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(activity),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onResult(outputFileResults)
                }

                override fun onError(exception: ImageCaptureException) {
                    Timber.e(exception)
                    onResult(null)
                }
            }
        )
    }
}
