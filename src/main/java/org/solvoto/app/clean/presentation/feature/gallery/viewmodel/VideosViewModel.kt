/*
 * Queries the device's external video MediaStore on an IO thread and publishes the resulting file
 * paths through LiveData. The view model is its own CoroutineScope, built from a private Job plus
 * the main dispatcher. Cancelling that Job in onCleared stops a pending load from delivering after
 * the view model is gone. Callers pass an Activity to getAllVideos, which supplies the
 * ContentResolver, and observe videos for the list.
 */
package org.solvoto.app.clean.presentation.feature.gallery.viewmodel

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel

class VideosViewModel: BaseViewModel(), CoroutineScope {
    /**
     * Parent of every coroutine this scope launches; cancelling it cancels any load still running.
     */
    private val job = Job()

    private val _videos: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    /**
     * Exposes the same MutableLiveData object as _videos, so observers see each list getAllVideos
     * assigns.
     */
    val videos = _videos

    override fun startLogic(entry: Any?) {
        super.startLogic(entry)
    }

    /**
     * Adding Dispatchers.Main makes launch run on the main thread by default while job governs its
     * lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Blocking query, run through withContext(Dispatchers.IO) by getAllVideos. It reads only the
     * DATA column of each row, in whatever order the resolver returns (no sort order is passed). A
     * table with no rows yields an empty list.
     */
    internal fun loadVideosFromSDCard(context: Activity): ArrayList<String> {
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val videoPaths = ArrayList<String>()

        val projection = arrayOf(
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.TITLE
        )
        val columnIndexID: Int
        val columnIndexDate: Int
        val columnIndexData: Int
        val columnTitle: Int
        var videoPath: String // declare the String var

        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        try {
            columnIndexID = cursor!!.getColumnIndex(MediaStore.Video.VideoColumns._ID)
            columnIndexData = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
            columnIndexDate = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)
            columnTitle = cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)

            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (cursor.moveToNext()) {
                videoPath = cursor.getString(columnIndexData)

                videoPaths.add(videoPath)

            }
        } finally {
            // Runs even if reading a row throws, so the cursor is closed on both paths.
            cursor?.close()
        }
        return videoPaths

    }

    fun getAllVideos(context: Activity) {
        launch(Dispatchers.Main) {
            // The query runs on IO, but the assignment happens back on Main after withContext
            // returns, which setting LiveData.value requires.
            _videos.value = withContext(Dispatchers.IO) {
                loadVideosFromSDCard(context)
            }
        }
    }
}
