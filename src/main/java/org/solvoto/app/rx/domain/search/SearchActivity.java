/*
 * Runs a search screen with six result tabs. Each change to the search field goes to the view
 * model. The view model sends back one result list per category, and each list feeds its own
 * adapter. The recycler view shows the adapter that matches the current tab. Picking a tab tells
 * the view model, which answers through showResultsOfType. Other outputs open links, route entries
 * and open awards screens. The tab bar is rebuilt in onCreate and on each reloadTabs emission, but
 * its listener and the preselected-tab subscription are attached only once. Streams end with the
 * lifecycle, and onDestroy also disposes the two held subscriptions.
 */
package org.solvoto.app.rx.domain.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.discover.adapters.SearchHashtagsAdapter;
import org.solvoto.app.rx.domain.discover.adapters.SearchInterestsAdapter;
import org.solvoto.app.rx.domain.discover.adapters.SearchResultsAdapter;
import org.solvoto.app.rx.domain.hashtag.HashtagPageActivity;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresActivityViewModel(SearchViewModel.class)
public class SearchActivity extends RxActivityLifeCycle<SearchViewModel> {

    /**
     * The constant values double as tab positions: reloadTabLayout adds tabs in exactly this order
     * (0 to 5), and selectedTab looks tabs up with getTabAt(tab), so changing either order breaks
     * preselection.
     */
    @IntDef({TAB_INTERESTS, TAB_HASHTAGS, TAB_PEOPLE, TAB_SCHOOLS, TAB_COMPANIES, TAB_UNIVERSITIES})
    @Retention(RetentionPolicy.SOURCE) public @interface Tab{}
    public static final int TAB_INTERESTS = 0;
    public static final int TAB_HASHTAGS = 1;
    public static final int TAB_PEOPLE = 2;
    public static final int TAB_SCHOOLS = 3;
    public static final int TAB_COMPANIES = 4;
    public static final int TAB_UNIVERSITIES = 5;

    @BindView(R.id.recyclerview) VideoAutoPlayRecyclerView recyclerView;

    @BindView(R.id.discover_search_tab_layout) TabLayout tabLayout;
    @BindView(R.id.et_search) EditText etSearch;

    @BindView(R.id.btn_search_clear) TextView btnClear;
    @BindView(R.id.back) TextView btnBack;

    /**
     * Bound to the posts string but used as the label of the TAB_INTERESTS tab.
     */
    @BindString(R.string.posts) String topTab;
    @BindString(R.string.hashtags) String hashtagsTab;
    @BindString(R.string.discover_search_tab_people) String peopleTab;
    @BindString(R.string.discover_search_tab_schools) String schoolsTab;
    @BindString(R.string.discover_search_tab_companies) String companiesTab;
    @BindString(R.string.discover_search_tab_universities) String universitiesTab;

    /**
     * Held so the null check in reloadTabLayout adds one listener only, however often the tabs are
     * rebuilt.
     */
    private TabLayout.BaseOnTabSelectedListener onTabSelectedListener;

    /**
     * Each adapter lives for the whole activity, so a tab keeps its last results when the user
     * switches away and back.
     */
    private SearchInterestsAdapter interestsAdapter;
    private SearchHashtagsAdapter hashtagsAdapter;
    private SearchResultsAdapter peopleAdapter;
    private SearchResultsAdapter universitiesAdapter;
    private SearchResultsAdapter companiesAdapter;
    private SearchResultsAdapter schoolsAdapter;

    private RecyclerViewPaginator paginator;

    /**
     * Held in addition to bindToLifecycle so onDestroy can dispose them explicitly;
     * preSelectedTabSubscription being non-null also stops reloadTabLayout from subscribing to
     * intentTab again.
     */
    Disposable storeSubscription;
    Disposable preSelectedTabSubscription;

    /**
     * Tab whose adapter is on screen; it starts at 0 (TAB_INTERESTS) until showResultsForType
     * runs, and setLoadingIndicatorVisible reads it to find the adapter to update.
     */
    private @Tab int type;

    public static Intent newInstance(Context context){
        return new Intent(context, SearchActivity.class);
    }

