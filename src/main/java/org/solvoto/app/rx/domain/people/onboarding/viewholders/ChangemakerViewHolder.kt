/*
 * Binds one suggested changemaker to a selectable card in the onboarding list. The card shows the
 * picture, name, an organization or about line, location, interest chips and an optional promoted
 * badge. bindData fills the views from the SuggestedChangemaker and rewires the listeners on each
 * bind, so a recycled holder does not keep the previous item's state or callbacks. Checking the
 * box, or tapping anywhere on the card, updates the item's selected flag and reports it through
 * Delegate. Tapping the badge opens a bottom sheet through the host activity.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.chip.Chip
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderChangemakerCardBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingFollowChangeMakerViewModel.SuggestedChangemaker

class ChangemakerViewHolder(
        itemView: View, private val delegate: Delegate, private val activity: FragmentActivity?) : GWFragmentViewHolder(itemView) {

    /**
     * Set by bindData and shared with the checkbox listener, which writes the selected flag back
     * into this same object.
     */
    lateinit var changemaker: SuggestedChangemaker
    val binding = ViewholderChangemakerCardBinding.bind(itemView)


    interface Delegate {
        fun onChangeMakerClick(changemaker: SuggestedChangemaker)
    }


    /**
     * Expects a SuggestedChangemaker. Any other data leaves the previously bound item in place,
     * and if nothing has been bound yet, the lateinit access below throws.
     */
    override fun bindData(data: Any?) {
        if (data is SuggestedChangemaker) {
            changemaker = data
        }
        UserAbstract.setPictureIntoImageView(context(), changemaker.person, binding.peopleIvProfile)
        binding.peopleTvName.text = changemaker.person.displayName
        // The job line shows the role with an organization. Without one, the same view shows the
        // about text instead, over up to three lines.
        binding.peopleTvJobname.visibility = View.VISIBLE
        if (changemaker.person.organizationName != null) {
            binding.peopleTvCompany.visibility = View.VISIBLE
            binding.peopleTvJobname.maxLines = 1
            binding.peopleTvCompany.text = changemaker.person.organizationName ?: ""
            binding.peopleTvJobname.text = changemaker.person.role ?: ""

        } else if (changemaker.person.location != null) {
            // With no organization but a location, a blank locality shows the about text, while a
            // non-empty locality hides both lines and leaves only the location row.
            val localityDisplay = changemaker.person.location.localityDisplay
            if (localityDisplay.isEmpty()) {
                binding.peopleTvCompany.visibility = View.GONE
                binding.peopleTvJobname.maxLines = 3
                binding.peopleTvJobname.text = changemaker.person.about
            } else {
                binding.peopleTvCompany.visibility = View.GONE
                binding.peopleTvJobname.visibility = View.GONE
            }
        } else {
            binding.peopleTvCompany.visibility = View.GONE
            binding.peopleTvJobname.maxLines = 3
            binding.peopleTvJobname.text = changemaker.person.about
        }

        if (changemaker.person.location != null) {
            binding.peopleTvLocation.text = changemaker.person.location.localityCountryDisplay
        } else {
            binding.peopleTvLocation.text = ""
        }
        bindInterests()
        // The old listener is removed before the checked state is restored. Otherwise setting
        // isChecked on a recycled holder would fire it and report a change the user never made.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = changemaker.selected
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            changemaker.selected = isChecked
            delegate.onChangeMakerClick(changemaker)
        }
        // Toggling the checkbox here goes through the listener above, so a card tap and a checkbox
        // tap update the selection the same way.
        binding.root.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        binding.containerInfluencer.setOnClickListener {
            onInfluencerClick()
        }

    }


    /**
     * Chips are rebuilt from scratch on each bind. For interests [climate, water], the group gets
     * two chips reading #climate and #water.
     */
    private fun bindInterests() {
        binding.recPplChipGroup.removeAllViews()
        binding.delimiter.visibility = View.VISIBLE
        binding.containerInfluencer.visibility = if (changemaker.person.promoted) View.VISIBLE else View.GONE
        if (changemaker.person.interests != null && changemaker.person.interests.isNotEmpty()) {
            for (interest in changemaker.person.interests) {
                val chip =
                    LayoutInflater.from(context()).inflate(R.layout.chip_item_rec_ppl, binding.recPplChipGroup, false) as Chip
                chip.text = "#${interest}"
                // Chips are display-only and take no clicks, checks or focus.
                chip.isClickable = false
                chip.isCheckable = false
                chip.isFocusable = false
                binding.recPplChipGroup.addView(chip)
            }
            binding.recPplHsv.visibility = View.VISIBLE
        } else {
            if (!changemaker.person.promoted) {
                // INVISIBLE rather than GONE keeps the delimiter's space in the layout.
                binding.delimiter.visibility = View.INVISIBLE
                binding.recPplHsv.visibility = View.GONE
            } else {
                // A promoted person with no interests keeps the delimiter and the empty chip row
                // visible alongside the badge.
                binding.delimiter.visibility = View.VISIBLE
                binding.recPplHsv.visibility = View.VISIBLE
            }

        }
    }


    fun onInfluencerClick() {
        val fragment = InfluencerBottomSheetFragment.newInstance()
        // With no activity or fragment manager, the sheet is not shown.
        activity?.supportFragmentManager?.let { fragment.show(it, "InfluencerBottomSheetFragment") }
    }
}
