/*
 * Shows one badge for an experience entry: a mission, a skill or an achievement, checked in that
 * order, and hides the whole view when none applies. bindExperience stores the click callback and
 * a Glide request manager, hides every part through reset, cancels the earlier paint coroutine and
 * then picks a paint method. Mission and skill painting run as coroutines on the main dispatcher
 * in the view's own scope, and both end in paintSkillArea, which loads the area icon with Glide
 * and wires its click. Detaching cancels the current paint job and drops the Glide reference.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ReelBadgeBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector
import kotlin.coroutines.CoroutineContext

class ReelBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Children run on the main thread, so they can touch views directly; with a SupervisorJob a
     * failing paint coroutine does not cancel the scope or later launches.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    /**
     * Holds the latest mission or skill paint coroutine so that a rebind or a detach can cancel it
     * before it writes content from an older entry.
     */
    private var job: Job? = null

    private lateinit var binding: ReelBadgeBinding
    private var clickAction: ((category: String) -> Unit)? = null
    /**
     * Set on each bind and cleared on detach; paintSkillArea's safe calls skip the image load
     * while it is null.
     */
    var glide: RequestManager? = null

    init {
        binding = ReelBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        glide = null
    }

    fun bindExperience(
        experience: GwExperienceEntry,
        clickAction: ((String) -> Unit)? = null
    ) {
        glide = Glide.with(context)
        this.clickAction = clickAction

        // Each paint method shows only the parts it uses (skill painting never shows smallIcon,
        // for example), so everything is hidden first to keep no leftovers from the previous
        // entry.
        reset()

        // The achievement and hide branches launch nothing, so cancelling here is what stops an
        // older mission or skill coroutine in those cases.
        job?.cancel()
        // A mission wins even when a skill is also set; the "achievement" category is checked only
        // when both are null.
        when {
            experience.mission != null -> paintMission(experience)
            experience.skill != null -> paintSkill(experience.skill)
            experience.category == "achievement" -> paintAchievement()
            else -> gone()
        }
    }

    private fun reset() {
        with(binding) {
            name.gone()
            background.gone()
            skillAreaIcon.gone()
            smallIcon.gone()
        }
    }

    private fun paintAchievement() {
        with(binding) {
            name.apply {
                setText(resources.getString(R.string.achievement))
                visible()
            }
            smallIcon.apply {
                setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.achievement_icon))
                visible()
            }
            background.apply {
                // Inside apply, background refers to the child view's own background property, not
                // to this badge's background.
                background = ContextCompat.getDrawable(this.context, R.drawable.achievement_round_background)
                setOnClickListener {
                    clickAction?.invoke("achievement")
                }
                visible()
            }
        }
        visible()
    }

    private fun paintMission(experience: GwExperienceEntry) {
        // The display lookups run inside this coroutine, so a cancel from a rebind stops it before
        // paintSkillArea is reached.
        job = launch {
            with(binding) {
                name.apply {
                    text = experience.mission
                    visible()
                }
                smallIcon.apply {
                    setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.mission_icon))
                    visible()
                }
                background.apply {
                    background = ContextCompat.getDrawable(this.context, R.drawable.mission_round_background)
                    setOnClickListener {
                        clickAction?.invoke(experience.mission)
                    }
                    visible()
                }
                val skillArea = experience.skillArea
                val getCategoryDisplayUseCase = Injector.getAppComponent().provideGetCategoryDisplayUseCase()
                // With no skillArea no lookup is made, and paintSkillArea gets null for both
                // arguments, so it only clears the icon's click listener.
                val category = skillArea?.let { getCategoryDisplayUseCase(it) }
                // The looked-up category display is passed as the icon name, while the raw skill
                // area becomes the value sent on click.
                paintSkillArea(category, skillArea)
            }

            visible()
        }
    }

    private fun paintSkill(skill: String) {
        job = launch {
            val getSkillDisplayUseCase = Injector.getAppComponent().provideGetSkillDisplayUseCase()
            val skillDisplay = getSkillDisplayUseCase(skill)
            // The name and background appear only for a non-empty title, but the area icon is
            // still painted and the badge made visible even without one.
            skillDisplay?.title?.let { text ->
                if (text.isNotEmpty()) {
                    with(binding) {
                        name.apply {
                            setText(text)
                            visible()
                        }
                        background.apply {
                            background = ContextCompat.getDrawable(this.context, R.drawable.skill_top_level_bg)
                            setOnClickListener { clickAction?.invoke(skill) }
                            visible()
                        }
                    }
                }
            }
            paintSkillArea(skillDisplay?.icon, skillDisplay?.skillArea)
            visible()
        }
    }

    private fun paintSkillArea(icon: String?, category: String?) {
        icon?.let {
            val picture = PictureUtils.buildPictureUrl(it, "profile","medium")
            // Safe calls make this a no-op when glide is null, for example after the view was
            // detached.
            glide?.load(picture)?.
                listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.skillAreaIcon.visible()
                        // Returning false lets Glide still set the drawable on the target; the
                        // listener only makes the icon visible.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        binding.skillAreaIcon.gone()
                        // Returning false keeps Glide's normal failure handling; the icon is
                        // hidden again so no empty slot shows.
                        return false
                    }
                })
                ?.into(binding.skillAreaIcon)
        }

        // A click listener is set only when a category exists; otherwise any earlier one is cleared.
        binding.skillAreaIcon.setOnClickListener(null)
        category?.let {
            binding.skillAreaIcon.setOnClickListener {
                clickAction?.invoke(category)
            }
        }
    }
}
