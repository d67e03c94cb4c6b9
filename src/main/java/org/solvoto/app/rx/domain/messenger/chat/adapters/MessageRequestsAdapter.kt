/*
 * Shows message-request threads and a loading row as two sections of a list built on GWAdapter.
 * The constructor creates both sections empty. setRequests and setLoading each replace one section
 * and then refresh the whole list. layout turns each row's section into a layout resource, and
 * viewHolder turns that resource back into a holder, so the two mappings must stay in step.
 */
package org.solvoto.app.rx.domain.messenger.chat.adapters

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.base.adapters.GWAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.MessageRequestsViewModel
import org.solvoto.app.rx.domain.messenger.thread.viewholders.MessageRequestViewHolder

class MessageRequestsAdapter(
    private val onMessageRequestClicked: (GWThread) -> Unit,
    val viewModel: MessageRequestsViewModel.ViewModel
) : GWAdapter() {
    private val TOTAL_ITEMS: Int = 2

    private var SECTION_THREADS = 0
    private val SECTION_LOADING = 1

    init {
        val sections = sections()
        // Emptying the list before adding TOTAL_ITEMS empty sections gives threads index 0 and the
        // loading row index 1.
        sections.clear()

        for (index in 0 until TOTAL_ITEMS) {
            addSection(ArrayList<Any>())
        }

        notifyDataSetChanged()
    }

    fun setRequests(threads: List<GWThread>) {
        setSection(SECTION_THREADS, threads)
        notifyDataSetChanged()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSingleItemSection(SECTION_LOADING, 1)
        }

        notifyDataSetChanged()
    }


    /**
     * Any section index other than 0 or 1 falls through to R.layout.empty.
     */
    override fun layout(sectionRow: SectionRow): Int {
        return when {
            sectionRow.section() == SECTION_THREADS -> R.layout.viewholder_thread_invite
            sectionRow.section() == SECTION_LOADING -> R.layout.viewholder_loading
            else                                    -> R.layout.empty
        }
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        when (layout) {
            // The click lambda drops null threads, so onMessageRequestClicked only ever gets a
            // non-null thread.
            R.layout.viewholder_thread_invite -> return MessageRequestViewHolder(
                view,
                { thread -> thread?.let(onMessageRequestClicked) },
                viewModel
            )
            R.layout.viewholder_loading       -> return LoadMoreCommonViewHolder(view)
            else                              -> return EmptyActivityViewHolder(view)
        }
    }
}
