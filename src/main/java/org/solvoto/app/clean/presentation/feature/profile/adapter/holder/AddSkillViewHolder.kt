/*
 * Binds the prompt card for adding skills; its title and button text depend on whether a skill
 * area is given, and its button sends an AddSkills event.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.databinding.AddSkillLayoutBinding

class AddSkillViewHolder(
    private val binding: AddSkillLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        skillArea: SkillArea?,
        onEvent: (OnProfileEvent) -> Unit
    ) {
        binding.apply {
            title.text = if (skillArea == null) {
                // With one argument this resolves to Context's own getText, since members take
                // precedence over extensions; only the two-argument call below uses the private
                // extension.
                itemView.context.getText(R.string.add_skill_to_being)
            } else {
                itemView.context.getText(R.string.choose_your_area_skills, skillArea.title)
            }

            startButton.text = if (skillArea == null) {
                itemView.context.getString(R.string.get_started)
            } else {
                itemView.context.getString(R.string.start_now)
            }

            startButton.setOnClickListener { onEvent(OnProfileEvent.AddSkills(skillArea, true)) }

        }
    }

    private fun Context.getText(@StringRes id: Int, vararg formatArg: Any?): CharSequence {
        // Fills the placeholders with formatArg, then parses the result as HTML, so "Pick
        // <b>%s</b>" with "Design" shows "Pick Design" with the name in bold.
        val text: String = String.format(getString(id), *formatArg)
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

}
