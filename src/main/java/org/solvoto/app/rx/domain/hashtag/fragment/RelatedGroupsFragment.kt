/*
 * Shows related groups as a ViewPager2 carousel. newInstance puts the list and a title flag into
 * the arguments and sets the delegate straight on the fragment. onCreate reads the arguments back,
 * and onViewCreated hands the list and delegate to a RelatedGroupAdapter. The delegate and
 * onFabClicked are plain fields, not arguments, so a fragment the system rebuilds from its
 * arguments has them as null. Each onStart records a screen view with the segment manager.
 */
package org.solvoto.app.rx.domain.hashtag.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import java.io.Serializable

import kotlin.math.abs

import org.solvoto.app.databinding.FragmentHashtagRelatedGroupsBinding
import org.solvoto.app.rx.domain.hashtag.adapter.RelatedGroupAdapter
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHorizontalAdapterViewHolder
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.utils.toPx

class RelatedGroupsFragment : Fragment() {
    /**
     * Assigned only when arguments exist. Without arguments, the read in onViewCreated throws.
     */
    private lateinit var list: List<GwContent<GwChannelExtra>>
    private var viewModel: ChannelHorizontalAdapterViewHolder.Delegate? = null
    private var hideTitle: Boolean = false

    private val compositePageTransformer = CompositePageTransformer()
    private var _binding: FragmentHashtagRelatedGroupsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var viewPager: ViewPager2
    var onFabClicked: View.OnClickListener? = null


    /**
     * The transformer is built once per instance. The centred page (position 0) gets r = 1 and
     * scaleY 1.0, a neighbour at position ±1 gets r = 0 and scaleY 0.85, and the margin
     * transformer adds 16 (through toPx) between pages.
     */
    init {
        compositePageTransformer.addTransformer(MarginPageTransformer(16.toPx()))
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { view, position ->
            val r: Float = 1 - abs(position)
            view.scaleY = 0.85f + r * 0.15f
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val data = it.getSerializable(LIST_ARG)
            // The element type argument cannot be checked at runtime, so only the GwContent class
            // is verified before the unchecked cast. Any other payload gives an empty list.
            list = if (data is List<*> && data.all { item -> item is GwContent<*> }) {
                @Suppress("UNCHECKED_CAST")
                (data as List<GwContent<GwChannelExtra>>)
            } else {
                emptyList()
            }
            hideTitle = it.getBoolean(HIDE_TITLE_ARG, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHashtagRelatedGroupsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.slidingImageViewpager.apply {
            adapter = RelatedGroupAdapter(list, viewModel)
            binding.slidingImageViewpager.setPageTransformer(compositePageTransformer)
            // Two pages on each side of the current one stay laid out, so neighbouring cards are
            // ready as the user swipes.
            binding.slidingImageViewpager.offscreenPageLimit = 2
        }

        if (hideTitle) {
            // INVISIBLE keeps the title's space in the layout, unlike GONE.
            binding.tvTitle.visibility = View.INVISIBLE
        }

        // The listener is read once, here. A later assignment to onFabClicked does not reach the
        // button.
        binding.fabRecommendedGroups.setOnClickListener(onFabClicked)
    }

    override fun onStart() {
        super.onStart()
        Injector.getAppComponent().provideSegmentManager().trackScreen(context, "messenger_popup", null)
    }

    companion object {
        const val LIST_ARG = "list"
        const val HIDE_TITLE_ARG = "hideTitle"

        fun newInstance(
            list: List<GwContent<GwChannelExtra>>,
            viewModel: ChannelHorizontalAdapterViewHolder.Delegate,
            hideTitle: Boolean): RelatedGroupsFragment {
            val fragment = RelatedGroupsFragment()
            val args = Bundle().apply {
                // The cast needs the passed list to be Serializable at runtime. Otherwise it
                // throws ClassCastException.
                putSerializable(LIST_ARG, list as Serializable)
                putBoolean(HIDE_TITLE_ARG, hideTitle)
            }
            fragment.arguments = args
            // The delegate bypasses the arguments bundle, which only holds serializable data.
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
