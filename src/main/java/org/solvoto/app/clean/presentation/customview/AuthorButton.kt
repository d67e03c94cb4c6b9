/*
 * View that loads an author's profile picture with Glide and shows a follow background for other
 * users the current user does not follow. setAuthor and updateStatus are independent of each other
 * and can be called in any order.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.AuthorButtonBinding
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.tools.dagger.Injector

class AuthorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AuthorButtonBinding

    init {
        binding = AuthorButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAuthor(author: Person?) {
        val placeholder = UserAbstract.getPlaceholderResource(author)
        val pictureName = author?.pictureName
        // A null author or an empty pictureName gives a null url; because the same placeholder is
        // set for both loading and error, that placeholder is what shows.
        val url =
            if (!TextUtils.isEmpty(pictureName)) PictureUtils.buildPictureUrl(
                pictureName,
                "profile",
                "medium"
            ) else null
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
            .into(binding.challengeAuthorPicLarge)
    }

    fun updateStatus(status: GwFollowStatus) {
        // Only the exact string "following" counts as following; any other status, null included,
        // shows the background when the user is someone else.
        val isUserFollowing = status.status == "following"
        val userId = status.user_id
        val isOwnUser = userId == Injector.getAppComponent().provideCurrentUser().userId
        binding.challengeAuthorBg
            .visible(!isOwnUser && !isUserFollowing)
    }
}
