/*
 * Shows a partner's interests as clickable hashtags and its about text as HTML. The link listener
 * is set once in init, while bindData sets up the hashtag view and text again on each Partner
 * bind. Both kinds of tap go to the Delegate: hashtags by their text, links by their href.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import org.solvoto.app.R
import org.solvoto.app.htmltextview.HtmlTextView
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView

class PartnerAboutViewHolder(view: View, val delegate: PartnerAboutViewHolder.Delegate) :
    GWViewHolder(view) {

    private val tvHashtags: SocialTextView by bindView(R.id.textViewHashtags)
    private val tvAbout: HtmlTextView by bindView(R.id.textViewAbout)

    init {
        // Only a non-null, non-empty href is passed on; the listener returns true in every case.
        this.tvAbout.setOnClickATagListener { _, _, href ->
            if (href != null && !TextUtils.isEmpty(href)) {
                delegate.onLinkClicked(href)
            }
            true
        }
    }

    override fun bindData(data: Any?) {
        if (data is Partner) {
            // Listener, colour and flags are reapplied on each bind, with hashtags on and mentions
            // off.
            this.tvHashtags.setOnHashtagClickListener { _, text ->
                delegate.onHashtagClicked(text.toString())
            }
            this.tvHashtags.setHashtagColor(ContextCompat.getColor(context(), R.color.colorPrimary))
            this.tvHashtags.setHashtagEnabled(true)
            this.tvHashtags.setMentionEnabled(false)
            // An empty interest list hides the view instead of showing an empty line.
            if (data.interests.isEmpty()) {
                this.tvHashtags.visibility = View.GONE
            } else {
                this.tvHashtags.visibility = View.VISIBLE
                this.tvHashtags.text = this.buildInterestsDisplayString(data.interests)
            }
            this.tvAbout.setHtml(data.about)
            this.tvAbout.typeface = ResourcesCompat.getFont(context(), R.font.proxima_nova_regular)
        }
    }

    /**
     * Prefixes each interest with "#" and adds a space after it, so ["art", "music"] gives "#art
     * #music " with a trailing space.
     */
    private fun buildInterestsDisplayString(interests: List<String>): String {
        var interestsString = ""
        for (interest in interests) {
            interestsString += "#" + interest + " "
        }
        return interestsString
    }


    interface Delegate {
        fun onHashtagClicked(hashtag: String)
        fun onLinkClicked(href: String)
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.viewholder_partner_about
    }
}
