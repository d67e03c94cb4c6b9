/*
 * Shows a one-row header with Saved and Preferences buttons and a tooltip anchored under
 * Preferences. Button clicks go straight to the Delegate. showCustomizeOpportunitiesTooltip shows
 * the tooltip on the current holder and dismisses it after TOOLTIP_LIFETIME_MS. If no holder has
 * been created yet, it stores the dismiss listener in completion, and the next onCreateViewHolder
 * shows the tooltip.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.databinding.OpportunitiesHeaderButtonsBinding
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout
import org.solvoto.app.rx.widget.tooltip.GwTooltip

class TopButtonsAdapter(private val delegate: Delegate)
    : RecyclerView.Adapter<TopButtonsAdapter.ButtonsViewHolder>() {

    private var viewHolder: ButtonsViewHolder? = null
    /**
     * This is the dismiss listener of a tooltip that was requested before any holder existed. It
     * is null once that request has been handed on.
     */
    private var completion: GwTooltip.OnTooltipDismissedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonsViewHolder {
        // completion is cleared before posting, so holders created later do not show the tooltip
        // again. parent.post runs the show after this method returns, by which point viewHolder
        // has been assigned in the apply block below.
        completion?.let {
            completion = null
            parent.post {
                showCustomizeOpportunitiesTooltip(it)
            }
        }

        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.opportunities_header_buttons,
                parent,
                false
        )
        return ButtonsViewHolder(binding as OpportunitiesHeaderButtonsBinding).apply {
            viewHolder = this
        }
    }

    override fun onBindViewHolder(holder: ButtonsViewHolder, position: Int) {
        holder.bind(delegate)
    }

    fun showCustomizeOpportunitiesTooltip(completion: GwTooltip.OnTooltipDismissedListener) {
        viewHolder?.let {
            it.getTooltip()?.show(completion)
            // The delayed task reads viewHolder again when it fires, so it dismisses the tooltip
            // of whichever holder is current after 4000 ms.
            Handler().postDelayed({ viewHolder?.getTooltip()?.dismiss(true) },
                    TOOLTIP_LIFETIME_MS.toLong())
        } ?: kotlin.run {
            // Only the latest request is kept; a second call made before any holder exists
            // replaces the earlier listener.
            this.completion = completion
        }
    }

    fun hideCustomizeOpportunitiesTooltip() {
        viewHolder?.getTooltip()?.dismiss(true)
    }

    override fun getItemCount(): Int {
        return 1
    }

    interface Delegate {
        fun onSavedClicked()
        fun onPreferencesClicked()
    }

    class ButtonsViewHolder(binding: OpportunitiesHeaderButtonsBinding)
        : RecyclerView.ViewHolder(binding.getRoot()) {

        private val btnSaved = binding.optyToolbarBtnSaved
        private val btnPreferences = binding.optyToolbarBtnPreferences
        private var tooltip: GwTooltip? = null

        fun bind(delegate: Delegate) {
            btnSaved.setOnClickListener { delegate.onSavedClicked() }
            btnPreferences.setOnClickListener { delegate.onPreferencesClicked() }
        }

        /**
         * The tooltip is built on the first call and the same instance is reused afterwards, so
         * show and the later dismiss act on one object.
         */
        fun getTooltip(): GwTooltip? {
            if (tooltip == null) {
                tooltip = GwTooltip.Builder(itemView.context)
                        .anchorToView(btnPreferences, GwTooltip.AnchorLocation.Bottom)
                        .gravitateToDirection(GwTooltip.TooltipGravity.Down)
                        .tailLocation(GwBubbleContainerLayout.TailLocation.TopRight)
                        .content("CUSTOMIZE_OPPORTUNITIES")
                        .dismissOnTouchOut(true).build()
            }
            return tooltip!!
        }
    }

    companion object {
        /**
         * Tooltip lifetime in milliseconds, so 4000 means 4 seconds.
         */
        private const val TOOLTIP_LIFETIME_MS = 4000
    }
}