    /**
     * Stores the source as an int extra, under the same key the other factories use.
     */
    public static Intent newInstance(Context context, final int source){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    /**
     * Adds the tab to open, under the same key newInstanceWithKeywordAndTab uses.
     */
    public static Intent newInstance(Context context, final int source, final @Tab int tab){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        intent.putExtra("org.solvoto.intent_search_tab", tab);
        return intent;
    }

    /**
     * Unlike the other factories, this one starts the activity itself and applies a fade
     * transition. Its tab argument is a plain int, so callers should pass one of the TAB_
     * constants.
     */
    public static void newInstanceWithKeywordAndTab(Activity activity, String searchTerm, int tab, int source) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        intent.putExtra("org.solvoto.intent_search_term", searchTerm);
        intent.putExtra("org.solvoto.intent_search_tab", tab);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);
        ButterKnife.bind(this);

        final LinearLayoutManager recyclerLayoutManager =
                new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerLayoutManager);

        // The paginator calls onScrolledToNextPage on the view model as the list scrolls, so
        // paging works for whichever adapter is on screen.
        paginator = new RecyclerViewPaginator(recyclerView,
                viewModel.inputs::onScrolledToNextPage, false);

        // textChangeEvents emits the current text as soon as it is subscribed, so the view model
        // gets the initial (possibly empty) term at once. Later, setText("") from the clear button
        // and append from startWithSearchTerm flow through here too, and both trigger a search.
        RxTextView.textChangeEvents(etSearch)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(event -> btnClear.setVisibility(event.getText().length() > 0? View.VISIBLE : View.GONE))
                .subscribe(event -> {
                    // Video is stopped because the list under the player is about to be replaced
                    // by new results.
                    viewModel.inputs.onSearchTermChanged(event.getText().toString());
                    recyclerView.stopVideoPlayer();
                }, e -> {});

        // Only the adapter of the tab in `type` shows the loading indicator; the other adapters
        // are not updated.
        viewModel.outputs.isRefreshing()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setLoadingIndicatorVisible);

        viewModel.outputs.showResultsOfType()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showResultsForType);

        // Each method reference calls its getter now, so all six adapters are built during
        // onCreate, before any tab is shown.
        viewModel.outputs.interestResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getInterestsAdapter()::setSearchResults);

        viewModel.outputs.hashtagResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getHashtagsAdapter()::takeHashtagSearchResults);

        viewModel.outputs.peopleResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getPeopleAdapter()::setSearchResults);

        viewModel.outputs.schoolResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getSchoolsAdapter()::setSearchResults);

        viewModel.outputs.companyResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getCompaniesAdapter()::setSearchResults);

        viewModel.outputs.universityResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(getUniversitiesAdapter()::setSearchResults);

        viewModel.outputs.openArticleLink()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handleExternalLink);

        viewModel.outputs.routeEntry()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::routeSearchEntry);

        viewModel.outputs.openAwards()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(content -> GwActivityStarter.awardDetailActivity(this, content, 15));

        viewModel.outputs.reloadTabs()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(bool -> reloadTabLayout());

        // append adds the term after any text already in the field; the text-change stream above
        // then sends it to the view model as a search.
        viewModel.outputs.startWithSearchTerm()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(etSearch::append);

        // Any delete or update of an experience stops video playback. The stop is posted so it
        // runs on a later pass of the main loop, after the current callback.
        storeSubscription = Observable.merge(
                store.outputs().experienceState().deleteExperienceObservable(),
                store.outputs().experienceState().updatedExperienceObservable(),
                store.outputs().experienceState().updatedExternalExperience())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(gwExperienceEntry -> {
                    recyclerView.post(() -> recyclerView.stopVideoPlayer());
                });
        // Builds the tabs for the first time and subscribes to intentTab; the listener is attached
        // only after the first tab has already been added.
        reloadTabLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulling the fields after disposal lets the null checks in reloadTabLayout tell an active
        // subscription from a cleared one.
        if (storeSubscription != null && !storeSubscription.isDisposed()) {
            storeSubscription.dispose();
            storeSubscription = null;
        }

        if (preSelectedTabSubscription != null && !preSelectedTabSubscription.isDisposed()) {
            preSelectedTabSubscription.dispose();
            preSelectedTabSubscription = null;
        }

        if (recyclerView != null) {
            // Posted so cleanup runs after onDestroy returns rather than inside it.
            new Handler(Looper.getMainLooper()).post(() -> recyclerView.cleanup());
        }
    }

    @OnClick(R.id.btn_search_clear)
    public void onSearchClear(View clearButton) {
        // setText("") fires the text-change stream, which hides the button again and sends an
        // empty term to the view model.
        btnClear.setVisibility(View.GONE);
        etSearch.setText("");
    }

    @OnClick(R.id.back)
    public void onBack(View backView) {
        onBackPressed();
    }

    private void reloadTabLayout() {
        Injector.getAppComponent().provideCurrentUser().getPerson();

        // Rebuilding the tabs resets the selection. On rebuilds after the first, the listener is
        // already attached, so adding the first tab selects it and reports TAB_INTERESTS to the
        // view model.
        tabLayout.removeAllTabs();

        tabLayout.addTab(generateTab(topTab, TAB_INTERESTS));
        tabLayout.addTab(generateTab(hashtagsTab, TAB_HASHTAGS));
        tabLayout.addTab(generateTab(peopleTab, TAB_PEOPLE));
        tabLayout.addTab(generateTab(schoolsTab, TAB_SCHOOLS));
        tabLayout.addTab(generateTab(companiesTab, TAB_COMPANIES));
        tabLayout.addTab(generateTab(universitiesTab, TAB_UNIVERSITIES));

        if(onTabSelectedListener == null) {
            onTabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only tabs made by generateTab carry an Integer tag. Selecting one stops
                    // video, forwards the tab to the view model (which answers through
                    // showResultsOfType), and logs a Search Focused event with the type string
                    // from getSearchTypeForSegment.
                    if (tab.getTag() != null && tab.getTag() instanceof Integer) {
                        recyclerView.stopVideoPlayer();
                        viewModel.inputs.onSearchTabSelected((int) tab.getTag());
                        Injector.getAppComponent().provideSegmentManager().trackEvent(getBaseContext(), "Search Focused",
                                SegmentEventLogger.searchTypeEvent(
                                        SegmentLoggerUtils.activitySourceToContext(viewModel.searchContext),
                                        getSearchTypeForSegment((int) tab.getTag())));
                    }
                }

                @Override public void onTabUnselected(TabLayout.Tab tab) {}
                @Override public void onTabReselected(TabLayout.Tab tab) {}
            };
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }

        // Subscribed once, so a later tab rebuild does not select the intent's tab again.
        if(preSelectedTabSubscription == null) {
            preSelectedTabSubscription = viewModel.outputs.intentTab()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::selectedTab);
        }
    }

    /**
     * Example: tab 2 finds the people tab, and select() fires the listener, which informs the view
     * model and logs. The interests tab is already selected as the first tab added, so select()
     * only reselects it and the listener's logging does not run; the branch below logs that case
     * itself.
     */
    private void selectedTab(int tab) {
        Timber.d("selected tab");
        TabLayout.Tab tabSelected = tabLayout.getTabAt(tab);
        if(tabSelected != null)
            tabSelected.select();

        // Shows the adapter at once, without waiting for the view model's showResultsOfType.
        showResultsForType(tab);

        if (tab == TAB_INTERESTS)
            Injector.getAppComponent().provideSegmentManager().trackEvent(getBaseContext(), "Search Focused",
                    SegmentEventLogger.searchTypeEvent(
                            SegmentLoggerUtils.activitySourceToContext(viewModel.searchContext),
                            getSearchTypeForSegment(tab)));
    }

    private TabLayout.Tab generateTab(String name, int tag) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(name);
        tab.setTag(tag);

        // Inflated with a null parent, so the layout parameters on the XML root are dropped; they
        // are set explicitly to fill the tab.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_search_tab, null);
        tv.setText(name);
        tv.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, // width
                TableLayout.LayoutParams.MATCH_PARENT));
        tab.setCustomView(tv);
        return tab;
    }

    /**
     * `type` is set before the adapter swap, so loading updates that follow go to the new adapter.
     */
    private void showResultsForType(@Tab int type){
        this.type = type;
        recyclerView.setAdapter(getAdapterForType(type));
    }

    /**
     * A value outside the six constants returns null, and showResultsForType then clears the list.
     */
    private RecyclerView.Adapter getAdapterForType(@Tab int type) {
        RecyclerView.Adapter adapter = null;
        switch (type){
            case TAB_INTERESTS:
                adapter = getInterestsAdapter();
                break;
            case TAB_HASHTAGS:
                adapter = getHashtagsAdapter();
                break;
            case TAB_PEOPLE:
                adapter = getPeopleAdapter();
                break;
            case TAB_SCHOOLS:
                adapter = getSchoolsAdapter();
                break;
            case TAB_UNIVERSITIES:
                adapter = getUniversitiesAdapter();
                break;
            case TAB_COMPANIES:
                adapter = getCompaniesAdapter();
                break;
        }
        return adapter;
    }

    /**
     * Any exception is caught and shown as a generic error snackbar, including one from a null url
     * or from opening the content.
     */
    public void handleExternalLink(String url) {
        try {
            ContentUtil.openExternalContent(Uri.parse(url), this, getTheme());
        } catch (Exception e) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

    /**
     * Entries come as Object because routeEntry carries two kinds of values. GwSearchEntry values
     * go to the router, and String values are treated as a hashtag and open its page. Other types
     * are ignored.
     */
    private void routeSearchEntry(Object entry) {
        if (entry instanceof GwSearchEntry) {
            GWRouter.Companion.routeSearchEntry(this, (GwSearchEntry) entry);
        } else if (entry instanceof String) {
            startActivity(HashtagPageActivity.newInstance(getApplicationContext(), (String) entry));
        }
    }

    @Override
    public Snackbar displaySnackbar(String text) {
        // Null or empty text falls back to the generic error string, and the text view is allowed
        // up to five lines so longer messages are not cut.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), TextUtils.isEmpty(text)? getString(R.string.error_generic) : text, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
        return snackbar;
    }

    private void setLoadingIndicatorVisible(final boolean isRefreshing) {
        // The three adapter classes are checked one by one; a null adapter from an unknown `type`
        // matches none, so nothing happens.
        RecyclerView.Adapter adapter = getAdapterForType(type);
        if (adapter instanceof SearchResultsAdapter) {
            ((SearchResultsAdapter) adapter).setLoadingIndicatorVisible(isRefreshing);
        }else if(adapter instanceof SearchInterestsAdapter){
            ((SearchInterestsAdapter) adapter).setLoadingIndicatorVisible(isRefreshing);
        }else if(adapter instanceof SearchHashtagsAdapter){
            ((SearchHashtagsAdapter) adapter).setLoadingIndicatorVisible(isRefreshing);
        }
    }

    private String getSearchTypeForSegment(int type) {
        // The default covers TAB_HASHTAGS as well as any unknown value, which are also logged as
        // "hashtag".
        String searchType = "hashtag";
        switch (type) {
            case TAB_INTERESTS:
                searchType = "interest";
                break;
            case TAB_PEOPLE:
                searchType = "person";
                break;
            case TAB_SCHOOLS:
                searchType = "school";
                break;
            case TAB_UNIVERSITIES:
                searchType = "university";
                break;
            case TAB_COMPANIES:
                searchType = "company";
                break;
        }
        return searchType;
    }

    /** Adapter accessors */
    private SearchInterestsAdapter getInterestsAdapter(){
        // Each accessor builds its adapter on first call and returns the same instance afterwards.
        // Only the interests and hashtags adapters also receive the activity and the view model's
        // source value.
        if(interestsAdapter == null){
            interestsAdapter = new SearchInterestsAdapter(
                    viewModel.inputs,
                    this,
                    getString(R.string.no_result_found),
                    viewModel.outputs.source());
        }
        return interestsAdapter;
    }

    private SearchHashtagsAdapter getHashtagsAdapter(){
        if(hashtagsAdapter == null){
            hashtagsAdapter = new SearchHashtagsAdapter(
                    viewModel.inputs,
                    this,
                    getString(R.string.no_result_found),
                    viewModel.outputs.source());
        }
        return hashtagsAdapter;
    }

    private SearchResultsAdapter getPeopleAdapter() {
        if (peopleAdapter == null) {
            // People, schools, companies and universities use the same adapter class, but each
            // gets its own instance so their result lists stay separate.
            peopleAdapter = new SearchResultsAdapter(
                    viewModel.inputs, getString(R.string.no_result_found));
        }
        return peopleAdapter;
    }

    private SearchResultsAdapter getSchoolsAdapter() {
        if (schoolsAdapter == null) {
            schoolsAdapter = new SearchResultsAdapter(
                    viewModel.inputs, getString(R.string.no_result_found));
        }
        return schoolsAdapter;
    }

    private SearchResultsAdapter getCompaniesAdapter() {
        if (companiesAdapter == null) {
            companiesAdapter = new SearchResultsAdapter(
                    viewModel.inputs, getString(R.string.no_result_found));
        }
        return companiesAdapter;
    }

    private SearchResultsAdapter getUniversitiesAdapter() {
        if (universitiesAdapter == null) {
            universitiesAdapter = new SearchResultsAdapter(
                    viewModel.inputs, getString(R.string.no_result_found));
        }
        return universitiesAdapter;
    }
}
