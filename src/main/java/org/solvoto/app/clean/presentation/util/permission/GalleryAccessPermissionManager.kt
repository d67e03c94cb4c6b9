/*
 * Decides which gallery read permissions the device's Android version needs and asks for any that
 * are not yet granted, reporting one yes-or-no answer to the caller. Requests go through a
 * PermissionRequester tied to the given fragment, or to the activity when there is none. When the
 * permissions are already granted, no request is made.
 */
package org.solvoto.app.clean.presentation.util.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.solvoto.app.clean.presentation.util.PermissionRequester

/**
 * ギャラリーを読み取る権限を確認し、未許可なら要求するクラス
 */
class GalleryAccessPermissionManager(val activity: FragmentActivity, fragment: Fragment? = null) {
    private val galleryPermissionRequester: PermissionRequester =
        PermissionRequester(fragment ?: activity)

    fun requestPermissions(afterRequest: (Boolean) -> Unit) {
        /**
         * 　ギャラリーを読み取る権限
         * API ver に応じて分岐
         *
         * 33以上 : READ_MEDIA_IMAGES・READ_MEDIA_VIDEO
         *
         * 32以下 : READ_EXTERNAL_STORAGE
         */
        val galleryPermissions = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                // Photo & Videos
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
        // ギャラリーの権限を取得しているか
        if (hasPermission(galleryPermissions)) {
            // Answered at once on the caller's thread, with no coroutine.
            afterRequest(true)
        } else {
            // The request runs in the activity's lifecycle scope, so it is cancelled along with
            // that scope when the activity is destroyed.
            activity.lifecycleScope.launch {
                // 必要な権限を取得（ギャラリーの権限が全て許可されていればtrue、それ以外はfalse）
                if (galleryPermissions.size > 1) {
                    // Taken on Android 13 and later; the answer is true only when both image and
                    // video access are granted.
                    galleryPermissionRequester.requestMultiplePermissions(galleryPermissions) { p ->
                        afterRequest(p.values.all { it })
                    }
                } else if (galleryPermissions.size == 1) {
                    // Below Android 13, the single storage permission's answer is passed through
                    // unchanged.
                    galleryPermissionRequester.requestSinglePermission(
                        galleryPermissions.first()
                    ) {
                        afterRequest(it)
                    }
                }
            }
        }
    }

    /** 権限を持っているか確認 */
    private fun hasPermission(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
