package org.solvoto.app.clean.presentation.feature.camera

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.util.permission.GalleryAccessPermissionManager
import timber.log.Timber

/**
 * Picks one picture or video from the device gallery. Construct it while the activity or fragment
 * is created: the result launcher must be registered before STARTED. Results go to the fragment
 * when one is given, otherwise to the activity.
 */
class GalleryManager(private val activity: FragmentActivity, fragment: Fragment?) {

    private val permissionManager = GalleryAccessPermissionManager(activity, fragment)

    private var onImageSelected: ((MediaFile) -> Unit)? = null

    private val pickerLauncher: ActivityResultLauncher<Intent> =
        (fragment as ActivityResultCaller? ?: activity)
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.data?.let { uri ->
                    toMediaFile(uri)?.let { onImageSelected?.invoke(it) }
                }
            }

    /**
     * permissionListener hears whether gallery access was granted; the picker opens only then.
     * A cancelled pick calls nothing.
     */
    fun openGallery(
        mode: Mode,
        permissionListener: ((Boolean) -> Unit)? = null,
        onImageSelected: (MediaFile) -> Unit
    ) {
        this.onImageSelected = onImageSelected
        permissionManager.requestPermissions { granted ->
            permissionListener?.invoke(granted)
            if (granted) {
                pickerLauncher.launch(getPickerIntent(mode))
            }
        }
    }

    private fun getPickerIntent(mode: Mode): Intent {
        val mimeTypes = when (mode) {
            Mode.PICTURE -> arrayOf("image/*")
            Mode.VIDEO -> arrayOf("video/*")
            Mode.BOTH -> arrayOf("image/*", "video/*")
        }
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes.first() else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }

    /**
     * Videos carry their duration in milliseconds; anything that is not a video is a picture.
     */
    private fun toMediaFile(uri: Uri): MediaFile? {
        val mimeType = activity.contentResolver.getType(uri) ?: ""
        return if (mimeType.startsWith("video")) {
            VideoFile(uri = uri, duration = getVideoDuration(uri) ?: return null)
        } else {
            PhotoFile(uri = uri)
        }
    }

    private fun getVideoDuration(uri: Uri): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(activity, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Timber.e(e)
            null
        } finally {
            retriever.release()
        }
    }
}
