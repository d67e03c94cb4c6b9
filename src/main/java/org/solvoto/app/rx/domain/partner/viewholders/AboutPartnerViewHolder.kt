/*
 * Shows a partner's about card: a titled HTML body, a read-more control, and one button per social
 * or website link. The click listeners are set once in init and read the partner field at click
 * time, so they always act on the last Partner passed to bindData. The keys of the partner's
 * website map do two jobs: bindData uses them to decide which buttons are visible, and
 * handleWebsiteButtonClick uses them to pick the URL it passes to the delegate.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import org.solvoto.app.R
import org.solvoto.app.htmltextview.HtmlTextView
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.widget.textview.TextViewUtil

class AboutPartnerViewHolder(
        view: View,
        private val delegate: AboutPartnerViewHolder.Delegate
) : GWViewHolder(view) {

    private val card: CardView by bindView(this, R.id.cardAbout)
    private val tvTitle: TextView by bindView(this, R.id.textViewTitle)
    private val tvBody: HtmlTextView by bindView(this, R.id.textViewBody)
    private val tvReadMore: TextView by bindView(this, R.id.textViewReadmore)
    private val viewLinks: View by bindView(this, R.id.viewLinks)

    private val ivFacebook: ImageView by bindView(this, R.id.imageViewFacebook)
    private val ivLinkedin: ImageView by bindView(this, R.id.imageViewLinkedin)
    private val ivTwitter: ImageView by bindView(this, R.id.imageViewTwitter)
    private val ivInstagram: ImageView by bindView(this, R.id.imageViewInstagram)
    private val ivWebsite: ImageView by bindView(this, R.id.imageViewWebsite)

    /**
     * Stays null until bindData gets a Partner. Button clicks before then do nothing.
     */
    private var partner: Partner? = null

    interface Delegate {

        fun onLinkClicked(href: String)
        fun onWebsiteClicked(url: String?)
        fun onReadMoreClicked()
    }

    init {

        tvReadMore.setOnClickListener {
            delegate.onReadMoreClicked()
        }
        // Each key string passed here must match the key bindData checks for this button's
        // visibility.
        ivFacebook.setOnClickListener {
            handleWebsiteButtonClick("facebook")
        }
        ivLinkedin.setOnClickListener {
            handleWebsiteButtonClick("linkedin")
        }
        ivTwitter.setOnClickListener {
            handleWebsiteButtonClick("twitter")
        }
        ivInstagram.setOnClickListener {
            handleWebsiteButtonClick("instagram")
        }
        ivWebsite.setOnClickListener {
            handleWebsiteButtonClick("website")
        }

        //setOnCLickLinkListener
        tvBody.setOnClickATagListener { _, _, href ->
            if (href != null && !TextUtils.isEmpty(href)) {
                // A null or empty href is dropped, so the delegate only ever receives a non-empty
                // link.
                delegate.onLinkClicked(href)
            }
            true
        }
    }

    override fun bindData(data: Any?) {
        // Any other data type leaves the holder untouched, including the partner bound before.
        if(data is Partner) {
            partner = data
            partner?.let { partner->
                //user gwpartner about
                if(!TextUtils.isEmpty(partner.about)) {
                    card.visibility = View.VISIBLE
                    val title = context().getString(R.string.lbl_about)
                    // The label resource serves as a format pattern, with the display name as its
                    // one argument.
                    val aboutTitle = String.format(title, partner.displayName)

                    tvTitle.text=aboutTitle
                    tvBody.setHtml(partner.about)
                    tvBody.typeface= ResourcesCompat.getFont(context(), R.font.proxima_nova_regular)
                }  else {
                    card.visibility = View.GONE
                }

                //user partner website links
                if(partner.website==null) {
                    viewLinks.visibility = View.GONE
                } else {
                    viewLinks.visibility = View.VISIBLE
                    partner.website?.let {
                        //Show Facebook Button if contains
                        if (it.containsKey("facebook")) {
                            ivFacebook.visibility = View.VISIBLE
                        } else {
                            ivFacebook.visibility = View.GONE
                        }

                        //Show Linkedin Button if contains
                        if (it.containsKey("linkedin")) {
                            ivLinkedin.visibility = View.VISIBLE
                        } else {
                            ivLinkedin.visibility = View.GONE
                        }

                        //Show Twitter Button if contains
                        if (it.containsKey("twitter")) {
                            ivTwitter.visibility = View.VISIBLE
                        } else {
                            ivTwitter.visibility = View.GONE
                        }

                        // Show Instagram Button if contains
                        if (it.containsKey("instagram")) {
                            ivInstagram.visibility = View.VISIBLE
                        } else {
                            ivInstagram.visibility = View.GONE
                        }

                        // Show Website Button if contains
                        if (it.containsKey("website")) {
                            ivWebsite.visibility = View.VISIBLE
                        } else {
                            ivWebsite.visibility = View.GONE
                        }
                    }
                }
            }


            //Checks if the body has more lines than visible to show the ReadMore button
            tvBody.post {
                val moreLines = TextViewUtil.hasMoreLinesThanVisible(tvBody)
                if (moreLines) {
                    tvReadMore.visibility = View.VISIBLE
                }
                else {
                    tvReadMore.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The click forwards the map value only when a partner is bound, its website map is non-null
     * and the map holds the field. That value can still be null, which onWebsiteClicked accepts.
     */
    private fun handleWebsiteButtonClick(field: String) {
        partner?.let {
            partner?.website?.let { website->
                if (website.containsKey(field)) {
                    delegate.onWebsiteClicked(website[field])
                }
            }
        }

    }

    companion object {

        /**
         * Adapters compare this id against the one their layout method returned in order to build
         * this holder.
         */
        fun getLayoutResourceId(): Int = R.layout.viewholder_about_partner
    }

}
