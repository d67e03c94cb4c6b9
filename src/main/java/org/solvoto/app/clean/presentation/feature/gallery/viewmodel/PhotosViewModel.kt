/*
 * Loads the file paths of all images in external MediaStore and publishes them as LiveData.
 * getAllImages starts a coroutine on the main thread, runs the query on the IO dispatcher and
 * assigns the resulting list back on the main thread. The coroutine scope is tied to a Job that
 * onCleared cancels, so a load still running when the view model is cleared does not deliver its
 * result.
 */
package org.solvoto.app.clean.presentation.feature.gallery.viewmodel

import android.app.Activity
import android.database.Cursor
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

class PhotosViewModel : BaseViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    override fun startLogic(entry: Any?) {
        super.startLogic(entry)
    }

    /**
     * Created lazily on first access; images exposes this same MutableLiveData object rather than
     * a read-only view.
     */
    private val _images by lazy { MutableLiveData<List<String>>() }
    val images = _images


    /**
     * Returns the DATA column of every image row in the provider's default order, or an empty list
     * when there are no images; a null cursor from the query throws at the !! assertion.
     */
    internal fun loadImagesfromSDCard(context: Activity): ArrayList<String> {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var cursor: Cursor?
        val listOfAllImages = ArrayList<String>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.TITLE
        )
        cursor = context.contentResolver.query(uri, projection, null, null, null)!!
        val column_index_id = cursor.getColumnIndex(MediaStore.Images.Media._ID)
        val column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
        val column_display_name = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)


        while (cursor.moveToNext()) {
            listOfAllImages.add(cursor.getString(column_index_data))

        }

        cursor.close()
        return listOfAllImages
    }


    fun getAllImages(context: Activity) {
        launch(Dispatchers.Main) {
            _images.value = withContext(Dispatchers.IO) {
                loadImagesfromSDCard(context)
            }


        }

    }

}
