/*
 * Turns the create-post screen's input into a post entry, hands it to CreateUpdatePostService as a
 * foreground service, then finishes the calling activity. createPost and updatePost both build the
 * entry through createUpdateEntryObject, which fills the title, author, body, location, tags and
 * mentions. Each then applies the achievement rules for dates and title length. Any validation
 * failure posts a message to showErrorString and stops before the service starts, so the screen
 * stays open. The view model also reports library permission changes through the settings client
 * and reads suggested interests from the store.
 */
package org.solvoto.app.rx.domain.posts.viewmodels

import android.app.Activity
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.File
import java.util.Date

import org.solvoto.app.R
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.domain.posts.service.CreateUpdatePostService
import org.solvoto.app.rx.http.type.SettingClientType
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.experience.GwPost
import org.solvoto.app.rx.store.Store
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

class NeoCreatePostViewModel: ViewModel() {
    /**
     * Set only on validation failures, carrying the localized message for observers to display.
     */
    private val showErrorString: MutableLiveData<String> = MutableLiveData()


    fun showErrorString(): MutableLiveData<String> {
        return showErrorString
    }

    /**
     * Resolved from the injector when the view model is constructed, as is store below.
     */
    val settingRxClient: SettingClientType =
        Injector.getConnectedComponent().provideConnectedEnvironment().settingClient()

    val store: Store = Injector.getAppComponent().provideStore()
    /**
     * Always builds a fresh GwPost. Nothing is started if the mention limit or the achievement
     * title check fails.
     */
    fun createPost(
        context: Context,
        title: String? = null,
        body: String,
        location: GwLocation?,
        _taggedUsers: List<UserAbstract>,
        _mentionUsers: List<UserAbstract>,
        _videos: List<File>,
        _pictures: List<File>,
        isAchievement: Boolean,
        startDate: Date? = null,
        endDate: Date? = null
    ) {

        val newPost = createUpdateEntryObject(
            context,
            existingPost = null,
            title = title,
            body = body,
            location = location,
            _taggedUsers = _taggedUsers,
            _mentionUsers = _mentionUsers
        )

        newPost?.let {

            // Only achievement posts get a category, dates and title checks here. A null start or
            // end date leaves the entry's current value untouched.
            if (isAchievement) {
                newPost.category = "achievement"

                startDate?.let { newPost.startDate = it }
                endDate?.let { newPost.endDate = it }
                when {
                    // Titles of 2 to 128 characters pass. For example, a 1-character title posts
                    // the minimum-length message.
                    newPost.title.length  < 2 -> {
                        showErrorString.value = context.getString(R.string.lbl_title_min_char)
                        // This return leaves createPost itself, not just the let block, so the
                        // service is never started after a failed check.
                        return
                    }

                    newPost.title.length  > 128 -> {
                        showErrorString.value = context.getString(R.string.lbl_title_max_char)
                        return
                    }
                }
            }
            Timber.d("Logging payload: $newPost")
            // The files are copied into ArrayLists before being passed to the service's intent
            // builder.
            val videos = arrayListOf<File>()
            videos.addAll(_videos)
            val pictures = arrayListOf<File>()
            pictures.addAll(_pictures)

            ContextCompat.startForegroundService(context, CreateUpdatePostService.createPost(context, it, videos,pictures))
            // Only an Activity context is finished; any other context is left open.
            when(context) {
                    is Activity -> {
                        context.finish()
                    }
                }
        }
    }

    fun updatePost(
        context: Context,
                    post: GwExperienceEntry,
                    title: String? = null,
                    body: String,
                    location: GwLocation?,
                    _taggedUsers: List<UserAbstract>,
                    _mentionUsers: List<UserAbstract>,
                    _videos: List<File>,
                    _pictures: List<File>,
                    startDate: Date? = null,
                    endDate: Date? = null
    ) {
        Timber.d("Inside create payload for update $location")
        val newPost = createUpdateEntryObject(
            context,
            post,
            title,
            body,
            location,
            _taggedUsers,
            _mentionUsers
        )


        newPost?.let {
            // The category comes from the stored post, so achievement rules apply only to posts
            // already marked as achievements. Unlike createPost, the dates are overwritten here
            // even when null.
            when (it.category) {
                "achievement" -> {
                    it.startDate = startDate
                    it.endDate = endDate

                    when {
                        it.title.length  < 2 -> {
                            showErrorString.value = context.getString(R.string.lbl_title_min_char)
                            return
                        }

                        it.title.length  > 128 -> {
                            showErrorString.value = context.getString(R.string.lbl_title_max_char)
                            return
                        }
                    }
                }
                else -> {}
            }
            Timber.d("Logging payload: $newPost")
            val videos = arrayListOf<File>()
            videos.addAll(_videos)
            val pictures = arrayListOf<File>()
            pictures.addAll(_pictures)
            ContextCompat.startForegroundService(context, CreateUpdatePostService.updatePost(context, it, videos, pictures))
            when(context) {
                is Activity -> context.finish()
            }
        }
    }

    /**
     * Mutates existingPost in place when one is given, otherwise starts a new GwPost. Returns null
     * only when mentions reach the limit, after posting the error message.
     */
    private fun createUpdateEntryObject(
        context: Context,
        existingPost: GwExperienceEntry?,
        title: String? = null,
        body: String?,
        location: GwLocation?,
        _taggedUsers: List<UserAbstract>,
        _mentionUsers: List<UserAbstract>
    ): GwExperienceEntry? {
        val post = existingPost ?: GwPost()
        post.title = title
        post.authorId = Injector.getUserId()
        post.body = body
        post.location = location
        if (!_taggedUsers.isEmpty()) {
            post.taggedUserIds = MentionTagHelper.buildTaggedUserId(_taggedUsers)
        } else {
            // An empty tag list clears any tags an existing post already had.
            post.taggedUserIds = arrayListOf()
        }
        // With no mentions, empty lists are stored so that an existing post loses its old mentions.
        if (!_mentionUsers.isEmpty()) {
            // 14 mentions pass, while 15 or more are refused. On an existing post, the fields
            // assigned above stay changed even then.
            if (_mentionUsers.size >= 15) {
                showErrorString.value = context.getString(R.string.err_max_mentioned_users)
                return null
            }
            // The body passed in is replaced by the version MentionTagHelper builds from it and
            // the mentioned users.
            post.body = MentionTagHelper.buildBodyForBe(post.body, _mentionUsers)
            post.mentionUsers = _mentionUsers
            post.mentionedUserIds = MentionTagHelper.buildTaggedUserId(
                _mentionUsers
            )
        } else {
            post.mentionUsers = arrayListOf()
            post.mentionedUserIds = arrayListOf()
        }

        return post
    }

    fun onLibraryPermissionChanged(isGranted: Boolean) {
        // Sends the library permission result under the "library" key. The completion action does
        // nothing, and errors are only logged.
        settingRxClient.postAuthorization("library", isGranted, null).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {

            }, Consumer<Throwable> { Timber.e(it) })
    }


    /**
     * take(1) makes this emit at most one suggested list from the interest assets and then
     * complete.
     */
    fun fetchPopularInterests(): Observable<List<String>> {
        return store.outputs().assetsState()
            .getAssetMap("interest").take(1)
            .map { it.suggested }
    }
}
