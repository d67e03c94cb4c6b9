/*
 * Shows a horizontal strip of attachments to upload, optionally led by an "add picture" tile. The
 * section layout decides which cell each row gets: section 0 is the add tile only while that tile
 * is shown, and every other row is an attachment cell. Both holder kinds send taps to the one
 * shared delegate, so `Delegate` combines both holder callbacks.
 */
package org.solvoto.app.rx.domain.messenger.common.adapter

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.model.entity.messenger.GwTempAttachment
import org.solvoto.app.rx.base.adapters.GwStableAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.messenger.common.viewholder.AddPictureViewHolder
import org.solvoto.app.rx.domain.messenger.common.viewholder.HorizontalAttachmentItemViewHolder

class HorizontalPictureUploadAdapter(private val delegate: Delegate) : GwStableAdapter() {

    /**
     * Read by `layout` to tell whether section 0 is the add tile, so it must always match whether
     * that section was actually added.
     */
    private var showAddMorePics = true

    /**
     * Starts with the add tile and an empty attachment section, so an empty strip still offers the
     * add button.
     */
    init {
        sections().clear()
        addSingleItemSection(showAddMorePics)
        addSection(ArrayList<GwTempAttachment>())
    }

    /**
     * With the tile hidden, section 0 holds the attachments and must map to the attachment layout.
     */
    override fun layout(sectionRow: SectionRow): Int {
        return if (sectionRow.section() == 0 && showAddMorePics) R.layout.viewholder_add_picture else R.layout.viewholder_upload_picture_messenger
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        return when (layout) {
              R.layout.viewholder_add_picture
            -> AddPictureViewHolder(view, delegate)
            else -> HorizontalAttachmentItemViewHolder(view, delegate)
        }
    }

    fun setDataAttachments(data: List<GwTempAttachment>) {
        // Rebuilds every section from scratch, so each call fully replaces the previous list.
        sections().clear()
        // The "add picture" tile is only offered while every attachment is an image
        showAddMorePics = data.all { it.type == "image" }
        if (showAddMorePics)  addSingleItemSection(showAddMorePics)
        addSection(data)
        notifyDataSetChanged()
    }

    interface Delegate : HorizontalAttachmentItemViewHolder.Delegate, AddPictureViewHolder.Delegate
}
