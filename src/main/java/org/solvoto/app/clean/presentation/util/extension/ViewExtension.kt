/*
 * Provides extension functions for the presentation layer: visibility toggles, touch and scroll
 * helpers, text with HTML links and expandable descriptions, window and insets setup, MotionLayout
 * listeners, ConcatAdapter helpers and a deep-link subscription. Most functions act only on their
 * receiver and keep no state of their own. The two displayDescription variants route clicks
 * through a matching switchDescription overload, and each of those renders text through
 * setHtmlWithLinks. The expand or collapse state is held only in the label of the paired
 * showLessTextView, so that label must be set by these functions before clicks read it. Several
 * helpers add rather than replace listeners (addKeyboardChangeListener, both RecyclerView touch
 * helpers, setChangeListener, addTransition), so each call stacks one more.
 */
package org.solvoto.app.clean.presentation.util.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

import de.hdodenhof.circleimageview.CircleImageView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.presentation.feature.deeplink.OnDeeplinkInfoListener
import org.solvoto.app.clean.presentation.util.InsetsWithKeyboardCallback
import org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding
import org.solvoto.app.databinding.LoaderDialogBinding
import org.solvoto.app.model.entity.picture.PictureUtils

// Ad Hoc Functions
fun Context.checkDeeplink(onDeeplinkInfoListener: OnDeeplinkInfoListener) {
    //Gives the deeplink data
    val deepLinkListener: DeepLinkListener = object : DeepLinkListener {
        // Only FOUND results are handled; every other status falls into the empty else branch.
        // onDeeplinkReceived is called only when deepLinkValue is non-null, and a null isDeferred
        // counts as not deferred.
        override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLinkObj: DeepLink = deepLinkResult.deepLink
                    try {
                        Log.d("Android", "The DeepLink data is: $deepLinkObj")
                    } catch (e: java.lang.Exception) {
                        Log.d("Android", "DeepLink data came back null")
                        return
                    }
                    try {
                        deepLinkObj.deepLinkValue?.let {
                            onDeeplinkInfoListener.onDeeplinkReceived(
                                DeeplinkInfo(
                                    it,
                                    deepLinkObj.isDeferred ?: false
                                )
                            )
                        }
                        Log.d(
                            "Android",
                            "The DeepLink will route to: " + deepLinkObj.deepLinkValue
                        )
                    } catch (ex: java.lang.Exception) {
                        Log.d("Android", "There's been an error: $ex")
                    }
                }
                else -> {}
            }
        }
    }
    // This only registers the listener; deep-link results reach onDeeplinkInfoListener later
    // through onDeepLinking above.
    AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkListener)
}
// view extension, this supposes your keyboard height is at least 15% of screen height
fun View.addKeyboardChangeListener(listener: (isIncreaseVisibility: Boolean) -> Unit) {
    // Runs on every global layout pass and is never removed, so listener is called repeatedly with
    // the current state, not only when it changes.
    viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height

        // rect.bottom is the position above soft keypad or device button.
        // if keypad is shown, the rect.bottom is smaller than that before.
        val keypadHeight = screenHeight - rect.bottom

        // Example: rootView height 2000 and visible frame bottom 1200 give keypadHeight 800, above
        // the 300 threshold, so true. A bottom of 1950 leaves 50 for device buttons, which gives
        // false.
        val keyboardState = keypadHeight > screenHeight * 0.15
        listener(keyboardState)
    }
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun List<View>.visible() = forEach { it.visible() }

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.animateInvisible(
    duration: Long = this.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
) {
    // Views that are already INVISIBLE or GONE are left alone, so a GONE view is never turned
    // INVISIBLE here.
    if (this.visibility != View.VISIBLE) return
    this.animate().alpha(0.0F).setDuration(duration).withEndAction {
        // Alpha is reset to 1 once the view is hidden, so a later visible() shows it fully opaque
        // rather than transparent.
        this.visibility = View.INVISIBLE
        this.alpha = 1.0F
    }
}

fun View.visible(visible: Boolean, justHide: Boolean = false) {
    if (visible) {
        this.visible()
    } else {
        // INVISIBLE keeps the view's space in the layout; GONE removes it.
        if (justHide) {
            this.invisible()
        } else {
            this.gone()
        }
    }
}

fun List<View>.gone() = forEach { it.gone() }

fun View.showOrHide(show: Boolean) {
    if (show) this.visible() else this.gone()
}

fun View.showOrInvisible(show: Boolean) {
    if (show) this.visible() else this.invisible()
}

