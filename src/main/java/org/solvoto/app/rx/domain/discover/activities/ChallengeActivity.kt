/*
 * Builds the launch intent for a hashtag challenge screen and hosts the challenge fragment that
 * shows it. The companion's factory packs the hashtag name, an optional slug and a source code
 * into extras and adds the reorder-to-front flag. On first creation the extras become the
 * fragment's arguments. When a running instance is reused, onNewIntent hands the new extras to the
 * activity-scoped challenge ViewModel instead of creating another fragment.
 */
package org.solvoto.app.rx.domain.discover.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.rx.domain.challenge.ChallengeFragment
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel

class ChallengeActivity : RxAppCompatActivity() {

    companion object {
        const val EXTRA_ACTIVITY_SOURCE = "org.solvoto.intent.activity.source"

        /**
         * The slug extra is left out when the slug is empty. FLAG_ACTIVITY_REORDER_TO_FRONT brings
         * an existing instance forward, so it receives onNewIntent instead of a second copy being
         * created.
         */
        fun newInstance(context: Context?, hashtag: String, slug: String, source: Int): Intent {
            val intent = Intent(context, ChallengeActivity::class.java)
            intent.putExtra("Hashtag.Name", hashtag)
            if (!TextUtils.isEmpty(slug)) {
                intent.putExtra("Hashtag.Slug", slug)
            }
            intent.putExtra(EXTRA_ACTIVITY_SOURCE, source)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        ButterKnife.bind(this)

        // These window flags let the layout draw under a transparent status bar instead of the
        // translucent default.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // If activity is reloaded savedInstanceState is not null
        savedInstanceState ?: run {
            // The fragment is added only on first creation, because after a recreation the
            // fragment manager restores the fragment it already holds.
            val fragment = ChallengeFragment.newInstance()
            // The fragment reads the name, slug and source extras from its arguments.
            fragment.arguments = intent.extras
            fragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, it)
                    .commit()
            }
        }
    }

    /*
        Activity is being reloaded to pass data from deeplinks through intent.
        All data coming from deeplinks will be passed to viewmodel
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val viewModel = ((application as SolvotoApp).connectedComponent().provideViewModelFactory())
        // ViewModelProvider scoped to this activity returns the same instance on each request with
        // this owner, so later calls here see the state of earlier ones.
        val vm = ViewModelProvider(this, viewModel)
            .get(ChallengeViewModel.ViewModel::class.java)
        if (vm != null && vm is ChallengeViewModel.ViewModel) {
            intent?.let {
                intent.extras?.let {
                    vm.handleImmersiveDeeplink(it)
                }
            }
        }
    }
}
