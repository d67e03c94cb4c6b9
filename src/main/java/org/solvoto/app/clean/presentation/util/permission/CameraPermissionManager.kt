/*
 * Checks camera and microphone permissions, plus storage permissions below Android 11, and asks
 * for the missing ones through a single launcher registered when the manager is built. Because
 * registration happens in the constructor, the manager must be created before the activity is
 * started. The callback's first argument is true only when every permission checked or requested
 * is granted, and every path here passes false as its second.
 */
package org.solvoto.app.clean.presentation.util.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import org.solvoto.app.clean.presentation.util.CAMERA_AND_MIC_PERMISSIONS
import org.solvoto.app.clean.presentation.util.STORAGE_PERMISSIONS

class CameraPermissionManager(val activity: FragmentActivity) {
    private val cameraAndMicPermissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { p ->
            result?.invoke(p.values.all { it }, false)
        }
    private var result: ((Boolean, Boolean) -> Unit)? = null

    /** カメラ、マイク、ストレージの権限が許可されているか確認し、未許可なら要求する
     *  ストレージの権限は、APIレベルが29以下の場合
     */
    fun requestPermissions(result: (Boolean, Boolean) -> Unit) {
        // カメラ・マイクの権限を取得しているか
        val isNotGrantedCameraAndMic = !hasPermissions(CAMERA_AND_MIC_PERMISSIONS)
        // ストレージ（読み取り・書き込み）の権限を取得しているか
        val isNotGrantedStorage = !hasPermissions(STORAGE_PERMISSIONS)
        // Saved before launching because the launcher's callback reads this field; calling again
        // before an answer arrives replaces it.
        this.result = result
        if (SDK_INT >= Build.VERSION_CODES.R) {
            if (isNotGrantedCameraAndMic) {
                cameraAndMicPermissionLauncher.launch(CAMERA_AND_MIC_PERMISSIONS)
            } else {
                // 権限許可済み
                result(true, false)
            }
        } else {
            if (isNotGrantedCameraAndMic || isNotGrantedStorage) {
                // Below Android 11, both groups are asked for together, even when only one of them
                // is missing.
                cameraAndMicPermissionLauncher.launch(CAMERA_AND_MIC_PERMISSIONS.plus(STORAGE_PERMISSIONS))
            } else {
                // 権限許可済み
                result(true, false)
            }
        }
    }

    /** 権限を持っているか確認 */
    private fun hasPermissions(permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }
}
