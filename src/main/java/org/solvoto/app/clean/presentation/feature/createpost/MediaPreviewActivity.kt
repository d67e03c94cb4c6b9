/*
 * Shows one photo or video passed in the launching Intent, lets the user edit it, and returns the
 * current version as the activity result. onCreate reads the MediaFile extra, and displayMedia
 * puts a PictureFragment or VideoFragment in the container. setUpEditButton wires the edit button
 * to MediaFileEditorHelper, whose callback replaces the file field and shows the media again. Save
 * returns that field under EDITED_MEDIA_FILE with RESULT_OK, while the back button sets
 * RESULT_CANCELED.
 */
package org.solvoto.app.clean.presentation.feature.createpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.gallery.util.MediaFileEditorHelper
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.PictureFragment
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivityMediaPreviewBinding

class MediaPreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMediaPreviewBinding
    private var file: MediaFile? = null
    private lateinit var mediaEditorHelper: MediaFileEditorHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        window?.let {
            it.setTransparentStatusBar()
        }

        // Pads the bottom by the system gesture inset so the buttons stay clear of the gesture
        // area; returning CONSUMED keeps child views from getting these insets.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            view.setPadding(0, 0, 0, insets.systemGestureInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        mediaEditorHelper = MediaFileEditorHelper(this)

        binding.btnBack.setOnClickListener {
            goBack()
        }

        binding.save.setOnClickListener {
            returnContent()
        }

        // The extra is read as a plain Parcelable and kept only if it is a MediaFile; otherwise
        // file stays null, nothing is displayed and the edit button is not set up.
        val parcelable = intent.getParcelableExtra<Parcelable?>(MEDIA_URI)
        if (parcelable is MediaFile) {
            file = parcelable
        }

        file?.let {
            displayMedia(it)
            setUpEditButton(it)
        }
    }

    private fun setUpEditButton(mediaFile: MediaFile) {
        // This when has no else branch, so a new MediaFile subtype needs a branch here and in
        // displayMedia.
        val icon = when (mediaFile) {
            is PhotoFile -> R.drawable.ic_camera_small
            is VideoFile -> R.drawable.ic_video_small
        }

        binding.btnEdit.apply {
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            setOnClickListener {
                launchMediaEditor(mediaFile)
            }
            // Edit and save are shown only when the file has a uri.
            visible(mediaFile.uri != null)
        }
        binding.save.visible(mediaFile.uri != null)
    }

    private fun launchMediaEditor(mediaFile: MediaFile) {
        mediaEditorHelper.editMedia(mediaFile) {
            // Storing the edited file here is what lets Save return the edited version instead of
            // the original.
            file = it
            file?.let { file -> displayMedia(file) }
        }
    }

    private fun displayMedia(mediaFile: MediaFile) {

        val fragment = when (mediaFile) {
            is PhotoFile -> PictureFragment.newInstance(mediaFile, false)
            is VideoFile -> VideoFragment.newInstance( mediaFile,false, true)
        }

        // replace, not add, so showing media again after an edit swaps out the old fragment
        // instead of stacking a new one on it.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        super.onBackPressed()

        goBack()
    }

    private fun goBack() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun returnContent() {
        // file holds the latest edit result, or the original file if no edit came back.
        val resultIntent = Intent().putExtra(EDITED_MEDIA_FILE, file)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * Callers read the returned MediaFile from the result Intent with this key.
         */
        const val EDITED_MEDIA_FILE = "edited_media_file"
        private const val MEDIA_URI = "media_uri"

        fun newInstance(
            context: Context,
            mediaFile: MediaFile,
        ) = Intent(context, MediaPreviewActivity::class.java).apply {
            // The whole MediaFile goes under MEDIA_URI, not only its uri; onCreate reads it back
            // with the same key.
            putExtra(MEDIA_URI, mediaFile)
        }
    }

}
