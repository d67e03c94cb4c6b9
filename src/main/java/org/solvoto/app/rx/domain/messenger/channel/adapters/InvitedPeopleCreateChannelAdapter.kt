package org.solvoto.app.rx.domain.messenger.channel.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderSelectedUserSmallBinding
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract

/**
 * Horizontal list of the people picked to join a channel being created. The owner fills dataSet
 * and notifies; a tap on a person's remove mark takes them off the list.
 */
class InvitedPeopleCreateChannelAdapter(val dataSet: ArrayList<Person>) :
    RecyclerView.Adapter<InvitedPeopleCreateChannelAdapter.PersonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_selected_user_small, parent, false)
        return PersonViewHolder(view)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount(): Int = dataSet.size

    inner class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderSelectedUserSmallBinding.bind(view)

        fun bind(person: Person) {
            binding.textViewUserName.text = person.displayName
            UserAbstract.setPictureIntoImageView(itemView.context, person, binding.imageViewUserPicture)
            binding.textViewRemove.setOnClickListener {
                // The position is read at tap time, so earlier removals do not shift the target.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    dataSet.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }
    }
}
