/*
 * Feeds a ViewPager2 with one fragment per media file, a picture page or a video page, and keeps
 * each created fragment by position so playback can be driven from outside. createFragment fills
 * the position map. resumeMedia, pauseMedia and isVisible then look fragments up in that map and
 * act only on those implementing PlayerController. Calls for a position whose fragment has not
 * been created yet do nothing.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.PictureFragment
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.MediaItemCallback
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.PlayerController

class MediaItemAdapter(
    private val pages: List<MediaFile>,
    private val callback: MediaItemCallback,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Maps a position to its fragment. An entry is overwritten when that position's fragment is
     * created again, and entries are never removed here.
     */
    private val fragmentsMap = SparseArray<Fragment>()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // Se crea el fragmento para cada URI
        val fragment = when (val page = pages[position]) {
            is PhotoFile -> PictureFragment.newInstance(
                photo = page,
                imageBackground = true,
                position = position,
                callback = callback
            )
            is VideoFile -> VideoFragment.newInstance(
                url = page,
                isCarousel = true,
                isReel = false,
                screenIndex = position,
                callback = callback
            )
        }

        // Guardar el fragmento en el mapa
        fragmentsMap.put(position, fragment)

        return fragment
    }

    private fun getFragment(position: Int): Fragment? = fragmentsMap[position]

    fun resumeMedia(item: Int) {
        val fragment = getFragment(item)
        (fragment as? PlayerController)?.resumePlayer()
    }

    fun pauseMedia(item: Int) {
        val fragment = getFragment(item)
        (fragment as? PlayerController)?.pausePlayer()
    }

    /**
     * Resumes only the fragment at currentPosition when isVisible is true. Every other known
     * fragment gets finishPlayer, and so does every fragment when isVisible is false. For example,
     * with three pages, currentPosition 1 and isVisible true, page 1 resumes while pages 0 and 2
     * finish.
     */
    fun isVisible(currentPosition: Int, isVisible: Boolean) {
        val scrolling = isVisible
        val current = currentPosition
        val count = itemCount
        for (position in 0 until count) {
            val isCurrent = scrolling && position == current
            val fragment = getFragment(position)
            val playerController = (fragment as? PlayerController)
            if (isCurrent) {
                playerController?.resumePlayer()
            } else {
                playerController?.finishPlayer()
            }
        }
    }
}
