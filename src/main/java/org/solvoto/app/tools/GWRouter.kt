/*
 * Turns a deep link, already split into path segments, into a screen. routeDeeplinkWithContext
 * switches on the first segment and hands off to a helper for that destination. The helper checks
 * the segment count, then starts an activity, switches a MainActivity tab or opens a browser.
 * Everything sits in the companion object, so no instance state exists; the one shared value is
 * the https scheme used when rebuilding app-scheme links. Profile routes all end in routeProfile,
 * which picks a screen by user type or falls back to resolving a slug. Several destinations log to
 * CrashlyticsLog when the path is too short, and unknown first segments open the original URL in a
 * browser.
 */
package org.solvoto.app.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import org.apache.commons.lang3.math.NumberUtils
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeepLinkTempParams
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity
import org.solvoto.app.exception.log.DeepLinkUnrecognizedException
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.domain.community.activities.ExperienceActivity
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity
import org.solvoto.app.rx.domain.me.activities.UserDeeplinkActivity
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelDeeplinkActivity
import org.solvoto.app.rx.domain.notificationCenter.activity.NotificationCenterActivity
import org.solvoto.app.rx.domain.posts.activities.ExperienceDeepLinkActivity
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.search.GwSearchEntry
import org.solvoto.app.tools.content.ContentUtil
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.deeplink.DeepLinkUtils
import org.solvoto.app.utils.CrashlyticsLog
import timber.log.Timber

@Suppress("DEPRECATION")
class GWRouter {

