/*
 * Adds Uri extensions that resolve file paths, copy content into cache files, and read size, MIME
 * type, media category, video duration and frames. They can also stream a Uri as an OkHttp body
 * and set user_id in the fragment. Content-scheme URIs go through the ContentResolver, while other
 * schemes use the raw path or a file-extension lookup. getType and isVideoFile build on
 * getMimeType, and toFile relies on the private getFileName and createTempFileWithExtension. Each
 * call gets its own Context and keeps no state.
 */
package org.solvoto.app.clean.presentation.util.extension

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.loader.content.CursorLoader
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import org.solvoto.app.tools.dagger.Injector
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Content URIs query the DATA column; any failure, such as a null cursor or no rows, makes the
 * empty catch return "".
 */
fun Uri.getRealPath(context: Context): String {
    var path = ""
    try {
        when (scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val loader = CursorLoader(context, this, proj, null, null, null)
                // loadInBackground runs on the calling thread here. A null cursor makes !! throw,
                // and the outer catch absorbs it.
                val cursor = loader.loadInBackground()!!
                try {
                    val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // The moveToFirst result is not checked, so an empty cursor makes getString
                    // throw, which yields "".
                    cursor.moveToFirst()
                    path =  cursor.getString(columnIndex)
                } finally {
                    cursor.close()
                }
            }
            else -> {
                path = this.path ?: ""
            }
        }
    }catch (_: Exception){
    }
    return path
}

fun Uri.toFile(context: Context): File? {
    return when (scheme) {
        "file" -> File(path) // For file Uri
        "content" -> {
            // For content Uri, copy to a temporary file
            val fileName = getFileName(context, this).let { name -> if (name.contains('.')) name else "$name." + (MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(this)) ?: "") }
            // A display name without a dot gets an extension from its MIME type, so "photo" with
            // image/jpeg becomes "photo.jpg". Only the extension reaches the random temp_file
            // name.
            val tempFile = createTempFileWithExtension(fileName, context.cacheDir)
            tempFile.deleteOnExit()
            try {
                // If openInputStream returns null, the copy is skipped and the empty temp file is
                // still returned.
                context.contentResolver.openInputStream(this)?.use { inputStream ->
                    tempFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                tempFile
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
        else -> null
    }
}

private fun getFileName(context: Context, uri: Uri): String {
    // Stays "temp_file" when the query returns null, has no rows or lacks a DISPLAY_NAME column.
    var fileName = "temp_file"
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (cursor.moveToFirst() && columnIndex >= 0) {
            fileName = cursor.getString(columnIndex)
        }
    }
    return fileName
}

private fun createTempFileWithExtension(fileName: String, directory: File): File {
    val prefix = "temp_file"
    // "clip.mp4" gives ".mp4"; a name with no dot gives ".".
    val suffix = ".${fileName.substringAfterLast('.', "")}"
    return File.createTempFile(prefix, suffix, directory)
}

/**
 * Returns the duration in milliseconds, or 0 when the metadata is missing or any step throws. The
 * retriever is released in every case.
 */
fun Uri.getVideoDuration(context: Context): Long {
    var duration = 0L
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, this)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        duration = time?.toLong() ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever.release()
    }
    return duration
}

fun Uri.getFileSize(context: Context): Long{
    val cr: ContentResolver = context.contentResolver
    val cursor: Cursor = cr.query(this, null, null, null, null) ?: return 0L
    var size: Long = 0
    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
    // An empty cursor or a missing SIZE column (index -1) makes getLong throw; the exception is
    // caught and 0 is returned.
    cursor.moveToFirst()
    try {
        size = cursor.getLong(sizeIndex)
    } catch (e: Exception){
        e.printStackTrace()
    }finally {
        cursor.close()
    }
    return size
}

/**
 * The stream is opened anew on each writeTo, so the body can be written more than once.
 * contentLength is not overridden and stays -1, meaning unknown.
 */
fun Uri.getRequestBody(context: Context): RequestBody {
    val uri = this
    return object : RequestBody() {
        val contentResolver: ContentResolver = context.contentResolver

        override fun contentType(): MediaType? {
            return contentResolver.getType(uri)?.toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            contentResolver.openInputStream(uri).use { inputStream ->
                if (inputStream == null) {
                    throw FileNotFoundException("File not found for uri: $uri")
                }
                val source = inputStream.source()
                sink.writeAll(source)
            }
        }
    }
}

/**
 * The gif check must come before the generic image/ check. "application/pdf" maps to "doc", and a
 * null or unmatched MIME type gives "unsupported".
 */
fun Uri.getType(context: Context): String{
    val mimeType: String? = getMimeType(context)
    var type = "unsupported"
    mimeType?.let { mime ->
        when {
            mime.startsWith("image/gif") -> type = "gif"
            mime.startsWith("image/") -> type = "image"
            mime.startsWith("video/") -> type = "video"
            mime.startsWith("audio/") -> type = "audio"
            mime.startsWith("text/") -> type = "text"
            mime.endsWith("/pdf") -> type = "doc"
        }
    }

    return type
}

fun Uri.isVideoFile(context: Context): Boolean{
    val mimeType: String? = getMimeType(context)
    return mimeType?.startsWith("video/") == true
}

fun Uri.getMimeType(context: Context): String? {
    val mimeType = if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        context.contentResolver.getType(this)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
    }

    return mimeType
}

/**
 * Adds or replaces the user_id entry in a fragment of key=value pairs joined by '&'.
 */
fun Uri.appendUserId(): Uri{
    // With user id 9, the fragment "a=1&user_id=5&bad" becomes "a=1&user_id=9". Pairs without
    // exactly one '=' are dropped, duplicate keys keep their last value, and the order of entries
    // is kept.
    val userId = Injector.getUserId().toString()
    val params: MutableMap<String, String> = (fragment?: "")
        .split("&")
        .mapNotNull {
            val entry = it.split("=")
            if (entry.size != 2) {
                null
            } else{
                entry[0] to entry[1]
            }
        }.toMap()
        .toMutableMap()
    params["user_id"] = userId
    val newFragment = params.map { "${it.key}=${it.value}" }.joinToString("&")
    return this.buildUpon()
        .encodedFragment(newFragment)
        .build()
}

// Function to get video thumbnail at a specific millisecond
fun Uri.getThumbnailAtPosition(context: Context, millisecond: Long): Bitmap? {
    // The time is converted to microseconds. OPTION_CLOSEST picks the frame nearest that time, not
    // only sync frames. The result is null on failure.
    val retriever = MediaMetadataRetriever()
    var bitmap: Bitmap? = null
    try {
        retriever.setDataSource(context, this)
        bitmap = retriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(millisecond), MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: RuntimeException) {
        e.printStackTrace()
    } finally {
        retriever.release()
    }
    return bitmap
}
