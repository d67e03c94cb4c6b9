/*
 * Provides file helpers: choosing an app-specific output directory, naming files from the current
 * time by a date pattern, writing compressed bitmaps, and splitting a file into fixed-size parts.
 * splitBySize asks createTempImageFile for one cache file per part and returns the parts in file
 * order.
 */
package org.solvoto.app.clean.presentation.util.extension

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil

object FileUtils {

    val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
    val VIDEO_EXTENSION = ".mp4"

    fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        // getExternalFilesDir can return null when external storage is unavailable, so both
        // branches fall back to internal filesDir.
        val mediaDir = appContext.getExternalFilesDir(null)?.let {
            if (it.exists()) return@let it
            return@let appContext.filesDir
        }
        return mediaDir ?: appContext.filesDir
    }

    /**
     * Two calls within the same millisecond produce the same name with the FILENAME pattern.
     */
    fun createFile(folder: File?, format: String?, extension: String): File =
        File(
            folder,
            SimpleDateFormat(format, Locale.getDefault())
                .format(System.currentTimeMillis()) + extension
        )

    fun File.writeBitmap(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        FileOutputStream(this).use {
            bitmap.compress(format, quality, it)
            it.flush()
        }
    }

    fun File.splitBySize(
        context: Context,
        partSizeMB: Long
    ): List<File> {
        val outputFiles = mutableListOf<File>()
        // For example, 5 MB becomes 5,242,880 bytes.
        val partSizeBytes = partSizeMB * 1024 * 1024 // Convert MB to bytes
        val fileLength = this.length()

        // A file no larger than one part is returned as is, without copying.
        if (partSizeBytes >= fileLength) {
            return listOf(this)
        }

        // For example, a 12 MB file with 5 MB parts gives ceil(2.4) = 3 parts, and the last part
        // holds 2 MB.
        val numberOfParts = ceil(fileLength.toDouble() / partSizeBytes).toInt()
        try {
            RandomAccessFile(this, "r").use { input ->
                for (i in 0 until numberOfParts) {
                    val outputFile = createTempImageFile(context, i)
                    val startOffset = i * partSizeBytes
                    val bytesToRead = if (i == numberOfParts - 1) {
                        // For the last part, read all remaining bytes
                        (fileLength - startOffset).toInt()
                    } else {
                        partSizeBytes.toInt()
                    }

                    val buffer = ByteArray(bytesToRead)
                    input.seek(startOffset)
                    // Only the bytes that read reports are written to the part.
                    val bytesRead = input.read(buffer, 0, bytesToRead)

                    FileOutputStream(outputFile).use { output ->
                        output.write(buffer, 0, bytesRead)
                    }

                    outputFiles.add(outputFile)
                }
            }
        } catch (e: Exception) {
            // On any failure the result becomes just the original file.
            e.printStackTrace()
            // If splitting fails, return the original file as a single part
            outputFiles.clear()
            outputFiles.add(this)
        }

        return outputFiles
    }

    private fun createTempImageFile(
        context: Context,
        part: Int
    ): File {
        val tempDir = context.cacheDir
        // createTempFile adds a unique string after the prefix, so part names never collide.
        return File.createTempFile("part_$part", VIDEO_EXTENSION, tempDir)
    }
}
