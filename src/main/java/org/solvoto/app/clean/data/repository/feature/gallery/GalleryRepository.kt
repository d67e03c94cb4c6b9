/*
 * Reads image and video entries from the device's external MediaStore files table and turns each
 * row into a PhotoFile or VideoFile, newest first. The three public methods only build a
 * MEDIA_TYPE selection string and pass it to the shared getContent, and the two typed ones narrow
 * its mixed result with filterIsInstance. getContent checks read permissions, runs the query on
 * the IO dispatcher and returns an empty list when access is missing or the query yields no
 * cursor.
 */
package org.solvoto.app.clean.data.repository.feature.gallery

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.data.PermissionChecker
import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile

class GalleryRepository(
    private val context: Context,
    private val permissionChecker: PermissionChecker,
) : GalleryRepositoryContract {

    override suspend fun getAllVideos(): List<VideoFile> {
        return getContent(MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO).filterIsInstance<VideoFile>()
    }

    /**
     * The selection admits only image rows, so filterIsInstance keeps exactly the PhotoFile
     * entries getContent built from them.
     */
    override suspend fun getAllImages(): List<PhotoFile> {
        return getContent(MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).filterIsInstance<PhotoFile>()
    }

    /**
     * Selects rows whose MEDIA_TYPE is image or video; the result keeps both kinds mixed, in date
     * order.
     */
    override suspend fun getAllContent(): List<MediaFile> {
        return getContent("${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}")
    }

    /**
     * Runs on Dispatchers.IO because the ContentResolver query and the cursor walk block the
     * calling thread.
     */
    private suspend fun getContent(selection: String): List<MediaFile> {
        return withContext(Dispatchers.IO) {
            // On Android 13 and newer, both IMAGE_READ and VIDEO_READ must be granted, whichever
            // media kind was requested; older versions check only GALLERY_READ.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!permissionChecker.check(PermissionChecker.Permission.IMAGE_READ) ||
                    !permissionChecker.check(PermissionChecker.Permission.VIDEO_READ)
                ) {
                    return@withContext emptyList()
                }
            } else if (!permissionChecker.check(PermissionChecker.Permission.GALLERY_READ)) {
                return@withContext emptyList()
            }
            val contentUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Video.Media.DURATION,
            )
            // Newest rows come first, and the loop appends in cursor order, so the returned list
            // keeps that order.
            val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

            // The query can return null, which falls through to the empty list at the end.
            val cursor: Cursor? = context.contentResolver.query(
                contentUri,
                projection,
                selection,
                null,
                sortOrder,
            )

            // use closes the cursor once the loop ends, including when a read throws.
            cursor?.use {
                val mediaList = mutableListOf<MediaFile>()
                val dataColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val mediaTypeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val durationColumn = it.getColumnIndex(MediaStore.Video.Media.DURATION)

                while (it.moveToNext()) {
                    val data = it.getString(dataColumn)
                    when (it.getInt(mediaTypeColumn)) {
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                            mediaList.add(PhotoFile(path = data))
                        }

                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                            // The duration is read as an Int and widened to Long for VideoFile.
                            val duration = it.getInt(durationColumn).toLong()
                            mediaList.add(VideoFile(path = data, duration = duration))
                        }

                        // Other media types are skipped
                        else -> Unit
                    }
                }
                return@withContext mediaList
            }
            return@withContext emptyList()
        }
    }
}
