/*
 * Shows a dialog fragment listing profile-picture sources (camera, library and, when allowed, the
 * current picture), each row with an icon. A click is forwarded by its row position to the
 * optional `ImagePickerListener`.
 */
package org.solvoto.app.clean.presentation.feature.common.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.DialogItemWithIconBinding

/**
 * Create a dialog to pick a new profile image.
 * It can be from the gallery, from the camera, or it can open the current picture if exists.
 */
class ProfileImagePickerDialog(private val hasCurrentPicture: Boolean = false, private val actions: ImagePickerListener? = null): DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the dialog has lost its
        // listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.RoundedCornersDialog)

        // The icon order must match the order of entries in `pref_choose_picture_action`, because
        // rows pair them by index.
        val icons = mutableListOf(R.drawable.ic_camera_2, R.drawable.ic_photo, R.drawable.ic_eye)

        val options: MutableList<String> = resources.getStringArray(R.array.pref_choose_picture_action).toMutableList()

        // Without a current picture, the last entry of both lists is dropped, leaving two rows, so
        // index 2 can never be clicked.
        if (!hasCurrentPicture) {
            icons.removeLast()
            options.removeLast()
        }

        val arrayAdapter = object: ArrayAdapter<String> (requireContext(), R.layout.dialog_item_with_icon, options) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return customView(position, parent)
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return customView(position, parent)
            }

            // `convertView` is ignored, so every row is inflated fresh. The divider shows under
            // every row but the last: with three options, rows 0 and 1 get one and row 2 does not.
            private fun customView(position: Int, parent: ViewGroup): View {
                val itemView = DialogItemWithIconBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                    text.text = options[position]
                    icon.setImageResource(icons[position])
                    divider.visible(position < options.size - 1 )
                }
                return itemView.root
            }
        }

        // A click is dispatched by its index. If `actions` is null, the click does nothing beyond
        // closing the list dialog.
        builder.setAdapter(arrayAdapter) { _, index ->
            when (index) {
                0 -> actions?.onTakePhoto()
                1 -> actions?.onChooseFromLibrary()
                2 -> actions?.onOpenPicture()
            }
        }
        return builder.create()
    }

    /**
     * Receives the picked option. Index 0 calls `onTakePhoto`, index 1 calls `onChooseFromLibrary`
     * and index 2 calls `onOpenPicture`.
     */
    interface ImagePickerListener {
        fun onTakePhoto()
        fun onChooseFromLibrary()
        fun onOpenPicture()
    }

}
