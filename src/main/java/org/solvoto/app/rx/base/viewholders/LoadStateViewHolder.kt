/*
 * Shows one paging load state in a row that holds a spinner and an error text, and bind switches
 * which of the two is visible.
 */
package org.solvoto.app.rx.base.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderLoadingOrErrorBinding

/**
 * @see [LoadStateAdapter]
 */
class LoadStateViewHolder(parent: ViewGroup, val errorMsg: String? = null) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_loading_or_error, parent, false)
    ) {
    /**
     * Binds to the layout inflated in the constructor, so both views exist before any bind call.
     */
    private val binding = ViewholderLoadingOrErrorBinding.bind(itemView)
    private val txtError: TextView = binding.stringText
    private val loader: SpinKitView = binding.loader

    fun bind(loadState: LoadState) {

        if (loadState is LoadState.Error) {
            txtError.visibility = View.VISIBLE
            loader.visibility = View.GONE
            // A supplied errorMsg replaces the exception's message. When neither is set,
            // localizedMessage may be null, and the text is then cleared.
            if (errorMsg != null)
                txtError.text = errorMsg
            else txtError.text = loadState.error.localizedMessage
        } else if (loadState is LoadState.Loading) {
            txtError.visibility = View.GONE
            loader.visibility = View.VISIBLE
        } else if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
            txtError.visibility = View.GONE
            loader.visibility = View.GONE
        }
    }
}