fun List<View>.showOrHide(show: Boolean) = forEach { it.showOrHide(show) }

fun TextView.setTextOrHide(input: String?) {
    // Null and empty input both hide the view. Text is assigned only on the visible path, so a
    // hidden view keeps its old text.
    if (input.isNullOrEmpty()) {
        this.gone()
    } else {
        this.visible()
        this.text = input
    }
}

fun TextView.applyExpandAndCollapse(lines: Int = 3) {
    // post waits until after layout, so layout is usually set. If it is still null, no click
    // listener is installed.
    this.post {
        val layout = this.layout
        if (layout != null) {
            this.setOnClickListener { this.maxLines = if (this.isEllipsized(layout, layout.lineCount, lines)) Int.MAX_VALUE else lines }
        }
    }
}

/**
 * True only when there are lines, the last one has ellipsized characters and maxLines still equals
 * the collapsed count, so an expanded view never reads as ellipsized.
 */
private fun TextView.isEllipsized(
    layout: Layout,
    lineCount: Int,
    lines: Int
): Boolean = lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0 && this.maxLines == lines

fun RecyclerView.removeTopTouchListeners() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // On each ACTION_MOVE the parent is told not to intercept, so a drag that begins on the
        // list stays with it. Returning false leaves the event to the RecyclerView's normal
        // handling.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}

fun RecyclerView.removeTopAndBottomTouchListeners() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // Same as removeTopTouchListeners, but it also blocks on ACTION_DOWN and ACTION_UP, so the
        // parent is blocked from the start of the gesture.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}

fun EditText.setChangeListener(onChange: (String?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Only afterTextChanged is forwarded. The value is null only when the Editable is null.
        override fun afterTextChanged(p0: Editable?) {
            onChange(p0?.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}

/**
 * Treats the TabLayout's first child as a LinearLayout of TabViews and each TabView's child 1 as
 * its TextView. A failed cast skips that tab. The tab at position gets the bold font and all
 * others get the regular one, so an out-of-range position leaves every tab regular.
 */
fun TabLayout.setBoldStyle(position: Int) {
    (this.getChildAt(0) as? LinearLayout)?.let { linearLayout ->
        for (i in 0 until linearLayout.childCount) {
            (linearLayout.getChildAt(i) as? TabLayout.TabView)?.let {
                val isSelected = i == position
                val tabTextView = it.getChildAt(1) as? TextView
                val tf: Typeface? = ResourcesCompat.getFont(
                    this.context,
                    if (isSelected) R.font.proxima_nova_bold else R.font.proxima_nova_regular
                )
                tabTextView?.isAllCaps = false
                tabTextView?.typeface = tf
            }
        }
    }
}

fun RecyclerView.setOnTopReachedListener(onTopReachedAction: () -> Unit) {
    // Removes every scroll listener on this RecyclerView, including ones added elsewhere, before
    // adding its own.
    this.clearOnScrollListeners()
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastCompletelyVisibleItemPosition: Int? =
                (this@setOnTopReachedListener.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            // Fires once, when a scroll state change finds item 0 as the first visible position.
            // The listener then clears itself, so a new call is needed to listen again. A layout
            // manager other than LinearLayoutManager yields null, and the action never fires.
            if (lastCompletelyVisibleItemPosition == 0) {
                this@setOnTopReachedListener.clearOnScrollListeners()
                onTopReachedAction()
            }
        }
    })
}

/**
 * False only when the list can move neither up (-1) nor down (1); true if either direction is
 * possible.
 */
fun RecyclerView.canScroll(): Boolean =
    (this.canScrollVertically(-1).not() && this.canScrollVertically(1).not()).not()

fun Activity.showSnackBar(message: String) {
    // An empty message shows nothing. The snackbar attaches to the activity's content view, and
    // its text may wrap to at most 5 lines.
    if (message.isNotEmpty()) {
        val snackBar = Snackbar.make(this.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
        snackBar.show()
    }
}

fun Dialog.createLoader() {
    val binding: LoaderDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        R.layout.loader_dialog, null, false
    )
    // requestWindowFeature has to run before setContentView, so this order must be kept.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back press and outside touches cannot close the loader, so the caller has to dismiss it.
    setCancelable(false)
    setContentView(binding.root)
    this.window?.attributes?.windowAnimations = R.style.DialogAnimation
    // A transparent background with zero dim shows only the loader layout, with no darkened
    // backdrop.
    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    this.window?.setDimAmount(0.0F)
}

fun Context.launchSettings() {
    // Opens the system app-details screen for the package name written literally below.
    this.startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "org.solvoto.app", null)
        )
    )
}

