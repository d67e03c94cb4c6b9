/*
 * Lets the user search for a person and returns the chosen one to the calling screen as an
 * activity result. onCreate inflates the layout and builds the list. It then observes the view
 * model's results, loading and resultsClicked LiveData, while toolbar text edits flow into
 * viewModel.inputs as terms or clears. A tapped row reaches the view model through the adapter and
 * comes back as resultsClicked, which finishes the activity with RESULT_OK; going back finishes it
 * with RESULT_CANCELED.
 */
package org.solvoto.app.rx.domain.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import org.solvoto.app.databinding.ActivityWithCloseSearchSave2019Binding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter

@RequiresArchActivityViewModel(SearchPersonViewModel.ViewModel::class)
class SearchPersonActivity : BaseActivity<SearchPersonViewModel.ViewModel>() {

    companion object {
        /**
         * Builds the explicit intent for this screen; the selected person is only delivered
         * through setResult, so callers must start it for a result to receive it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, SearchPersonActivity::class.java)
        }
    }

    private lateinit var binding: ActivityWithCloseSearchSave2019Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithCloseSearchSave2019Binding.inflate(layoutInflater)
        // binding has to be assigned here before setupRecyclerView and the observers below use it,
        // and the results observer relies on setupRecyclerView having created adapter.
        setContentView(binding.root)

        // results recycler view
        setupRecyclerView()


        // connect observables
        viewModel.results.observe(this, Observer { list ->
            adapter.takeUserWithoutTerm(list)
        })

        viewModel.loading.observe(this, Observer { loading ->
            binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
        })

        viewModel.resultsClicked.observe(this, Observer { user ->
            prepareActivityResult(user)
        })

        // configure toolbar status
        binding.toolbar.actionBar.actionBarBackAction.setOnClickListener {
            onBackPressed()
        }

        // Setting the text to "" also fires afterTextChanged below with an empty value.
        binding.toolbar.actionBar.btnClear.setOnClickListener {
            binding.toolbar.actionBar.etSearch.setText("")
            viewModel.inputs.searchClear()
        }

        binding.toolbar.actionBar.etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the clear button and resets the search instead of sending
                // an empty term; INVISIBLE keeps the button's space in the toolbar.
                if (s.toString().isNotEmpty()) {
                    binding.toolbar.actionBar.btnClear.visibility = View.VISIBLE
                    viewModel.inputs.searchTerm(s.toString())
                } else {
                    binding.toolbar.actionBar.btnClear.visibility = View.INVISIBLE
                    viewModel.inputs.searchClear()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // hide save button
        binding.toolbar.actionBar.actionBarSave.visibility = View.GONE
    }

    private lateinit var adapter: TaggingAdapter

    private fun setupRecyclerView() {
        // support pagination
        RecyclerViewPaginator(binding.recyclerView, { viewModel.inputs.nextPage() }, true)

        // bind click listener delegate from viewmodel
        adapter = TaggingAdapter(viewModel.inputs)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun prepareActivityResult(user: UserAbstract) {
        val intent = Intent()
        // The cast throws ClassCastException unless the UserAbstract instance is Serializable, and
        // the caller reads the user back under this extra key.
        intent.putExtra("org.solvoto.search_result_selected", user as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // This runs before super so that a back press reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
