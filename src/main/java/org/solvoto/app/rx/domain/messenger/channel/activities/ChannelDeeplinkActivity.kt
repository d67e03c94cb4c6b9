/*
 * Turns a channel id and/or slug into an intent for a blank screen whose view model resolves the
 * channel and reports one of three outcomes. The activity observes those outcomes in onCreate:
 * open the channel, open its settings, or show an error. Both navigation outcomes hand off to the
 * messenger starter with a "deeplink" source and then finish. The error dialog stays until OK is
 * pressed, and only then closes the screen.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelDeeplinkViewModel
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter

@RequiresArchActivityViewModel(ChannelDeeplinkViewModel::class)
class ChannelDeeplinkActivity : BaseActivity<ChannelDeeplinkViewModel>() {

    companion object {
        /**
         * A null argument is left out of the extras entirely, so the receiver may get a slug only,
         * an id only, or neither.
         */
        fun newInstance(context: Context, channelID: Long?, channelSlug: String?): Intent {
            val intent = Intent(context, ChannelDeeplinkActivity::class.java)
            if (channelSlug != null) {
                intent.putExtra("org.solvoto.channel.slug", channelSlug)
            }
            if (channelID != null) {
                intent.putExtra("org.solvoto.channel.id", channelID)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is empty because this screen only routes and shows nothing of its own.
        setContentView(R.layout.activity_empty)

        viewModel.showChannel.observe(this) { channel ->
            GwMessengerActivityStarter.activityMessengerChannel(this, channel, null, "deeplink")
            // Finishing right after launching keeps the blank routing screen off the back stack.
            finish()
        }

        viewModel.showChannelSettings.observe(this) { channel ->
            GwMessengerActivityStarter.activityChannelSetting(this, channel, null, "deeplink", null)
            finish()
        }

        // Nothing closes the screen on this path until the OK button is pressed.
        viewModel.showError.observe(this) { errorMessage ->
            AlertDialog.Builder(this).setMessage(errorMessage)
                .setPositiveButton(R.string.ok) { _, _ ->
                    finish()
                }.create().show()
        }
    }

}
