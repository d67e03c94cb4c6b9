package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.YomaOpportunityEvent
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter
import org.solvoto.app.databinding.ViewholderOpportunityYomaItemBinding
import org.solvoto.app.tools.DateUtils

/**
 * Yoma viewholder
 * @param binding ViewholderOpportunityYomaItemBinding
 * @param delegate OpportunitiesAdapter.Delegate?
 */
class OpportunityYomaViewHolder(
    val binding: ViewholderOpportunityYomaItemBinding,
    val delegate: OpportunitiesAdapter.Delegate? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Exposes LAYOUT as a static field for Java callers.
         */
        @JvmField
        val LAYOUT = R.layout.viewholder_opportunity_yoma_item
    }

    /**
     * Bind data to view
     * @param opportunity Opportunity
     */
    fun bind(opportunity: Opportunity) {
        paintImage(opportunity)
        binding.providerName.text = opportunity.owner?.displayName
        binding.title.text = opportunity.mainText
        binding.description.text = opportunity.secondaryText

        // Zlto
        binding.zlto.visible(opportunity.owner?.zltoReward != null)
        // The reward value is always set, with 0.0 when absent, even though the view is then
        // hidden.
        binding.zlto.setValue(opportunity.owner?.zltoReward ?: 0.0)

        // Deadline
        setDeadLine(opportunity)

        // Action
        binding.goToOpportunity.setOnClickListener {
            // Participate clicked
            delegate?.onParticipateClicked(opportunity)
            // Opportunity click interaction
            delegate?.onTrackItem(YomaOpportunityEvent.GoToOpportunityButtonClicked)
        }

        // Read more action
        binding.readMore.setOnClickListener {
            // Read more clicked
            delegate?.onRecommendedItemClicked(opportunity)
            // Read more interaction
            delegate?.onTrackItem(YomaOpportunityEvent.YomaReadMoreButtonClicked)
        }
    }

    /**
     * Shows the time until the deadline, with the date part in bold grey
     * @param opportunity Opportunity
     */
    private fun setDeadLine(opportunity: Opportunity) {
        // A null relevantDate is passed as 0. The deadline line is then hidden further down.
        val daysStampString = DateUtils.getTimeDiff(itemView.context, opportunity.relevantDate?.time ?: 0)

        val contextString = itemView.context.getString(R.string.ends_date, daysStampString)
        val spannedString = SpannableString(contextString)

        // Create span starting where the date is defined
        val startIndex: Int = spannedString.indexOf(daysStampString)
        val endIndex: Int = startIndex + daysStampString.length

        // Apply bold to date
        spannedString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Apply grey color
        spannedString.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.grey_02)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Display if we have timestamp
        binding.deadline.visible(opportunity.relevantDate != null)
        // The text is set even when the view is hidden, so a rebind with a date shows fresh text.
        binding.deadline.text = spannedString
    }

    /**
     * Paint provider logo
     * @param recommendedContent Opportunity
     */
    private fun paintImage(recommendedContent: Opportunity) {
        // pictureName is loaded as given. A null name or a failed load leaves the yoma_opportunity
        // drawable in place.
        Glide.with(itemView.context)
            .load(recommendedContent.owner?.pictureName)
            .dontAnimate()
            .placeholder(R.drawable.yoma_opportunity)
            .error(R.drawable.yoma_opportunity)
            .into(binding.providerLogo)
    }
}
