/*
 * Standalone extension helpers for strings, views, files, URIs, numbers and RxJava interop, with
 * no shared state. Opening a Chrome tab falls back to a generic view intent. The file helpers copy
 * a file to a content URI and empty folders. The URI helpers map a path's file suffix to Extension
 * and MimeType through extensionMap.
 */
package org.solvoto.app.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.SingleSource

import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import org.solvoto.app.clean.domain.model.Extension
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.extensionMap

fun String.isUrl(): Boolean {
    val regex =
        "^(https?://(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?://(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})$"
    val pattern: Pattern = Pattern.compile(regex)
    val matcher: Matcher = pattern.matcher(this.lowercase(Locale.ROOT).trim())
    return matcher.find()
}

fun ViewGroup.inflateView(@LayoutRes layout: Int) =
    LayoutInflater.from(this.context).inflate(layout, this, false)

fun File.delete(): Boolean {
    return if (this.isDirectory) {
        // The first child that fails to delete returns false and leaves the folder in place.
        this.list()?.forEach {
            // A call written x.delete() reaches File's own member, which leaves a filled folder.
            if (!File(this, it).deleteRecursively()) return false
        }
        this.delete()
    } else if (this.isFile) {
        this.delete()
    } else false
}

fun TextView.setDrawableColor(color: Int) {
    for (drawable in compoundDrawables) {
        if (drawable != null) {
            drawable.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(this.context, color),
                    PorterDuff.Mode.SRC_IN
                )
        }
    }
}

fun File.moveTo(destination: Uri, context: Context) {
    try {
        FileInputStream(this).use { `in` ->
            val out = context.contentResolver.openOutputStream(destination) ?: return
            out.use {
                val buf = ByteArray(4096)
                var len: Int
                while (`in`.read(buf).also { len = it } != -1) {
                    out.write(buf, 0, len)
                }
                out.flush()
            }
        }
        // The source is removed only after the copy finishes. Any exception is printed and leaves
        // the source in place.
        this.delete()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun <T> SingleSource<T>.toDeferred(scope: CoroutineScope): T {
    // Suspends in the scope's context until the Single emits, and rethrows its error.
    return withContext(scope.coroutineContext) {
        return@withContext this@toDeferred.await()
    }
}

@Throws(JsonProcessingException::class)
inline fun <reified T : Any> T.toJsonString(): String {
    val writer = ObjectMapper().writer().withDefaultPrettyPrinter()
    return writer.writeValueAsString(this)
}

val Uri.extension: Extension? get() {
    // This takes the text after the last dot of the last path segment, so a.pdf gives pdf. A
    // segment with no dot is used whole, and an empty path makes last() throw.
    val fileType = pathSegments.last().split(".").last()

    return extensionMap.keys.find { it.value == fileType }
}

val Uri.mimeType: MimeType? get() {
    return extensionMap.get(extension)
}

fun Int.concat(other: Int): Int {
    // The decimal digits are joined, so 12.concat(34) gives 1234. A result beyond Int range fails
    // to parse and returns -1. So does a negative other, as in 5.concat(-3), which gives "5-3".
    return try {
        "${this}$other".toInt()
    } catch (e: Exception) {
        -1
    }
}

fun String.openInChromeTab(context: Context) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(this))
    } catch (e: SecurityException) {
        openUrlWithFallback(this, context)
    } catch (e: ActivityNotFoundException) {
        openUrlWithFallback(this, context)
    } catch (e: PackageManager.NameNotFoundException) {
        Toast.makeText(context, "Chrome is not installed on this device", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, "Failed to open Chrome tab", Toast.LENGTH_SHORT).show()
    }
}

private fun openUrlWithFallback(url: String, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // NEW_TASK lets the fallback start from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No Activity found to handle intent", Toast.LENGTH_SHORT).show()
    }
}

fun Int.dpToPixels(context: Context): Int {
    // The float result is truncated, so 10 dp at density 2.625 gives 26.25 and returns 26.
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
    return px
}

fun Long.greaterThan(value: Long, marginError: Long = 0L): Boolean {
    // True when this is at least marginError above value, as with 1000 against 900 and a margin of
    // 100. With the default margin, equal values also return true.
    val diff = this - value
    return diff >= marginError
}
