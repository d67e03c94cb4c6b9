/*
 * Shows a hashtag as a header with a title, an optional subtitle and an optional icon, filling
 * them in from skill and skill-area lookups inside a main-thread coroutine. bindHashtag stores the
 * hashtag and the delegate, hides all three parts, and then launches one of three paint paths
 * based on the hashtag's isSkill and isSkillArea flags. Each path calls suspend use cases that the
 * injector supplies at construction, and then uses the shared paintTitle, paintSubtitle and
 * paintIcon helpers, which read the stored hashtag and listener. Detaching cancels the running job
 * and drops the Glide manager.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.DiscoverHeaderBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverHashtagListHolder
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.tools.dagger.Injector

class DiscoverHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {

    private lateinit var binding: DiscoverHeaderBinding
    private lateinit var listener: DiscoverHashtagListHolder.Delegate
    private lateinit var hashtag: Hashtag
    private lateinit var skillUseCase: GetSkillDetailsUseCase
    private lateinit var categoryUseCase: GetSkillCategoryUseCase
    private lateinit var categoryBySkillUseCase: GetSkillCategoryBySkillUseCase

    init {
        val li = LayoutInflater.from(context)
        binding = DiscoverHeaderBinding.inflate(li, this, true)

        skillUseCase = Injector.getAppComponent().provideGetSkillDetailsUseCase()
        categoryUseCase = Injector.getAppComponent().provideGetSkillCategoryUseCase()
        categoryBySkillUseCase = Injector.getAppComponent().provideGetSkillCategoryBySkillUseCase()
    }

    private var job: Job? = null
    /**
     * Detaching cancels only the per-bind child job, not this SupervisorJob, so the view can
     * launch again after it is re-attached.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private var glide: RequestManager? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        glide = null
    }

    /**
     * Must run before any paint step, because the paint steps read the lateinit hashtag and
     * listener; it also re-creates the Glide manager that detaching clears.
     */
    fun bindHashtag(hashtag: Hashtag, listener: DiscoverHashtagListHolder.Delegate) {
        this.glide = Glide.with(context)
        this.hashtag = hashtag
        this.listener = listener

        // Clears parts left over from an earlier bind, because a part shows again only when its
        // paint step has a value.
        reset()

        binding.root.setOnClickListener {
            listener.onSeeMoreClick(hashtag.name)
        }

        // Cancels the previous lookup so that a slower, older job cannot paint over the new
        // hashtag.
        job?.cancel()
        job = launch {
            // isSkill is checked first, so a hashtag with both flags set is painted as a skill.
            if (hashtag.isSkill) {
                paintAsSkill(hashtag)
            } else if (hashtag.isSkillArea) {
                paintAsSkillArea(hashtag)
            } else {
                paintAsHashtag(hashtag)
            }
        }
    }

    private fun reset() {
        binding.title.gone()
        binding.subtitle.gone()
        binding.icon.gone()
    }


    /**
     * For example, a hashtag named kotlin with no skill and no area gets the title "#kotlin", and
     * its subtitle and icon stay hidden.
     */
    private suspend fun paintAsHashtag(hashtag: Hashtag) {
        val skill: Skill? = hashtag.skill?.let {
            skillUseCase.invoke(it)
        }

        val area: SkillArea? = hashtag.skillArea?.let {
            categoryUseCase.invoke(it)
        }

        paintTitle()
        paintSubtitle(skill?.title)
        paintIcon(area?.iconList?.main, area?.name)
    }


    private suspend fun paintAsSkill(hashtag: Hashtag) {
        val skill: Skill? = hashtag.skill?.let {
            skillUseCase.invoke(it)
        }

        // Finds the area through the skill id rather than hashtag.skillArea, then shows the area's
        // skill icon, which navigates by skill name when tapped.
        val area: SkillArea? = hashtag.skill?.let {
            categoryBySkillUseCase.invoke(it)
        }
        paintTitle(skill?.title)
        paintIcon(area?.iconList?.skill, skill?.name)
    }

    private suspend fun paintAsSkillArea(hashtag: Hashtag) {
        val area: SkillArea? = hashtag.skillArea?.let {
            categoryUseCase.invoke(it)
        }

        paintTitle(area?.title)
        // An area with skills titled A and B gives "A, B"; an empty list gives an empty string,
        // which is not null, so the subtitle is still shown.
        paintSubtitle(area?.skillList?.joinToString(", ") { it.title })
        paintIcon(area?.iconList?.main, area?.name)
    }

    private fun paintTitle(title: String? = null) {
        // A missing title falls back to the hashtag name, so every paint path shows a title.
        val text = title ?: getHashtagValue(hashtag)
        binding.title.text = text
        binding.title.visible()
    }

    private fun paintSubtitle(subtitle: String?) {
        // A null subtitle returns early and leaves the subtitle hidden, as reset left it.
        val text = subtitle ?: return
        binding.subtitle.text = text
        binding.subtitle.visible()
    }

    private fun paintIcon(logo: String?, navigation: String? = null) {
        val value = logo ?: return

        // If detaching has cleared glide, the image load is skipped.
        glide?.load(PictureUtils.buildPictureUrl(value, "profile", "medium"))
            ?.placeholder(R.drawable.ic_logo_placeholder)
            ?.into(binding.icon)

        binding.icon.setOnClickListener {
            // A null navigation value makes a tap on the icon do nothing.
            navigation?.let {
                listener.onSeeMoreClick(it)
            }
        }
        binding.icon.visible()
    }

    private fun getHashtagValue(hashtag: Hashtag) = "#${hashtag.name}"
}
