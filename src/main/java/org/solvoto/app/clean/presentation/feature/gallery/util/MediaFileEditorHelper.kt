/*
 * Opens a photo or video in an external editing app and reports the edited file back through a
 * callback. editMedia stores the file and the callback, then openEditor either passes a MediaStore
 * URI straight through or first copies the content into a new MediaStore row, remembering that
 * copy as tempUri. The launcher registered at construction receives the editor's result, builds a
 * copy of the stored file that carries the returned URI, and then deletes any temporary copy. Only
 * one edit can be pending at a time, since each new call overwrites the shared fields.
 */
package org.solvoto.app.clean.presentation.feature.gallery.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.FileNotFoundException
import java.io.IOException
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.util.extension.getVideoDuration
import org.solvoto.app.clean.presentation.util.media.getPictureContentValues
import org.solvoto.app.clean.presentation.util.media.getVideoContentValues
import org.solvoto.app.rx.tools.AlertUtils

class MediaFileEditorHelper(
    private val activity: FragmentActivity,
) {
    /**
     * Registered when the helper is constructed, because the Activity Result API requires
     * registration before the activity is started; on RESULT_OK the returned URI is read from the
     * result intent.
     */
    private val mediaEditorLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri = it.data?.data
                // The field is mutable, so it is re-cast with as? instead of being smart-cast; a
                // video also gets its duration re-read from the new URI, falling back to 0 when
                // that yields null.
                val edited = when (fileToEdit) {
                    is PhotoFile -> (fileToEdit as? PhotoFile)?.copy(uri = uri)
                    is VideoFile -> (fileToEdit as? VideoFile)?.copy(
                        uri = uri,
                        duration = uri?.getVideoDuration(activity) ?: 0L,
                    )
                    null -> null
                }
                // The callback is skipped when the editor hands back the temporary copy itself
                if (uri != tempUri) {
                    onEdited?.invoke(edited)
                }
            }
            // Runs for every result, cancelled or not, so the temporary copy is removed whether or
            // not the edit succeeded.
            deleteTempFile()
        }

    /**
     * These three fields hold the state of the single pending edit and are shared between
     * editMedia, openEditor and the result callback.
     */
    private var fileToEdit: MediaFile? = null
    private var onEdited: ((file: MediaFile?) -> Unit)? = null
    private var tempUri: Uri? = null

    fun editMedia(
        mediaFile: MediaFile,
        onEdited: (file: MediaFile?) -> Unit,
    ) {
        fileToEdit = mediaFile
        this.onEdited = onEdited
        mediaFile?.let {
            openEditor(it)
        }
    }

    /**
     * Picks the URI handed to the editor: a file without a URI ends the call silently, a
     * MediaStore URI is used as is, and any other URI is copied into MediaStore first; a failed
     * copy, no matching editor app or any thrown exception shows the error dialog.
     */
    private fun openEditor(file: MediaFile) {
        try {
            val uri =
                (file.uri ?: return).let { uri ->
                    if (uri.isMediaStoreUri()) {
                        file.uri
                    } else {
                        copyFileToInternalStorage(file).also {
                            tempUri = it
                        }
                    }
                }
            if (uri == null) {
                showErrorDialog()
                return
            }

            val intent = Intent(Intent.ACTION_EDIT)
            intent.apply {
                // A failure here is only reported to Crashlytics, so the intent may go on without
                // data or permission flags.
                try {
                    val mimeType = activity.contentResolver.getType(uri)
                    setDataAndType(uri, mimeType)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }

            if (intent.resolveActivity(activity.packageManager) != null) {
                mediaEditorLauncher.launch(intent)
            } else {
                showErrorDialog()
            }
        } catch (e: Exception) {
            showErrorDialog()
        }
    }

    /**
     * Inserts a new image or video row into external MediaStore and streams the original content
     * into it, returning the new URI, or null when the source has no URI, cannot be opened, the
     * insert fails or the copy throws an IOException.
     */
    private fun copyFileToInternalStorage(mediaFile: MediaFile): Uri? {
        val fileUri = mediaFile.uri ?: return null

        val fileInputStream = try {
            activity.contentResolver.openInputStream(fileUri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } ?: return null

        // The when has no else branch, so PhotoFile and VideoFile are the only MediaFile subtypes
        // it must handle.
        val contentValues = when (mediaFile) {
            is PhotoFile -> getPictureContentValues(activity)
            is VideoFile -> getVideoContentValues(activity)
        }

        val contentUri = when (mediaFile) {
            is PhotoFile -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            is VideoFile -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        var newUri = activity.contentResolver.insert(contentUri, contentValues)
        if (newUri == null) fileInputStream.close()
        newUri?.let {
            try {
                val fileOutputStream = activity.contentResolver.openOutputStream(it)

                // Copies in 1024-byte chunks; use closes both streams when the copy ends or
                // throws.
                fileOutputStream.use { output ->
                    fileInputStream.use { input ->
                        input.copyTo(output!!, 1024)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the partly written row, so a failed copy leaves no row behind in
                // MediaStore.
                activity.contentResolver.delete(it, null, null)
                newUri = null
            } finally {
                fileInputStream.close()
            }
        }
        return newUri
    }

    private fun deleteTempFile() {
        tempUri?.let {
            try {
                activity.contentResolver.delete(it, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when the delete throws, so a later result does not try to delete the same
        // row again.
        tempUri = null
    }

    private fun Uri.isMediaStoreUri(): Boolean {
        return toString().startsWith("content://media/external/", true) ||
                toString().startsWith("content://media/internal/", true)
    }

    /**
     * Shows the no-editor alert with a single button that only dismisses it.
     */
    private fun showErrorDialog() {
        activity.let {
            AlertUtils.createAlertDialog(
                activity = activity,
                title = it.getString(R.string.no_editor_app_found_title),
                description = it.getString(R.string.no_editor_found_body),
                onPositiveLabel = it.getString(R.string.got_it),
                onPositiveClick = { alert ->
                    alert.dismiss()
                },
            ).show()
        }
    }
}
