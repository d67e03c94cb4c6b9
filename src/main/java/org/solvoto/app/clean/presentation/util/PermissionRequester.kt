package org.solvoto.app.clean.presentation.util

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * registerForActivityResult must run before the caller reaches STARTED, so create this while the
 * activity or fragment initializes.
 */
class PermissionRequester(resultCaller: ActivityResultCaller) {

    private val singlePermissionLauncher: ActivityResultLauncher<String>
    private val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Only the latest callback is kept; a second request before the first result replaces it.
     * After recreation these fields are null and the result is ignored.
     */
    private var onSinglePermissionRequest: ((Boolean) -> Unit)? = null
    private var onMultiplePermissionsRequest: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Initialize launchers for requesting permissions.
     *
     * @param resultCaller The [ActivityResultCaller] used to register for activity results.
     */
    init {
        singlePermissionLauncher = resultCaller.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onSinglePermissionRequest?.invoke(isGranted)
        }
        multiplePermissionsLauncher = resultCaller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            onMultiplePermissionsRequest?.invoke(permissionsMap)
        }
    }

    /**
     * Request a single permission.
     *
     * @param permission The permission to request.
     * @param onRequest A function to invoke with the result of the permission request.
     */
    fun requestSinglePermission(permission: String, onRequest: (Boolean) -> Unit) {
        // Stored before launch so the callback is in place when the result arrives.
        onSinglePermissionRequest = onRequest
        singlePermissionLauncher.launch(permission)
    }

    /**
     * Request multiple permissions.
     *
     * @param permissions The permissions to request.
     * @param onRequest A function to invoke with the results of the permission requests.
     */
    fun requestMultiplePermissions(permissions: Array<String>, onRequest: (Map<String, Boolean>) -> Unit) {
        onMultiplePermissionsRequest = onRequest
        multiplePermissionsLauncher.launch(permissions)
    }
}
