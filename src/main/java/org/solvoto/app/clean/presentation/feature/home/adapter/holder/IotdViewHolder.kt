/*
 * Binds the interest-of-the-day section of the home feed as a swipeable stack of cards, with a
 * done/total progress line. The init block builds everything once: the swipe handler, the stack
 * layout manager and the adapter. bindData then fills them for each feed item. A swipe right likes
 * the top card and a swipe left skips it. A like started inside the adapter plays the same right
 * swipe in code, so it ends in the same handler.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter.holder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.presentation.feature.home.adapter.IotdAdapter
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent.OnIotdEvent
import org.solvoto.app.clean.presentation.util.extension.createStackListener
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.IotdLayoutBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class IotdViewHolder constructor(private val binding: IotdLayoutBinding, private val onIotdListener: (OnIotdEvent) -> Unit) : GWFragmentViewHolder(binding.root) {

    /**
     * Loaded once and sent with every like event.
     */
    val errorMessage: String

    private val swipeAction: (Direction) -> Unit
    private var layoutManager: CardStackLayoutManager
    private var iotdAdapter: IotdAdapter

    init {
        errorMessage =
            itemView.context.resources.getString(R.string.err_like_blocked)
        // Only left and right swipes send events; any other direction is ignored.
        swipeAction = {
            if (it == Direction.Left) {
                onIotdListener(OnIotdEvent.OnIotdSkip)
            } else if (it == Direction.Right) {
                onIotdListener(OnIotdEvent.OnIotdLike(errorMessage))
            }
        }
        // Shows three cards stacked from the bottom, each one shifted and scaled a little further
        // back, with vertical swiping turned off.
        layoutManager = CardStackLayoutManager(context(), swipeAction.createStackListener()).apply {
            setTranslationInterval(8.0f)
            setScaleInterval(0.96f)
            setStackFrom(StackFrom.Bottom)
            setCanScrollVertical(false)
            setOverlayInterpolator(FastOutSlowInInterpolator())
            setVisibleCount(3)
        }
        // Swipes the top card to the right when liked from inside the adapter
        val adapterAction: (() -> Unit) = {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(500)
                .build()
            layoutManager.setSwipeAnimationSetting(setting)
            binding.iotdStack.swipe()
        }
        // One adapter for the holder's whole life; each bind only replaces its list.
        iotdAdapter = IotdAdapter(onIotdListener, adapterAction)
    }


    override fun bindData(data: Any?) {
        // Any data that is not an InterestOfTheDay leaves the holder unchanged.
        val iotd = data as? Feed.InterestOfTheDay ?: return
        setProgress(iotd.experiences, iotd.total)
        bindStackList(iotd.experiences)
        binding.startButton.setOnClickListener { onIotdListener(OnIotdEvent.OnEndClick) }
        // The manager and adapter are attached again on every bind, after the adapter has its new
        // list.
        binding.iotdStack.setLayoutManager(layoutManager)
        binding.iotdStack.setAdapter(iotdAdapter)
    }


    private fun setProgress(experiences: List<GwExperienceEntry>, total: Int) {
        // Done count is total minus the entries still in the stack: for total 10 with 3 left, the
        // text reads "7/10".
        val progressValue = total - experiences.size
        val progress = "$progressValue/$total"
        try {
            val spannable = SpannableStringBuilder(progress)
            // The done count starts the text, so the bold span runs from its index to its length,
            // for example 0 to 1 in "7/10".
            spannable.setSpan(StyleSpan(Typeface.BOLD),
                progress.indexOf(progressValue.toString()),
                progressValue.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.progressText.setText(spannable)
        } catch (exception: Exception) {
            // If the span cannot be applied, the same text is shown without bold.
            binding.progressText.setText(progress)
        }

        binding.progress.setMax(total)
        binding.progress.setProgress(progressValue)
    }

    private fun bindStackList(experiences: List<GwExperienceEntry>) {
        // An empty list hides the stack, but the adapter is still given the empty list so old
        // cards are not kept.
        binding.iotdStack.visible(experiences.isNotEmpty())
        iotdAdapter.updateIotd(experiences)
    }


}
