/*
 * Hosts the profile screen. It draws edge to edge under a transparent status bar with dark status
 * icons and closes itself as soon as PostJustCreated emits true. It gives BaseActivity its layout
 * id and the entry data read from the intent extras.
 */
package org.solvoto.app.clean.presentation.feature.profile.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.PostJustCreated
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel
import org.solvoto.app.databinding.ProfileActivityBinding
import org.solvoto.app.model.entity.user.Person

class UserActivity : BaseActivity<UserViewModel, ProfileActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout-fullscreen and layout-stable let content draw under the status bar with steady
        // insets, and the light-status-bar flag makes the icons dark.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.statusBarColor = Color.TRANSPARENT

        PostJustCreated.observe(this) { justCreated ->
            if (justCreated) {
                finish()
            }
        }
    }

    /**
     * Only the third element needs a note. getBoolean returns false for a missing key, so it is
     * null only when the intent has no extras at all.
     */
    override fun getEntry(): Triple<Person?, String?, Boolean?> {
        val extras = intent.extras
        return Triple(
            extras?.getSerializable("org.solvoto.intent_person") as Person?,
            extras?.getString("org.solvoto.intent.person_slug"),
            extras?.getBoolean("org.solvoto.intent_follow")
        )
    }

    override fun getLayoutId(): Int = R.layout.profile_activity
}