@Suppress("DEPRECATION")
fun View.setDecor() {
    // Sets dark status-bar icons and a stable layout drawn behind the status bar. Assigning
    // replaces every flag previously set on this view.
    systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun View.setToolbarScrollBehavior(hasScrollBehavior: Boolean) {
    (this.layoutParams as? AppBarLayout.LayoutParams)?.run {
        if (hasScrollBehavior) {
            // Scroll, enter-always and snap: the bar scrolls away, comes back on any downward
            // scroll, and settles fully shown or fully hidden.
            this.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            this.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }
}

/**
 * A missing key returns -1, so callers must read -1 as absent.
 */
fun Intent.getLong(key: String): Long = getLongExtra(key, -1)

fun Intent.getBoolean(
    key: String,
    defaultValue: Boolean = false
): Boolean = getBooleanExtra(key, defaultValue)

fun log(input: String) {
    Log.d("Android", input)
}

/**
 * With no argument the listener is set to null, which removes the current one; a given listener
 * replaces it.
 */
fun NestedScrollView.removeScrollListener(onScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null) =
    setOnScrollChangeListener(onScrollChangeListener)

/**
 * True when the view cannot scroll further down, which includes content too short to scroll at
 * all.
 */
fun NestedScrollView.hasReachedBottom(): Boolean = canScrollVertically(1).not()

fun RecyclerView.hasReachedBottom(): Boolean = canScrollVertically(1).not()

fun MotionLayout.onTransition(
    onStart: ((MotionLayout?, Int, Int) -> Unit)? = null,
    onChange: ((MotionLayout?, Int, Int, Float) -> Unit)? = null,
    onComplete: ((MotionLayout?, Int) -> Unit)? = null,
    onTrigger: ((MotionLayout?, Int, Boolean, Float) -> Unit)? = null
) {
    // setTransitionListener fills the single listener slot and replaces any earlier one.
    // addTransition below adds to a list instead, so listeners from both can coexist.
    setTransitionListener(
        createTransitionListener(
            onStart,
            onChange,
            onComplete,
            onTrigger
        )
    )
}

fun MotionLayout.addTransition(
    onStart: ((MotionLayout?, Int, Int) -> Unit)? = null,
    onChange: ((MotionLayout?, Int, Int, Float) -> Unit)? = null,
    onComplete: ((MotionLayout?, Int) -> Unit)? = null,
    onTrigger: ((MotionLayout?, Int, Boolean, Float) -> Unit)? = null
) {
    addTransitionListener(
        createTransitionListener(
            onStart,
            onChange,
            onComplete,
            onTrigger
        )
    )
}

private fun createTransitionListener(
    onStart: ((MotionLayout?, Int, Int) -> Unit)? = null,
    onChange: ((MotionLayout?, Int, Int, Float) -> Unit)? = null,
    onComplete: ((MotionLayout?, Int) -> Unit)? = null,
    onTrigger: ((MotionLayout?, Int, Boolean, Float) -> Unit)? = null,
): MotionLayout.TransitionListener {
    // Each callback forwards to its lambda when one is given. A null lambda makes that callback a
    // no-op, so callers pass only the events they need.
    return object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            p0: MotionLayout?,
            startId: Int,
            endId: Int,
        ) {
            onStart?.let { it(p0, startId, endId) }
        }

        override fun onTransitionChange(
            p0: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {
            onChange?.let { it(p0, startId, endId, progress) }
        }

        override fun onTransitionCompleted(
            p0: MotionLayout?,
            p1: Int,
        ) {
            onComplete?.let { it(p0, p1) }
        }

        override fun onTransitionTrigger(
            p0: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float,
        ) {
            onTrigger?.let { it(p0, triggerId, positive, progress) }
        }
    }
}

// Built-ins
fun HashtagChannelLeadersLayoutBinding.displayLeaders(
    leaders: List<String?>,
    isWinner: Boolean = false,
    onMembersClick: () -> Unit
) {
    // At most three leaders are used, and indices 0, 1 and 2 map to the three icons. A null entry
    // gets the placeholder drawable instead of a loaded picture.
    leaders.take(3).forEachIndexed { index, it ->
        val leadIcon: CircleImageView = when (index) {
            0 -> leadIcon1
            1 -> leadIcon2
            else -> leadIcon3
        }
        it?.let {
            Glide.with(root.context).load(PictureUtils.buildPictureUrl(it, "profile", "small")).into(leadIcon)
        } ?: run {
            leadIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.profile_placeholder))
        }
    }
    if (isWinner) {
        // An empty list selects the large dimensions and any leader selects the small ones. The
        // same rule picks the toy size in the non-winner branch.
        val (width, height) = if (leaders.take(3).isEmpty()) {
            root.context.resources.run {
                Pair(
                    getDimension(R.dimen.large_winner_dimen_width),
                    getDimension(R.dimen.large_winner_dimen_height)
                )
            }
        } else {
            root.context.resources.run {
                Pair(
                    getDimension(R.dimen.small_winner_dimen_width),
                    getDimension(R.dimen.small_winner_dimen_height)
                )
            }
        }
        val params = memberToyIcon.layoutParams
        params.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
        // Assigning layoutParams back triggers a new layout; changing the fields in place alone
        // would not.
        memberToyIcon.layoutParams = params
    } else {
        val dimen = root.context.resources.run {
            if (leaders.take(3).isEmpty()) {
                getDimension(R.dimen.large_toy_dimen).toInt()
            } else {
                getDimension(R.dimen.small_toy_dimen).toInt()
            }
        }
        val params = memberToyIcon.layoutParams
        params.apply {
            this.width = dimen
            this.height = dimen
        }
        memberToyIcon.layoutParams = params
    }
    // By count: 0 hides every icon and both separators listed; 1 shows only leadIcon1; 2 shows the
    // first two icons and leadSep2; 3 shows all. Each case also resets the views it does not show.
    when (leaders.take(3).size) {
        0 -> {
            listOf(
                leadSep2,
                leadSep3,
                leadIcon1,
                leadIcon2,
                leadIcon3
            ).gone()
        }
        1 -> {
            leadIcon1.visible()
            listOf(
                leadSep2,
                leadSep3,
                leadIcon2,
                leadIcon3
            ).gone()
        }
        2 -> {
            listOf(
                leadSep2,
                leadIcon1,
                leadIcon2
            ).visible()
            listOf(
                leadSep3,
                leadIcon3
            ).gone()
        }
        else -> {
            listOf(
                leadSep2,
                leadSep3,
                leadIcon1,
                leadIcon2,
                leadIcon3
            ).visible()
        }
    }
    leaderLayout.apply {
        // Replaces any earlier click listener on leaderLayout with each call.
        setOnClickListener { onMembersClick() }
    }
}

