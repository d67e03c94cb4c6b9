/*
 * Shows the list of blocked users. It watches the view model's display list, fills a RecyclerView
 * when the list has entries and shows an empty container when it has none. The adapter is created
 * once and later lists are pushed into it. Taps on a row's unblock icon go back to the view model.
 */
package org.solvoto.app.clean.presentation.feature.block.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.feature.block.adapter.BlockAdapter
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BlockActivityBinding

class BlockActivity : BaseActivity<BlockViewModel, BlockActivityBinding>() {
    override fun getLayoutId() = R.layout.block_activity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            backIcon.setOnClickListener { onBackPressed() }
        }
    }

    override fun startObserving() {
        super.startObserving()

        addObserver(viewModel.blockedDisplayModelList) {
            it.let { list ->
                if (list.isEmpty()) {
                    with(binding) {
                        // Dropping the adapter here sends the next non-empty list through the
                        // creation branch below again.
                        blockedRecyclerView.adapter = null
                        emptyContainer.visible()
                    }
                } else {
                    with(binding) {
                        // The count text is the blocked_count string formatted with the list size,
                        // so three entries pass 3.
                        blockedRecyclerView.let { rvAction ->
                            countText.text =
                                this@BlockActivity.getString(R.string.blocked_count).format(list.size)

                            // The layout manager and adapter are set only on the first non-empty
                            // list, or after the adapter was cleared. Later emissions only refresh
                            // the existing adapter through updateList.
                            if (rvAction.adapter.isNull()) {
                                rvAction.layoutManager = LinearLayoutManager(rvAction.context)
                                rvAction.setHasFixedSize(false)

                                rvAction.adapter = BlockAdapter {
                                    viewModel.unblockSelected(it)
                                }
                            }
                            (rvAction.adapter as? BlockAdapter)?.updateList(list)

                            emptyContainer.gone()
                        }
                    }
                }
            }
        }
    }

    override fun stopObserving() {
        super.stopObserving()
        // Stops watching the display list, which pairs with the observer added in startObserving.
        stopObservers(
            listOf(viewModel.blockedDisplayModelList)
        )
    }
}
