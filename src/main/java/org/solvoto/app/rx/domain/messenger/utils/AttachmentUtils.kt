/*
 * Sorts local files into attachment kinds by their file extension and maps each kind to a MIME
 * type. It also pulls a thumbnail frame from video files. For lists of attachments it builds the
 * message type, the title and the uploaded links.
 */
package org.solvoto.app.rx.domain.messenger.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import org.solvoto.app.model.entity.messenger.GwTempAttachment
import org.solvoto.app.tools.GwConfig
import java.io.File
import java.io.IOException
import java.util.Locale

object AttachmentUtils {

    const val MIME_TYPE_JPEG = "image/jpeg"
    const val MIME_TYPE_M4A = "audio/m4a"
    const val MIME_TYPE_MP4 = "video/mp4"

    private val EXTENSION_PICTURE_WHITELIST = ArrayList(
            listOf("JPG", "jpg", "jpeg", "JPEG", "png", "PNG"))
    private val EXTENSION_VIDEO_WHITELIST = ArrayList(
            listOf("MP4", "mp4", "AVC", "avc", "3gp", "3GP"))
    private val EXTENSION_AUDIO_WHITELIST = ArrayList(listOf("M4A"))
    private val EXTENSION_DOC_WHITELIST = ArrayList(listOf("PDF", "pdf"))

    /**
     * Checks the upper-cased text after the last dot against the whitelists. For example,
     * "/a/clip.mp4" becomes "MP4", which gives "video". With no dot, the whole path is checked and
     * so comes out unsupported. A null file also gives "unsupported".
     */
    @JvmStatic
    fun getType(file: File?): String {

        file ?: return "unsupported"

        val absolutePath = file.absolutePath
        val s =  absolutePath.substring(absolutePath.lastIndexOf(".") + 1)
        val uppercase: String = s.uppercase(Locale.getDefault())

        return when {
            EXTENSION_VIDEO_WHITELIST.contains(uppercase) -> {
                "video"
            }
            EXTENSION_PICTURE_WHITELIST.contains(uppercase) -> {
                "image"
            }
            EXTENSION_AUDIO_WHITELIST.contains(uppercase) -> {
                "audio"
            }
            EXTENSION_DOC_WHITELIST.contains(uppercase) -> "doc"
            else -> "unsupported"
        }
    }

    /**
     * Documents and unsupported files get no MIME constant.
     */
    @JvmStatic
    fun getMimeType(file: File?): String {
        return when (getType(file)) {
            "video" -> {
                MIME_TYPE_MP4
            }
            "image" -> {
                MIME_TYPE_JPEG
            }
            "audio"
            -> MIME_TYPE_M4A
            else -> ""
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    @Synchronized
    fun extractThumbnail(file: File): Bitmap? {
        if (getMimeType(file) != MIME_TYPE_MP4) return null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            // A negative time lets the retriever choose a representative frame.
            return retriever.getFrameAtTime(-1)
        } finally {
            // The retriever is released even when `setDataSource` throws.
            retriever.release()
        }
    }

    /**
     * `rawUrl` is appended as it is, with no separator added.
     */
    @JvmStatic
    fun getRemoteUrl(rawUrl: String) = "${GwConfig.apiProtocol()}://${GwConfig.picturesBaseUrl()}$rawUrl"

    /**
     * Gives one uploaded URL per attachment, in the same order.
     */
    @JvmStatic
    fun getMessageLinks(attachments: List<GwTempAttachment>): List<String> {
        val attachmentLinks = mutableListOf<String>()
        attachments.forEach { attach ->
            attachmentLinks.add(attach.uploadedUrl) }
        return attachmentLinks
    }

    /**
     * A type is chosen only when every attachment has that same type; a mix such as [image, video]
     * gives "unsupported". An empty list passes the first check and gives "image".
     */
    @JvmStatic
    fun getMessageType(attachments: List<GwTempAttachment>): String {
        return when {
            listOf("image").all { attachments.all { tmp -> tmp.type == it } } -> "image"
            listOf("doc").all { attachments.all { tmp -> tmp.type == it } } -> "doc"
            listOf("video").all { attachments.all { tmp -> tmp.type == it } } -> "video"
            listOf("audio").all { attachments.all { tmp -> tmp.type == it } } -> "audio"
            listOf("gif").all { attachments.all { tmp -> tmp.type == it } } -> "gif"
           listOf("text").all { attachments.all { tmp -> tmp.type == it } } -> "text"
            else ->  "unsupported"
        }
    }

    /**
     * The file name is returned only for exactly one attachment; for an empty list or several it
     * is null.
     */
    @JvmStatic
    fun getTitle(attachments: ArrayList<GwTempAttachment>): String? {
        return when {
            attachments.count() == 1 -> attachments.first().file.name
            else -> null
        }
    }
}
