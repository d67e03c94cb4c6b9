/*
 * Shows the progress posts for one skill in a list, reading the request model from the launching
 * intent to set the header title and to send a screen-tracking event. The list comes from the view
 * model's progressDisplayModel. On the first non-empty list, the observer builds the adapter,
 * scrolls to the last item and reports a height difference. Later lists update the adapter and ask
 * the view model for more entries. Post, new-post and settings clicks are passed on to the view
 * model.
 */
package org.solvoto.app.clean.presentation.feature.progress.ui

import android.os.Bundle
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.feature.progress.adapter.SkillProgressAdapter
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.clean.presentation.feature.progress.viewmodel.SkillProgressViewModel
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.canScroll
import org.solvoto.app.clean.presentation.util.extension.setOnTopReachedListener
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.databinding.SkillProgressActivityBinding

class SkillProgressActivity: BaseActivity<SkillProgressViewModel, SkillProgressActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that binding is ready, because getEntry writes the header
        // text.
        trackPage()
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.settingsIcon.setOnClickListener {
            viewModel.onSettingsSelected()
        }
    }

    private fun trackPage() {
        getEntry().also { progressRequest ->
            trackManager.trackItem(
                TrackScreen.SkillsProgress(
                    progressRequest?.userId,
                    progressRequest?.skill,
                    progressRequest?.area,
                    progressRequest?.level
                )
            )
        }
    }

    /**
     * Each call reads the model again from the intent extras under "org.solvoto.progress_skill"
     * and resets the header text. If the extra is missing, it returns null and the header text is
     * set to null.
     */
    override fun getEntry(): SkillProgressRequestDisplayModel?
        {
            val progressDividerModel =
                intent.extras?.getParcelable<SkillProgressRequestDisplayModel>("org.solvoto.progress_skill")
            binding.headerText.text = progressDividerModel?.let {
                getString(R.string.skill_progress_suffix_title)
                    .format(it.skillTitle)
            }
            return progressDividerModel
        }

    override fun getLayoutId(): Int
        = R.layout.skill_progress_activity

    override fun startObserving() {
        super.startObserving()
        addObserver(viewModel.progressDisplayModel) {
            binding.skillProgressRecycler.apply {
                if (it.isNotEmpty()) {
                    // A null adapter marks the first non-empty list, or the first one after an
                    // empty list cleared the adapter.
                    if (adapter.isNull()) {
                        layoutManager = LinearLayoutManager(context)
                        setHasFixedSize(false)
                        adapter = SkillProgressAdapter(
                            onPostClick = { post ->
                                viewModel.onPostClicked(post, binding.headerText.text?.toString().orEmpty())
                            },
                            onNewPostClick = {
                                viewModel.onNewPostClicked(getEntry()?.skill.orEmpty())
                            }
                        )
                        // Disables item change animations on every updateList call.
                        itemAnimator = null
                        (adapter as? SkillProgressAdapter)?.updateList(it)
                        // Posting defers the scroll until the list has been laid out, so the view
                        // opens on the last item.
                        post {
                            if (it.size - 1 >= 0) {
                                scrollToPosition(it.size - 1)
                            }
                        }
                        // Runs once, before the first draw, when both heights are measured. For
                        // example, a reference height of 2000 and a list height of 1500 pass 500
                        // to the view model along with the items.
                        doOnPreDraw { _ ->
                            val heightDiff = binding.fullScreenReference.measuredHeight - measuredHeight
                            viewModel.onHeightDiffCalculated(heightDiff, it)
                        }
                    } else {
                        (adapter as? SkillProgressAdapter)?.updateList(it)
                        // Deferred until after the update is laid out. When canScroll is true, the
                        // fetch waits for the top-reached listener. Otherwise, fetchProgress(true)
                        // is called right away.
                        post {
                            if (canScroll()) {
                                setOnTopReachedListener {
                                    viewModel.fetchProgress(true)
                                }
                            } else {
                                viewModel.fetchProgress(true)
                            }
                        }
                    }
                } else {
                    // Dropping the adapter makes the next non-empty list go through the setup
                    // branch again.
                    adapter = null
                }
            }
        }
    }

    /**
     * Removes the observer that startObserving added for progressDisplayModel.
     */
    override fun stopObserving() {
        super.stopObserving()
        stopObservers(
            listOf(
                viewModel.progressDisplayModel
            )
        )
    }

}
