/*
 * Binds a career opportunity to an award feed row, showing its title, provider name, picture or
 * company logo, description and a saved-state glyph. On construction the holder subscribes to the
 * store's saved-opportunity ids, bound to its lifecycle and observed on the main thread. Each
 * emission re-renders the glyph from the last id that bindSaved stored, so updates have no effect
 * until bindData has run once. Taps on the row and on the saved text pass the bound opportunity to
 * the Delegate, and are dropped until something is bound.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import butterknife.OnClick

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers

import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity
import org.solvoto.app.tools.dagger.Injector

class AwardViewHolder(view: View,
                                   val delegate : AwardViewHolder.Delegate) : GWViewHolder(view) {

    private val ivImage: ImageView by bindView(R.id.opty_award_item_iv_image)

    private val emptyContainer: FrameLayout by bindView(R.id.opty_award_item_img_placeholder)

    private val ivCompany: CircleImageView by bindView(R.id.opty_award_item_iv_company)

    private val tvProvider: TextView by bindView(R.id.opty_award_item_tv_provider)

    private val tvTitle: TextView by bindView(R.id.opty_award_item_tv_title)

    private val tvSecondary: TextView by bindView(R.id.opty_award_item_tv_secondary)

    private val tvSaved: TextView by bindView(R.id.opty_award_item_tv_saved)

    val ICON_UNSAVED = "\ue983"
    val ICON_SAVED = "\ue985"

    /**
     * Set by bindData and read by both click handlers; null until the first bind.
     */
    var opportunity: GwCareerOpportunity? = null
    /**
     * Filled only for promoted opportunities, taken from opportunity.extras.
     */
    var award : GwScholarshipOpportunity? = null

    /**
     * Id last rendered by bindSaved; updateSavedIcon does nothing while it is null.
     */
    var opportunityId: Long? = null

    init {

        val store = Injector.getAppComponent().provideStore()

        // bindToLifecycle ties the subscription to the holder's lifecycle; observeOn the main
        // thread is needed because each update writes tvSaved.
        val observable = store.outputs().jobsState().savedOpportunityIds()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())

        // Refresh the saved icon whenever the set of saved opportunities changes
        observable.subscribe { updateSavedIcon() }
    }

    companion object {
        @LayoutRes val layoutResourceId = R.layout.viewholder_opportunity_feed_award_item
    }

    override fun bindData(data: Any?) {

        // Data of any other type is ignored, and the views keep what they showed before.
        if (data is GwCareerOpportunity) {
            opportunity = data

            tvTitle.text = opportunity?.title

            bindOwner()
            bindPicture()

            bindSaved()
        }
    }

    private fun bindOwner() {
        val name = opportunity?.company?.displayName

        // A null name leaves tvProvider's previous text unchanged.
        if (name != null)
            tvProvider.text = name


    }

    private fun bindPicture() {
        val isPromo : Boolean? = opportunity?.getPromoted()

        // isPromo is null when there is no opportunity, so only an explicit true enters the
        // promoted branch.
        if (isPromo == true) {

            emptyContainer.visibility = View.VISIBLE

            // The cast expects a promoted opportunity to carry a GwScholarshipOpportunity in
            // extras.
            award = opportunity?.extras as GwScholarshipOpportunity

            // The award picture wins; the company logo is loaded only when the award has no
            // picture name.
            if (!TextUtils.isEmpty(award?.pictureName)) {
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(award?.pictureName, "content", "medium"))
                        .into(ivImage)

                ivImage.visibility = View.VISIBLE
            } else {

                ivImage.visibility = View.GONE


                // The company_empty placeholder shows while the logo loads.
                if (opportunity?.company?.pictureName != null)
                    Glide.with(context())
                            .load(PictureUtils.buildPictureUrl(opportunity?.company?.pictureName, "profile", "medium"))
                            .placeholder(R.drawable.company_empty)
                            .into(ivCompany)

            }

            tvSecondary.text = award?.desc1
        } else {
            emptyContainer.visibility = View.VISIBLE
            ivImage.visibility = View.GONE
        }
    }


    @OnClick(R.id.opty_award_item)
    fun onOpportunityClick() {

        // Taps before any bind are ignored.
        val opportunity = opportunity ?: return
        delegate.onOpportunityAwardClicked(opportunity)
    }

    @OnClick(R.id.opty_award_item_tv_saved)
    fun onSaveOpportunityClicked() {
        val opportunity = opportunity ?: return

        delegate.onSaveOpportunityAwardClicked(opportunity)
    }

    private fun bindSaved() {
        try {
            // A missing opportunity or id falls back to 0, which is then looked up in the store
            // like any other id.
            val id = opportunity?.id ?: 0
            setSavedIcon(id)
            // The id is stored after rendering, so later store emissions re-render this same id.
            opportunityId = id
        } catch (e: NumberFormatException) {
        }

    }

    private fun updateSavedIcon() {

        if (opportunityId != null) {
            setSavedIcon(opportunityId!!)
        }
    }

    private fun setSavedIcon(opportunityId: Long) {

        // The saved state is read from the store on each call, not from the emitted ids.
        val store = Injector.getAppComponent().provideStore()
        val isSaved = store.outputs().jobsState().isOpportunitySaved(opportunityId)
        val icon = if (isSaved) ICON_SAVED else ICON_UNSAVED
        tvSaved.text = icon
    }

    /**
     * Gets the bound opportunity for the open and save actions.
     */
    interface Delegate {
        fun onOpportunityAwardClicked(opp : GwCareerOpportunity)
        fun onSaveOpportunityAwardClicked(opp : GwCareerOpportunity)
    }
}