fun TextView.displayFollowing(
    following: Boolean,
    followingAction: () -> Unit
) {
    background = ContextCompat.getDrawable(
        context,
        if (following) R.drawable.disabled_rounded_text_bg else R.drawable.green_rounded_text_bg
    )
    text = resources.getString(if (following) R.string.following else R.string.follow)
    // The listener removes itself after the first tap, so followingAction runs at most once until
    // displayFollowing is called again.
    setOnClickListener {
        followingAction()
        setOnClickListener(null)
    }
}

fun TextView.displayDescription(
    shortDescription: String,
    longDescription: String,
    showLessTextView: TextView,
    expandAction: () -> Unit
) {
    // Called with reverse false, this keeps the state implied by the label. A label that is not
    // more_desc, even an empty one, starts the view expanded and calls expandAction.
    switchDescription(
        showLessTextView = showLessTextView,
        shortDesc = shortDescription,
        longDesc = longDescription,
        expandAction = expandAction
    )
    showLessTextView.setOnClickListener {
        switchDescription(
            showLessTextView = showLessTextView,
            shortDesc = shortDescription,
            longDesc = longDescription,
            reverse = true,
            expandAction = expandAction
        )
    }
    // Tapping the description and tapping the toggle both pass reverse true, which flips the
    // current state.
    setOnClickListener {
        switchDescription(
            showLessTextView = showLessTextView,
            shortDesc = shortDescription,
            longDesc = longDescription,
            reverse = true,
            expandAction = expandAction
        )
    }
}

/**
 * Shows the HTML [description] with links for its plain web addresses, emails and phone numbers
 * too. Linkify drops the link spans it finds, so the HTML's own links are put back after it.
 * LinkMovementMethod makes the links respond to taps.
 */
fun TextView.setHtmlWithLinks(description: String?) {
    val html = SpannableString(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT))
    val htmlLinks = html.getSpans(0, html.length, URLSpan::class.java)
        .map { Triple(it, html.getSpanStart(it), html.getSpanEnd(it)) }
    Linkify.addLinks(html, Linkify.ALL)
    htmlLinks.forEach { (span, start, end) -> html.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    movementMethod = LinkMovementMethod.getInstance()
    text = html
}

