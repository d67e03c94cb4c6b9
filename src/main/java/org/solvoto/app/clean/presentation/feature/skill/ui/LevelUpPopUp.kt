/*
 * Shows a dialog announcing a skill level-up, fills it from the current user's skill data and
 * offers a share action. Calling show(skillName, level) launches a coroutine in the activity's
 * lifecycle scope. That coroutine fetches the skill info, replaces its level, binds it into the
 * views and then displays the dialog. Nothing appears if the lookup returns null. The binding is
 * inflated and set as the dialog view at construction, before onCreate makes the window
 * transparent and sized to its content. Sharing opens a bottom sheet and records an analytics
 * event.
 */
package org.solvoto.app.clean.presentation.feature.skill.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.clean.presentation.util.SKILL_MAX_LEVEL
import org.solvoto.app.clean.presentation.util.extension.getSkillColor
import org.solvoto.app.databinding.LevelUpPopUpBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.libs.utils.ShareUtils
import org.solvoto.app.tools.dagger.Injector

class LevelUpPopUp(private val activity: FragmentActivity) : AlertDialog(activity) {

    /**
     * The init block reads this, so inflation happens during construction rather than on first
     * use.
     */
    private val binding by lazy {
        LevelUpPopUpBinding.inflate(LayoutInflater.from(activity))
    }

    init {
        setView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the default dialog background so only the inflated layout is drawn, and sizes the
        // window to that layout.
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun configureDialog(skill: SkillInfo) {
        binding.close.setOnClickListener { dismiss() }

        // getSkillColor picks the accent color from the level. The title and subtitle text are
        // black only at SKILL_MAX_LEVEL and white at every other level.
        val color = ContextCompat.getColor(activity, getSkillColor(skill.level))
        val textColor = ContextCompat.getColor(
            activity,
            if (skill.level == SKILL_MAX_LEVEL) R.color.black else R.color.white
        )
        binding.title.setTextColor(textColor)
        binding.subtitle.setTextColor(textColor)
        binding.level.setTextColor(color)
        binding.ellipse.imageTintList = ColorStateList.valueOf(color)
        binding.level.text = activity.getString(R.string.skill_level_text, skill.level.toString())
        binding.skill.text = skill.title
        binding.area.text = skill.categoryTitle
        Glide.with(activity)
            .load(PictureUtils.buildPictureUrl(skill.iconList.main, "profile", "medium"))
            .placeholder(R.drawable.ic_logo_placeholder)
            .into(binding.icon)

        binding.share.setOnClickListener { share(skill) }
    }

    private fun share(skill: SkillInfo) {
        // The current user is needed both in the shared item and to build the feed URL.
        val user = Injector.getAppComponent().provideCurrentUser()
        val fragment = ShareBottomFragment(
            SharedItem.LevelUp(
                skill,
                user,
                with(ShareUtils) { skill.getUserSkillFeedUrl(user) }
            ),
            null
        )
        fragment.show(activity.supportFragmentManager, null)
        // Records the level-up screen for this skill each time the share button is pressed.
        Injector.getAppComponent()
            .provideSegmentManager()
            .trackItem(TrackScreen.SkillLevelUpScreen(skill))
    }

    fun show(skillName: String, level: Int) {
        // Loads the user's skill and shows it with the newly reached level
        activity.lifecycleScope.launch {
            Injector.getAppComponent()
                .provideGetUserSkillInfoUseCase()(Injector.getUserId(), skillName)
                ?.let {
                    // The copy swaps the fetched level for the level passed in, so the dialog
                    // shows the caller's level.
                    configureDialog(it.copy(level = level))
                    show()
                }
        }
    }
}
