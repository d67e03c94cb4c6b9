/*
 * Builds MediaStore content values for a new JPEG picture or MP4 video, named from the current
 * time. On Android 10 and later, each also sets a relative path into the shared Pictures or Movies
 * folder, under a subfolder named by the app's name string.
 */
package org.solvoto.app.clean.presentation.util.media

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.MediaStore

import java.text.SimpleDateFormat
import java.util.Locale

import org.solvoto.app.R

/**
 * Milliseconds are included, so two files share a name only if they are made in the same
 * millisecond.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

fun getPictureContentValues(context: Context) = ContentValues().apply {
    put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName())
    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

    // API 29を満たす端末（Android 10.0）では、写真ファイルを格納するディレクトリのパスを指定する。
    if (SDK_INT >= Build.VERSION_CODES.Q) {
        put(
            MediaStore.Images.Media.RELATIVE_PATH,
            "${Environment.DIRECTORY_PICTURES}/${context.getString(R.string.app_name)}"
        )
    }
}

fun getVideoContentValues(context: Context) = ContentValues().apply {
    put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName())
    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")

    // API 29を満たす端末（Android 10.0）では、動画ファイルを格納するディレクトリのパスを指定する。
    if (SDK_INT >= Build.VERSION_CODES.Q) {
        put(
            MediaStore.Video.Media.RELATIVE_PATH,
            "${Environment.DIRECTORY_MOVIES}/${context.getString(R.string.app_name)}"
        )
    }
}

/**
 * Locale.US keeps the digits ASCII whatever the device locale is.
 */
private fun getFileName() = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
