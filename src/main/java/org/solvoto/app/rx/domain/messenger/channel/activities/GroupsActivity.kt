/*
 * Shows the channel list screen by adding one list fragment on first creation and handing it the
 * launch extras.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import org.solvoto.app.R
import org.solvoto.app.rx.domain.messenger.channel.fragments.ChannelListFragment

/**
 * Hosts the group (channel) list. The list and the recommended-groups overlay it adds both go into
 * R.id.main_container.
 */
class GroupsActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_groups)

        // On recreation the fragment manager restores the existing fragment, so adding again here
        // would put a second list on top.
        if (savedInstanceState == null) {
            val fragment = ChannelListFragment.newInstance().apply {
                // The list gets the same extras the activity was started with, or null when the
                // intent had none.
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                    .add(R.id.main_container, fragment)
                    .commit()
        }
    }

    companion object {
        /**
         * Returns a launch Intent, not an activity; the caller still has to start it.
         */
        fun newInstance(context: Context) = Intent(context, GroupsActivity::class.java)
    }
}
