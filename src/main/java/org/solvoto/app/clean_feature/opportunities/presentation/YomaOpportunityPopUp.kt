/*
 * Shows a dialog built from an inflated binding with two buttons. Close only records
 * YomaOverlayClosed and dismisses. Got-it runs the supplied callback, records YomaOverlayContinue,
 * then dismisses. The listeners are wired in the constructor, and onCreate then makes the window
 * background transparent and sizes the window to its content.
 */
package org.solvoto.app.clean_feature.opportunities.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import org.solvoto.app.clean.analytics.YomaOpportunityEvent
import org.solvoto.app.databinding.YomaOpportunityPopUpBinding
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

class YomaOpportunityPopUp(private val activity: FragmentActivity, private val opportunity: () -> Unit) : AlertDialog(activity) {
    private val binding by lazy { YomaOpportunityPopUpBinding.inflate(LayoutInflater.from(activity)) }
    private var segmentManager: SegmentManager = Injector.getAppComponent().provideSegmentManager()
    init {
        // setView runs in init, before the dialog is created, so AlertDialog has the custom layout
        // when it builds its content.
        setView(binding.root)
        binding.close.setOnClickListener{
            segmentManager.trackItem(YomaOpportunityEvent.YomaOverlayClosed)
            dismiss()
        }
        binding.gotIt.setOnClickListener{
            opportunity.invoke()
            segmentManager.trackItem(YomaOpportunityEvent.YomaOverlayContinue)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // window can be null, hence the safe call; the transparent drawable replaces the default
        // dialog background behind the layout.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