fun TextView.displayDescription(
    description: String,
    showLessTextView: TextView,
    expandAction: () -> Unit
) {
    // The view stays hidden while the text is set and measured. Both branches below make it
    // visible again.
    invisible()
    setHtmlWithLinks(description)
    // Runs once, just before the next draw. At that point the layout exists and lineCount reflects
    // the full HTML text.
    doOnPreDraw {
        (it as? TextView)?.let { textView ->
            if (textView.lineCount < 3) {
                showLessTextView.gone()
                this.visible()
                showLessTextView.setOnClickListener(null)
            } else {
                // If the toggle view is not visible yet, this call clamps the text to 3 lines,
                // sets the label to "..." and shows the toggle.
                switchDescription(
                    showLessTextView,
                    description,
                    expandAction = expandAction
                )
                showLessTextView.setOnClickListener {
                    switchDescription(
                        showLessTextView,
                        description,
                        true,
                        expandAction = expandAction
                    )
                }
                setOnClickListener {
                    switchDescription(
                        showLessTextView,
                        description,
                        true,
                        expandAction = expandAction
                    )
                }
            }
        }
    }
}

// Shows the short text, or short plus long text, depending on the current label of showLessTextView
private fun TextView.switchDescription(
    showLessTextView: TextView,
    shortDesc: String,
    longDesc: String,
    reverse: Boolean = false,
    expandAction: () -> Unit
) {
    // The expanded state is read only from the label: any label other than more_desc counts as
    // expanded. Label more_desc with reverse true gives collapse false, so the view expands. Label
    // show_less with reverse true collapses it. reverse false keeps the current state.
    val isExpanded = showLessTextView.text != resources.getString(R.string.more_desc)
    val collapse = if (isExpanded) reverse else !reverse
    val description = if (collapse) shortDesc else shortDesc + longDesc
    setHtmlWithLinks(description)
    // Compares the resulting text rather than collapse, so an empty longDesc always counts as
    // collapsed and never calls expandAction.
    if (description != shortDesc) {
        showLessTextView.text = resources.getString(R.string.show_less)
        expandAction()
    } else {
        showLessTextView.text = resources.getString(R.string.more_desc)
    }
}

private fun TextView.switchDescription(
    showLessTextView: TextView,
    description: String,
    reverse: Boolean = false,
    expandAction: () -> Unit
) {
    // With the toggle visible, label "..." means collapsed. With reverse true, "..." expands and
    // show_less collapses. With reverse false, the current state is kept.
    if (showLessTextView.isVisible()) {
        var expand = reverse
        if (showLessTextView.text != "...") expand = !expand
        // Before the view has a layout, maxLines is left unchanged and only the label is updated.
        if (layout != null) {
            maxLines = if (expand) Integer.MAX_VALUE else 3
        }
        showLessTextView.text = if (expand) context.getString(R.string.show_less) else "..."
        if (expand) expandAction()
    } else {
        if (layout != null) {
            maxLines = 3
        }
        showLessTextView.text = "..."
        showLessTextView.visible()
    }
    visible()
    // The text is set again on every call, after maxLines is chosen.
    setHtmlWithLinks(description)
}

fun TextView.checkTakePart(y: Int) {
    // Shows the view once y exceeds 1000 and hides it at 1000 or below. An INVISIBLE view counts
    // as not visible: a y above 1000 makes it VISIBLE, and a y at or below 1000 leaves it
    // INVISIBLE.
    val solvoToLevel = y > 1000
    if (isVisible()) {
        if (!solvoToLevel) this.gone()
    } else {
        if (solvoToLevel) this.visible()
    }
}

fun ImageView.setImage(resource: Int) = setImageDrawable(ContextCompat.getDrawable(context, resource))

