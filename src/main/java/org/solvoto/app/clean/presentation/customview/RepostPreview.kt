/*
 * Shows a compact preview for a reposted experience entry. If the entry yields a picture name, the
 * thumbnail is loaded from a picture URL built from that name and the story text is hidden.
 * Otherwise a fixed background drawable fills the thumbnail and the story text is shown. The
 * binding is inflated once in init, and setExperience can be called again to switch between the
 * two looks.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.RepostPreviewBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class RepostPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RepostPreviewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this view, so its widgets become this
        // view's own children.
        binding = RepostPreviewBinding.inflate(inflater, this, true)
    }

    fun setExperience(experience: GwExperienceEntry) {
        val pictureName = experience.getPictureName()

        if (pictureName.isNotNull()) {
            val url = PictureUtils.buildPictureUrl(pictureName, "profile", "wide")
            Glide.with(context).load(url).into(binding.thumbnail)

            binding.storyText.gone()
        } else {
            binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.story_text_background))
            binding.storyText.visible()
        }
    }
}
