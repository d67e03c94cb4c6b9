/*
 * SearchActivity runs a live search screen: each edit in the search field sends the query to
 * SearchViewModel, and eight result tabs sit in a ViewPager2 linked to a TabLayout. newInstance
 * packs the extras that onCreate reads: a required analytics source, an optional keyword to
 * prefill and an optional starting tab. Each page selection tells the view model which tab is
 * active and logs a SearchFocused event with the stored source, so the source must be read before
 * the pager is built. The view model's loading flow drives the progress bar.
 */
package org.solvoto.app.clean.presentation.feature.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.SearchEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.search.adapter.SearchTabAdapter
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivitySearchBinding
import org.solvoto.app.extensions.hideKeyboard

class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding

    private lateinit var source: Source

    /**
     * The order of this list sets the pager positions, and the page callback, the tab mediator and
     * the initial selection all index into this same list.
     */
    private val tabs =
        listOf(
            SearchTab.Posts,
            SearchTab.Skills, SearchTab.Hashtags, SearchTab.People, SearchTab.Channels,
            SearchTab.Companies, SearchTab.Universities, SearchTab.Schools
        )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before the view model is built below, or reading the lateinit
        // factory would throw.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        // The cast throws if the extra is absent, so callers are expected to go through
        // newInstance, which always puts a source.
        source = intent.getSerializableExtra(SOURCE_PROPERTY) as Source

        setupSearchBar()

        binding.cancelBtn.setOnClickListener { finish() }

        // When no tab was passed, newInstance stores null, and the safe cast falls back to Posts.
        val tab = (intent.getParcelableExtra(TAB_PROPERTY) as? SearchTab) ?: SearchTab.Posts
        setUpTabLayout(tab)

        // setupSearchBar has already run, so this setText also fires its watcher, which shows the
        // remove icon for the prefilled text.
        intent.getStringExtra(KEYWORD_PROPERTY)?.let {
            binding.searchBar.searchText.setText(it)
            viewModel.searchQuery(it)
        }

        launchAndCollect(viewModel.loading) { showProgress ->
            binding.progressBar.visible(showProgress)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun setupSearchBar() {
        binding.searchBar.searchText.apply {
            hint = getString(R.string.search_on_solvoto)
            requestFocus()

            addTextChangedListener(object : TextWatcher {
                // This runs on every change, including setText calls made in code, so typing and
                // clearing both reach the view model at once.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.searchQuery(text.toString())
                    binding.searchBar.removeIcon.visible(!text.isNullOrEmpty())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {}

            })
            // Returning true consumes every editor action: the search is already live, so the
            // action key only hides the keyboard.
            setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                true
            }
        }
        binding.searchBar.removeIcon.setOnClickListener {
            it.gone()
            // Clearing the field fires the watcher with empty text and hides the icon; the next
            // line then also sends an explicit null query.
            binding.searchBar.searchText.setText(null)
            viewModel.searchQuery(null)
        }
    }

    private fun setUpTabLayout(initTab: SearchTab) {
        val adapter = SearchTabAdapter(tabs, this)
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onTabSelected(tabs[position])
                viewModel.trackItem(SearchEvent.SearchFocused(tabs[position].getSearchType(), source))
            }
        })
        binding.tabs.setTabRippleColor(null)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, pos ->
            val currentTab = tabs[pos]
            val title = currentTab.getName(this)
            tab.text = title
            // The tag holds the pager position of this tab, while the custom TextView replaces the
            // default label and shows the same title.
            tab.tag = pos
            val customTab = LayoutInflater.from(this).inflate(R.layout.tv_search_tab, null) as TextView
            customTab.text = title
            customTab.layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT
            )
            tab.customView = customTab
        }.attach()
        // indexOf maps the tab to its position, for example People gives 3, and that selection
        // fires onPageSelected, which tracks the focus event.
        binding.viewPager.setCurrentItem(tabs.indexOf(initTab))
    }

    // Hides the keyboard when a touch starts outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                // The global visible rect is in screen coordinates, which match the rawX and rawY
                // of the event.
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard()
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val SOURCE_PROPERTY = "sourceProperty"
        private const val KEYWORD_PROPERTY = "keywordProperty"
        private const val TAB_PROPERTY = "tabProperty"

        /**
         * JvmOverloads gives Java callers overloads without keyword and searchTab, and both then
         * arrive as null extras.
         */
        @JvmOverloads
        fun newInstance(
            context: Context,
            source: Source,
            keyword: String? = null,
            searchTab: SearchTab? = null
        )
                : Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(KEYWORD_PROPERTY, keyword)
                putExtra(TAB_PROPERTY, searchTab)
                putExtra(SOURCE_PROPERTY, source)
            }
        }
    }
}
