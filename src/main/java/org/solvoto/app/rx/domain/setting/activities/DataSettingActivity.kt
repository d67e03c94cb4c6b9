/*
 * Shows a screen with one switch that turns off video autoplay for the current user, storing the
 * choice through SharedPrefAutoPlay under the user id as a string. onCreate sets the layout, fills
 * the title and label, and loads the stored state into the switch. Only after that does it attach
 * the listener that writes each change. The switch being checked means autoplay is disabled.
 */
package org.solvoto.app.rx.domain.setting.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.google.android.material.switchmaterial.SwitchMaterial

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.setting.viewmodels.DataSettingViewModel
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPrefAutoPlay

@RequiresArchActivityViewModel(DataSettingViewModel.ViewModel::class)
class DataSettingActivity : BaseActivity<DataSettingViewModel.ViewModel>() {

    private val tvBack: TextView by bindView(R.id.actionBarBackAction)
    private val tvTitle: TextView by bindView(R.id.actionBarTitle)
    private val tvSwitchText: TextView by bindView(R.id.tv_switch_text)
    private val switch: SwitchMaterial by bindView(R.id.switch_single)
    private val titleString: String by bindString(R.string.data)
    private val turnOffString: String by bindString(R.string.setting_data_autoplay_off)
    private val turnOnString: String by bindString(R.string.setting_data_autoplay_on)
    private val autoPlayString: String by bindString(R.string.setting_data_autoplay)


    companion object {
        // Builds an explicit intent for this screen; the caller starts it.
        fun newInstance(context: Context): Intent {
            return Intent(context, DataSettingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any bound view below is read, since those views come from this layout.
        setContentView(R.layout.activity_data)
        tvTitle.text = titleString
        // Restored before the listener exists, so setting the initial state does not write the
        // value back.
        switch.isChecked = SharedPrefAutoPlay.isAutoPlayDisabled(Injector.getUserId().toString(), baseContext)
        tvBack.setOnClickListener { finish() }
        // Every toggle writes at once; switched true stores autoplay as disabled.
        switch.setOnCheckedChangeListener { compoundButton, switched ->
            SharedPrefAutoPlay.disableAutoPlayVideo(Injector.getUserId().toString(), switched, baseContext)

        }

        tvSwitchText.text = autoPlayString

    }
}
