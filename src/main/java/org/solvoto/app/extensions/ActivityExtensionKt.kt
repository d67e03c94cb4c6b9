/*
 * Activity and Fragment helpers for styling the status bar, hiding the keyboard and opening deep
 * links. Every keyboard helper ends in the Context version, which hides the input method and
 * clears focus. openDeepLink sends links the deep link check accepts through GWRouter and opens
 * anything else externally. It then clears the stored deep link.
 */
@file:JvmName("ActivityExtensionKt")
package org.solvoto.app.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.tools.GWRouter
import org.solvoto.app.tools.content.ContentUtil
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.deeplink.DeepLinkUtils

fun Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The statusBarColor set below only takes effect with this flag. LAYOUT_FULLSCREEN lets
        // content draw under the transparent bar.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

fun Activity.resetStatusBar() {
    window.apply {
        // Assigning VISIBLE first drops the fullscreen layout flag. The next line adds dark status
        // bar icons, and the bar colour stays as it was.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun Activity.openDeepLink(deepLink: String, source: Source) {
    if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(deepLink)) {
        try {
            val deepLinkData = DeepLinkUtils.parseDeepLink(this, deepLink)
            GWRouter.routeDeeplink(deepLink, deepLinkData, this, this, Injector.getAppComponent().provideCurrentUser(), source)
        } catch (e: IllegalArgumentException) {
            ContentUtil.openExternalContent(Uri.parse(deepLink), this)
        }
    } else ContentUtil.openExternalContent(Uri.parse(deepLink), this)
    // This runs after both branches, but any other exception skips it.
    Injector.getAppComponent().provideDeeplinkUseCases().clearDeeplinkUseCase.invoke()
}
