/*
 * Lets the user compose a new post or edit an existing one. A post has a body with mentions and
 * hashtags, an optional title, a location, tagged users, photos or a single video, and an optional
 * achievement mode with a date range. onCreate inflates the layout and wires the body field
 * through initPostBody. It then either fills the UI from a serialized GwExperienceEntry passed as
 * "data", or seeds the body from an optional hashtag extra and the last known location. Calendar,
 * place search, tagging and camera screens are started for a result; onActivityResult writes their
 * output into shared fields such as userLocation, imageList, videoFile and the achievement dates,
 * then re-evaluates the post button. A chosen location lives at the start of the body as a "hint -
 * " prefix held in ediTextPrefix, which createOrUpdatePostEntry cuts off before the body reaches
 * the view model.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.Place
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete
import com.google.android.material.snackbar.Snackbar
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.time.DateUtils
import org.solvoto.app.MainActivity
import org.solvoto.app.R
import org.solvoto.app.extensions.getReducedLatLngBounds
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.domain.create.activities.CalendarActivity
import org.solvoto.app.rx.domain.mention.activities.TaggingActivity
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.domain.posts.adapters.NeoImagePreviewAdapter
import org.solvoto.app.rx.domain.posts.viewholders.LinkPreviewViewHolder
import org.solvoto.app.rx.domain.posts.viewmodels.NeoCreatePostViewModel
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.libs.mentions.MentionCallback
import org.solvoto.app.rx.libs.mentions.Mentions
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.libs.utils.LocationUtils
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment
import org.solvoto.app.rx.store.state.state.AssetsState
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.deeplink.DeepLinkUtils
import org.solvoto.app.utils.CrashlyticsLog
import org.solvoto.app.utils.TooltipSharedPrefsHelper
import org.solvoto.camera.CameraActivity
import org.solvoto.camera.models.VideoAssetsPayloads
import org.solvoto.camera.utils.CompanionUtils

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration

import timber.log.Timber

/**
 * Implements MentionCallback so the Mentions helper built in onCreate can report users added to or
 * removed from the body; those calls keep mentionedUsers in step with the text.
 */
class NeoCreatePostActivity : RxFragmentActivity(), MentionCallback {

    /**
     * Filled from the calendar result (request 9090) or from an edited entry. A start date with a
     * null end date is shown as running "to present" by getStartAndEndDateDisplay.
     */
    var achievementEndDate: Date? = null
    var achievementStartDate: Date? = null
    /**
     * Switches checkIfContinueShouldBeEnabled to the stricter achievement rule. It is passed to
     * createPost only, since updatePost takes no such flag.
     */
    var isAchievement = false
    /**
     * Non-null means edit mode: createOrUpdatePostEntry calls updatePost instead of createPost.
     * The delete dialog also removes media from this object's videos and pictureNames so the
     * update no longer carries them.
     */
    var editObject: GwExperienceEntry? = null
    /**
     * Default hint text for the body field. setCustomTextHint shows it after the location prefix,
     * and the prefix-clearing watcher restores it alone.
     */
    lateinit var editTextSuffix: String

    /**
     * Location sent with the post. It is set from the last known location, the edited entry or a
     * place search, and cleared when the user edits into the location prefix.
     */
    var userLocation: GwLocation? = null

    lateinit var viewModel: NeoCreatePostViewModel

    /**
     * Holds two kinds of items: String picture names from an edited entry and File objects for
     * newly captured or picked media. Only the Files are passed on as pictureFiles when posting.
     */
    internal val imageList = ArrayList<Any>()
    /**
     * The adapter is given this same list instance, so every change to imageList must be followed
     * by notifyDataSetChanged for the reel to update.
     */
    val imageListAdapater = NeoImagePreviewAdapter(imageList, this)

    lateinit var locationProvider: ReactiveLocationProvider

    /**
     * The single local video picked or recorded in this session. When non-null it is added to
     * mediaFiles on post and forbids the camera's mode toggle.
     */
    var videoFile: File? = null

    /**
     * Collects Rx subscriptions started by this activity; all are disposed together in onDestroy.
     */
    var rar = CompositeDisposable()

    lateinit var mentions: Mentions
    lateinit var suggestions: List<String>
    lateinit var noHashtagsWarningDialog: AlertDialog
    lateinit var exitCreateWarnDialog: AlertDialog

    lateinit var deleteMediaDialog: AlertDialog
    /**
     * Text kept at the start of the body, in the form "hint - ", while a location is set; it is
     * empty otherwise. The button check, the click handler and post creation all measure the body
     * against its length.
     */
    var ediTextPrefix = ""
    /**
     * Replaced as a whole by the tagging screen's result rather than merged, so that screen
     * receives the current list and returns the full new selection.
     */
    var taggedUsers = ArrayList<UserAbstract>()
    var mentionedUsers = ArrayList<UserAbstract>()

    //RichPreview Stuff
    var linkPreviewHolder: LinkPreviewViewHolder? = null
    /**
     * Last metadata returned by RichPreview. Its fields are blanked before each new request so a
     * failed fetch does not leave old values in place.
     */
    var metaData: MetaData? = null
    lateinit var richPreview: RichPreview
    /**
     * Video asset payload for the camera screen, taken from the first value of the store's video
     * assets stream. While it is null, camera launches fetch it themselves.
     */
    var videoAssestsPayload: VideoAssetsPayloads? = null

    /**
     * One loader dialog instance, shown and dismissed only through showLoader.
     */
    val modalLoader: LoaderModalDialogFragment = LoaderModalDialogFragment.newInstance()

    /**
     * Set once the hashtag extra has been written into the body, so setCustomTextHint does not
     * insert it a second time.
     */
    var hasSetInitialHashtag = false
    /**
     * True only while setCustomTextHint rewrites the body. The beforeTextChanged watcher checks it
     * so that rewrite is not mistaken for the user deleting into the prefix, which would clear the
     * location.
     */
    var setCustomHint = false

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(NeoCreatePostViewModel::class.java)

        editTextSuffix = getString(R.string.create_post_hint)

        // The provider is set to retry when the Play services connection is suspended; it is used
        // later to geocode picked places.
        locationProvider = ReactiveLocationProvider(this, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build())


