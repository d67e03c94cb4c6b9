package org.solvoto.app.rx.domain.posts.activities

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Appends the photo files picked in the gallery to the image reel. Entries that are not files are
 * skipped. The reel and the post button are updated on the main thread.
 */
fun CoroutineScope.addPickedPhotos(list: List<*>, activity: NeoCreatePostActivity) {
    val files = list.filterIsInstance<File>()
    launch(Dispatchers.Main) {
        activity.imageList.addAll(files)
        activity.imageListAdapater.notifyDataSetChanged()
        activity.checkIfContinueShouldBeEnabled()
    }
}
