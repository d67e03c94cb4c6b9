/*
 * Hosts a user profile screen by placing one UserFragment in the layout's fragment container. The
 * two companion builders put either a serialized Person or a slug into an Intent, together with a
 * follow flag. onCreate reads those extras back under the same keys and picks the matching
 * UserFragment factory. Each key must be spelled identically in the builders and in onCreate, or
 * the extra will not be found.
 */
package org.solvoto.app.rx.domain.profile.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import org.solvoto.app.R
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.profile.fragments.UserFragment
import org.solvoto.app.rx.domain.profile.viewmodels.UserActivityViewModel

/**
 * user profile page
 */
@RequiresArchActivityViewModel(UserActivityViewModel::class)
class UserActivity : BaseActivity<UserActivityViewModel>() {

    //-----------------------------------------------------------------------------------
    // Lifecycle
    //-----------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val profileFragment = intent.run {
                // When both a Person and a slug are present, the Person wins because its branch is
                // checked first.
                val person = extras?.getSerializable("org.solvoto.intent_person") as Person?
                val personSlug = extras?.getString("org.solvoto.intent.person_slug")
                // A missing follow extra falls back to false.
                val follow = extras?.getBoolean("org.solvoto.intent_follow") ?: false

                when {
                    person != null -> UserFragment.newInstanceWithPerson(person, follow)
                    (!TextUtils.isEmpty(personSlug)) -> UserFragment.newInstanceWithSlug(personSlug ?: return@run null, follow)
                    else -> null
                }
            }

            // If there is neither a Person nor a non-empty slug, nothing is added and only the
            // bare layout shows.
            if (profileFragment != null) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, profileFragment)
                    .commit()
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    //-----------------------------------------------------------------------------------
    // (Companion) Static Helper(s)
    //-----------------------------------------------------------------------------------

    companion object {
        /**
         * use this to find the person user while only the slug is given
         */
        fun newInstanceWithSlug(context: Context, slug: String, follow: Boolean): Intent {
            return Intent(context, UserActivity::class.java).apply {
                // These keys must match the ones read in onCreate.
                putExtra("org.solvoto.intent.person_slug", slug)
                putExtra("org.solvoto.intent_follow", follow)
            }
        }

        /**
         * use this in common case, when we already owned a person
         */
        fun newInstanceWithPerson(context: Context, person: Person, follow: Boolean): Intent {
            return Intent(context, UserActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, which pairs with
                // getSerializable in onCreate.
                putExtra("org.solvoto.intent_person", person as java.io.Serializable)
                putExtra("org.solvoto.intent_follow", follow)
            }
        }
    }
}
