/*
 * Shows one interest-of-the-day card: the picture with a blurred copy behind it, a type icon, a
 * badge, the body text, the author's follow button and a like button. bind runs the four bind
 * steps and then makes the whole card open the entry. Taps are not handled here; each becomes an
 * OnIotdEvent passed to onIotdListener, except a like on someone else's post, which calls
 * onLikeAction. The requestManager field is shared between binds so that a recycled holder can
 * cancel the image loads from its previous entry.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.isCarousel
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent.OnIotdEvent
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.databinding.IotdItemLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class IotdItemViewHolder constructor(
        private val binding: IotdItemLayoutBinding,
        private val onIotdListener: (OnIotdEvent) -> Unit,
        private val onLikeAction: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last Glide manager used by bindImage; null until the first picture load, and kept so the
     * next bind can clear that load's targets.
     */
    private var requestManager: RequestManager? = null
    private val screenFlowHandler = ScreenFlowHandler()

    fun bind(data: GwExperienceEntry) {
        bindImage(data)
        bindBody(data)
        bindAuthor(data)
        bindLike(data)

        // Set on every bind so that the click reports the entry now shown, not one from an earlier
        // bind of this recycled holder.
        itemView.setOnClickListener {
            onIotdListener(OnIotdEvent.OnIotdCardClick(data))
        }

    }

    private fun bindLike(data: GwExperienceEntry) {
        PostBindingUtils.bindLikeButton(data, binding.iotdLikeIcon)
        binding.iotdLike.setOnClickListener {
            // On your own post the like button opens the list of likes; on any other post it likes
            // and highlights the icon right away, without waiting for a result.
            if (isCurrentUser(data)) {
                onIotdListener(OnIotdEvent.OnOwnLikesClick(data))
            } else {
                onLikeAction()
                PostBindingUtils.setHighlightedLike(binding.iotdLikeIcon)
            }
        }
    }

    /**
     * Tap always opens the author; long press runs followAction.
     */
    private fun bindAuthor(data: GwExperienceEntry) {
        val status = data.followStatus?.status
        // Opens the author for own posts, unknown or followed status; otherwise follows the author
        val followAction: () -> Unit = {
            if (isCurrentUser(data)) {
                onIotdListener(OnIotdEvent.OnIotdAuthorClick(data.author))
            } else {
                when (status) {
                    null -> {
                        onIotdListener(OnIotdEvent.OnIotdAuthorClick(data.author))
                    }
                    "following" -> {
                        // Does nothing when the entry has no author.
                        data.author?.let { author ->
                            onIotdListener(OnIotdEvent.OnIotdAuthorClick(data.author))
                        }
                    }
                    else -> {
                        onIotdListener(OnIotdEvent.OnIotdFollow(data))
                    }
                }
            }
        }

        val goToAuthorAction: () -> Unit = {
            onIotdListener(OnIotdEvent.OnIotdAuthorClick(data.author))
        }

        with(binding.iotdFollow) {
            setAuthor(data.author?.toTempPerson())
            updateStatus(data.followStatus)
            setOnLongClickListener {
                followAction()
                true
            }

            setOnClickListener {
                goToAuthorAction()
            }
        }
    }

    private fun isCurrentUser(experience: GwExperienceEntry): Boolean {
        // Compares the author's id, as a Long, with the signed-in user's id from the app
        // component.
        return experience.author?.id?.toLong() == Injector.appComponent.provideCurrentUser().getUserId()
    }

    private fun bindImage(data: GwExperienceEntry) {
        binding.apply {
            // A picture name means two loads of one wide content URL: a sharp one into iotdImage
            // and a blurred one into iotdBlur.
            data.getPictureName()?.let { pictureName ->

                requestManager?.clear(iotdImage)
                // Clears the previous entry's loads before starting new ones, so a late result
                // cannot land on this card.
                requestManager?.clear(iotdBlur)
                val requestManager = Glide.with(itemView.context)
                    .also { this@IotdItemViewHolder.requestManager = it }

                requestManager.load(PictureUtils.buildPictureUrl(pictureName,
                        "content",
                        "wide"))
                    ?.into(iotdImage)

                requestManager.load(PictureUtils.buildPictureUrl(pictureName,
                        "content",
                        "wide"))
                    ?.apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
                    ?.into(iotdBlur)

            } ?: run {
                // No picture: both loads are cleared, and the main image falls back to a text
                // background drawable.
                requestManager?.clear(iotdImage)
                requestManager?.clear(iotdBlur)
                iotdImage.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    R.drawable.story_text_background))
            }
        }
    }

    private fun bindBody(experience: GwExperienceEntry) {
        binding.apply {
            // Carousel wins over video; an entry with neither hides the icon.
            val type = when {
                experience.isCarousel() -> R.drawable.ic_carrousel
                experience.videos?.isNullOrEmpty() == false -> R.drawable.ic_video_type
                else -> null
            }
            typeIcon.visible(type != null)
            type?.let {
                typeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        it
                    )
                )
            }
            // Badge taps open the hashtag page, tagged with the IOTD source.
            iotdBadge.bindExperience(experience) {
                screenFlowHandler.handle(
                    itemView.context,
                    ScreenFlowState.CommonFlow.ShowHashtagPage(it, Source.IOTD)
                )
            }
            iotdBody.setHashtagColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            iotdBody.setMentionEnabled(false)
            // Hashtag clicks in the body are ignored
            iotdBody.setOnHashtagClickListener { frag, hashtag -> }
            // The body is shown only for entries that have a picture; text-only entries leave it
            // hidden.
            if (experience.getPictureName() != null) {
                iotdBody.visible()
                PostBindingUtils.bindChallengeBodyForTextOnly(iotdBody, null, experience)
            } else {
                iotdBody.gone()
            }
        }
    }


}
