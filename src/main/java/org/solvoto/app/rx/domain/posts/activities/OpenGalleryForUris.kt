/*
 * Opens GalleryActivity for the given URIs with request code 31337. When the list is empty, it
 * instead shows an unsupported-file-type snackbar on the UI thread.
 */
package org.solvoto.app.rx.domain.posts.activities

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.camera.gallery.GalleryActivity

fun NeoCreatePostActivity.openGalleryForUris(uriList: ArrayList<android.net.Uri>) {
    if (uriList.size == 0) {
        runOnUiThread {
            displaySnackbar(getString(R.string.unsupported_file_type))
        }
        return
    }

    // URIs that toFile maps to null are dropped, so the gallery may get fewer files.
    startActivityForResult(
        GalleryActivity.newInstance(
            ArrayList(uriList.mapNotNull { it.toFile(this) }),
            this, false
        ), 31337
    )
}
