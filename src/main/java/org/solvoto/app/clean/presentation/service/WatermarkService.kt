/*
 * A started service that reads an experience from its start intent and reports an image uri for it
 * by local broadcast. onCreate builds the watermark processor and the downloader, and the handlers
 * run from onStartCommand use them inside lifecycle coroutines. A photo that is not a carousel is
 * downloaded, cropped to 720 by 1362, watermarked with the author's display name, and its uri is
 * broadcast. Text, video and carousel experiences get a broadcast with no uri, and any other type
 * gets no broadcast at all.
 */
package org.solvoto.app.clean.presentation.service

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.ExperienceType
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.getType
import org.solvoto.app.clean.domain.util.isCarousel
import org.solvoto.app.clean.presentation.feature.share.utils.centerCrop
import org.solvoto.app.clean.presentation.util.downloads.AndroidDownloader
import org.solvoto.app.clean.presentation.util.watermark.AndroidWatermarkProcessor
import org.solvoto.app.clean.presentation.util.watermark.WatermarkProcessor
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class WatermarkService: LifecycleService() {

    lateinit var watermarkProcessor: WatermarkProcessor

    lateinit var androidDownloader: AndroidDownloader

    /**
     * onCreate runs before onStartCommand, so both lateinit fields are set before any handler
     * reads them.
     */
    override fun onCreate() {
        super.onCreate()
        watermarkProcessor = AndroidWatermarkProcessor(this)
        androidDownloader = AndroidDownloader(this)
    }

    /**
     * getSerializableExtra(String) is deprecated on newer API levels, so its warning is suppressed
     * here.
     */
    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val experience = intent?.getSerializableExtra(EXPERIENCE_ARG) as GwExperienceEntry

        Log.d(TAG, "EXPERIENCE: ${experience.id}")
        when (experience.getType()) {
            ExperienceType.PHOTO -> processImageWatermark(experience)
            ExperienceType.TEXT -> notifyUriGenerated()
            ExperienceType.VIDEO -> notifyUriGenerated()
            else -> {}
        }
        // With START_NOT_STICKY, the system does not recreate the service if the process is killed
        // before the work is done.
        return START_NOT_STICKY
    }

    private fun processVideoWatermark(experience: GwExperienceEntry) {

        val videoUrl = PostBindingUtils.buildVideoUrl(PostBindingUtils.getPlayableMP4Url(experience))
        lifecycleScope.launch {
            val tempFile = androidDownloader.downloadFile(videoUrl, "${getString(R.string.solvoto)}_${System.currentTimeMillis()}")
            val tempUri =  if (tempFile != null)
                FileProvider
                    .getUriForFile(this@WatermarkService, applicationContext.packageName, tempFile)
            else null
            notifyUriGenerated(tempUri)
        }
    }

    private fun processImageWatermark(experience: GwExperienceEntry) {

        // The crop target comes from the companion constants, which gives 720 by 1362 pixels.
        var width = STORY_POST_WIDTH
        var height = STORY_POST_HEIGHT

        if (experience.isCarousel())
            notifyUriGenerated() // Carousels get no watermarked image
        else {

            val imageUrl = PictureUtils.buildPictureUrl(
                experience.getPictureName(),
                "content",
                "wide"
            )

            // The coroutine is bound to the service lifecycle and is cancelled if the service is
            // destroyed.
            lifecycleScope.launch {
                // A photo that can't be loaded is answered like a carousel, with no uri.
                var bitmap = try {
                    androidDownloader.downloadBitmap(imageUrl)
                } catch (e: IllegalStateException) {
                    return@launch notifyUriGenerated()
                }
                // The downloaded bitmap is reassigned to its cropped version before the watermark
                // is added.
                bitmap = bitmap.centerCrop(width, height)
                val tempUri = watermarkProcessor.addImageWatermark(bitmap, experience.author.displayName)
                notifyUriGenerated(tempUri)
            }

        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers inside this app get it.
     * When the uri is null, URI_ARG is left out, so receivers must check whether the extra is
     * present.
     */
    private fun notifyUriGenerated(uri: Uri? = null) {
        Log.i(TAG, "New uri: $uri")
        val intent = Intent(WATERMARK_BROADCAST)
        if (uri != null)
            intent.putExtra(URI_ARG, uri.toString())
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        const val TAG = "WatermarkService"
        const val URI_ARG = "uri_arg"
        const val EXPERIENCE_ARG = "experience_arg"
        const val WATERMARK_BROADCAST = "packageName.watermark_broadcast"
        /**
         * The crop size for photo watermarks, which processImageWatermark reads into width and
         * height.
         */
        const val STORY_POST_WIDTH = 720
        const val STORY_POST_HEIGHT = 1362
    }
}
