/*
 * Shows the onboarding interest picker as a two-column grid and keeps it in step with the
 * activity-scoped OnboardingRemoteConfigV2ViewModel. After setup it calls onKeywordsLaunched and
 * starts observing. Each keywords emission is run through prepareKeywords, which builds one
 * localized (label, icon, selected) entry per resource keyword and reports every pre-selected
 * label back to the view model. A second observer enables the continue button and gives it a
 * postKeywords click handler only while shouldContinueToNextScreen is true.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang3.tuple.ImmutableTriple
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.onboarding.remote.adapters.KeywordsOnboardingAdapterV2
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.domain.onboardingV2.adapter.KeywordsOnboardingAdapter
import org.solvoto.app.rx.libs.helpers.AssetsHelper
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.Injector

class FragmentKeywords : BaseFragment<OnboardingRemoteConfigV2ViewModel>() {

    lateinit var adapter: KeywordsOnboardingAdapterV2
    val rv by bindView<RecyclerView>(R.id.onboarding_keywords_rv)
    val btnContinue by bindView<Button>(R.id.onboarding_keywords_cta)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_onboarding_keywords_remote_config_v2,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Scoping to the activity gives the same instance that FragmentNotificationPermissions
        // fetches, so onboarding state carries across screens.
        viewModel = ViewModelProvider(requireActivity())[OnboardingRemoteConfigV2ViewModel::class.java]
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // The view model must also implement KeywordsOnboardingAdapter.Delegate, or this cast
        // throws ClassCastException.
        adapter = KeywordsOnboardingAdapterV2(viewModel as KeywordsOnboardingAdapter.Delegate)
        // The second argument is the span count: two keywords per row.
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter

        viewModel.onKeywordsLaunched()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        Injector.getAppComponent().provideSegmentManager()
            .trackScreen(requireContext(), "onboarding_interest_categories_2", null)
    }

    fun observeViewModel() {
        (viewModel as OnboardingRemoteConfigV2ViewModel).let {
            it.keywordsLiveData().observe(viewLifecycleOwner) {
                prepareKeywords(it)
            }
            // The click listener changes together with the enabled state, so a disabled button
            // also has no handler.
            it.shouldContinueToNextScreen().observe(viewLifecycleOwner) { isToContinue ->
                btnContinue.isEnabled = isToContinue

                if (isToContinue) {
                    btnContinue.setOnClickListener {
                        (viewModel as OnboardingRemoteConfigV2ViewModel).postKeywords()
                    }
                } else {
                    btnContinue.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Throws NullPointerException if selectedKeywords or the "interest" map is null.
     */
    fun prepareKeywords(selectedKeywords: List<String>?) {
        val newKeywords = mutableListOf<ImmutableTriple<String?, String, Boolean>>()
        var atLeastNSeleectedKeywords = 0

        val onboardingKeywordsKeysArray =
            resources.getStringArray(R.array.onboarding_keywords)
        val localizedKeywordsMap = AssetsHelper.getI8ValueMapFromStore("interest")
        // Each resource key is swapped for its localized value when the map has it, otherwise kept
        // as is. The map value may be null, which is why the triple's first slot is String?.
        val localizedOnboardingKeywordsKeysArray = onboardingKeywordsKeysArray.map { keyword ->
            if (localizedKeywordsMap!!.containsKey(keyword)) {
                return@map localizedKeywordsMap[keyword]
            }
            return@map keyword
        }
        // Read by the same index as the keywords, so this array must be at least as long or the
        // lookup below throws.
        val onboardingKeywordsIconsArray =
            resources.getStringArray(R.array.onboarding_keywords_icons_v2)

        val localizedSelectedKeywordsList = mutableListOf<String>()

        // Selected keys missing from the map are dropped and can never match below.
        selectedKeywords!!.forEach { keyword ->
            if (localizedKeywordsMap!!.containsKey(keyword)) {
                localizedKeywordsMap[keyword]?.let {
                    localizedSelectedKeywordsList.add(it)
                }
            }
        }

        // Selection is matched on the localized names
        localizedOnboardingKeywordsKeysArray.forEachIndexed { index, keyword ->
            val isSeleted =
                ListUtil.findFirstPosition(localizedSelectedKeywordsList) { it.equals(
                    keyword,
                    true
                ) } >= 0

            val newKeywordContent = ImmutableTriple(
                keyword,
                onboardingKeywordsIconsArray[index],
                isSeleted
            )

            atLeastNSeleectedKeywords += if (isSeleted) 1 else 0

            if (isSeleted) {
                // Reports the localized label, not the raw key.
                viewModel.onKeywordClicked(keyword)
            }

            newKeywords.add(newKeywordContent)
        }

        // This only enables the button; it is never disabled here.
        if (atLeastNSeleectedKeywords >= 3) {
            btnContinue.isEnabled = true
        }

        adapter.setKeywords(newKeywords)
    }

}
