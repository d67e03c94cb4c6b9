/*
 * Hosts ThreadListFragment in a single-container layout and passes the launching intent's extras
 * to it as arguments; the companion builds the plain intent that opens this screen.
 */
package org.solvoto.app.rx.domain.messenger.thread.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import org.solvoto.app.R
import org.solvoto.app.rx.domain.messenger.thread.fragments.ThreadListFragment

class ThreadListActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Add the fragment only on a fresh start, because after recreation the fragment manager
        // restores the one already added and a second add would stack a copy.
        if (savedInstanceState == null) {
            var fragment = ThreadListFragment.newInstance()
            fragment!!.arguments = intent.extras
            fragment?.let {
                supportFragmentManager
                        .beginTransaction()
                        .add(R.id.fragment_container, it)
                        .commit()
            }
        }
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, ThreadListActivity::class.java)
        }
    }
}
