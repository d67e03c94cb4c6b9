package org.solvoto.app.clean.presentation.feature.chat

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

// Adds the adapter only if it is not already part of this ConcatAdapter
internal fun ConcatAdapter.addExclusive(adapter: RecyclerView.Adapter<*>, pos: Int? = null) {
    if (adapter !in adapters) {
        // A null pos appends at the end; otherwise the adapter is inserted at index pos.
        pos?.let {addAdapter(it, adapter) } ?: addAdapter(adapter)
    }
}
