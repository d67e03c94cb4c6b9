/*
 * Shows a swipeable guided tour as pages in a RecyclerView, one page per image path in the data
 * set. Each bind builds an image URL and loads it into the thumbnail with Glide. It also downloads
 * the same image on an IO thread and sets it as the player view's default artwork. The page
 * position decides the title text and which like, message and share controls show; positions 0 to
 * 2 have set content, and later pages keep the layout defaults. Bound holders are stored by
 * position in viewHolders, and touches on the first page go to a shared gesture detector that only
 * logs them.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.solvoto.app.R
import org.solvoto.app.tools.GwConfig

import timber.log.Timber

/**
 * dataSet holds image paths that are appended to the pictures base URL, and its size is the page
 * count; context supplies strings, colors, Glide and the detector.
 */
class ExperiencesTourRecyclerViewAdapter(
    val context: Context,
    private val dataSet: List<String>,
    val exoPlayer: SimpleExoPlayer
) :
    RecyclerView.Adapter<ExperiencesTourRecyclerViewAdapter.ViewHolder>() {
    /**
     * Looks up every child view once per inflated page, so each id must exist in the layout or
     * construction fails.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playerView: PlayerView = view.findViewById(R.id.pv_vfv_video)
        val thumbnail: ImageView = view.findViewById(R.id.img_thumbnail)
        val textInfo: TextView = view.findViewById(R.id.txtWelcome)
        val likeTextLayout: LinearLayout = view.findViewById(R.id.challengeLikeButtonDefault)
        val likeText: TextView = view.findViewById(R.id.challengeDefaultLikeIcon)
        val msgLayout: LinearLayout = view.findViewById(R.id.challengeCongratsBtn)
        val shareLayout: LinearLayout = view.findViewById(R.id.challengeShareBtn)
    }

    /**
     * onDown returns true so the detector keeps receiving the rest of the gesture; fling and
     * scroll only log and then fall back to the default handling.
     */
    var detector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            Timber.d("Guided Tour: on Fling called")
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            Timber.d("Guided Tour: on scroll called")
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onDown(e: MotionEvent): Boolean {
            Timber.d("Guided Tour: on Down ${e.toString()}")
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return super.onSingleTapUp(e)
        }

    })

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.fragment_xp_list_tour_viewholer, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Indexed by adapter position, with a capacity of three for the three set pages; it still
     * grows if there are more items.
     */
    val viewHolders: ArrayList<ViewHolder> = ArrayList(3)


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Holders are not reused for other positions, so a touch listener or visibility set for
        // one page never carries over to another.
        viewHolder.setIsRecyclable(false)
        Timber.d("Binding viewHolder for position $position")
        // Replaces the slot if the position is already stored, otherwise inserts at it; add throws
        // when position exceeds size, so pages must first bind in order, e.g. binding 2 while size
        // is 1 fails.
        if (position < viewHolders.size) viewHolders[position] = viewHolder else viewHolders.add(position, viewHolder)
        viewHolder.playerView.keepScreenOn = true

        // From API O on, the video is stretched to fill the view; below that, the width is fixed
        // and the height follows the aspect ratio.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewHolder.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        } else {
            viewHolder.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
        val imagePath = "${GwConfig.apiProtocol()}://${GwConfig.picturesBaseUrl()}${dataSet[position]}"
        Glide.with(context).load(imagePath).into(viewHolder.thumbnail)

        // Runs on the main thread and lets getArtwork move the download to IO; the new scope is
        // not stored, so nothing cancels it when the page leaves the screen, and any failure is
        // only logged.
        MainScope().launch {
            try {
                val bitmap = getArtwork(imagePath)
                val bd = BitmapDrawable(context.resources, bitmap)
                viewHolder.playerView.defaultArtwork = bd
            } catch (e: Exception) {
                Timber.e(e, "Guided Tour: artwork could not be loaded")
            }
        }

        when (position) {
            0 -> {
                viewHolder.textInfo.text = context.getString(R.string.fragment_title_swip_up)
                viewHolder.likeTextLayout.visibility = View.INVISIBLE
                viewHolder.msgLayout.visibility = View.INVISIBLE
                viewHolder.shareLayout.visibility = View.INVISIBLE

                // Every touch on the first page goes to the detector and is consumed, so the item
                // view gets no clicks of its own.
                viewHolder.itemView.setOnTouchListener { v, ev ->
                    detector.onTouchEvent(ev)
                    return@setOnTouchListener true
                }

            }
            1 -> {
                viewHolder.textInfo.text = context.getString(R.string.fragment_title_learn_abt_likes)
                viewHolder.likeTextLayout.visibility = View.VISIBLE
                viewHolder.msgLayout.visibility = View.VISIBLE
                viewHolder.shareLayout.visibility = View.VISIBLE
            }
            // The third page shows all controls fully opaque, with the like icon restyled in red.
            2 -> {
                viewHolder.textInfo.text = context.getString(R.string.fragment_title_learn_abt_take_part)
                viewHolder.likeTextLayout.visibility = View.VISIBLE
                viewHolder.msgLayout.visibility = View.VISIBLE
                viewHolder.shareLayout.visibility = View.VISIBLE
                viewHolder.likeText.text = "\uE955"
                viewHolder.likeText.setTextColor(ContextCompat.getColor(context, R.color.gw_red))
                viewHolder.msgLayout.alpha = 1.0f
                viewHolder.shareLayout.alpha = 1.0f

            }
        }
    }

    /**
     * Opens the connection through Firebase Performance instrumentation, then decodes the stream,
     * which use closes even when decoding throws.
     */
    suspend fun getArtwork(imgUrl: String): Bitmap {
        return withContext(Dispatchers.IO) {

            val url = URL(imgUrl)
            val instrumentedURL = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            instrumentedURL.inputStream.use { BitmapFactory.decodeStream(it) }

        }
    }

    override fun getItemCount() = dataSet.size
}
