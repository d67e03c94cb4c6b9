// Stand-in for the Giphy UI SDK (not served here): the GIF picker dialog. There is no Giphy service here, so the
// dialog only says that GIFs are not available; closing it reports onDismissed to the selection listener.
package com.giphy.sdk.ui.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)

        fun onDismissed(selectedContentType: GPHContentType)

        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("GIFs are not available.")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(GPHContentType.gif)
    }

    companion object {
        fun newInstance(settings: GPHSettings): GiphyDialogFragment = GiphyDialogFragment()
    }
}
