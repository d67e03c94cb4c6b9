/*
 * Renders one featured banner. It loads the image and logo with Glide, shows or hides text parts
 * through the constraint sets of their MotionLayout parent, counts whole days left until the end
 * date, and sets up a partner-logo strip. bind pauses animations first and resumes them last, so a
 * rebound holder does not keep running the previous banner's loop. resumeAnimations plays the
 * motion transition to its end and only then, when there are more than MAX_LIMIT_FOR_ANIMATION
 * partners, starts a main-thread loop that moves the strip 2 pixels every 16 ms. pauseAnimations
 * stops that loop and rewinds the transition.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.featured

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.FeaturedBanner
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.utils.atEndOfDay
import org.solvoto.app.databinding.FeaturedSectionItemBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class FeaturedItemViewHolder(
    private val binding: FeaturedSectionItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is read by resumeAnimations to decide whether the partner auto-scroll loop starts.
     */
    private var partnersSize = 0

    private val handler = Handler(Looper.getMainLooper())
    private val partnersRunnable = object : Runnable {
        override fun run() {
            // The step is skipped while the user drags or a fling settles, but the runnable keeps
            // rescheduling itself until removeCallbacks stops it.
            if (binding.partners.scrollState == RecyclerView.SCROLL_STATE_IDLE) binding.partners.scrollBy(2, 0)
            handler.postDelayed(this, 16)
        }
    }

    fun bind(item: FeaturedBanner, onClick: (DiscoverAction) -> Unit) {
        pauseAnimations()

        // Listeners are cleared first, so a banner without a url leaves both views unclickable
        // instead of keeping the previous banner's handler.
        binding.cta.setOnClickListener(null)
        itemView.setOnClickListener(null)
        item.url?.let { url ->
            binding.cta.setOnClickListener {
                onClick(DiscoverAction.FeaturedBannerClicked(item.title, url))
            }
            itemView.setOnClickListener {
                onClick(DiscoverAction.FeaturedBannerClicked(item.title, url))
            }
        }

        with(binding) {
            // Shimmers
            shimmer.root.visible(visible = item.image.isNullOrEmpty())
            // The shadow appears only when an image exists; the shimmer placeholder covers the
            // missing-image case instead.
            motionItemVisible(shadow, condition = item.image.isNullOrEmpty().not())

            // Image
            Glide.with(itemView.context)
                .asDrawable()
                .load(PictureUtils.buildPictureUrl(item.image, "content", "large"))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)

            // Logo
            Glide.with(itemView.context)
                .load(PictureUtils.buildPictureUrl(item.logo, "content", "medium"))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(logo)
            motionItemVisible(logo, condition = item.logo.isNullOrEmpty().not())

            // Subtitle
            subtitle.text = item.tagline
            motionItemVisible(subtitle, condition = item.tagline.isNullOrEmpty().not())

            // Cta
            cta.text = item.cta
            motionItemVisible(cta, condition = item.cta.isNullOrEmpty().not())

            // Days left
            val daysLeftTime = item.endDate?.atEndOfDay()?.time ?: 0L
            val now = System.currentTimeMillis()
            // Integer division rounds down, so 36 hours left gives 1 day, and anything under 24
            // hours gives 0.
            val daysLeftCount = if (now < daysLeftTime) ((daysLeftTime - now) / DAY_IN_MILLIS).toInt() else null
            motionItemVisible(daysLeft, condition = daysLeftCount.isNull().not())

            // The text is set even when the label is hidden.
            daysLeft.text = String.format(itemView.context.getString(R.string.days_left), daysLeftCount)

            // Partners
            setUpPartners(item.partners ?: listOf())

            resumeAnimations()
        }
    }

    /**
     * A new adapter and layout manager are attached on every bind that has partners, so the strip
     * restarts from its first logo.
     */
    private fun setUpPartners(partners: List<String>) {
        binding.partners.visible(partners.isNotEmpty())

        // When there aren't any partners, we don't want to set anything up.
        if (partners.isEmpty()) return

        // When there are more partners than MAX_LIMIT_FOR_ANIMATION the adapter reports
        // a max item count, so the recycler view can handle an infinite scrolling
        val adapter = PartnersAdapter(
            logos = partners,
            maxLimitForAnimation = MAX_LIMIT_FOR_ANIMATION,
        )
        binding.partners.adapter = adapter
        binding.partners.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        partnersSize = partners.size
    }

    fun resumeAnimations() {
        binding.motionLayout.transitionToEnd {
            // Auto-scroll starts only after the transition completes, and only when
            // PartnersAdapter reports Int.MAX_VALUE items, so the strip does not run out of
            // positions.
            if (partnersSize > MAX_LIMIT_FOR_ANIMATION) handler.post(partnersRunnable)
        }
    }

    fun pauseAnimations() {
        handler.removeCallbacks(partnersRunnable)
        binding.motionLayout.transitionToStart()
    }

    /**
     * Visibility is written into every constraint set of the parent MotionLayout, because the
     * active set would otherwise override a plain View visibility. A view whose direct parent is
     * not a MotionLayout is left unchanged.
     */
    private fun motionItemVisible(view: View, condition: Boolean) {
        val visibility = if (condition) View.VISIBLE else View.GONE
        (view.parent as? MotionLayout)?.let { motionLayout ->
            val ids = motionLayout.constraintSetIds
            ids.forEach {
                motionLayout.getConstraintSet(it)?.apply {
                    setVisibility(view.id, visibility)
                    applyTo(motionLayout)
                }
            }
        }
    }

    companion object {
        /**
         * This equals 86,400,000 ms, which fits in an Int.
         */
        private const val DAY_IN_MILLIS = 24 * 3600 * 1000
        private const val MAX_LIMIT_FOR_ANIMATION = 3
    }
}
