/*
 * Renders one award opportunity in the feed: title, secondary text with web links, provider name,
 * a picture and a saved toggle. bind sets the texts and click handlers for the Delegate. It also
 * subscribes to the store's saved-opportunity ids, so the toggle is redrawn whenever that set
 * changes. The toggle reads opportunityId, which bindSaved parses from the content id.
 * Subscriptions build up in compositeDisposable until the owner calls clearDisposables.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter
import org.solvoto.app.databinding.ViewholderOpportunityFeedAwardItemBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.tools.dagger.Injector

class OpportunityAwardViewHolder(
        val binding: ViewholderOpportunityFeedAwardItemBinding,
        val delegate: OpportunitiesAdapter.Delegate)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the saved-id subscription added by each bind until clearDisposables drops all of them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The numeric id of the most recently bound item. updateSavedIcon reads it, so a store
     * emission redraws the toggle for the current content, not for the content captured by an
     * older subscription.
     */
    private var opportunityId: Long? = null

    /**
     * Click listeners are replaced on every bind, so they always receive the content of the latest
     * bind.
     */
    fun bind(content: Opportunity) {
        // re-set icon saved if jobState data changes
        compositeDisposable.add(Injector.getAppComponent()
                .provideStore()
                .outputs()
                .jobsState()
                .savedOpportunityIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateSavedIcon() })

        itemView.setOnClickListener { delegate.onAwardItemClicked(content) }
        binding.optyAwardItemTvTitle.text = content.mainText
        binding.optyAwardItemTvSecondary.text = content.secondaryText
        binding.optyAwardItemTvProvider.text = content.owner?.displayName
        binding.optyAwardItemTvSaved.setOnClickListener { delegate.onItemSaveClicked(content) }

        bindPicture(content)
        bindSaved(content)
        // Linkify scans the text already in the view, so it must run after the secondary text is
        // set above. Only web URLs become links.
        Linkify.addLinks(binding.optyAwardItemTvSecondary, Linkify.WEB_URLS)
        MentionTagHelper.recolorize(binding.optyAwardItemTvSecondary, R.color.solvoto_neutral_black)
    }

    fun clearDisposables() {
        compositeDisposable.clear()
    }

    private fun bindSaved(content: Opportunity) {
        // An id such as "42" becomes 42L. A null id, or a non-numeric one such as "abc" that
        // throws NumberFormatException, gives null, which hides the saved toggle.
        opportunityId = try {
            content.id?.toLong()
        } catch (ex: NumberFormatException) {
            null
        }
        setSavedIcon(opportunityId)
    }

    private fun bindPicture(recommendedContent: Opportunity) {
        val placeholder = binding.optyAwardItemImgPlaceholder
        val ivImage = binding.optyAwardItemIvImage
        val ivCompany = binding.optyAwardItemIvCompany

        // When promoted is 0, the item shows the placeholder with the owner's logo, loaded with
        // "profile" and "medium". Any other value shows the large image instead.
        if (recommendedContent.promoted == 0) {
            placeholder.visible()
            ivImage.gone()

            if (recommendedContent.owner != null && recommendedContent.owner!!.pictureName != null) {
                Glide.with(itemView.context)
                        .load(PictureUtils.buildPictureUrl(
                                recommendedContent.owner!!.pictureName!!,
                                "profile",
                                "medium"))
                        .dontAnimate()
                        .placeholder(R.drawable.company_empty)
                        .into(ivCompany)
            } else {
                // Clearing cancels any pending load into this recycled view, so a previous item's
                // logo cannot arrive after the default image is set.
                Glide.with(itemView.context).clear(ivCompany)
                ivCompany.setImageResource(R.drawable.company_empty)
            }
        } else {
            placeholder.gone()
            ivImage.visible()

            // The item's own picture is used first. If it is empty, the owner's pictureName is
            // used instead, and both are loaded with "content" and "medium".
            var picture = recommendedContent.picture
            if (TextUtils.isEmpty(picture) && recommendedContent.owner != null
                    && !TextUtils.isEmpty(recommendedContent.owner!!.pictureName)) {
                picture = recommendedContent.owner!!.pictureName
            }

            if (!TextUtils.isEmpty(picture)) {
                Glide.with(itemView.context)
                        .load(PictureUtils.buildPictureUrl(
                                picture!!, "content", "medium"))
                        .dontAnimate()
                        .listener(object : RequestListener<Drawable> {
                            // On failure, the layout falls back to the placeholder. Returning
                            // false leaves the failure handling to Glide as well.
                            override fun onLoadFailed(e: GlideException?,
                                                      model: Any?,
                                                      target: Target<Drawable>?,
                                                      isFirstResource: Boolean): Boolean {
                                placeholder.visible()
                                ivImage.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?,
                                                         model: Any?,
                                                         target: Target<Drawable>?,
                                                         dataSource: DataSource?,
                                                         isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide put the loaded drawable into ivImage.
                                return false
                            }
                        })
                        .into(ivImage)
            } else {
                // With no picture from either source, the placeholder is shown instead of an empty
                // image.
                placeholder.visible()
                ivImage.gone()
            }
        }
    }

    private fun updateSavedIcon() {
        // Runs on each store emission and does nothing when the bound id was null or not numeric.
        opportunityId?.let { setSavedIcon(it) }
    }

    /**
     * A null id hides the toggle. Otherwise the store is queried synchronously for the current
     * saved state.
     */
    private fun setSavedIcon(opportunityId: Long?) {
        if (opportunityId == null) {
            binding.optyAwardItemTvSaved.gone()
            return
        } else {
            binding.optyAwardItemTvSaved.visible()
        }

        val isOpportunitySaved = Injector.getAppComponent()
                .provideStore()
                .outputs()
                .jobsState()
                .isOpportunitySaved(opportunityId)

        // The toggle is a text view, so the saved state is shown by swapping between the two glyph
        // strings.
        binding.optyAwardItemTvSaved.text = if (isOpportunitySaved) ICON_SAVED else ICON_UNSAVED
    }

    companion object {
        /**
         * The layout resource that matches ViewholderOpportunityFeedAwardItemBinding.
         */
        val LAYOUT = R.layout.viewholder_opportunity_feed_award_item
        private const val ICON_SAVED = "\ue985"
        private const val ICON_UNSAVED = "\ue983"
    }
}