    companion object {
        /**
         * Scheme given to links rebuilt from the app's own URI scheme in routeToBrowser.
         */
        const val SCHEME_HTTPS = "https"

        /**
         * Opens the profile of the given user
         */
        @JvmStatic fun routeProfile(context: Context, userAbstract: UserAbstract?, segmentContext: String?) =
            routeProfile(context, userAbstract, false, segmentContext)

        /**
         * Same as routeProfile with follow set to true and the fixed "notification_center"
         * context, so both reach the person profile starter when the type is "person".
         */
        @JvmStatic fun routeProfileAndFollow(context: Context, userAbstract: UserAbstract?) =
            routeProfile(context, userAbstract, true, "notification_center")

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from any Context, including ones that are not an
         * Activity.
         */
        @JvmStatic fun startNotificationCenterActivity(parentContext: Context) {
            parentContext.startActivity(
                NotificationCenterActivity.startNotificationCenterActivityIntent(parentContext)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Passes a null metricsContext, so an invite link reached this way falls back to the
         * "deeplink" context.
         */
        fun routeDeeplink(originalUrl: String, deeplinkDestination: ArrayList<String>?, context: Context, activity: Activity, currentUser: CurrentUser?, source: Source?) {
            routeDeeplinkWithContext(originalUrl, deeplinkDestination, context, activity, currentUser, null, source)
        }

        /**
         * Only the first segment is matched here; later segments are read by the helper for that
         * destination. Example: ["posts", "abc"] goes to routePostDeeplink, which opens the post
         * by slug "abc". A null or empty list skips the switch and routes on originalUrl alone.
         */
        fun routeDeeplinkWithContext(originalUrl: String, deeplinkDestination: ArrayList<String>?, context: Context, activity: Activity, currentUser: CurrentUser?, metricsContext: String?, source: Source?) {
            if (!deeplinkDestination.isNullOrEmpty()) {
                val urlDestination = deeplinkDestination
                Timber.d(urlDestination.get(0))
                val firstPathElement = urlDestination[0]
                // A first segment matching no branch goes to the else branch, which opens
                // originalUrl through routeToBrowser and logs the whole segment list as
                // unrecognised.
                when (firstPathElement) {
                    "discover" -> {
                        // Only "discover/channels" opens channel browsing; bare "discover", three
                        // or more segments, or any other second segment land on tab 0.
                        when (urlDestination.size) {
                            2 -> {
                                when(urlDestination[1]) {
                                    "channels" -> {
                                        GwMessengerActivityStarter.activityChannelBrowse(activity, null)
                                    }
                                    else -> routeToMainActivityTab(activity, 0)
                                }
                            }
                            else -> routeToMainActivityTab(activity, 0)
                        }
                    }
                    "invite" -> {
                        // A null or empty metricsContext is replaced by "deeplink", so the invite
                        // screen never gets an empty context.
                        if (TextUtils.isEmpty(metricsContext)) {
                            GwActivityStarter.activityInvite(activity, "deeplink")
                        } else {
                            GwActivityStarter.activityInvite(activity, metricsContext)
                        }
                    }
                    "person", "persons",
                    "organization",
                    "organizations" -> {
                        // Singular and plural forms, for people and organizations alike, take the
                        // same slug route into routeProfile.
                        routePersonDeeplink(context, urlDestination)
                    }
                    "idea",
                    "ideas" -> {
                        // Idea, post, question and achievement links share one shape and are split
                        // only so each logs its own message when too short.
                        routeIdeaDeeplink(context, activity, urlDestination)
                    }
                    "post",
                    "posts" -> {
                        routePostDeeplink(context, activity, urlDestination)
                    }
                    "question",
                    "questions" -> {
                        routeQuestionDeeplink(context, activity, urlDestination)
                    }
                    "achievement",
                    "achievements" -> {
                        routeAchievementDeeplink(context, activity, urlDestination)
                    }
                    "tags" -> {
                        // A bare "tags" link with no further segment is dropped without logging.
                        if (urlDestination.size > 1) {
                            routeHashtag(activity, urlDestination, source)
                        }
                    }
                    "me" -> {
                        // A "me" link can carry a nested link in the deep_link_value query
                        // parameter; when present, that nested link is parsed and routed in its
                        // place.
                        val uri= Uri.parse(originalUrl)
                        val deeplinkValue = uri.getQueryParameter("deep_link_value")
                        if (deeplinkValue != null) {
                            val deeplinkParams = DeepLinkUtils.parseDeepLink(context.applicationContext, deeplinkValue)
                            // A nested link that itself starts with "me" goes straight to tab 3
                            // instead of recursing, since recursion would read the same
                            // deep_link_value from originalUrl again and never end. A null parse
                            // result routes nowhere.
                            if (deeplinkParams != null && deeplinkParams.firstOrNull() == "me") routeToMainActivityTab(activity, 3)
                            else if (deeplinkParams != null) routeDeeplinkWithContext(originalUrl, deeplinkParams , context, activity, currentUser, metricsContext, source)
                        } else {
                            // Plain "me" with no nested value opens tab 3.
                            routeToMainActivityTab(activity, 3)
                        }
                    }
                    "people" -> {
                        GwActivityStarter.activityPeople(activity)
                    }
                    "threads" -> {
                        routeThreads(activity, urlDestination)
                    }
                    "channel",
                    "channels" -> {
                        routeChannelDeeplink(context, urlDestination, activity)
                    }
                    "community" -> {
                        routeToMainActivityTab(activity, 1)
                    }
                    "opportunities",
                    "opportunity" -> routeOpportunityDeeplink(activity, urlDestination)
                    "createform" -> routeCreateFormDeeplink(activity)
                    "settings" -> {
                        // Only the second segment is forwarded; null means the settings root, and
                        // any deeper segments are ignored.
                        var subPath: String?= null
                        if(urlDestination.size > 1){
                            subPath= urlDestination[1]
                        }
                        GwActivityStarter.activitySetting(activity, subPath)
                    }
                    "wallet" ->{
                        routeWallet(activity,urlDestination)
                    }
                    "skill_feed" -> routeToSkillFeed(activity, urlDestination)
                    else -> {
                        //Route the user to the browser
                        routeToBrowser(activity, originalUrl)

                        //Log the unrecognized deeplink
                        CrashlyticsLog.log(DeepLinkUnrecognizedException("Unrecognized deeplink action received", urlDestination))
                    }
                }
            } else {
                // If deeplink has no path we open the url in the browser if it is http(s), otherwise the community tab
                Timber.d("original url = $originalUrl")
                // Only http and https URLs go to the browser; a link with any other scheme and no
                // path opens the community tab (1).
                if (URLUtil.isHttpsUrl(originalUrl) || URLUtil.isHttpUrl(originalUrl)) {
                    routeToBrowser(activity, originalUrl)
                } else {
                    routeToMainActivityTab(activity, 1)
                }
            }
        }

        /**
         * A second segment of "create" opens the post composer with the Deeplink source; any other
         * value is treated as an experience slug. A single segment only logs and opens nothing.
         */
        private fun routeIdeaDeeplink(context: Context, activity: Activity, deeplinkDestination: ArrayList<String>) {
            if (deeplinkDestination.size < 2) CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Idea deeplink", deeplinkDestination))
            else {
                val slug = deeplinkDestination[1]
                if(slug == "create") activity.startActivity(CreatePostActivity.newInstance(context, null, Source.Deeplink))
                else activity.startActivity(ExperienceDeepLinkActivity.newInstanceWithSlug(context, slug))
            }
        }

        /**
         * Same create-or-slug rule as routeIdeaDeeplink, e.g. "posts/create" opens the composer
         * and "posts/abc" opens slug "abc".
         */
        private fun routePostDeeplink(context: Context, activity: Activity, deeplinkDestination: ArrayList<String>) {
            if (deeplinkDestination.size < 2) CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Post deeplink", deeplinkDestination))
            else {
                val slug = deeplinkDestination[1]
                if(slug == "create") activity.startActivity(CreatePostActivity.newInstance(context, null, Source.Deeplink))
                else activity.startActivity(ExperienceDeepLinkActivity.newInstanceWithSlug(context, slug))
            }
        }

        /**
         * Same create-or-slug rule as routeIdeaDeeplink.
         */
        private fun routeQuestionDeeplink(context: Context, activity: Activity, deeplinkDestination: ArrayList<String>) {
            if (deeplinkDestination.size < 2) CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Question deeplink", deeplinkDestination))
            else {
                val slug = deeplinkDestination[1]
                if(slug == "create") activity.startActivity(CreatePostActivity.newInstance(context, null, Source.Deeplink))
                else activity.startActivity(ExperienceDeepLinkActivity.newInstanceWithSlug(context, slug))
            }
        }

        /**
         * Same create-or-slug rule as routeIdeaDeeplink.
         */
        private fun routeAchievementDeeplink(context: Context, activity: Activity, deeplinkDestination: ArrayList<String>) {
            if (deeplinkDestination.size < 2) CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Achievement deeplink", deeplinkDestination))
            else {
                val slug = deeplinkDestination[1]
                if(slug == "create") activity.startActivity(CreatePostActivity.newInstance(context, null, Source.Deeplink))
                else activity.startActivity(ExperienceDeepLinkActivity.newInstanceWithSlug(context, slug))
            }
        }

        /**
         * Only the slug is set on the new UserAbstract, so which profile screen opens depends on
         * routeProfile's type check.
         */
        private fun routePersonDeeplink(context: Context, deeplinkDestination: ArrayList<String>) {
            if (deeplinkDestination.size < 2) {
                CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Person deeplink", deeplinkDestination))
            } else {
                //path + "/" + slug
                val slug = deeplinkDestination[1]
                // An empty slug opens nothing and, unlike a missing one, is not logged.
                if (!TextUtils.isEmpty(slug)) {
                    val person = UserAbstract()
                    person.slug = slug
                    // An empty string, not null, is given as the segment context.
                    routeProfile(context, person, "")
                }
            }
        }

        /**
         * Unlike the post helpers, a single segment is a valid destination here and opens the
         * opportunity screen rather than logging.
         */
        private fun routeOpportunityDeeplink(activity: Activity, destination : ArrayList<String>) {
            if(destination.size == 1){
                // When the user clicks on the path "/opportunity" only it will point to opportunity screen.
                GwActivityStarter.activityOpportunity(activity)
                return
            }
            // An empty slug is skipped silently, with no log.
            val opportunitySlug = destination[1]
            if(!TextUtils.isEmpty(opportunitySlug)){
                GwActivityStarter.activityRecommendedOpportunityDetailsWithSlug(activity, opportunitySlug)
            }
        }

        /**
         * Public, so channel paths can be routed outside the main dispatcher; the list must hold
         * at least one element because index 0 is implied and index 1 is read when the size is not
         * 1.
         */
        fun routeChannelDeeplink(context: Context?, destination: ArrayList<String>, activity: Activity) {
            if (destination.size == 1) {
                // When the user clicks on the path "/channels" only it will point to message tab
                routeToMainActivityTab(activity, 2)
                return
            }
            //"channel" + "/" + slug or "channel" + "/" + channelId
            val slugOrId = destination[1]
            // A whole number that fits a long is taken as a channel id and anything else as a slug. For example,
            // "channels/42" opens by id and "channels/general" opens by slug.
            if (slugOrId.toLongOrNull() != null) {
                activity.startActivity(ChannelDeeplinkActivity.newInstance(context!!, slugOrId.toLong(), null))
            } else {
                activity.startActivity(ChannelDeeplinkActivity.newInstance(context!!, null, slugOrId))
            }
        }

        // Switches the main activity tab: by broadcast when already in MainActivity, otherwise by starting it.
        @JvmOverloads
        fun routeToMainActivityTab(activity: Activity, tab: Int, arguments: Bundle = Bundle.EMPTY) {
            // Bundle.EMPTY is shared and must not be written to, so a fresh Bundle replaces it
            // before the tab key is put; a caller-supplied bundle is changed in place.
            val localBundle = if (arguments === Bundle.EMPTY) Bundle() else arguments
            localBundle.putInt("org.solvoto.intent_switch_tab", tab)

            // An exact class match is used, so a subclass of MainActivity takes the startActivity
            // path. Inside MainActivity the bundle is sent as a broadcast under the navigation
            // action instead of starting another MainActivity.
            if (activity.javaClass == MainActivity::class.java) {
                Intent()
                    .apply { action = "org.solvoto.app.intent.filter.change_main_activity_navigation" }
                    .apply { putExtras(localBundle) }
                    .run { activity.sendBroadcast(this) }
            } else {
                Intent(activity, MainActivity::class.java)
                    .apply { putExtras(localBundle) }
                    .run { activity.startActivity(this) }
            }
        }

        /**
         * Same broadcast-or-start split as routeToMainActivityTab, but the intent carries only the
         * create-form flag and no tab number.
         */
        private fun routeCreateFormDeeplink(activity: Activity) {
            if (activity.javaClass == MainActivity::class.java) {
                Intent()
                    .apply { action = "org.solvoto.app.intent.filter.change_main_activity_navigation" }
                    .apply { putExtra("org.solvoto.intent_show_create_form", true) }
                    .run { activity.sendBroadcast(this) }
            } else {
                Intent(activity, MainActivity::class.java)
                    .apply { putExtra("org.solvoto.intent_show_create_form", true) }
                    .run { activity.startActivity(this) }
            }
        }

        /**
         * Three cases: a URI with an empty scheme, or an http or https one, is kept as is. The
         * app's own scheme is rewritten to https on the posts domain, with the old authority
         * becoming the first path segment. Any other scheme leaves uri null, so the raw url goes
         * to openExternalContent instead of openAppLinkInBrowser. Example: app-scheme link with
         * authority "posts" and path "abc" becomes https, posts domain, path "posts/abc".
         */
        private fun routeToBrowser(activity : Activity, url : String) {
            var uri : Uri?= Uri.parse(url)
            if (TextUtils.isEmpty(uri?.scheme) || URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
                // Leave uri as is
            }else if(uri?.scheme.equals(activity.getString(R.string.uri_scheme), ignoreCase = true)) {
                val builder: Uri.Builder  = Uri.Builder().scheme(SCHEME_HTTPS)
                        .authority(activity.getString(R.string.posts_deeplink_domain))
                        .appendPath(uri?.authority)
                // uri cannot be null here because its scheme has just matched.
                for (segment in uri!!.pathSegments) {
                    builder.appendPath(segment)
                }
                uri = builder.build()
            }else{
                // Did not recognise uri
                uri = null
            }

            if (uri != null) {
                ContentUtil.openAppLinkInBrowser(uri, activity, activity.theme)
            } else {
                ContentUtil.openExternalContent(Uri.parse(url), activity)
            }
        }

        /**
         * Called only for paths longer than one segment, so the first branch sees exactly two: the
         * hashtag is the second segment. Four segments are read as a challenge slug at index 1 and
         * a hashtag at index 3, with index 2 skipped; three, or more than four, segments open
         * nothing.
         */
        private fun routeHashtag(activity : Activity, deeplinkDestination :List<String>, source: Source?) {
            if(deeplinkDestination.size <= 2 ) {
                val tag = deeplinkDestination[1]
                activity.startActivity(HashtagActivity.getInstance(activity, tag, source!!))
            } else if (deeplinkDestination.size == 4) {
                val challengeSlug = deeplinkDestination[1]
                val hashtag = deeplinkDestination[3]
                activity.startActivity(ChallengeActivity.newInstance(activity, challengeSlug, hashtag, 14))
            }
        }

        /**
         * Only "threads" plus exactly one segment is routed; any other length does nothing and is
         * not logged.
         */
        private fun routeThreads(activity : Activity, deeplinkDestination :List<String>) {
            if(deeplinkDestination.size == 2 ) {
                val tag = deeplinkDestination[1]
                activity.startActivity(GwMessengerActivityStarter.routeThreadFromDeeplink(activity, tag))
            }
        }

        /**
         * Opens the profile matching the user type, or resolves it by slug when the type is unknown
         */
        fun routeProfile(context: Context, userAbstract: UserAbstract?, follow: Boolean, segmentContext: String?) {
            // A null user opens nothing.
            if (userAbstract == null) return

            // With no type, the slug goes to UserDeeplinkActivity with FLAG_ACTIVITY_NEW_TASK so a
            // non-Activity context can start it; segmentContext is not passed on this path.
            if (userAbstract.type == null) { //this is probably a slug, lets try to route
                val slug = userAbstract.slug
                context.startActivity(UserDeeplinkActivity.newInstance(context, slug, follow).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                // Partner types get neither follow nor segmentContext; only "person" receives
                // both, and any other type opens nothing.
                when (userAbstract.type) {
                    "company", "university", "school" -> GwActivityStarter.activityPartnerProfile(context, userAbstract.slug)
                    "person" -> GwActivityStarter.activityUserProfile(context, userAbstract.slug, follow, segmentContext)
                    else -> {
                    }
                }
            }
        }

        /**
         * Needs three segments: index 1 is saved under the skill feed temp deep-link key and index
         * 2 is the profile slug. Example: ["skill_feed", "design", "ann"] saves "design" and then
         * routes to slug "ann". The param is saved before the profile starts, and not at all when
         * the slug is empty.
         */
        fun routeToSkillFeed(activity: Activity, destination: ArrayList<String>) {
            if (destination.size < 3) {
                CrashlyticsLog.log(DeepLinkUnrecognizedException("Not enough parameters to route Person deeplink", destination))
            } else {
                //"skill_feed" + "/" + serviceName+ "/" + slug
                val slug = destination[2]
                val serviceName = destination[1]
                if (!TextUtils.isEmpty(slug)) {
                    DeepLinkTempParams.saveParam("param.skill_feed.navigation", serviceName)
                    val person = UserAbstract()
                    person.slug = slug
                    routeProfile(activity, person, "")
                }
            }
        }

        @Suppress("CascadeIf")
        private fun computeFollowMetrics(status: GwFollowStatus, person: UserAbstract, context: Context) {
            if (status.status == "following" || status.status == "pending") {

                segmentManager().trackEvent(context, "Follow Requested",
                        SegmentEventLogger.followRequestedEvent("deeplink", person.getId(), SegmentLoggerUtils.computeFollowUserPrivacy(status)))
            }
        }

        /**
         * Handle click from search list
         */
        fun routeSearchEntry(activity: Activity, entry: GwSearchEntry) {
            // Unknown entry types do nothing; "person" opens the profile without following and
            // with the "search_interest" context.
            when (entry.type) {
                "person" -> GwActivityStarter.activityUserProfile(activity, entry.slug, false, "search_interest")
                "university", "school", "company" -> GwActivityStarter.activityPartnerProfile(activity, entry.slug)
                "channel" -> GwMessengerActivityStarter.activityMessengerChannelWithSlug(activity, entry.slug, null, "search")
                "experience" -> activity.startActivity(ExperienceActivity.newInstance(activity, entry.id))
                "job" -> {
                    // Entries sourced from "solvoto" open in-app by id. Any other source opens
                    // its relevantUrl externally.
                    if (entry.source == "solvoto") {
                        GwActivityStarter.activityRecommendedOpportunityDetailsWithId(activity, entry.id, 9)
                    } else {
                        // Any exception from parsing or opening relevantUrl is ignored, so the
                        // click then does nothing.
                        try {
                            ContentUtil.openExternalContent(Uri.parse(entry.relevantUrl), activity, activity.theme)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                else -> {
                }
            }
        }

        private fun segmentManager() : SegmentManager {
            return Injector.getAppComponent().provideSegmentManager()
        }

        fun routeRepostUserDetails(activity: FragmentActivity?, experienceEntry: GwExperienceEntry?){
            activity!!.startActivity(RepostUserListActivity.newInstance(activity, experienceEntry!!))
        }

        /**
         * "wallet/faqs" opens the FAQ screen; bare "wallet" or any other second segment opens the
         * wallet, both tagged with the Deeplink source.
         */
        private fun routeWallet(activity: Activity, deeplinkDestination : List<String>) {
            when {
                deeplinkDestination.size >= 2 && deeplinkDestination[1] == "faqs" ->
                    activity.startActivity(WalletActivity.newInstanceFaq(activity, Source.Deeplink))


                else -> activity.startActivity(WalletActivity.newInstance(activity, Source.Deeplink))
            }
        }
    }
}
