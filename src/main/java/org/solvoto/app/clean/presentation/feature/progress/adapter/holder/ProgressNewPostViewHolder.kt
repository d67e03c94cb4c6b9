/*
 * Binds the add-post row and forwards each tap on its container to the callback passed in the
 * latest bind.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.databinding.ProgressNewPostLayoutBinding

class ProgressNewPostViewHolder(private val binding: ProgressNewPostLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(onNewPostClick: () -> Unit) {
        binding.addPostContainer.setOnClickListener {
            onNewPostClick()
        }
    }
}
