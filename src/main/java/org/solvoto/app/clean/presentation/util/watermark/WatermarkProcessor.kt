package org.solvoto.app.clean.presentation.util.watermark

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Implementations may return null when no output is produced, so callers must handle a null Uri.
 */
interface WatermarkProcessor {
  /**
   * Adds a watermark to an image bitmap
   * @param sourceBitmap The original bitmap
   * @param userName The username to watermark with
   * @return The Uri of the saved watermarked image, or null if it could not be saved
   */
  suspend fun addImageWatermark(sourceBitmap: Bitmap, userName: String):Uri?

  suspend fun addVideoWatermark(file: File, userName: String):Uri?
  /**
   * Builds a watermark as a single composable unit
   */
  fun buildWatermark(userName: String): Bitmap
}
