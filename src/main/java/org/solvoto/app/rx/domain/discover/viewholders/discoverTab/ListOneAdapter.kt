/*
 * Shows a list of Banner items, each row inflated from viewholder_feed_list_1 with the banner
 * image loaded by Glide from a PictureUtils URL built with "content" and "wide". Every row gets
 * the touch listener passed to the constructor and sends clicks to the optional delegate. The
 * delegate is read when a click happens, not when the row is bound, so a delegate set after
 * binding still receives clicks. ListTwoAdapter builds on this class.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.feed.Banner

open class ListOneAdapter(
    val list: List<Banner>,
    private val onTouchListener: View.OnTouchListener
) :
    RecyclerView.Adapter<ListOneAdapter.ViewHolder>() {

    /**
     * While this is null, clicking a row does nothing.
     */
    var delegate: DiscoverBannerViewPagerHolder.Delegate? = null

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * This is a non-null property, so every layout used with this holder needs a view with id
         * banner.
         */
        val banner: ImageView = view.findViewById(R.id.banner)
    }

    lateinit var itemView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_feed_list_1, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(
                PictureUtils.buildPictureUrl(
                    list[position].image,
                    "content",
                    "wide"
                )
            )
            .into(holder.banner)

        // If this listener returns true for an event, the event is consumed, so the click listener
        // below does not fire for it.
        holder.itemView.setOnTouchListener(onTouchListener)
        holder.itemView.setOnClickListener {
            // The position is the one captured when the row was bound.
            delegate?.onBannerClick(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
