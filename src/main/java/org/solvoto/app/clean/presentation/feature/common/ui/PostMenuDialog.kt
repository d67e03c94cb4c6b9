/*
 * Builds a post's overflow menu as an AlertDialog whose rows appear or hide depending on the post
 * and on the signed-in user. `show(experience, delegate)` stores the listener, runs every `setUp…`
 * step to set each row's visibility, text and click handler, and then displays the dialog. Each
 * row forwards its choice to the `PostMenuListener` and then dismisses the dialog. The row pairs
 * are mutually exclusive on `canEdit()`: an editable post shows edit and delete, while any other
 * post shows report and possibly remove-mention.
 */
package org.solvoto.app.clean.presentation.feature.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.canEdit
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.PostMenuDialogBinding
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class PostMenuDialog(context: Context) : AlertDialog(context) {
    /**
     * The binding is lazy, but the `init` block touches it, so the layout is inflated when the
     * dialog is constructed.
     */
    private val binding: PostMenuDialogBinding by lazy { PostMenuDialogBinding.inflate(LayoutInflater.from(context)) }
    private var delegate: PostMenuListener? = null

    init {
        setView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window and wrap-content size let the inflated layout's own background and
        // shape define what the user sees.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The steps are independent, since each one sets only its own row and divider, so their order
     * here does not matter.
     */
    private fun configureDialog(experience: GwExperienceEntry) {
        val currentUserId = Injector.getUserId()
        setUpEditOption(experience)
        setUpMentionOption(experience)
        setUpAddQuoteRepost(experience)
        setUpDeleteRepostOption(experience, currentUserId)
        setUpDeleteOption(experience)
        setUpReportOption(experience)
    }

    private fun setUpEditOption(experience: GwExperienceEntry) {
        binding.edit.apply {
            // A quote repost is edited through `addQuote` rather than `edit`, and its label
            // changes to match.
            visible(experience.canEdit())
            val isQuoteRepost = experience.isAQuoteRepost
            text = context.getString(if (isQuoteRepost) R.string.edit_description else R.string.edit)
            setOnClickListener {
                if (isQuoteRepost) {
                    delegate?.addQuote(experience)
                }
                else {
                    delegate?.edit(experience)
                }
                dismiss()
            }
        }
        binding.editSeparator.visible(experience.canEdit())
    }

    private fun setUpAddQuoteRepost(experience: GwExperienceEntry) {
        // This uses the same condition as the delete-repost row, so the quote and delete-repost
        // options always appear or hide together.
        val visible = experience.hasReposted && !experience.isOriginalContent
        binding.quoteRepost.apply {
            visible(visible)
            setOnClickListener {
                delegate?.addQuote(experience)
                dismiss()
            }
        }
        binding.quoteRepostDivider.visible(visible)
    }

    private fun setUpMentionOption(experience: GwExperienceEntry) {
        // A null mention list counts as not mentioned. Otherwise the row needs the current user's
        // id in the list.
        val isMentioned = experience.mentionedUserIds?.let { it.isNotEmpty() && it.contains(Injector.getUserId())} ?: false
        binding.removeMention.apply {
            // The row is hidden on the user's own editable posts, even when they are mentioned.
            visible(!experience.canEdit() && isMentioned)
            setOnClickListener {
                delegate?.removeMention(experience)
                dismiss()
            }
        }
        binding.mentionDivider.visible(!experience.canEdit() && isMentioned)
    }

    private fun setUpDeleteRepostOption(experience: GwExperienceEntry, currentUserId: Long) {
        val visible = experience.hasReposted && !experience.isOriginalContent
        binding.deleteRepost.apply {
            visible(visible)
            setOnClickListener {
                // `true` marks the deletion as removing the repost, not the post itself.
                delegate?.delete(experience, true)
                dismiss()
            }
        }
        binding.deleteRepostDivider.visible(visible)
    }

    private fun setUpDeleteOption(experience: GwExperienceEntry) {
        binding.delete.apply {
            visible(experience.canEdit())
            setOnClickListener {
                delegate?.delete(experience, false)
                dismiss()
            }
        }
        binding.deleteDivider.visible(experience.canEdit())
    }

    private fun setUpReportOption(experience: GwExperienceEntry) {
        val hasDirectRepost = experience.hasBeenDirectReposted()
        binding.report.apply {
            visible(!experience.canEdit())
            // When the post has been directly reposted, the label says the report targets the
            // original post.
            text = if (hasDirectRepost) context.getString(R.string.report_original_post) else context.getString(R.string.report)
            setOnClickListener {
                delegate?.report(experience)
                dismiss()
            }
        }
    }

    /**
     * The delegate from the latest call replaces any earlier one. The rows are reconfigured on
     * every call, so one instance can be reused for different posts.
     */
    fun show(experience: GwExperienceEntry, delegate: PostMenuListener) {
        this.delegate = delegate
        configureDialog(experience)
        show()
    }
}
