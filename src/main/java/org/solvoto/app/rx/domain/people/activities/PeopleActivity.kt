/*
 * Hosts PeopleTabFragment in a single container layout and passes along, as the fragment's
 * arguments, whatever extras the launching Intent carried.
 */
package org.solvoto.app.rx.domain.people.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import org.solvoto.app.R
import org.solvoto.app.rx.domain.people.fragments.PeopleTabFragment

class PeopleActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // The fragment is added only on first creation, because after a configuration change the
        // fragment manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = PeopleTabFragment.newInstance().apply {
                arguments = intent.extras
            }

            fragment?.apply {
                supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, this)
                        .commit()

            }

        }
    }


    companion object {
        /**
         * The Intent carries no extras, so a fragment started this way gets null arguments.
         */
        fun newInstance(context: Context) = Intent(context, PeopleActivity::class.java)

    }

}