        // Only the first emission is taken, so the stream completes right after it and the loader
        // is dismissed. On error, the default asset state is used instead; it is added after
        // doOnNext, so the fallback value does not show the loader.
        rar.add(
                Injector.getAppComponent().provideStore()
                        .outputs()
                        .assetsState()
                        .videoAssetsObservable()
                        .take(1)
                        .doOnNext { this.showLoader(true) }
                        .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT))
                        .doOnComplete { this.showLoader(false) }
                        .subscribe { this.videoAssestsPayload = it }
        )



        // The "data" extra selects edit mode. In both branches setContentView runs before
        // initPostBody and fillUI, because both look up views.
        if (this.intent.hasExtra("data")) {
            setContentView(R.layout.activity_neo_create_post)

            initPostBody()

            //retrieve and fill UI
            editObject = this.intent.getSerializableExtra("data") as GwExperienceEntry
            // The cast assumes the extra is a GwExperienceEntry, and the non-null assertion relies
            // on the extra being present, as hasExtra just checked.
            fillUI(editObject!!)
        } else {



            setContentView(R.layout.activity_neo_create_post)

            initPostBody()


            //region Check if a hashtag was passed in
            if (intent.hasExtra("org.solvoto.args.hashtag")) {
                val hashtagString = intent.getStringExtra("org.solvoto.args.hashtag")
                // The extra is stored without its '#', so one is added here; for example "travel"
                // becomes "#travel".
                findViewById<MentionsEditText>(R.id.create_post_et_content).setText("#" + hashtagString)
                // Marks the hashtag as applied so a location arriving later prefixes it rather
                // than writing it again.
                hasSetInitialHashtag = true
            }
            //endregion

            //region Bind Location
            val optionalObservable = LocationUtils.getUserLastKnownLocation(this)

            // Takes at most one location, turns errors into silence and drops nulls. It is bound
            // to the lifecycle and also kept in rar. Only a valid location becomes the body prefix
            // and lights up the location button.
            optionalObservable?.take(1)
                    ?.compose(Transformers.neverError())
                    ?.filter { it != null }
                    ?.compose(bindToLifecycle())
                    ?.subscribe { location ->
                        if (location.isValid()) {
                            userLocation = location
                            val locationString = location.getLocationDisplayForAchievementBody()
                            setCustomTextHint(locationString)
                            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location).setActivated()
                        }
                    }?.let { rar.add(it) }
            //endregion

            //region Screen tracking
            if (intent.hasExtra("source")) {
                // Screen tracking runs only when a "source" extra exists; it falls back to 0 if
                // the extra is not an int.
                Injector.getAppComponent().provideSegmentManager().trackScreen(
                        this,
                        "experience_create",
                        SegmentScreenLogger.screenWithExpCategory(
                                this.intent.getIntExtra("source", 0),
                                "post"
                        )
                )
            }
            //endregion
        }

        findViewById<HorizontalScrollView>(R.id.horizontal_scroll_view).clipToOutline = true
        // The listener returns true, consuming every touch so the user cannot scroll this view by
        // hand.
        findViewById<HorizontalScrollView>(R.id.horizontal_scroll_view).setOnTouchListener { _, _ -> true }

        // The picture reel scrolls horizontally and shows imageList through the shared adapter.
        findViewById<RecyclerView>(R.id.rv_image_reel).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_image_reel).adapter = imageListAdapater

        // Toggles achievement mode. The calendar button shows only while the mode is on. Any
        // visible tooltip is dismissed and its flag stored, and the post button is re-evaluated
        // because achievement mode also needs a title and media.
        findViewById<AppCompatButton>(R.id.create_post_sheet_btn_achievement).setOnClickListener { view ->
            isAchievement = !isAchievement
            if (isAchievement) {
                findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).visibility = View.VISIBLE
                view.setActivated()
            } else {
                findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).visibility = View.GONE
                view.setDeactivated()
            }

            if (findViewById<RelativeLayout>(R.id.gw_tooltip).visibility == View.VISIBLE) {
                dismissTooltip()
            }

            this@NeoCreatePostActivity.checkIfContinueShouldBeEnabled()
        }

        findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).setOnClickListener { view ->
            view.setActivated()
            // The calendar opens with the current dates; its result comes back under request code
            // 9090.
            val intent = CalendarActivity.newInstance(this@NeoCreatePostActivity, achievementStartDate, achievementEndDate)
            startActivityForResult(intent, 9090)

        }

        findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location).setOnClickListener {
            // Opens place search with an empty initial query; the pick returns under request code
            // 2.
            this@NeoCreatePostActivity.showLocationSearch("")
        }


        // Title edits re-run the button check, since in achievement mode the title must not be
        // empty.
        findViewById<AppCompatEditText>(R.id.et_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                this@NeoCreatePostActivity.checkIfContinueShouldBeEnabled()
            }

        })


        // The same body field is passed for both view arguments, and this activity is the
        // MentionCallback that receives added and removed users.
        mentions = Mentions(this,
                findViewById<MentionsEditText>(R.id.create_post_et_content),
                findViewById<MentionsEditText>(R.id.create_post_et_content),
                -150,
                this@NeoCreatePostActivity,
                Injector.getConnectedComponent().provideConnectedEnvironment(),
                "experience", null, false)




        findViewById<ImageButton>(R.id.create_post_btn_tag).setOnClickListener {
            // The current tagged users go to the tagging screen; its result under request code
            // 31340 replaces taggedUsers.
            this@NeoCreatePostActivity.startActivityForResult(TaggingActivity.newInstance(this@NeoCreatePostActivity, "experience", taggedUsers, null),
                    31340)
        }


        // The close button goes through onBackPressed, so closing always asks for confirmation.
        findViewById<AppCompatTextView>(R.id.create_post_btn_close).setOnClickListener { onBackPressed() }


        // Posting goes ahead directly only when the body has a hashtag. Otherwise the warning
        // dialog, created further down in onCreate, lets the user add one or post anyway.
        findViewById<AppCompatButton>(R.id.create_post_btn_post).setOnClickListener {
            if (MentionTagHelper.doHaveHashtag(findViewById<MentionsEditText>(R.id.create_post_et_content).text.toString())) {
                this@NeoCreatePostActivity.createOrUpdatePostEntry()
            } else {
                this@NeoCreatePostActivity.noHashtagsWarningDialog.show()
            }
        }

        val noHashtagsDialog = AlertDialog.Builder(this)
                .setTitle(R.string.no_hashtags_title)
                .setMessage(R.string.create_post_discard_keyword)
                .setNegativeButton(R.string.create_post_add_hashtags_) { dialog, which ->
                    findViewById<MentionsEditText>(R.id.create_post_et_content).append(" #")
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.create_post_proceed) { dialog, which ->
                    this@NeoCreatePostActivity.createOrUpdatePostEntry()
                    dialog.dismiss()
                }.create()
        // Stored so the post button's handler can show it. The handler can only run after onCreate
        // returns, so this lateinit is always set by then.
        noHashtagsWarningDialog = noHashtagsDialog

        observeViewModel()
    }

    /**
     * Sets up the body field. Focus and click handlers keep the cursor after the location prefix,
     * and text watchers drive the post button, clearing of the prefix, link previews and bold
     * mention styling. It must run after setContentView and before fillUI or any setCustomTextHint
     * call, because those rely on these watchers and on richPreview.
     */
    private fun initPostBody() {
        findViewById<MentionsEditText>(R.id.create_post_et_content).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {
                // Runs only while a prefix exists. An empty field gets the prefix written in when
                // it gains focus.
                if (hasFocus && ediTextPrefix.length > 0) {
                    Timber.d("Initial FOCUS")

                    if (v.text == null || v.text.length == 0)
                        v.setText(ediTextPrefix)
                    // Posted so the cursor moves to the end after the current focus event has been
                    // handled.
                    v.post { v.setSelection(v.text.length) }

                }
            }
        }

        findViewById<MentionsEditText>(R.id.create_post_et_content).setOnClickListener {
            Timber.d("Initial CLICK!")

            if (ediTextPrefix.length > 0) {

                // A tap that places the cursor inside the prefix moves it to the end of the text.
                // With prefix "Paris - " (8 characters), a tap at index 3 sends the cursor to the
                // end.
                if (findViewById<MentionsEditText>(R.id.create_post_et_content).selectionStart < ediTextPrefix.length)
                    findViewById<MentionsEditText>(R.id.create_post_et_content).setSelection(findViewById<MentionsEditText>(R.id.create_post_et_content).text.toString().length)
            }
        }
        // Any body change re-evaluates the post button against the prefix length and, in
        // achievement mode, the media and title.
        findViewById<MentionsEditText>(R.id.create_post_et_content).addTextChangedListener(afterTextChanged = {
            checkIfContinueShouldBeEnabled()
        })




        // Fetched metadata is saved and turned into the preview card; failures are only logged and
        // leave any current preview as it is.
        richPreview = RichPreview(object : ResponseListener {
            override fun onData(data: MetaData) {
                metaData = data
                createLinkPreviewView(data)
            }

            override fun onError(e: Exception) {
                Timber.d(e)
            }
        })

        findViewById<MentionsEditText>(R.id.create_post_et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, startIndex: Int, count: Int, after: Int) {
                Timber.d("beforeTextChanged: " + s + " " + startIndex + " " + count + " " + after + ", ediTextPrefix = " + ediTextPrefix + " " + ediTextPrefix.length)


                // Skips a change at index 0 that replaces exactly as many characters as it
                // inserts.
                if (startIndex == 0 && count == after) {
                    return
                }

                if (s != null && s.isNotEmpty()) {
                    // When the text ends in '#' and this change removes more characters than it
                    // adds (for example count 1, after 0), an open suggestion list is closed.
                    if (s[s.length - 1] == '#' && count - after > 0) {
                        if (mentions.isDisplayingSuggestions) {
                            mentions.displaySuggestions(false)
                        }
                    }

                    // An edit that starts inside the prefix, made while setCustomTextHint is not
                    // running, drops the location entirely: the prefix is cut from the text as it
                    // was before the edit, the default hint comes back, the location button greys
                    // out and userLocation is cleared. ediTextPrefix is emptied before setText, so
                    // the watcher calls that setText triggers cannot enter this branch again. For
                    // example, with "Paris - Hi", deleting at index 5 leaves "Hi".
                    if (s != null && s.isNotEmpty() && ediTextPrefix.isNotEmpty() && (startIndex < ediTextPrefix.length) && !setCustomHint) {
                        Timber.d("Resetting the shit..")
                        val newString = s.removePrefix(ediTextPrefix)
                        ediTextPrefix = ""
                        findViewById<MentionsEditText>(R.id.create_post_et_content).hint = editTextSuffix
                        findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location).setDeactivated()
                        userLocation = null

                        findViewById<MentionsEditText>(R.id.create_post_et_content).setText(newString)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }


        })

        findViewById<MentionsEditText>(R.id.create_post_et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Only the first URL pattern match in the body is used.
                    val urlMatcher = Patterns.WEB_URL.matcher(s.toString())
                    if (urlMatcher.find()) {
                        val url = urlMatcher.group()
                        // URLUtil.isValidUrl accepts only strings that start with a recognised
                        // scheme, so a bare domain the pattern finds does not start a fetch.
                        if (URLUtil.isValidUrl(url)) {
                            metaData?.url = ""
                            metaData?.imageurl = ""
                            metaData?.description = ""
                            metaData?.favicon = ""
                            metaData?.mediatype = ""
                            metaData?.title = ""
                            metaData?.sitename = ""
                            metaData?.originalUrl = ""

                            // Deep-link and share URLs are fetched with an extra fixed second
                            // argument; other URLs use the one-argument call. Both pass the URL
                            // through a PostBindingUtils rewrite first.
                            if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url)) {
                                richPreview.getPreview(PostBindingUtils.findAndReplaceBloombergIfExist(url), "gw-android-bot")
                            } else {
                                richPreview.getPreview(PostBindingUtils.findAndReplaceBloombergIfExist(url))
                            }
                        }
                    } else {
                        // With no URL left in the body, a visible preview card is cleared through
                        // its holder.
                        if (findViewById<ConstraintLayout>(R.id.xp_link_preview_container).visibility == View.VISIBLE) {
                            linkPreviewHolder?.clearUI()
                        }
                    }
                } else {
                    if (findViewById<ConstraintLayout>(R.id.xp_link_preview_container).visibility == View.VISIBLE) {
                        linkPreviewHolder?.clearUI()
                    }
                }
            }
        })


        // Listens for mentions the library inserts into the body and makes them bold with a custom
        // font span.
        findViewById<MentionsEditText>(R.id.create_post_et_content).addMentionWatcher(object : MentionsEditText.MentionWatcher {

            override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, i: Int, i1: Int) {
            }

            override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
                Timber.d("Mention added (Popular) $mention")

                // User mentions are styled from their own start; other mentionables start one
                // character earlier. A non-user mention at 4 to 9 is styled from 3 to 9, and one
                // at index 0 gives −1 and is skipped by the check below.
                val startz = if (mention is UserAbstract) start else start - 1

                if (startz >= 0) {
                    val content = findViewById<MentionsEditText>(R.id.create_post_et_content).text
                    val ss = SpannableString(content)
                    val font = ResourcesCompat.getFont(this@NeoCreatePostActivity, R.font.proxima_nova_bold)
                    ss.setSpan(CustomTypefaceSpan("", font), startz, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Setting a styled copy of the text replaces the field's content. The cursor
                    // is then put at the index equal to the length of the text argument.
                    findViewById<MentionsEditText>(R.id.create_post_et_content).setText(ss)
                    findViewById<MentionsEditText>(R.id.create_post_et_content).setSelection(text.length)
                }
            }

            override fun onMentionDeleted(mention: Mentionable, text: String, i: Int, i1: Int) {
            }
        })
    }


    /**
     * Replaces the default back behaviour: the activity finishes only when the user confirms, and
     * super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
                .setMessage(R.string.quit_create_message)
                .setPositiveButton(R.string.yes) { dialog, which -> this@NeoCreatePostActivity.finish() }
                .setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * The preview holder is created once, on first use, and reused afterwards; its close button
     * only hides the container. Data is bound only when the holder finds it not corrupt and both
     * url and description are non-empty. A binding exception is logged and the container keeps its
     * current visibility.
     */
    internal fun createLinkPreviewView(metaData: MetaData) {
        if (this.linkPreviewHolder == null) {
            linkPreviewHolder = LinkPreviewViewHolder(findViewById<ConstraintLayout>(R.id.xp_link_preview_container),
                    object : LinkPreviewViewHolder.Delegate {
                        override fun onLinkPreviewCloseButtonClicked() {
                            findViewById<ConstraintLayout>(R.id.xp_link_preview_container).visibility = View.GONE
                        }
                    })
        }

        if (linkPreviewHolder != null && !linkPreviewHolder!!.isCorruptMetaData(metaData)) {
            if (!metaData.url.isEmpty() && !metaData.description.isEmpty()) {
                try {
                    linkPreviewHolder!!.bindData(metaData)
                    findViewById<ConstraintLayout>(R.id.xp_link_preview_container).visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }
        }
    }


    fun handleErrors(throwable: Throwable) {
        Timber.d(throwable, "qqqq")

        // The mapper turns the throwable into a message; a null or empty message falls back to the
        // generic error string.
        val errorMessage = Injector.getAppComponent().provideErrorCodeToMessageMapper().getMessageForError(throwable)

        this.displaySnackbar(if (errorMessage.isNullOrEmpty()) getString(R.string.error_generic) else errorMessage)
    }

    /**
     * Shows the achievement tooltip only while the achievement button is visible and the
     * "ACHIEVEMENT_TOGGLE" flag is unset. fillUI runs earlier in onCreate and hides the button for
     * edited posts, so those never show it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (findViewById<AppCompatButton>(R.id.create_post_sheet_btn_achievement).visibility == View.VISIBLE &&
                !TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ACHIEVEMENT_TOGGLE")) {
            findViewById<RelativeLayout>(R.id.gw_tooltip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tooltip_text).text = getString(R.string.tooltip_set_post_to_achievement)

            findViewById<RelativeLayout>(R.id.gw_tooltip).setOnClickListener { dismissTooltip() }
        }
    }

    private fun dismissTooltip() {
        findViewById<RelativeLayout>(R.id.gw_tooltip).visibility = View.GONE

        // Stores the flag, so the tooltip is not shown again on later visits.
        TooltipSharedPrefsHelper.setTooltipShown(this, "ACHIEVEMENT_TOGGLE", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added to rar, including location and geocode requests still
        // running.
        rar.dispose()
    }


    /**
     * Loads an entry into the form. The location is applied before the body text so the body can
     * start with the new prefix. Mentions are re-bound from mentionedUsers. Dates, tagged users
     * and media follow, and each media type switches the shared preview area to the matching view.
     */
    private fun fillUI(entry: GwExperienceEntry) {
        findViewById<AppCompatEditText>(R.id.et_title).setText(entry.title)

        var stringBody = entry.body


        // Only a valid location becomes the prefix. The body is still empty when setCustomTextHint
        // runs here, so it only sets ediTextPrefix and the hint; the prefix enters the text
        // through stringBody below.
        if (entry.location != null && entry.location.isValid()) {
            Timber.d(entry.location.toString())
            userLocation = entry.location
            val locationDetail = entry.location.getLocationDisplayForAchievementBody()
            setCustomTextHint(locationDetail ?: "")
            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location).setActivated()

            // Setting the location filled ediTextPrefix with "hint - ". The template appends the
            // body directly, so a hint "Paris" and body "Hi" give "Paris - Hi".
            stringBody = "$ediTextPrefix${entry.body}"
        }

        // Entries of category "post" cannot be turned into achievements, so the toggle is hidden.
        if (entry.category == "post") {
            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_achievement).visibility = View.GONE
        } else if (entry.category == "achievement") {
            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_achievement).setActivated()
            // keeps the achievement toggle from being switched off
            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_achievement).setOnClickListener { }
            findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).visibility = View.VISIBLE

            // Achievement entries start in achievement mode with their stored dates; the date
            // label and calendar button are shown when either date exists.
            isAchievement = true
            achievementStartDate = entry.startDate
            achievementEndDate = entry.endDate

            if (achievementStartDate != null || achievementEndDate != null) {
                findViewById<AppCompatTextView>(R.id.tv_achievement_date).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_achievement_date).text = getStartAndEndDateDisplay()
                findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).setActivated()
            }
        }

        // mentionedUsers is filled before the body is set, so the helper can rebuild mention spans
        // over the prefixed body text.
        mentionedUsers.addAll(entry.mentionUsers)

        if (mentionedUsers.isNotEmpty()) {
            MentionTagHelper.bindMentionToViewWithoutCallback(mentionedUsers, findViewById<MentionsEditText>(R.id.create_post_et_content), MentionTagHelper.buildBodyFromBeWithoutAt(stringBody, mentionedUsers), R.color.solvoto_neutral_black)
        } else {
            findViewById<MentionsEditText>(R.id.create_post_et_content).setText(stringBody)
        }






        // The start date is taken again only when present, while the end date is always taken, so
        // a missing end date shows as running to present.
        if (entry.startDate != null) {
            achievementStartDate = entry.startDate
        }

        achievementEndDate = entry.endDate

        // The date label is shown whenever either date exists, whatever the category.
        if (achievementStartDate != null || achievementEndDate != null) {
            findViewById<AppCompatTextView>(R.id.tv_achievement_date).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_achievement_date).text = getStartAndEndDateDisplay()

        }

        taggedUsers.addAll(entry.taggedUsers)
        // The entry's own list is emptied after copying; taggedUsers is passed to updatePost
        // separately.
        entry.taggedUsers.clear()
        processTagFunction()

        // An entry with videos shows the video preview and builds the frame strip from the
        // playable MP4 URL. If that URL is empty, nothing is shown.
        if (entry.videos?.isNotEmpty() == true) {
            val string = PostBindingUtils.getPlayableMP4Url(entry)
            if (string.isNotEmpty()) {
                if (findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility == View.GONE) {
                    this.toggleVideoAndImagePreview()
                }
                fillVideoTimeline(PostBindingUtils.buildVideoUrl(string))
            }
        }

        // Existing picture names go into imageList as Strings; the adapter shows them and a post
        // sends only Files, so these stay on editObject.
        if (entry.pictureNames.isNotEmpty()) {
            if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility == View.GONE) {
                this.toggleVideoAndImagePreview()
            }

            imageList.addAll(entry.pictureNames)
            imageListAdapater.notifyDataSetChanged()
        } else if (entry.pictureNames.isEmpty()) {
            // With no pictures and an empty, non-null videos list, the reel is shown. A null
            // videos list leaves the preview area as it is.
            if (entry.videos?.isEmpty() == true) {
                if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility == View.GONE) {
                    this.toggleVideoAndImagePreview()
                }
            }
        }
    }

    private fun observeViewModel() {

        // Error strings from the view model are shown as snackbars while this activity is at least
        // started.
        viewModel.showErrorString().observe(this, Observer { error ->
            displaySnackbar(error)
        })
    }

    private fun createOrUpdatePostEntry() {
        var bodyText: String
        if (ediTextPrefix.isNotEmpty()) {
            // Cuts the prefix off by length. For "Paris - Hello" with prefix "Paris - " (8
            // characters), subSequence(8, 13) gives "Hello".
            bodyText = findViewById<MentionsEditText>(R.id.create_post_et_content).text.subSequence(ediTextPrefix.length, findViewById<MentionsEditText>(R.id.create_post_et_content).text.length).toString()
        } else {
            bodyText = findViewById<MentionsEditText>(R.id.create_post_et_content).text.toString()
        }

        val mediaFiles = ArrayList<File>()

        videoFile?.let {
            mediaFiles.add(it)
        }

        // Only File items are uploaded; String names already on the server are left to editObject.
        var pictureFiles = imageList.filterIsInstance<File>()
        pictureFiles = ArrayList(pictureFiles)

        // New posts carry isAchievement. Updates pass the edited entry instead, whose category was
        // fixed when it was created.
        if (editObject == null) {
            viewModel.createPost(this, findViewById<AppCompatEditText>(R.id.et_title).text.toString(), bodyText, userLocation, taggedUsers,
                    mentionedUsers, mediaFiles, pictureFiles, isAchievement, achievementStartDate, achievementEndDate)
        } else {
            viewModel.updatePost(this, editObject!!, findViewById<AppCompatEditText>(R.id.et_title).text.toString(), bodyText, userLocation, taggedUsers,
                    mentionedUsers, mediaFiles, pictureFiles, achievementStartDate, achievementEndDate)
        }
    }

    /**
     * Enables the post button when the body holds more than the prefix. With prefix length 8, a
     * body of 8 characters disables it and 9 enables it. In achievement mode it also needs media
     * on screen and a non-empty title. isEnabled is written only when its value changes.
     */
    fun checkIfContinueShouldBeEnabled() {
        if (!isAchievement) {
            if (findViewById<MentionsEditText>(R.id.create_post_et_content).text.length > ediTextPrefix.length) {
                if (!findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled)
                    findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled = true
            } else {
                if (findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled)
                    findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled = false
            }
        } else {
            /**
             * Check first if there is a video or image attached to this entry
             */

            val passed = if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility == View.VISIBLE && imageList.isNotEmpty())
                true
            else
                findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility == View.VISIBLE

            if (passed) {
                if (findViewById<MentionsEditText>(R.id.create_post_et_content).text.length > ediTextPrefix.length) {

                    val title = findViewById<AppCompatEditText>(R.id.et_title).text

                    if (title != null && title.isNotEmpty()) {

                        if (!findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled)
                            findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled = true
                        // Returns early so the disable step below applies only when some check
                        // failed.
                        return
                    }

                }
            }

            if (findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled)
                findViewById<AppCompatButton>(R.id.create_post_btn_post).isEnabled = false
        }
    }

    /**
     * Shows exactly one of the video preview and the picture reel, then re-checks the button,
     * because the achievement rule reads this visibility.
     */
    fun toggleVideoAndImagePreview() {
        if (findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_image_reel).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_image_reel).visibility = View.GONE
        }

        checkIfContinueShouldBeEnabled()
    }

    /**
     * Clears the frame strip and refills it through addVideoFrames, launched on the IO dispatcher.
     * The same path serves a local file or a remote URL from an edited entry.
     */
    fun fillVideoTimeline(path: String) {
        Timber.d("Path is $path")
        findViewById<LinearLayout>(R.id.linear_layout).removeAllViews()
        CoroutineScope(Dispatchers.IO).launch {
            addVideoFrames(this@NeoCreatePostActivity, path)
        }
        findViewById<AppCompatTextView>(R.id.play_button).setOnClickListener {
            val intent: Intent
            // A local file is shared through the app's FileProvider with a read grant so an
            // external player can open it; otherwise the path is parsed as a URI.
            if (videoFile != null) {

                val photoURI = FileProvider.getUriForFile(this, "org.solvoto.app.fileprovider", this.videoFile!!)

                Timber.d("DEBUGGING... $photoURI ${videoFile?.path}")


                intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "video/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(path))
            }

            startActivity(intent)
        }


        findViewById<FrameLayout>(R.id.btn_delete_video).setOnClickListener {
            // Index −1 tells showDeleteMediaAlertDialog to remove the video rather than a photo.
            showDeleteMediaAlertDialog(-1)
        }
    }


    /**
     * Uses the "MMM dd, yyyy" pattern with English month names. With no start date the result is
     * empty, even if an end date exists. A start with no end gets the "to present" text. Start and
     * end on the same day show the start only, and different days add the "to" text with the end.
     */
    private fun getStartAndEndDateDisplay(): String {
        val builder = StringBuilder()
        if (achievementStartDate != null) {
            val format = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

            builder.append(format.format(achievementStartDate))

            if (achievementEndDate != null) {
                if (!DateUtils.isSameDay(achievementStartDate, achievementEndDate)) {
                    builder.append(" ")
                    builder.append(resources.getString(R.string.achievement_period_to, format.format(achievementEndDate)))
                }
            } else {
                builder.append(" ")
                builder.append(resources.getString(R.string.achievement_period_to, resources.getString(R.string.lbl_present)))
            }
        }

        return builder.toString()
    }

    /**
     * Sends each result by request code, then always re-evaluates the post button at the end,
     * whatever branch ran.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var place: Place
        if (requestCode == 9090) {
            Timber.d("Hello! this is the result=>%s", MainActivity.bundleToString(data?.extras))

            if (resultCode == Activity.RESULT_OK) {
                // A date missing from the extras becomes null. When both are null, the label is
                // hidden and the calendar button greys out.
                achievementStartDate = if (data?.getSerializableExtra("org.solvoto.intent_create_edit_experience.start_date") != null) data.getSerializableExtra("org.solvoto.intent_create_edit_experience.start_date") as Date else null
                achievementEndDate = if (data?.getSerializableExtra("org.solvoto.intent_create_edit_experience.end_date") != null) data.getSerializableExtra("org.solvoto.intent_create_edit_experience.end_date") as Date else null

                if (achievementStartDate == null && achievementEndDate == null) {
                    findViewById<AppCompatTextView>(R.id.tv_achievement_date).visibility = View.GONE
                    findViewById<AppCompatButton>(R.id.create_post_sheet_btn_calendar).setDeactivated()
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_achievement_date).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_achievement_date).text = getStartAndEndDateDisplay()
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {


            if (data != null) {
                // Geocodes the place address and, on error, its name. Only the first address is
                // kept and converted to GwLocation on an IO thread. An empty result makes
                // addresses[0] throw, which ends up in the error consumer and the location-pick
                // snackbar.
                place = PlaceAutocomplete.getPlace(this, data)

                Timber.d("Hello! this is the result=>%s", place.name)

                rar.add(locationProvider
                        .getGeocodeObservable(place.address.toString(), 1, getReducedLatLngBounds(place), Locale.US)
                        .onErrorResumeNext(locationProvider.getGeocodeObservable(place.name.toString(), 1, getReducedLatLngBounds(place), Locale.US))
                        .map { addresses -> addresses[0] }
                        .map(LocationToGwLocationFunc())
                        .subscribeOn(Schedulers.io()).subscribe(
                                Consumer<GwLocation> { location ->
                                    runOnUiThread {
                                        // Applied on the UI thread because the geocode chain
                                        // delivers its result off the main thread.
                                        userLocation = location
                                        setCustomTextHint(location.getLocationDisplayForAchievementBody())
                                        findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location).setActivated()
                                    }
                                },
                                Consumer { throwable ->
                                    val errorMessage = getString(R.string.err_onboarding_location_pick)

                                    Timber.d(throwable, "pagod na ako")

                                    this.displaySnackbar(errorMessage)
                                }
                        ))
            }


        } else if (requestCode == 31340) {


            if (data != null) {
                val result = data.getSerializableExtra("org.solvoto.search_result_selected")
                if (result != null) {
                    // The whole list is replaced by the returned selection before the label and
                    // tag button are refreshed.
                    taggedUsers = result as ArrayList<UserAbstract>
                    processTagFunction()
                }
            }

        } else if (requestCode == 6969 || requestCode == 6970) {
            if (data != null && data.hasExtra("trimmer.extra.output")) {
                val output = data.getSerializableExtra("trimmer.extra.output")

                if (output is File) {

                    // A video switches the preview area to video and replaces videoFile. Any other
                    // file is added to the reel as a picture.
                    if (CompanionUtils.isVideoFile(output)) {
                        if (findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility != View.VISIBLE) {
                            this.toggleVideoAndImagePreview()
                        }

                        videoFile = output

                        fillVideoTimeline(output.path)
                    } else {
                        if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility != View.VISIBLE) {
                            this.toggleVideoAndImagePreview()
                        }
                        imageList.add(output)
                        imageListAdapater.notifyDataSetChanged()
                    }
                }

            } else if (data != null && data.hasExtra("camera.extra.output")) {
                Timber.d("Intent result has data = camera.extra.output")
                val output = data.getSerializableExtra("camera.extra.output")
                if (output is File) {
                    Timber.d("camera.extra.output is File")

                    if (CompanionUtils.isVideoFile(output)) {
                        if (findViewById<RelativeLayout>(R.id.rlVideoPreview).visibility != View.VISIBLE) {
                            this.toggleVideoAndImagePreview()
                        }

                        videoFile = output

                        fillVideoTimeline(output.path)
                    } else {
                        if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility != View.VISIBLE) {
                            this.toggleVideoAndImagePreview()
                        }
                        imageList.add(output)
                        imageListAdapater.notifyDataSetChanged()
                    }
                }

            } else if (data != null && data.hasExtra("gallery.extra.output")) {


                val x = data.getSerializableExtra("gallery.extra.output")

                val list = x as ArrayList<*>

                Timber.d("PHOTOS: Recieved photos of size " + list.size)

                // Photos are added by addPickedPhotos on the IO dispatcher; the reel is made
                // visible right away, without waiting for them.
                CoroutineScope(Dispatchers.IO).launch {
                    addPickedPhotos(list, this@NeoCreatePostActivity)
                }


                if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility != View.VISIBLE) {
                    this.toggleVideoAndImagePreview()
                }
            } else if (requestCode == 6970 && resultCode != 795) {
                finish()
            } else {
                // Any other camera result with no output still makes sure the reel is visible.
                if (findViewById<RecyclerView>(R.id.rv_image_reel).visibility != View.VISIBLE) {
                    this.toggleVideoAndImagePreview()
                }
            }
        } else if (requestCode == 31337 && resultCode != Activity.RESULT_CANCELED) {

            Timber.d("Picture editor result...")

            // Non-cancelled results from the picture editor (request 31337) carry URIs; each
            // becomes a File from its path, and URIs without a path are skipped.
            val uris = data?.getSerializableExtra("gallery.extra.output")
            for (obj in uris as ArrayList<*>) {
                val uri = obj as Uri
                if (uri.path == null) {
                    continue
                }

                imageList.add(File(uri.path!!))
            }

            imageListAdapater.notifyDataSetChanged()
        }

        // Runs after every result so media, dates or tags that changed above are reflected in the
        // button.
        checkIfContinueShouldBeEnabled()
    }

    /**
     * A no-argument extension, so it does not clash with View's own setActivated(Boolean). It sets
     * the bordered background, black text on Buttons and clears the tint on ImageButtons, which
     * restores the icon's own colours.
     */
    internal fun View.setActivated() {
        this.background = ContextCompat.getDrawable(this@NeoCreatePostActivity, R.drawable.background_button_cta_rounded_grey_green_border)
        if (this is Button)
            this.setTextColor(ContextCompat.getColor(this@NeoCreatePostActivity, R.color.solvoto_neutral_black))
        else if (this is ImageButton) {
            this.imageTintList = null
        }
    }

    /**
     * The opposite state: grey background, mid-grey text on Buttons and a mid-grey tint on
     * ImageButtons.
     */
    private fun View.setDeactivated() {
        this.background = ContextCompat.getDrawable(this@NeoCreatePostActivity, R.drawable.background_button_cta_rounded_gray)
        if (this is Button)
            this.setTextColor(ContextCompat.getColor(this@NeoCreatePostActivity, R.color.solvoto_neutral_mid_grey))
        else if (this is ImageButton) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this@NeoCreatePostActivity, R.color.solvoto_neutral_mid_grey)))
        }
    }

    /**
     * Opens full-screen place search limited to cities; the pick returns under request code 2.
     * Play services exceptions are logged and shown as a short toast instead of opening the
     * screen.
     */
    private fun showLocationSearch(initialQuery: String) {
        try {
            val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(
                            AutocompleteFilter.Builder()
                                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                                    .build()
                    )
                    .setInitialQuery(initialQuery)
                    .build(this)
            startActivityForResult(intent, 2)
        } catch (e: GooglePlayServicesRepairableException) {
            CrashlyticsLog.log(e)
            Toast.makeText(applicationContext, R.string.common_google_play_services_update_text, Toast.LENGTH_SHORT).show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            CrashlyticsLog.log(e)
            Toast.makeText(applicationContext, R.string.common_google_play_services_unsupported_text, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Writes "hint - " at the start of the body. A non-empty body has its old prefix swapped or
     * gets the new one in front, and mention spans are re-bound. An empty body with an unused
     * hashtag extra becomes "hint - #tag". An empty, focused body gets the prefix with the cursor
     * at the end; an unfocused empty body stays empty for the focus listener to fill. For example,
     * "Paris - Hello" with hint "Rome" becomes "Rome - Hello".
     */
    fun setCustomTextHint(hint: String) {
        // if you have placeholder, append prefix instead
        var finalText: String? = null
        setCustomHint = true

        if (findViewById<MentionsEditText>(R.id.create_post_et_content).text.isNotEmpty()) {

            if (ediTextPrefix.isNotEmpty()) {
                // String.replace swaps every occurrence of the old prefix, not only the first.
                finalText = findViewById<MentionsEditText>(R.id.create_post_et_content).text.toString().replace(ediTextPrefix, "$hint - ", false)
            } else
                finalText = "$hint - ${findViewById<MentionsEditText>(R.id.create_post_et_content).text}"

            // The field is emptied before the new text is set, so mention spans from the old text
            // are not kept.
            findViewById<MentionsEditText>(R.id.create_post_et_content).setText("")


            if (mentionedUsers.isNotEmpty())
                MentionTagHelper.bindMentionToViewWithoutCallback(mentionedUsers, findViewById<MentionsEditText>(R.id.create_post_et_content), finalText, R.color.solvoto_neutral_black)
            else
                findViewById<MentionsEditText>(R.id.create_post_et_content).setText(finalText)
        } else if (intent.hasExtra("org.solvoto.args.hashtag") && !hasSetInitialHashtag) {
            findViewById<MentionsEditText>(R.id.create_post_et_content).setText("$hint - #${intent.getStringExtra("org.solvoto.args.hashtag")}")
            hasSetInitialHashtag = true
        } else {
            if (findViewById<MentionsEditText>(R.id.create_post_et_content).hasFocus()) {
                findViewById<MentionsEditText>(R.id.create_post_et_content).setText("$hint - ")
                findViewById<MentionsEditText>(R.id.create_post_et_content).setSelection(findViewById<MentionsEditText>(R.id.create_post_et_content).text.length)
            }
        }

        //attach new prefix
        ediTextPrefix = "$hint - "

        var ss = SpannableString("$ediTextPrefix$editTextSuffix")
        var fcs = ForegroundColorSpan(ContextCompat.getColor(this, R.color.solvoto_neutral_black))
        // Only the hint characters are coloured: "Rome" spans 0 to 4, and " - " plus the default
        // suffix keep the normal hint colour.
        ss.setSpan(fcs, 0, hint.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<MentionsEditText>(R.id.create_post_et_content).hint = ss


        setCustomHint = false
    }

    fun displaySnackbar(message: String?) {
        // A new Exception is passed only so the log carries the caller's stack trace.
        Timber.d(Exception(), "qqqq")

        val messageFinal = if (message.isNullOrEmpty()) getString(R.string.error_generic) else message
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), messageFinal, Snackbar.LENGTH_LONG)

        (snackbar.view.findViewById<TextView>(R.id.snackbar_text)).maxLines = 5

        snackbar.show()
    }

    override fun onMentionAdded(mention: UserAbstract) {
        // Skips users already in the list, so mentioning the same user twice records them once.
        if (!mentionedUsers.contains(mention))
            mentionedUsers.add(mention)
    }

    override fun onMentionDeleted(mention: UserAbstract) {
        mentionedUsers.remove(mention)
    }

    /**
     * Starts the camera screen; callers here pass 0 to retake a video and 1 to retake a photo.
     * When the adapter already holds pictures, the gallery limit is 10 minus imageList.size, so
     * three pictures allow seven more. The mode toggle is allowed only when there are no pictures
     * and no video. A cached asset payload gives request code 6969; otherwise the first assets
     * value is added to the intent and the screen starts under 6970.
     */
    fun startVideoImageCaptureActivity(mode: Int) {
        if ((findViewById<RecyclerView>(R.id.rv_image_reel).adapter as NeoImagePreviewAdapter).pictureList.isNotEmpty()) {
            val intent = CameraActivity.newInstance(mode, 1, 0, videoAssestsPayload, false, true, this, Injector.getUserId().toString())
            intent.putExtra("camera.photo.gallery.limit", 10 - imageList.size)

            intent.putExtra("camera.allow.mode.toggle", imageList.isEmpty() && videoFile == null)

            if (videoAssestsPayload != null) {
                startActivityForResult(intent, 6969)
            } else {
                rar.add(
                        Injector.getAppComponent().provideStore()
                                .outputs()
                                .assetsState()
                                .videoAssetsObservable()
                                .take(1)
                                .doOnNext { this.showLoader(true) }
                                .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT))
                                .doOnComplete { this.showLoader(false) }
                                .subscribe {
                                    // The fetched assets are added to the already built intent
                                    // before launch, because the payload given to newInstance was
                                    // null.
                                    intent.putExtra("camera.assets", it)
                                    startActivityForResult(intent, 6970)
                                }
                )
            }
        } else {

            val intent = CameraActivity.newInstance(mode, 1, 0, videoAssestsPayload, false, true, this, Injector.getUserId().toString())

            intent.putExtra("camera.allow.mode.toggle", imageList.isEmpty() && videoFile == null)

            if (videoAssestsPayload != null) {
                startActivityForResult(intent, 6969)
            } else {
                rar.add(
                        Injector.getAppComponent().provideStore()
                                .outputs()
                                .assetsState()
                                .videoAssetsObservable()
                                .take(1)
                                .doOnNext { this.showLoader(true) }
                                .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT))
                                .doOnComplete { this.showLoader(false) }
                                .subscribe {
                                    intent.putExtra("camera.assets", it)
                                    startActivityForResult(intent, 6970)
                                }
                )
            }
        }

    }

    fun processTagFunction() {
        // Shows the tagged users in the label below the body and sets the tag button's look from
        // whether the list is empty.
        MentionTagHelper.bindTaggedUsersForCreate(this, taggedUsers, findViewById<TextView>(R.id.create_post_tagged_user))


        if (!taggedUsers.isEmpty()) {
            findViewById<ImageButton>(R.id.create_post_btn_tag).setActivated()
        } else {
            findViewById<ImageButton>(R.id.create_post_btn_tag).setDeactivated()
        }
    }

    /**
     * Index −1 means the video; any other value is a position in imageList. "Yes" deletes the
     * item, "No" closes the dialog, and the neutral button deletes it and reopens the camera in
     * the matching mode.
     */
    fun showDeleteMediaAlertDialog(index: Int) {

        val message = if (index >= 0) getString(R.string.delete_media_message, getString(R.string.photo).lowercase(Locale.getDefault()))
        else getString(R.string.delete_media_message, getString(R.string.video).lowercase(Locale.getDefault()))

        val deleteMediaAlertDialog = AlertDialog.Builder(this)
                .setTitle(R.string.delete_media_title)
                .setMessage(message)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    if (index == -1) {
                        // Toggling from the visible video preview brings back the reel. Emptying
                        // editObject.videos makes an update drop the server video too.
                        toggleVideoAndImagePreview()
                        videoFile = null

                        editObject?.videos = ArrayList()
                    } else {
                        val item = imageList.removeAt(index)

                        // Only String items come from the edited entry, so only they are removed
                        // from its pictureNames; new Files exist just in imageList.
                        if (item is String) {
                            editObject?.pictureNames?.remove(item)
                        }

                        imageListAdapater.notifyDataSetChanged()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
                .setNeutralButton(getString(R.string.retake_media_message)) { dialog, which ->

                    val retake = if (index == -1) {
                        toggleVideoAndImagePreview()
                        videoFile = null

                        editObject?.videos = ArrayList()
                        // These values become the mode for startVideoImageCaptureActivity: 0 after
                        // removing the video, 1 after removing a photo.
                        0
                    } else {
                        val item = imageList.removeAt(index)

                        if (item is String) {
                            editObject?.pictureNames?.remove(item)
                        }

                        imageListAdapater.notifyDataSetChanged()
                        1
                    }

                    dialog.dismiss()

                    startVideoImageCaptureActivity(retake)
                }
                .create()

        deleteMediaDialog = deleteMediaAlertDialog
        deleteMediaDialog.show()
    }

    /**
     * Shows or hides the single loader dialog under a fixed tag.
     */
    private fun showLoader(show: Boolean) {
        Timber.d("show = $show")
        if (show) {
            modalLoader.show(supportFragmentManager, "loader dialog")
        } else {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the
            // activity's state has been saved.
            modalLoader.dismissAllowingStateLoss()
        }
    }


}
