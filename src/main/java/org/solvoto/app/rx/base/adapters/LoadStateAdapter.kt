/*
 * Supplies a paging footer or header row, binding each load state to a LoadStateViewHolder that
 * shows either a spinner or error text, preferring errorMsg when it is given.
 */
package org.solvoto.app.rx.base.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import org.solvoto.app.rx.base.viewholders.LoadStateViewHolder

class LoadStateAdapter(val errorMsg: String? = null) :
    androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = LoadStateViewHolder(parent, errorMsg)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) =
        holder.bind(loadState)


    /**
     * Returning true keeps the row present in every state, NotLoading included, rather than only
     * during Loading and Error.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return true
    }
}
