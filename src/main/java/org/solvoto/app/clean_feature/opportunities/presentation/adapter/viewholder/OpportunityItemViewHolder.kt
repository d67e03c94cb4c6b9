/*
 * Fills one opportunity feed row from an Opportunity and keeps its save icon in step with the
 * store's saved-opportunity ids. Each bind call adds a subscription to the saved-ids stream, and
 * every emission re-reads the saved state through opportunityId, the id kept from the latest bind.
 * The opportunity's source decides whether the row offers a save icon or an apply label. Because
 * subscriptions pile up across rebinds, the owner must call clearDisposables when the row is
 * recycled or detached.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter
import org.solvoto.app.databinding.ViewholderOpportunityFeedListItemBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity
import org.solvoto.app.tools.DateUtils
import org.solvoto.app.tools.dagger.Injector

class OpportunityItemViewHolder(
    val binding: ViewholderOpportunityFeedListItemBinding,
    val delegate: OpportunitiesAdapter.Delegate,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val LAYOUT = R.layout.viewholder_opportunity_feed_list_item
        private const val ICON_UNSAVED = "\ue983"
        private const val ICON_SAVED = "\ue985"
    }

    private val tvSaved = binding.optyListItemTvSaved
    private val ivOpportunityProvider = binding.optyListItemIvProvider
    private val tvProviderName = binding.optyListItemTvProviderName

    /**
     * Id read by updateSavedIcon on each saved-ids emission; null means the row shows no save
     * icon, either because the source has none or because the id is not numeric.
     */
    private var opportunityId: Long? = null
    private val compositeDisposable = CompositeDisposable()

    fun bind(content: Opportunity) {

        // The emitted ids are ignored and only trigger a fresh isOpportunitySaved lookup; delivery
        // is moved to the main thread because the callback changes views.
        compositeDisposable.add(
            Injector.getAppComponent()
                .provideStore().outputs().jobsState().savedOpportunityIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateSavedIcon() },
        )

        // Clicking on the whole item the user is redirected to the opportunity details
        itemView.setOnClickListener { delegate.onRecommendedItemClicked(content) }
        // Title
        binding.optyListItemTvTitle.setText(content.mainText)

        // Remote or location
        var isRemote = false
        // Detail 1 shows the remote label only for remote GwJobCareerOpportunity extras; in every
        // other case it falls back to the location text, which may be null.
        if (content.extras is GwJobCareerOpportunity) {
            val gwCareerOpportunity = content.extras
            if (gwCareerOpportunity.isRemote) {
                isRemote = true
                binding.optyListItemTvDetail1.text = itemView.context.getText(R.string.remote)
            }
        }
        if (!isRemote) {
            binding.optyListItemTvDetail1.text = content.location?.localityCountryDisplay
        }

        // Timestamp
        val timestamp = DateUtils.getTimeDiff(
            itemView.context,
            content.relevantDate?.time ?: 0,
        )
        binding.optyListItemTvDetail2.text = timestamp

        // Save action and provider image
        binding.optyListItemTvSaved.setOnClickListener { delegate.onItemSaveClicked(content) }
        paintImage(content)

        // For these two sources the save icon is hidden and the apply label shown. Clearing
        // opportunityId stops a later emission from re-showing the save icon left over from a
        // recycled row's earlier bind.
        if (content.source == "zip_recruiter" || content.source == "universia") {
            binding.optyListItemTvSaved.gone()
            binding.optyListItemTvApply.visible()
            opportunityId = null
            if (content.source == "zip_recruiter") {
                binding.optyListItemIvProvider.gone()
            } else {
                binding.optyListItemIvProvider.visible()
            }
        } else {
            binding.optyListItemTvSaved.visible()
            binding.optyListItemTvApply.gone()
            binding.optyListItemIvProvider.visibility = View.VISIBLE

            // Ids that are not numeric become null, for example "123" gives 123 but "abc" gives
            // null, and setSavedIcon then hides the icon.
            opportunityId = try {
                content.id?.toLong()
            } catch (e: NumberFormatException) {
                null
            }
            setSavedIcon(opportunityId)
        }
    }

    fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * A null id is skipped so rows without a save icon stay hidden.
     */
    private fun updateSavedIcon() {
        opportunityId?.let {
            setSavedIcon(it)
        }
    }

    /**
     * Looks up the saved state synchronously in the store and picks one of the two icon texts.
     */
    private fun setSavedIcon(opportunityId: Long?) {
        if (opportunityId == null) {
            tvSaved.gone()
            return
        }
        tvSaved.visible()
        val isSaved = Injector.getAppComponent()
            .provideStore().outputs().jobsState().isOpportunitySaved(opportunityId)
        tvSaved.text = if (isSaved) ICON_SAVED else ICON_UNSAVED
    }

    private fun paintImage(recommendedContent: Opportunity) {
        // Display name
        val owner = recommendedContent.owner
        tvProviderName.text = owner?.displayName

        // A null owner or an empty pictureName both end up as "", which leads to the fallback
        // image.
        val pictureName = if (owner != null && !TextUtils.isEmpty(owner.pictureName)) {
            owner.pictureName
        } else {
            ""
        }

        if (!TextUtils.isEmpty(pictureName)) {

            // A value containing "http" anywhere is used as a URL; any other value, such as
            // "logo.png", is built into a medium profile picture URL.
            val pictureUrl: String = if (!pictureName.contains("http")) {
                PictureUtils.buildPictureUrl(pictureName, "profile", "medium")
            } else {
                pictureName
            }

            Glide.with(itemView.context)
                .load(pictureUrl)
                .dontAnimate()
                .placeholder(R.drawable.company_empty)
                .into(ivOpportunityProvider)
        } else {
            // Fallback image
            ivOpportunityProvider.setImageResource(R.drawable.company_empty)
        }
    }
}
