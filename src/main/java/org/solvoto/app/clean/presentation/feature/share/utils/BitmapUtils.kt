/*
 * Extension functions that scale a Bitmap to a target height with an optional width, scale and
 * then crop it to an exact size around its center, and write it as a PNG into the public Downloads
 * folder; the three share no state and can be called in any order.
 */
package org.solvoto.app.clean.presentation.feature.share.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.os.Environment

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt

/**
 * A 400x200 bitmap resized to height 100 with no width gets scale 0.5 on both axes and comes back
 * 200x100.
 */
fun Bitmap.resize(newHeight: Int, newWidth: Int? = null): Bitmap {
  val width = width
  val height = height
  val scaleHeight: Float = newHeight / height.toFloat()
  // Without a target width the width keeps the height's scale
  val scaleWidth = if (newWidth == null) {
    scaleHeight * width / width
  } else {
    newWidth / width.toFloat()
  }
  val matrix = Matrix().apply {
    postScale(scaleWidth, scaleHeight)
  }
  // The source region is the whole bitmap, so the matrix alone sets the output size, and false
  // turns off filtering while scaling.
  return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
}

fun Bitmap.centerCrop(
  desiredWidth: Int,
  desiredHeight: Int
): Bitmap {
  val xScale = desiredWidth.toFloat() / desiredHeight

  val width = this.width.toFloat()
  val height = this.height.toFloat()

  val aspectRatio = width / height

  // first is the scaled height, second the scaled width
  val scale = if (xScale < aspectRatio) {
    desiredHeight to (desiredHeight * aspectRatio).roundToInt()
  } else {
    (desiredWidth / aspectRatio).roundToInt() to desiredWidth
  }

  return ThumbnailUtils.extractThumbnail(
    Bitmap.createScaledBitmap(this, scale.second, scale.first, false),
    desiredWidth,
    desiredHeight
  )
}

/**
 * Any existing file with that name is replaced, and any exception returns null instead of a file.
 */
fun Bitmap.saveInDownloads(name: String = System.currentTimeMillis().toString()): File? {
  val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
  val outFile: File
  try {
    path.mkdirs()
    outFile = File(path, "$name.png")
    if (outFile.exists()) {
      outFile.delete()
    }
    val outStream = FileOutputStream(outFile)
    try {
      compress(Bitmap.CompressFormat.PNG, 90, outStream)
      outStream.flush()
    } finally {
      outStream.close()
    }
  } catch (e: Exception) {
    return null
  }

  return outFile
}
