/*
 * Shows one Person as a small row with name, role, photo and a follow button, and reports taps to
 * a Delegate. bindData stores the person and fills the views. start then watches that user's
 * follow status on an io thread and applies each update on the main thread. If bindData has not
 * yet stored a person, start subscribes to nothing, and taps do nothing.
 */
package org.solvoto.app.rx.domain.common.viewholders

import android.view.View
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderPersonSmallBinding
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.tools.dagger.Injector

class SmallPersonCommonViewHolder(itemView: View, val delegate: Delegate) : GWViewHolder(itemView) {

    val binding: ViewholderPersonSmallBinding = ViewholderPersonSmallBinding.bind(itemView)
    var person: Person? = null


    init {
        binding.btnFollow.setOnClickListener {
            person?.let { delegate.onFollowButtonClicked(it) }
        }
        binding.imageViewPhoto.setOnClickListener {
            person?.let { delegate.onMemberClicked(it) }
        }
        itemView.setOnClickListener {
            person?.let { delegate.onMemberClicked(it) }
        }
    }

    /**
     * Data that is not a Person leaves both the views and the stored person unchanged.
     */
    override fun bindData(data: Any?) {
        if (data is Person) {

            person = data

            binding.textViewName.text = data.displayName
            binding.textViewRole.text = data.role

            if (data.pictureName != null) {
                Glide.with(context()).load(PictureUtils.buildPictureUrl(data.pictureName,
                        "profile",
                        "medium"))
                        .into(binding.imageViewPhoto)
            } else {
                // Clears the photo so that a reused view does not keep an earlier person's image.
                Glide.with(context()).clear(binding.imageViewPhoto)
            }

            // Hides the button when the person's id matches Injector.getUserId(); for example, id
            // 42 against 42 hides it. INVISIBLE keeps the button's space, so the row layout does
            // not shift.
            if (person?.id != null && person?.id?.toLong() == Injector.getUserId()) {
                binding.btnFollow.visibility = View.INVISIBLE
            } else {
                binding.btnFollow.visibility = View.VISIBLE
                binding.btnFollow.setText(getStringForState(data.followStatus.status))
            }

        }
    }


    override fun start() {
        super.start()
        person?.let {
            val outputs = Injector.getAppComponent().provideStore().outputs().userState()
            disposables.add(outputs
                    .followStatusForUserId(it.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { updateFollowButton(it) })

        }


    }

    internal fun updateFollowButton(status: GwFollowStatus) {
        // Stores the new status on the person so its followStatus matches the button text.
        person?.followStatus = status
        binding.btnFollow.setText(getStringForState(status.status))
    }

    /**
     * Maps "pending" to follow_pending and "following" to message; null or any other value maps to
     * follow.
     */
    fun getStringForState(status: String?): Int {
        return when (status) {
            "pending" -> R.string.follow_pending
            "following" -> R.string.message
            else -> R.string.follow
        }
    }

    interface Delegate {

        fun onFollowButtonClicked(member: Person)
        fun onMemberClicked(member: Person)
    }

    companion object {
        val layoutResourceId = R.layout.viewholder_person_small
    }

}
