/*
 * Declares suspending file and bitmap downloads; the file name defaults to the current time in
 * milliseconds.
 */
package org.solvoto.app.clean.presentation.util.downloads

import android.graphics.Bitmap
import java.io.File

interface Downloader {
    suspend fun downloadFile(remoteUrl: String, fileName: String = System.currentTimeMillis().toString()): File?
    suspend fun downloadBitmap(url: String): Bitmap
}
