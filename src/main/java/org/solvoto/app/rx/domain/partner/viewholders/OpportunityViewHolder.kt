/*
 * Shows one career opportunity as a list row: its title, provider name and logo, a location or
 * remote label, a relative start-date text, and a saved/unsaved icon glyph. bindData fills the row
 * from a GwCareerOpportunity and records its id, and the subscription opened in init re-reads the
 * saved state for that id each time the store's saved-id set emits. Until a first bind,
 * opportunityId is null and those emissions change nothing. Taps on the row and on the saved icon
 * hand the bound opportunity to the Delegate.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk

import io.reactivex.android.schedulers.AndroidSchedulers

import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity
import org.solvoto.app.tools.DateUtils
import org.solvoto.app.tools.dagger.Injector

class OpportunityViewHolder(
    view: View,
    val delegate: Delegate
) : GWViewHolder(view) {

    private val ivOpportunityProvider: ImageView by bindView(R.id.opty_list_item_iv_provider)
    private val tvTitle: TextView by bindView(R.id.opty_list_item_tv_title)
    private val tvProviderName: TextView by bindView(R.id.opty_list_item_tv_provider_name)
    private val tvDetail1: TextView by bindView(R.id.opty_list_item_tv_detail_1)
    private val tvDetail2: TextView by bindView(R.id.opty_list_item_tv_detail_2)
    private val tvSaved: TextView by bindView(R.id.opty_list_item_tv_saved)
    private val tvApply: TextView by bindView(R.id.opty_list_item_tv_apply)

    // Icon-font glyphs for the unsaved / saved states
    val ICON_UNSAVED = "\ue983"
    val ICON_SAVED = "\ue985"

    /**
     * Set by bindData; the click handlers do nothing while it is null.
     */
    var opportunity: GwCareerOpportunity? = null

    /**
     * Read by updateSavedIcon on each store emission, so it must track the currently bound row.
     */
    var opportunityId: Long? = null

    /**
     * The emitted set is ignored; only the fact that it changed matters, and the state is queried
     * again per id.
     */
    init {
        Injector.getAppComponent().provideStore().outputs().jobsState().savedOpportunityIds()
            .compose<Set<Long>>(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateSavedIcon() }
    }

    /**
     * Input that is not a GwCareerOpportunity leaves every view untouched, including text left
     * over from an earlier bind.
     */
    override fun bindData(data: Any?) {
        if (data is GwCareerOpportunity) {
            opportunity = data
            tvTitle.text = opportunity?.title
            // Cleared first so a recycled row shows no stale details when this opportunity lacks
            // them.
            tvDetail1.text = ""
            tvDetail2.text = ""
            tvProviderName.text = ""

            // Set to 1 for a remote job so the location check below does not overwrite the remote
            // label.
            var remote = 0

            val opExtras = opportunity?.extras
            // Only one of the three extras types applies; each shows its startDate as a relative
            // time in tvDetail2, and a null startDate leaves it blank.
            if (opExtras is GwJobCareerOpportunity) {
                if (opExtras.isRemote) {
                    tvDetail1.text = context().getText(R.string.remote)
                    remote = 1
                }
                opExtras.startDate?.let {
                    val diff = DateUtils.getTimeDiff(context(), it.time)
                    tvDetail2.text = diff
                }
            } else if (opExtras is GwScholarshipOpportunity) {
                opExtras.startDate?.let {
                    val diff = DateUtils.getTimeDiff(context(), it.time)
                    tvDetail2.text = diff
                }
            } else if (opExtras is GwHsOpportunity) {
                opExtras.startDate?.let {
                    val diff = DateUtils.getTimeDiff(context(), it.time)
                    tvDetail2.text = diff
                }

            }

            // A remote job with a location shows the remote text; a non-remote one with a location
            // shows localityCountryDisplay.
            if (opportunity?.location != null && remote == 0) {
                tvDetail1.text = opportunity?.location?.localityCountryDisplay
            }

            var name = ""
            if (opportunity?.company != null) {

                opportunity?.company?.displayName?.let {
                    tvProviderName.text = it
                }

                val pictureName = opportunity?.company?.pictureName
                // A null or empty pictureName gives "", which falls to the plain placeholder below
                // rather than a request.
                name = if (!TextUtils.isEmpty(pictureName)) pictureName.toString() else ""
            }

            if (!TextUtils.isEmpty(name)) {
                // Builds a medium profile picture URL from the company's picture name; the
                // placeholder shows while it loads.
                Glide.with(FacebookSdk.getApplicationContext())
                    .load(
                        PictureUtils.buildPictureUrl(
                            name,
                            "profile",
                            "medium"
                        )
                    )
                    .dontAnimate()
                    .placeholder(R.drawable.company_empty)
                    .into(ivOpportunityProvider)

            } else {
                ivOpportunityProvider.setImageResource(R.drawable.company_empty)
            }

            // Reset on every bind because holders are reused.
            tvSaved.visibility = View.VISIBLE
            tvApply.visibility = View.GONE
            ivOpportunityProvider.visibility = View.VISIBLE

            try {
                val opportunityId = opportunity?.id
                // A missing id is looked up as 0L for the icon, while the stored field stays null
                // so later store updates skip this row.
                setSavedIcon(opportunityId ?: 0L)
                this.opportunityId = opportunityId
            } catch (e: NumberFormatException) {
                // ignored
            }
        }
    }

    @OnClick(R.id.opty_feed_item_container)
    fun onOpportunityClick() {
        opportunity?.let { delegate.onRecommendedContentClicked(it) }
    }

    @OnClick(R.id.opty_list_item_tv_saved)
    fun onSaveOpportunityClicked() {
        opportunity?.let { delegate.onSaveOpportunityItemClicked(it) }
    }

    private fun updateSavedIcon() {
        opportunityId?.let { setSavedIcon(it) }
    }

    private fun setSavedIcon(opportunityId: Long) {
        val isSaved =
            Injector.getAppComponent().provideStore().outputs().jobsState().isOpportunitySaved(opportunityId)
        tvSaved.text = if (isSaved) ICON_SAVED else ICON_UNSAVED
    }

    interface Delegate {
        fun onRecommendedContentClicked(recommendedContent: GwCareerOpportunity)
        fun onSaveOpportunityItemClicked(recommendedContent: GwCareerOpportunity)
    }

    companion object {

        val layoutResourceId: Int
            get() = R.layout.viewholder_opportunity_feed_list_item
    }
}
