/*
 * Renders yes/no options as tappable labels and reports the user's choice through a callback.
 * Options arrive as SaudiNationalUI items, either at construction or through submitList, which
 * replaces the whole list and redraws every row. Each bound row sets its text from the option's
 * value and its background from the selected flag. On tap, the row passes the value to
 * onOptionSelected. The adapter never changes selection itself, so the caller must submit a new
 * list to show the change.
 */
package org.solvoto.app.clean_feature.authentication.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.setBackground
import org.solvoto.app.clean_feature.authentication.presentation.model.SaudiNationalUI
import org.solvoto.app.databinding.OnboardingSelectionItemBinding

class SaudiNationalAdapter(
    private var options: List<SaudiNationalUI>,
    private val onOptionSelected: (Boolean?) -> Unit,
) : RecyclerView.Adapter<SaudiNationalAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(parent.inflate(R.layout.onboarding_selection_item, false))
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    fun submitList(options: List<SaudiNationalUI>) {
        this.options = options
        // Every row is rebound because no per-item diff is made, which lets changed backgrounds
        // appear.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The class is inner so that each row can call the adapter's onOptionSelected.
     */
    inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = OnboardingSelectionItemBinding.bind(view)

        fun bind(saudiNationalUI: SaudiNationalUI) {
            with(binding) {
                with(saudiNationalUI) {
                    with(label) {
                        setOnClickListener {
                            // A second tap on the selected option clears the selection
                            onOptionSelected.invoke(if (selected) null else saudiNational)
                        }
                        // The text follows the value, not the row position: true shows yes and
                        // false shows no.
                        text = if (saudiNational) {
                            itemView.context.getString(R.string.yes)
                        } else {
                            itemView.context.getString(R.string.no)
                        }
                        setBackground(if (selected) R.drawable.button_line_green else R.drawable.button_line_grey_no_background)
                    }
                }
            }
        }

    }
}
