/*
 * Answers runtime permission checks by mapping each PermissionChecker permission to an Android
 * manifest permission for the running API level, then asking ContextCompat whether the application
 * holds it.
 */
package org.solvoto.app.clean.core

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import org.solvoto.app.clean.data.PermissionChecker

class AndroidPermissionChecker(private val application: Application) : PermissionChecker {

    override fun check(permission: PermissionChecker.Permission): Boolean {
        return ContextCompat.checkSelfPermission(
            application,
            permission.toAndroidId()
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The when is exhaustive, so adding a Permission constant fails compilation until it is mapped.
 * From API 33 (TIRAMISU) media reads use granular permissions. Below that, all three map to
 * READ_EXTERNAL_STORAGE, so on API 32 one storage grant satisfies video, image and gallery checks.
 */
private fun PermissionChecker.Permission.toAndroidId(): String =
    when (this) {
        PermissionChecker.Permission.VIDEO_READ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE // TODO: what is the replacement for storage?
        PermissionChecker.Permission.IMAGE_READ -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Gallery reads follow the same API level split as image reads.
        PermissionChecker.Permission.GALLERY_READ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    }
