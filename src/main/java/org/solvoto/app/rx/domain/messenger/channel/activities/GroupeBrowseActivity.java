/*
 * Shows a feed of groups in one RecyclerView and swaps in a search results adapter while the
 * search box holds text. Each adapter has its own paginator that asks the view model for its next
 * page, and only the paginator for the adapter on screen is started. View model LiveData results
 * are routed to an adapter, and the feed and search observers check which adapter is current, so
 * results for the hidden one are dropped. Text changes are debounced and handled by search, which
 * toggles the clear button, switches adapters and sends the term or a clear to the view model.
 * onResume refreshes the list and may open the keyboard after the shared element transition.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.rx.base.arch.BaseActivity;
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.messenger.channel.adapters.BrowseGroupAdapter;
import org.solvoto.app.rx.domain.messenger.channel.adapters.BrowseSearchAdapter;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.BrowseGroupViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.tools.dagger.Injector;

@RequiresArchActivityViewModel(BrowseGroupViewModel.class)
public class GroupeBrowseActivity extends BaseActivity<BrowseGroupViewModel> {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.et_search)
	EditText editTextSearch;
	@BindView(R.id.btnClear)
	TextView textViewClear;
	@BindView(R.id.actionBarBackAction)
	TextView textViewClose;
	@BindView(R.id.actionBarSettingAction)
	TextView textViewSetting;

	@BindString(R.string.discover_lbl_featured)
	String groupFeaturedHeaderString;
	@BindString(R.string.channel_all)
	String groupHeaderString;

	private BrowseGroupAdapter adapter;
	private BrowseSearchAdapter searchAdapter;
	private LinearLayoutManager linearLayoutManager;
	private RecyclerViewPaginator searchPaginator;
	private RecyclerViewPaginator feedPaginator;

	/**
	 * When this extra is true, the keyboard is opened on the search box once the enter transition
	 * ends.
	 */
	public static final String INTENT_KEY_SHOW_KEYBOARD = "GroupeBrowseActivity.INTENT_SHOW_KEYBOARD";

	public static Intent newInstance(Context context) {
		return new Intent(context, GroupeBrowseActivity.class);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_with_close_search_setting);
		ButterKnife.bind(this);
		editTextSearch.setFocusableInTouchMode(true);
		textViewSetting.setVisibility(View.GONE);

		Injector.getAppComponent()
				.provideSegmentManager()
				.trackScreen(this, "browse_group", null);
		adapter = new BrowseGroupAdapter(viewModel.inputs, this);
		searchAdapter = new BrowseSearchAdapter(viewModel.inputs);
		linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);
		// Both paginators watch the same RecyclerView, so the stop and start calls below, and in
		// switchAdapter, decide which view model input gets next-page requests.
		this.searchPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::searchNextPage, true);
		this.feedPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::feedNextPage, true);
		// The feed adapter is shown first, so only the feed paginator runs at start.
		searchPaginator.stop();
		feedPaginator.start();
		viewModel.getFeedLoader().observe(this, d -> {
			// Skipped while the search adapter is on screen, so feed loader updates cannot reach
			// the hidden adapter.
			if(this.isBrowseAdapter()){
	adapter.updateLoader(d);
}
		});
		viewModel.getBrowseGroupFeed().observe(this, d -> {
			if(this.isBrowseAdapter()){
	adapter.takeGroupsFeed(d, groupFeaturedHeaderString, groupHeaderString);
}
		});
		// Unlike the other observers, this one has no adapter check, so paged feed items go to the
		// feed adapter even while search results are shown.
		viewModel.getGroupFeedResult().observe(this, d -> adapter.takePaginatedItems(d));
		viewModel.getChannelClicked().observe(this, channelSlug ->
				GwMessengerActivityStarter.activityMessengerChannelWithSlug(getApplicationContext(), channelSlug, null, "discover_groups"));
		viewModel.getChannelCreateClicked().observe(this, d-> {
			// Only a true value opens the sheet; false is ignored.
			if(d)
			{
				new CreateChannelBottomSheetFragment().show(getSupportFragmentManager(), "");
			}

		});
		viewModel.getSearchLoader().observe(this, d -> {
			if(this.isSearchAdapter()){
	searchAdapter.updateLoader(d);
}
		});
		// The empty flag is set before the result, so the adapter knows about an empty result when
		// it takes the list.
		viewModel.getSearchResult().observe(this, d -> {
			if(this.isSearchAdapter()){
				searchAdapter.takeEmptyResult(d.isEmpty());
				searchAdapter.takeResult(d);
			}
		});
		viewModel.getLaunchDiscoverSearchScreenWithKeyword().observe(this, keyword ->
				showSearchWithKeyword(keyword));
		viewModel.getInterestView().observe(this, d-> GwActivityStarter.addMyHashtagActivity(this, 22)
				);

		// The initial text is skipped; deleting the text by hand switches back to the feed, as the
		// clear button does.
		RxTextView.textChanges(editTextSearch)
				.skipInitialValue()
				.debounce(500, TimeUnit.MILLISECONDS) // wait 500ms for the user to stop typing
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(this::search);
		RxView.clicks(textViewClose)
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(aVoid -> finish());
		// throttleFirst lets the first tap through and ignores further taps for one second.
		RxView.clicks(textViewSetting)
				.throttleFirst(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(aVoid ->
						GwActivityStarter.addMyHashtagActivity(this, 22));
		RxView.clicks(textViewClear)
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(aVoid -> {
					// Setting the text to empty also emits a text change, which after the debounce
					// calls search with an empty string; that repeats searchClear, and
					// switchAdapter does nothing because the feed adapter is already shown.
					textViewClear.setVisibility(View.GONE);
					editTextSearch.setText("");
					viewModel.inputs.searchClear();
					switchAdapter(false);
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		editTextSearch.clearFocus();
		// Runs on every resume, including the first one right after onCreate.
		viewModel.refreshList();
		if (getWindow().getSharedElementEnterTransition() != null) {
			TransitionSet transition = (TransitionSet) getWindow().getSharedElementEnterTransition();
			if (transition != null) {
				transition.addListener(new Transition.TransitionListener() {

					@Override
					public void onTransitionStart(Transition transition) {
					}

					@Override
					public void onTransitionEnd(Transition transition) {
						// The listener removes itself, so the keyboard logic runs at most once for
						// each listener onResume adds.
						transition.removeListener(this);
						if (getIntent().getBooleanExtra(INTENT_KEY_SHOW_KEYBOARD, false)) {
							// Posting waits until the view has been laid out, so the focus request
							// and the keyboard apply to a view that is ready.
							editTextSearch.post(() -> {
								editTextSearch.requestFocus();
								((InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE))
										.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT);
							});
						}
					}

					@Override
					public void onTransitionCancel(Transition transition) {
					}

					@Override
					public void onTransitionPause(Transition transition) {
					}

					@Override
					public void onTransitionResume(Transition transition) {
					}
				});
			}
		}
	}

	/**
	 * An empty string goes back to the feed and clears the search; for example "ab" shows the
	 * clear button, swaps in the search adapter and sends "ab" to the view model.
	 */
	private void search(CharSequence string) {
		if (string.length() == 0) {
			textViewClear.setVisibility(View.GONE);
			switchAdapter(false);
			viewModel.inputs.searchClear();
		} else {
			textViewClear.setVisibility(View.VISIBLE);
			switchAdapter(true);
			viewModel.inputs.searchTerm(string.toString());
		}
	}

	private void showSearchWithKeyword(final String keyword) {
		GwActivityStarter.startHashtagPage(this,  keyword, Source.Channel.INSTANCE);

	}

	/**
	 * Acts only when the requested adapter differs from the current one, so repeated calls with
	 * the same value do nothing. swapAdapter with false keeps existing views for reuse, and the
	 * keyboard is hidden only when going back to the feed.
	 */
	private void switchAdapter(boolean search) {
		if (search && isBrowseAdapter()) {
			recyclerView.swapAdapter(searchAdapter, false);
			feedPaginator.stop();
			searchPaginator.start();
		} else if (!search && isSearchAdapter()) {
			recyclerView.swapAdapter(adapter, false);
			KeyboardUtils.hideKeyboard(this);
			searchPaginator.stop();
			feedPaginator.start();
		}
	}

	/**
	 * Decided by the adapter's type, which is how the observers in onCreate tell which results to
	 * apply.
	 */
	private Boolean isSearchAdapter() {
		return recyclerView.getAdapter() instanceof BrowseSearchAdapter;
	}

	private Boolean isBrowseAdapter() {
		return recyclerView.getAdapter() instanceof BrowseGroupAdapter;
	}
}
