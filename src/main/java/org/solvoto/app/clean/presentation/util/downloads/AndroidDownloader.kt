package org.solvoto.app.clean.presentation.util.downloads

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.solvoto.app.extensions.extension
import org.solvoto.app.extensions.mimeType

/**
 * A downloader class that can be used to download files and bitmaps from a given URL.
 *
 * @property context The context used to initialize the downloader.
 */
class AndroidDownloader(
    val context: Context
) : Downloader {

    /**
     * The DownloadManager is looked up once from the context passed to the constructor.
     */
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    /**
     * Download a file from the given remote URL and save it in the device's public directory.
     *
     * @param remoteUrl The URL of the file to download.
     * @param fileName The name of the file to save in the public directory.
     * @return The downloaded file, or null if the download failed.
     */
    override suspend fun downloadFile(remoteUrl: String, fileName: String): File? {
        val urlLink = Uri.parse(remoteUrl)
        val fileExtension = urlLink.extension
        val mimeType = urlLink.mimeType

        // The saved name is the given name plus the URL's extension, e.g. "report" and a URL
        // ending in ".pdf" give "report.pdf".
        val mFileName = "$fileName.$fileExtension"

        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName)
        
        // Removes any earlier file at this path, so the File returned on success names this
        // download's destination.
        if (file.exists()) {
            file.delete()
        }
        
        // Allows Wi-Fi and mobile networks, keeps a notification visible after completion, and
        // saves under the same public Downloads path as file.
        val request = DownloadManager.Request(urlLink)
            .setMimeType(mimeType?.value)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(mFileName)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName)

        // The returned id is the only link to this download and is used below to query its status.
        val downloadId = downloadManager.enqueue(request)

        var isDownloading = true
        var result: File? = null
        // Poll the download status until it either succeeds or fails
        while (isDownloading) {
            val downloadQuery = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(downloadQuery)
            val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (cursor.moveToFirst()) {
                when (cursor.getInt(statusColumn)) {
                    DownloadManager.STATUS_PENDING -> {
                        Log.d("WatermarkService", "STATUS_PENDING")
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        Log.d("WatermarkService", "STATUS_RUNNING")
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // The result is the path built above, not a location read from the cursor.
                        result = file
                        Log.d("WatermarkService", "STATUS_SUCCESSFUL")
                        isDownloading = false
                    }
                    DownloadManager.STATUS_PAUSED -> {
                        Log.d("WatermarkService", "STATUS_PAUSED")
                    }
                    DownloadManager.STATUS_FAILED -> {
                        Log.d("WatermarkService", "STATUS_FAILED")
                        // On failure result stays null, so the caller gets null.
                        isDownloading = false
                    }
                }
            } else {
                isDownloading = false
            }
            cursor.close()
        }
        return result
    }

    /**
     * Downloads a [Bitmap] from the provided URL using Glide.
     * Suspends until the image has been loaded.
     *
     * @param url The URL of the image to download.
     * @return The downloaded [Bitmap].
     */
    override suspend fun downloadBitmap(url: String): Bitmap =
        suspendCoroutine { continuation ->
            Glide.with(context).asBitmap().load(url).centerCrop().into(object : CustomTarget<Bitmap>() {
                // On success the coroutine is resumed here, when Glide delivers the center-cropped
                // bitmap.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    continuation.resume(bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resumeWithException(IllegalStateException("Image could not be loaded: $url"))
                }

                // No placeholder is shown, so there is nothing to clear here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

    companion object {
        const val TAG = "AndroidDownloader"
    }
}
