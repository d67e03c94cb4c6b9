/*
 * Stamps a logo with "@userName" onto a copy of an image, saves it to downloads and returns a
 * FileProvider content Uri. buildWatermark composes logo and text into one bitmap.
 * addImageWatermark places that bitmap near the left edge, slightly above centre. Video files are
 * not processed and always give null.
 */
package org.solvoto.app.clean.presentation.util.watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import java.io.File
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.share.utils.saveInDownloads

class AndroidWatermarkProcessor(
  val context: Context
) : WatermarkProcessor {

  override suspend fun addVideoWatermark(
    file: File,
    userName: String
  ): Uri? {
    // Video watermarking is not supported
    return null
  }
  override suspend fun addImageWatermark(
    sourceBitmap: Bitmap,
    userName: String
  ): Uri? {
    // A mutable copy is needed for Canvas drawing and leaves the caller's bitmap unchanged.
    val mutableBitmap = sourceBitmap.copy(sourceBitmap.config, true)
    val watermarkBitmap = buildWatermark(userName)

    // Centres the watermark on height/2.2: for a 1000px image and a 100px watermark, 454.5 - 50 =
    // 404.5.
    val watermarkY = mutableBitmap.height / 2.2f - watermarkBitmap.height / 2f
    // A 5% left inset, e.g. 54px on a 1080px-wide image.
    val watermarkX = mutableBitmap.width * 0.05f

    val canvas = Canvas(mutableBitmap)
    // Draws into mutableBitmap in place; the result is null if saveInDownloads returns null.
    canvas.drawBitmap(watermarkBitmap, watermarkX, watermarkY, null)

    // Save the watermarked bitmap to file
   return mutableBitmap.saveInDownloads(context.getString(R.string.solvoto)+"_"+System.currentTimeMillis())?.let { file->
     FileProvider.getUriForFile(context, context.applicationContext.packageName, file)
    }


  }

  override fun buildWatermark(userName: String): Bitmap {
    val logoBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.watermarklogo)

    val watermarkTextPaint = TextPaint().apply {
      isAntiAlias = true
      // Scaled by screen density: 14 becomes 42px at density 3.
      textSize = 14 * context.resources.displayMetrics.density
      color = Color.WHITE
      textAlign = Paint.Align.LEFT
      typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
      setShadowLayer(8f, 0f, 0f, ContextCompat.getColor(context, R.color.black_40))
    }

    // Both values are density-scaled: at density 2, text starts 90px from the left with its
    // baseline at 80px.
    val watermarkSpacing = 40 * context.resources.displayMetrics.density
    val textMargin = 45 * context.resources.displayMetrics.density


    val bounds = Rect()
    val text = "@$userName"
    watermarkTextPaint.getTextBounds(text, 0, text.length, bounds)

    // Width is the larger of the logo width and text width plus margin: logo 300, text 280, margin
    // 90 gives 370. Height stays the logo's.
    val watermarkBitmap = Bitmap.createBitmap(
      logoBitmap.width.coerceAtLeast(bounds.width() + textMargin.toInt()),
      logoBitmap.height,
      logoBitmap.config
    )

    val combinedCanvas = Canvas(watermarkBitmap)
    combinedCanvas.drawBitmap(logoBitmap, 0f, 0f, null)

    // Drawn after the logo, so the text sits on top of it.
    combinedCanvas.drawText("@$userName", textMargin, watermarkSpacing, watermarkTextPaint)

    return watermarkBitmap
  }

  companion object {
    const val TAG = "AndroidWatermarkProcessor"
  }
}
