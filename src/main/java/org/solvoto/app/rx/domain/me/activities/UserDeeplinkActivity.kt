/*
 * Acts as a router. After setting the activity_empty layout, it observes three view-model streams
 * and, depending on which one emits, opens a user profile, a partner profile or a browser page. It
 * finishes itself after the profile routes and after the browser launch.
 */
package org.solvoto.app.rx.domain.me.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import org.solvoto.app.R
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.me.viewmodels.UserDeeplinkViewModel
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.tools.content.ContentUtil

@RequiresArchActivityViewModel(UserDeeplinkViewModel::class)
class UserDeeplinkActivity : BaseActivity<UserDeeplinkViewModel>() {


    companion object {
        /**
         * Stores the slug and the follow flag under fixed extra keys. The slug key is the same
         * string the pager adapter uses for the ProfileFragment argument.
         */
        fun newInstance(
            context: Context,
            slug : String,
            follow: Boolean
        ): Intent {
            val intent = Intent(context, UserDeeplinkActivity::class.java)
            intent.putExtra("org.solvoto.intent.person_slug", slug)
            intent.putExtra("org.solvoto.intent_follow", follow)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // The follow value is read when the person arrives, not when observation starts.
        viewModel.showPerson.observe(this) { person ->
            routePersonProfile(person, viewModel.follow.value)
        }

        viewModel.showPartner.observe(this) { partner ->
            GwActivityStarter.activityPartnerProfile(this, partner)
            finish()
        }

        viewModel.showSolvotoWebsite.observe(this) { slug ->
            openBrowser(slug)
        }
    }

    private fun routePersonProfile(person: Person?, follow: Boolean?) {
        // A null follow value is treated as false.
        GwActivityStarter.activityUserProfile(this, person, follow ?: false, "deeplink")
        // Finishing here means going back from the profile does not return to this activity.
        finish()
    }

    private fun openBrowser(slug: String) {
        // Uses https as the scheme, the posts_deeplink_domain string as the host and the slug as
        // one path segment. appendPath encodes the slug, so a slug containing a slash stays a
        // single segment.
        var uri = Uri.Builder()
            .scheme("https")
            .authority(getString(R.string.posts_deeplink_domain))
            .appendPath(slug)
            .build()
        ContentUtil.openAppLinkInBrowser(
            uri,
            this,
            theme,
        )
        finish()
    }
}
