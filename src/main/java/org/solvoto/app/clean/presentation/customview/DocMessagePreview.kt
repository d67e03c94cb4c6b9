/*
 * Shows a preview of a document attachment: it inflates its layout into this view, and bindDoc
 * sets the file title text from the attachment's title, with no other state kept between binds.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.databinding.DocMessagePreviewBinding
import org.solvoto.app.model.entity.messenger.GwAttachment

class DocMessagePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{

    private lateinit var binding: DocMessagePreviewBinding

    init {
        val li = LayoutInflater.from(context)
        binding = DocMessagePreviewBinding.inflate(li, this, true)
    }

    fun bindDoc(attachment: GwAttachment){
        binding.fileTitle.text = attachment.title
    }
}
