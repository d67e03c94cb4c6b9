/*
 * A Glide transcoder that turns decoded BitmapFactory.Options into a Size2 holding the image's
 * pixel width and height.
 */
package org.solvoto.app.utils

import android.graphics.BitmapFactory

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import org.solvoto.app.rx.domain.challenge.viewholder.Size2

class OptionsSizeResourceTranscoder : ResourceTranscoder<BitmapFactory.Options, Size2> {
    override fun transcode(
        toTranscode: Resource<BitmapFactory.Options>,
        options: Options
    ): Resource<Size2> {

        val bitmapOptions = toTranscode.get()
        // A 640 by 480 image gives Size2(640, 480); after a failed decode BitmapFactory leaves -1
        // in these fields, which passes straight through.
        val size = Size2(bitmapOptions.outWidth, bitmapOptions.outHeight)
        return SimpleResource(size)
    }
}
