/*
 * Shows an optional hashtag as a pill whose icon, label, text-side icon and background all follow
 * the stored hashtag and edit flag. setValue and setEnabled store state and then call update,
 * which redraws each of the four parts in turn from that state alone. With no hashtag, the pill
 * shows a generic tag label with a plus icon and acts as an add button.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtag
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.PostTypePill2Binding
import org.solvoto.app.model.entity.picture.PictureUtils

class PostTypePill2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PostTypePill2Binding = PostTypePill2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var hashtag: UiHashtag? = null
    private var canEdit = true

    fun setValue(hashtag: UiHashtag?, canEdit: Boolean) {
        this.hashtag = hashtag
        this.canEdit = canEdit
        update()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        canEdit = false
        update()
    }

    private fun update() {
        updateIcon()
        updateText()
        updateTextIcon()
        updateBackground()
    }

    private fun updateIcon() {
        // Only Mission, Challenge and Skill hashtags show their icon; any other type, or no
        // hashtag, gives null.
        val icon = hashtag?.let { hashtag ->
            when (hashtag.type) {
                is HashtagType.Mission,
                is HashtagType.Challenge,
                is HashtagType.Skill -> hashtag.icon
                else -> null
            }
        }

        binding.icon.visible(icon != null)

        // Clears any image left from an earlier hashtag before returning.
        if (icon == null) {
            binding.icon.setImageDrawable(null)
            return
        }

        Glide.with(context)
            .load(PictureUtils.buildPictureUrl(icon, "content", "small"))
            .into(binding.icon)
    }

    private fun updateText() {
        binding.text.text = hashtag?.displayTitle ?: context.getString(R.string.tag)
    }

    private fun updateTextIcon() {
        // There are three states: no hashtag puts a plus icon at the start, an editable hashtag
        // puts a close icon at the end, and a locked hashtag shows no icon.
        if (hashtag == null) {
            val icon = ContextCompat.getDrawable(context, R.drawable.plus_icon)
            binding.text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        } else if (canEdit) {
            val icon = ContextCompat.getDrawable(context, R.drawable.close_icon)
            binding.text.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

        } else {
            binding.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun updateBackground() {

        // Mission and Challenge share the rounded mission drawable, while Skill, any other type
        // and a null hashtag all use skill_pop_page.
        when (hashtag?.type) {

            is HashtagType.Skill -> {
                binding.background.setBackgroundResource(R.drawable.skill_pop_page)
            }

            is HashtagType.Mission -> {
                binding.background.setBackgroundResource(R.drawable.mission_round_bg)
            }

            is HashtagType.Challenge -> {
                binding.background.setBackgroundResource(R.drawable.mission_round_bg)
            }
            else -> {
                binding.background.setBackgroundResource(R.drawable.skill_pop_page)
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener sits on the text view only, and canEdit is read at click time, so a later
        // setValue or setEnabled call changes whether this listener still fires.
        binding.text.setOnClickListener {
            if (canEdit) {
                listener?.onClick(it)
            }
        }
    }
}
