/*
 * Maps share button indexes to app package names and package names to short app keys, and builds a
 * channel's share URL through ShareUtils.
 */
package org.solvoto.app.clean.presentation.feature.share

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.libs.utils.ShareUtils

object ShareContentUtils {
    /**
     * Index 4 and any index outside 1, 2, 3 and 5 return null.
     */
    @JvmStatic
    fun getAppForButton(which: Int): String? {
        return when (which) {
            1 -> "com.facebook.katana"
            2 -> "com.instagram.android"
            3 -> "com.whatsapp"
            5 -> "org.telegram.messenger"
            else -> null
        }
    }

    /**
     * Null or unrecognised package names fall through to "other".
     */
    @JvmStatic
    fun getAppNameForAppPackage(packageName: String?): String {
        return when (packageName) {
            "org.telegram.messenger" -> "telegram"
            "com.whatsapp" -> "whatsapp"
            "com.instagram.android" -> "instagram"
            "com.facebook.katana" -> "facebook"
            else -> "other"
        }
    }

    /**
     * The with block brings ShareUtils' getShareUrl extension into scope for channel.
     */
    @JvmStatic
    fun getGroupShareUrl(channel: GWChannel): String {
        return with(ShareUtils) { channel.getShareUrl() }
    }
}
