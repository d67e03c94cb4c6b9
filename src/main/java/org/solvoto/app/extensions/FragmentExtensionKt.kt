package org.solvoto.app.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Activity.goToAppSettings() {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package name is fixed here, not read from the context.
        data = Uri.fromParts("package", "org.solvoto.app", null)
    }
    startActivity(intent)
}

/**
 * Delay a lambda on the current Fragment lifecycle
 * @param durationMills how many milliseconds wait
 * @param dispatcher to run on
 * @param block callback lambda
 * @return lifecycle delay Job
 */
fun Fragment.delayOnLifeCycle(
    durationMills: Long = 0,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) = lifecycleScope.launch(dispatcher) {
    // The job runs on the fragment's lifecycle, not the view's, and is cancelled when that
    // lifecycle is destroyed.
    delay(durationMills)
    block()
}

/**
 * Fragment extension function to handle OnBackPress
 * @param function is lambda callback to handle back press from fragment, will prevent default activity
 * default to () -> Unit; this enable use (without return sign) for empty handleBackPress
 */
fun Fragment.onBackClicked(function: () -> Unit = {}) {
    // Needs viewLifecycleOwner, so call it only once the view exists; the callback is removed when
    // the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            @Override
            override fun handleOnBackPressed() {
                // The default empty lambda swallows the back press entirely.
                function()
            }
        })
}
