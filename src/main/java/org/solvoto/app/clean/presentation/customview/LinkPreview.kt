/*
 * A link-preview card for an experience entry, filled from the links found in its body by the
 * shared post binding helpers.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.LinkPreviewBinding
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener

class LinkPreview @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Links are extracted from the body, which may be null. Then the helper gets every preview
     * sub-view. The delegate must also implement YouTubeThumbnailOnClickListener, otherwise the
     * cast throws ClassCastException.
     */
    fun bindUrl(experience: GwExperienceEntry?, delegate: ReelBaseMediaViewHolder.Delegate) {
        val links: List<String> = PostBindingUtils.getLinks(experience?.body)
        // Visibility follows whether any link was found, but binding still runs with an empty
        // list.
        visible(links.isNotEmpty())
        PostBindingUtils.bindUrlBackground(
                experience, delegate as YouTubeThumbnailOnClickListener, links,
                binding.container, binding.textContainer, binding.linkPreview, binding.previewContainer,
                null, null,
                binding.url,
                binding.description,
                binding.thumbnail,
                binding.loader
        )
    }
}
