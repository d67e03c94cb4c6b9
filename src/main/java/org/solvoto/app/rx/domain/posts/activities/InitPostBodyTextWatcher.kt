/*
 * Reacts to edits of the post body. A trailing '#' fetches popular hashtags, web URLs are
 * linkified, and mentions in create_post_et_content are recoloured.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.text.Editable
import android.util.Log
import android.text.TextWatcher
import android.text.util.Linkify

import com.linkedin.android.spyglass.ui.MentionsEditText

import io.reactivex.android.schedulers.AndroidSchedulers

import org.solvoto.app.R
import org.solvoto.app.rx.libs.helpers.MentionTagHelper

class InitPostBodyTextWatcher(val activity: NeoCreatePostActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {

            // A trailing '#' requests the list of popular hashtags
            if (s.isNotEmpty() && s[s.length - 1] == '#') {
                // Each trailing '#' starts a new subscription. Results reach HashtagConsumer on
                // the main thread, and errors are only logged.
                activity.viewModel.fetchPopularInterests()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HashtagConsumer(this), { e -> Log.w("InitPostBodyTextWatcher", e) })

            }
            // Linkify and recolouring act on the live Editable, so spans change inside this
            // callback.
            Linkify.addLinks(s, Linkify.WEB_URLS)
            MentionTagHelper.recolorize(activity.findViewById<MentionsEditText>(R.id.create_post_et_content),
                    R.color.solvoto_neutral_black)
        }
        // Runs even when s is null, so the enabled state is rechecked on every edit.
        activity.checkIfContinueShouldBeEnabled()
    }

}