fun View.setBackground(resource: Int) {
    // Takes a drawable resource id, so it does not clash with the framework
    // setBackground(Drawable).
    background = ContextCompat.getDrawable(context, resource)
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for a layout pass that leaves both sizes positive, then removes itself and
            // runs f once. A view that stays at zero size never runs f.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * Both checks default to equals. Without arguments, an item whose contents changed counts as a
 * different item, so DiffUtil reports a remove and an insert instead of a change.
 */
inline fun <T> basicDiffUtil(
    crossinline areItemsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
    crossinline areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem }
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    // T & Any matches ItemCallback's non-null parameters. crossinline lets the lambdas be called
    // from inside this object.
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = areItemsTheSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = areContentsTheSame(oldItem, newItem)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing this as the parent gives the inflated view this group's layout params even when
    // attachToRoot is false. With true, the returned view is this group.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Returns a color resource id, not a resolved color value.
 */
fun SkillInfo.getColor() = getSkillColor(this.level)

/**
 * requireActivity throws if the fragment is not attached, so call this only while it is attached.
 */
fun Fragment.adjustOnResize(root: View) =
    ViewCompat.setOnApplyWindowInsetsListener(root, InsetsWithKeyboardCallback(requireActivity().window))

fun Activity.adjustOnResize(root: View) =
    ViewCompat.setOnApplyWindowInsetsListener(root, InsetsWithKeyboardCallback(window))

fun Window.setTransparentStatusBar() {
    // API 30 and later use the insets controller for dark status-bar icons and stop the decor from
    // fitting system windows. Older versions set the same flags that setDecor sets.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
        setDecorFitsSystemWindows(false)
    } else {
        @Suppress("DEPRECATION")
        this.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    statusBarColor = Color.TRANSPARENT
}

fun View.showBelowStatusBar() {
    // Only bottom padding is set, from the system gesture insets, and the other sides are zeroed.
    // Returning CONSUMED stops child views from receiving these insets.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(0, 0, 0, insets.systemGestureInsets.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

fun TextView.addLink(
    context: Context,
    text: String,
    linkTitle: String,
    linkUrl: String,
    onLinkClicked: () -> Unit = {}
) {
    // linkTitle must occur in text, because a missing title makes indexOf return -1, an invalid
    // span start. Only the first occurrence is linked. Example: text "Read the terms" with title
    // "terms" gives start 9 and end 14.
    val prefixLength = text.indexOf(linkTitle)
    val suffixLength = prefixLength + linkTitle.length
    val spannableText = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // onLinkClicked runs before the view intent, and the context passed in starts the
            // activity, not the view's own context.
            onLinkClicked()
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            ContextCompat.startActivity(context, intent, null)
        }
    }
    spannableText.setSpan(StyleSpan(Typeface.BOLD), prefixLength, suffixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableText.setSpan(UnderlineSpan(), prefixLength, suffixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableText.setSpan(clickableSpan, prefixLength, suffixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableText
    // Without LinkMovementMethod the span is drawn, but taps never reach onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun View.hapticFeedback(feedbackConstant: Int = 0) {
    performHapticFeedback(feedbackConstant)
}

fun EditText.autoFocus() {
    // Posted so that focus and the keyboard request run after the view is attached. SHOW_IMPLICIT
    // is a request the system may decline.
    this.post {
        this.requestFocus()
        (this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

fun ConcatAdapter.clear() = adapters.forEach { removeAdapter(it) }

/**
 * isInstance also matches subclasses of the given class.
 */
fun <T : RecyclerView.Adapter<*>> ConcatAdapter.containsAdapterOfType(`class`: Class<T>): Boolean =
    adapters.any { `class`.isInstance(it) }

fun <T : RecyclerView.Adapter<*>> ConcatAdapter.removeAllAdaptersOfType(adapterClass: Class<T>) =
    this.adapters.filter { adapterClass.isInstance(it) }.forEach { removeAdapter(it) }

/**
 * Levels 1 to 5 each have their own color. Every other level, including 0 or negative values,
 * falls back to skill_level_0.
 */
fun getSkillColor(level: Int): Int = when (level) {
    1 -> R.color.skill_level_1
    2 -> R.color.skill_level_2
    3 -> R.color.skill_level_3
    4 -> R.color.skill_level_4
    5 -> R.color.skill_level_5
    else -> R.color.skill_level_0
}

/**
 * The page this pager holds at [position]. After a restore or a rebuilt adapter, this is the one
 * the fragment manager kept rather than a new adapter's own field.
 */
fun ViewPager.pageAt(position: Int): Any {
    // Throws if the pager has no adapter.
    val pagerAdapter = adapter!!
    pagerAdapter.startUpdate(this)
    // instantiateItem has to sit between startUpdate and finishUpdate. For fragment adapters it
    // returns the fragment already held for that position, and finishUpdate commits any
    // transaction it opened.
    val item = pagerAdapter.instantiateItem(this, position)
    pagerAdapter.finishUpdate(this)
    return item
}
