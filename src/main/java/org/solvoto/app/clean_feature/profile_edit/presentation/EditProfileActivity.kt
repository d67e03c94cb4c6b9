/*
 * Hosts profile editing and opens on a chosen tab. Callers build its Intent through the two static
 * factories, which store the tab as a Serializable extra under KEY_TAB. The activity itself only
 * inflates and shows its layout.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.solvoto.app.databinding.ActivityEditProfileBinding

class EditProfileActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra is written and read under this one key, so renaming it on only one side loses
         * the tab.
         */
        internal const val KEY_TAB = "key_tab"

        @JvmStatic
        fun newInstanceAbout(context: Context): Intent {
            return newInstance(context, EditProfileTab.AboutMe)
        }

        @JvmStatic
        fun newInstanceExperience(context: Context): Intent {
            return newInstance(context, EditProfileTab.MyExperience)
        }

        private fun newInstance(context: Context, tab: EditProfileTab): Intent {
            return Intent(context, EditProfileActivity::class.java)
                    .apply {
                        // The cast selects the Serializable putExtra overload, so the tab must be
                        // read back with getSerializableExtra and cast to EditProfileTab.
                        putExtra(KEY_TAB, tab as Serializable)
                    }
        }

        /**
         * Internal only so that EditProfileMainFragment can read the tab back; callers choose a
         * tab through the two public factories.
         */
        internal enum class EditProfileTab {
            AboutMe,
            MyExperience
        }
    }

    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before setContentView because the root view comes from it.
        // Reading the lateinit binding before onCreate runs throws an exception.
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
