/*
 * Shows recommended channels as a swipeable ViewPager2 carousel fed by a view model flow, and
 * opens the tapped channel. onCreate injects the factory, builds the view model, attaches the
 * adapter and transformer, then collects each list into the adapter. Choosing a channel starts
 * ChannelMessengerActivity and closes this screen, and every close fades out.
 */
package org.solvoto.app.clean.presentation.feature.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.chat.adapter.RelatedGroupAdapter
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.RecommendedChannelsViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.ActivityRecommendedChannelsBinding
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity
import org.solvoto.app.utils.toPx

class RecommendedChannelsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecommendedChannelsBinding
    private lateinit var source: Source

    lateinit var viewModel: RecommendedChannelsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewPager: ViewPager2

    // Side pages shrink vertically down to 85% as they move away from the center
    private val compositePageTransformer = CompositePageTransformer().apply {
        addTransformer(MarginPageTransformer(16.toPx()))
        addTransformer { page: View, position: Float ->
            val r = 1 - Math.abs(position)
            // Worked values: position 0 gives r = 1 and full height, and position ±0.5 gives
            // 0.925. Position ±1 gives 0.85, and a page two slots away gives r = -1 and 0.7.
            page.scaleY = 0.85f + r * 0.15f
        }
    }

    /**
     * This is created with the activity object, before onCreate runs. The callback receives the
     * tapped suggestion.
     */
    private val adapter = RelatedGroupAdapter {
        openChannel(it)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityRecommendedChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before the ViewModelProvider call below, because viewModelFactory is
        // only set by injection.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RecommendedChannelsViewModel::class.java)

        // The cast fails if the intent lacks this extra, so the screen is expected to be started
        // through getInstance.
        source = intent.getSerializableExtra(SOURCE_PROPERTY) as Source
        binding.slidingImageViewpager.adapter = adapter
        binding.slidingImageViewpager.setPageTransformer(compositePageTransformer)
        // Two pages on each side stay laid out, so side pages are already transformed when they
        // scroll into view.
        binding.slidingImageViewpager.offscreenPageLimit = 2

        binding.fabRecommendedGroups.setOnClickListener {
            finish()
        }

        // Each emitted list replaces the adapter's content through submitList.
        launchAndCollect(viewModel.recommendedChannels) {
            adapter.submitList(it)
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the fades replace the default exit transition, including
        // when openChannel closes the screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openChannel(suggestion: Conversation.Suggestion) {
        startActivity(
            ChannelMessengerActivity.newInstance(
                this,
                suggestion.slug,
                null,
                Source.MessengerPopUp.name
            )
        )
        finish()
    }

    companion object {
        private const val SOURCE_PROPERTY = "sourceProperty"

        fun getInstance(context: Context, source: Source) =
            Intent(context, RecommendedChannelsActivity::class.java).apply {
                putExtra(SOURCE_PROPERTY, source)
            }
    }
}
