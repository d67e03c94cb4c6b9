/*
 * Renders one discover card inside a RecyclerView, with its size fixed by the CardType given at
 * construction. The constructor turns that type into a pixel width and a ConstraintLayout ratio.
 * bind applies both to the image, caps the label widths, then branches on the entry subtype.
 * Experience entries show only their picture, with every overlay hidden. Hashtag pages run a
 * series of painters, each of which sets text and visibility for one view, and the prize and
 * days-left painters share one remaining-days status.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.regular

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.Date

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverEntry
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.discover.RemainingDaysType
import org.solvoto.app.clean.presentation.feature.discover.getRemainingDaysType
import org.solvoto.app.clean.presentation.util.TopCropTransformation
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.utils.atEndOfDay
import org.solvoto.app.clean.utils.atStartOfDay
import org.solvoto.app.clean.utils.daysUntil
import org.solvoto.app.databinding.DiscoverSectionItemBinding
import org.solvoto.app.extensions.dpToPixels
import org.solvoto.app.model.entity.picture.PictureUtils

class DiscoverItemViewHolder(
    private val binding: DiscoverSectionItemBinding,
    private val cardType:CardType
) : RecyclerView.ViewHolder(binding.root){


    /**
     * Pixel width of the card image, also used as the maximum width of the prize and days-left
     * labels.
     */
    private var width: Int
    /**
     * The leading H makes height follow width, so a VERTICAL_SMALL card 150dp wide gets an image
     * 266dp tall.
     */
    private val aspectRatio: String

    /**
     * Dimensions are chosen only here and never recomputed on bind, so the card type passed in
     * decides the size of every entry this holder shows.
     */
    init {
        val context = itemView.context
        when(cardType){
            CardType.VERTICAL_SMALL->{
                width = 150.dpToPixels(context)
                aspectRatio = "H,150:266"
            }
            CardType.VERTICAL_BIG->{
                width = 225.dpToPixels(context)
                aspectRatio = "H,225:312"
            }
            CardType.HORIZONTAL -> {
                width = 312.dpToPixels(context)
                aspectRatio = "H,312:150"
            }
            // Same size as HORIZONTAL; the two types differ only in the ranking badge and share
            // the horizontal picture.
            CardType.HORIZONTAL_RANKING -> {
                width = 312.dpToPixels(context)
                aspectRatio = "H,312:150"
            }
            CardType.POST -> {
                width = 144.dpToPixels(context)
                aspectRatio = "H,144:216"
            }
        }
    }
    /**
     * Bind the view holder
     */
    fun bind(item: DiscoverEntry, position: Int) {
        // Labels are capped at the card width so they never grow wider than the image.
        binding.prize.maxWidth = width
        binding.daysLeft.maxWidth = width
        configureImageView(binding.image, width, aspectRatio)
        // Experiences and hashtag pages get entirely different painting paths.
        when (item) {
           is DiscoverEntry.DiscoverExperience -> {
                paintExperience(item)
            }
           is DiscoverEntry.HashtagPage -> {
                paintHashtagPage(item, position)
            }
        }
    }

    /**
     * Configure [imageView] with the given [width] and [aspectRatio].
     */
    private fun configureImageView(imageView: ImageView, width:Int, aspectRatio:String) {
        // The cast requires the image to sit directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        var lp: ConstraintLayout.LayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        lp.width = width
        lp.dimensionRatio = aspectRatio
        // Reassigning the params is what makes the view request a new layout with the changed
        // width and ratio.
        imageView.layoutParams = lp
    }

    /**
     * Paint the view as an experience card
     */
    private fun paintExperience(item: DiscoverEntry.DiscoverExperience) {
        // Experience pictures load without the crossfade or top crop used for hashtag pages.
        Glide.with(itemView.context)
            .load(PictureUtils.buildPictureUrl(item.experience.getPictureName(), "content", "medium"))
            .into(binding.image)
        // Every overlay is hidden so only the picture shows, including views left visible by an
        // earlier hashtag binding of this recycled holder.
        binding.title.gone()
        binding.description.gone()
        binding.prize.gone()
        binding.daysLeft.gone()
        binding.progress.gone()
        binding.shadow.gone()
        binding.logo.gone()
        binding.rankingPosition.gone()
    }

    /**
     * Paint the view as a hashtag page card
     */
    private fun paintHashtagPage(item: DiscoverEntry.HashtagPage, position: Int) {
        // Computed once so the prize and the days-left badge judge the campaign status the same
        // way.
        val remainingDaysType = getRemainingDaysType(item.startDate, item.endDate)
        paintRankingPosition(position)
        paintImage(item)
        paintPrize(item, remainingDaysType)
        paintDaysLeft(item, remainingDaysType)
        paintProgramLogo(item)
        paintProgressBar(item)
        paintTitle(item)
        paintTagLine(item)
    }

    /**
     * Paint the discover image according to the given [item].
     */
    private fun paintImage(item: DiscoverEntry.HashtagPage) {
        val imageUrl = when(cardType) {
            // Horizontal types use the horizontal picture and all others the vertical one; a null
            // discoverData passes null to buildPictureUrl.
            CardType.HORIZONTAL, CardType.HORIZONTAL_RANKING-> item.discoverData?.horizontalCard
            else -> item.discoverData?.verticalCard
        }
        Glide.with(itemView.context)
            .load(PictureUtils.buildPictureUrl(imageUrl, "content", "medium"))
            .transition(DrawableTransitionOptions.withCrossFade(50))
            .transform(TopCropTransformation())
            .into(binding.image)
    }

    /**
     * Paint the prize section according to the given [item] and [remainingDaysType].
     */
    private fun paintPrize(item: DiscoverEntry.HashtagPage, remainingDaysType: RemainingDaysType?) {
        // The prize shows only with a non-empty label and a status other than finished or coming
        // soon; a null status still lets it show.
        val isVisible =
            !item.discoverData?.prizeLabel.isNullOrEmpty() && remainingDaysType !in listOf(
                RemainingDaysType.FINISHED,
                RemainingDaysType.COMING_SOON
            )
        binding.prize.text = item.discoverData?.prizeLabel
        binding.prize.visible(isVisible, true)
    }

    /**
     * Paint the ranking position according to the given [position].
     */
    private fun paintRankingPosition(position: Int) {
        if (cardType != CardType.HORIZONTAL_RANKING) {
            binding.rankingPosition.gone()
            return
        }
        // Position is zero-based, so the first item displays as 1.
        binding.rankingPosition.text = itemView.context.getString(R.string.ranking_pos, position + 1)
        binding.rankingPosition.visible()
    }

    /**
     * Paint the days left section according to the given parameters
     */
    private fun paintDaysLeft(
        item: DiscoverEntry.HashtagPage,
        remainingDaysType: RemainingDaysType?
    ) {
        // Visibility is set before the null return below, so a null status leaves the badge
        // hidden.
        binding.daysLeft.visible(remainingDaysType != null)

        val daysLeftStr = when (remainingDaysType ?: return) {
            RemainingDaysType.FINISHED -> itemView.context.getString(R.string.finished)
            RemainingDaysType.COMING_SOON -> itemView.context.getString(R.string.coming_soon)
            RemainingDaysType.JUST_STARTED -> itemView.context.getString(R.string.just_started)
            RemainingDaysType.IN_FULL_SWING -> itemView.context.getString(R.string.in_full_swing)
            RemainingDaysType.ENDING_SOON -> itemView.context.getString(R.string.ending_soon)
            RemainingDaysType.ONE_DAY_LEFT -> itemView.context.getString(R.string.one_day_left)
            RemainingDaysType.LAST_CALL -> itemView.context.getString(R.string.last_call)
            // Shows the count of days from now until the end date.
            RemainingDaysType.N_DAYS_LEFT -> String.format(itemView.context.getString(R.string.days_left), Date().daysUntil(item.endDate))
        }

        // FINISHED, ENDING_SOON and LAST_CALL get the red background; every other status gets the
        // default one.
        val daysLeftBgResId = if (remainingDaysType in listOf(RemainingDaysType.FINISHED, RemainingDaysType.ENDING_SOON, RemainingDaysType.LAST_CALL)) {
            R.drawable.discover_days_left_red_bg
        } else {
            R.drawable.discover_days_left_bg
        }
        binding.daysLeft.background = ContextCompat.getDrawable(itemView.context, daysLeftBgResId)
        binding.daysLeft.text = daysLeftStr
    }

    /**
     * Paint the program logo
     */
    private fun paintProgramLogo(item: DiscoverEntry.HashtagPage) {
        val logo = item.discoverData?.programLogo
        // The logo is loaded for every card type, and only the visibility below limits it to
        // VERTICAL_SMALL cards with a logo.
        Glide.with(itemView.context)
            .load(PictureUtils.buildPictureUrl(logo, "content", "medium"))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.logo)

        val isVerticalSmall = cardType == CardType.VERTICAL_SMALL
        binding.logo.visible(isVerticalSmall && logo.isNotNull())
        binding.shadow.visible(isVerticalSmall && logo.isNotNull())
    }

    /**
     * Paint the progress bar
     */
    private fun paintProgressBar(item: DiscoverEntry.HashtagPage) {
        // Hidden first so that a missing start or end date returns with the bar still hidden.
        binding.progress.gone()
        val endAtMilliseconds = item.endDate?.atEndOfDay()?.time ?: return
        val startAtMilliseconds = item.startDate?.atStartOfDay()?.time ?: return
        // The result is elapsed time in thousandths of the campaign span. For a 10-day span with 5
        // days elapsed, 5 × 1000 / 10 = 500. Before the start the value is negative, and after the
        // end it exceeds 1000.
        val deltaSeconds = (System.currentTimeMillis() - startAtMilliseconds) * 1000 / (endAtMilliseconds - startAtMilliseconds)

        binding.progress.max = 1000
        binding.progress.progress = deltaSeconds.toInt()
        binding.progress.visible()
    }

    /**
     * Paint the view's title
     */
    private fun paintTitle(item: DiscoverEntry.HashtagPage) {
        // VERTICAL_SMALL cards never show the title, and isShowable is also passed as the second
        // visibility argument.
        val isShowable = cardType != CardType.VERTICAL_SMALL
        binding.title.text = itemView.context.getString(R.string.hashtag, item.name)
        binding.title.visible(isShowable && !item.name.isNullOrEmpty(), isShowable)
    }

    /**
     * Paint the view's description
     */
    private fun paintTagLine(item: DiscoverEntry.HashtagPage) {
        // Follows the same rule as the title: the tagline is never shown on VERTICAL_SMALL cards
        // and is hidden whenever it is empty.
        val isShowable = cardType != CardType.VERTICAL_SMALL
        binding.description.text = item.discoverData?.tagline
        binding.description.visible(isShowable && !item.discoverData?.tagline.isNullOrEmpty(), isShowable)
    }
}
