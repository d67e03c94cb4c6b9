/*
 * Lists hashtags in a RecyclerView with at most one checked row, tracked by checkedPosition, where
 * -1 means none. A row shows a check icon and bold text when its position matches. A click on
 * another row reports the hashtag to the delegate, moves the check and redraws the whole list.
 * takeData replaces the list and can preselect a hashtag, and removeCheck clears the selection.
 */
package org.solvoto.app.rx.domain.posts.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R

class ChallengeHashtagAdapter(private val context: Context?, private val delegate: Delegate) :
        RecyclerView.Adapter<ChallengeHashtagAdapter.HashtagViewHolder>() {
    private var hashtags: List<String> = mutableListOf()
    var checkedPosition: Int = -1

    fun takeData(hashtags: List<String>?, selectedHashtag: String?) {
        // Preselection reports the hashtag to the delegate even when it is not in the list. In
        // that case indexOf gives -1, so no row is checked. Example: for the list [a, b] with "b"
        // selected, position 1 is checked.
        if (hashtags != null && !selectedHashtag.isNullOrEmpty()) {
            val position = hashtags.indexOf(selectedHashtag)
            checkedPosition = position
            delegate.onHashtagCLick(selectedHashtag)
        }
        // A null list keeps the current data but still refreshes the rows.
        hashtags?.let { this.hashtags = it }
        notifyDataSetChanged()
    }

    fun removeCheck() {
        checkedPosition = -1
        notifyDataSetChanged()
    }

    inner class HashtagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHashtag: TextView = itemView.findViewById(R.id.textView_Hashtag)
        private val tvIcon: TextView = itemView.findViewById(R.id.textView_Check)

        fun bind(hashtag: String) {
            if (checkedPosition == -1) {
                tvIcon.visibility = View.GONE
                tvHashtag.setTextAppearance(R.style.Solvoto_Text_Body)
            } else {
                if (checkedPosition == adapterPosition) {
                    tvIcon.visibility = View.VISIBLE
                    tvHashtag.setTextAppearance(R.style.Solvoto_Text_Body_Bold)
                } else {
                    tvIcon.visibility = View.GONE
                    tvHashtag.setTextAppearance(R.style.Solvoto_Text_Body)
                }
            }
            tvHashtag.text = "#$hashtag"

            itemView.setOnClickListener {
                tvIcon.visibility = View.VISIBLE
                tvHashtag.setTextAppearance(R.style.Solvoto_Text_Body_Bold)

                // Clicking the row that is already checked only restyles it, so the delegate is
                // not called again.
                if (checkedPosition != adapterPosition) {
                    delegate.onHashtagCLick("$hashtag")
                    checkedPosition = adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface Delegate {
        fun onHashtagCLick(hashtag: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.viewholder_challenge_hashtag, parent, false)
        return HashtagViewHolder(view)
    }

    override fun onBindViewHolder(holder: HashtagViewHolder, position: Int) {
        holder.bind(hashtags[position])
    }

    override fun getItemCount(): Int {
        return hashtags.size
    }
}
