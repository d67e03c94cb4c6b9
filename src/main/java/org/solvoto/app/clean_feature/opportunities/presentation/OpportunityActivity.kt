/*
 * Hosts the opportunities screen by inflating a single container layout and, on first creation
 * only, adding an OpportunitiesMainFragment whose arguments are the launching intent's extras; the
 * companion only builds the plain launch intent.
 */
package org.solvoto.app.clean_feature.opportunities.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import org.solvoto.app.R

class OpportunityActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // Skipped after recreation because the fragment manager restores the existing fragment,
        // and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = OpportunitiesMainFragment.newInstance().apply {
                arguments = intent.extras
            }

            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, OpportunityActivity::class.java)
        }
    }
}
