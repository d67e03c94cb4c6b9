/*
 * A Glide transformation scales the image to the requested width, keeping its aspect ratio, and
 * then keeps only the top outHeight rows when the result is taller.
 */
package org.solvoto.app.clean.presentation.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TopCropTransformation : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is constant because the transformation takes no parameters.
        messageDigest.update("top_crop_transformation".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 1000x2000 source sized to 500x400 scales to 500x1000, and the top 400
        // rows are kept; a shorter result is returned as is, below outHeight.
        val widthRatio = outWidth.toFloat() / toTransform.width
        val scaledHeight = (toTransform.height * widthRatio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(toTransform, outWidth, scaledHeight, true)

        return if (scaledBitmap.height > outHeight) {
            Bitmap.createBitmap(scaledBitmap, 0, 0, outWidth, outHeight)
        } else {
            scaledBitmap
        }
    }
}
