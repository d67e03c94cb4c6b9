package org.solvoto.app.rx.domain.discover.adapters;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextWithDelimiterViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.PopularInterestsViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.UserInterestsViewHolder;

public class MyHashtagAdapter extends GWAdapter {

    /**
     * These values are list indices. The constructor adds the search section third and the loading
     * section fourth, so 2 and 3 must keep that order.
     */
    private static final int SECTION_USER_HASHTAGS = 0;
    private static final int SECTION_POPULAR_HASHTAGS = 1;
    private static final int SECTION_LOADING_MORE = 3;
    private static final int SECTION_SEARCH_RESULTS = 2;

    private Delegate delegate;
    /*
     From where this is called, passed on to the user interests view holder.
     */
    private String category;
    private Activity activity;

    public MyHashtagAdapter(Activity activity, Delegate delegate) {
        // The short constructor uses "none" as the category passed to the user interests holder.
        this.category = "none";
        this.delegate = delegate;
        this.activity = activity;
        addSection(new ArrayList()); //User interests, one item only
        addSection(new ArrayList()); //Popular interest, one item only
        addSection(new ArrayList()); //Search interest, multiple items
        addSection(new ArrayList()); //Loading indicator, one item only

    }

    public MyHashtagAdapter(Activity activity, Delegate delegate, String category) {
        this.delegate = delegate;
        this.activity = activity;
        this.category = category;
        addSection(new ArrayList()); //User interests, one item only
        addSection(new ArrayList()); //Popular interest, one item only
        addSection(new ArrayList()); //Search interest, multiple items
        addSection(new ArrayList()); //Loading indicator, one item only
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // An unknown section returns 0. The four sections built in the constructor are all
        // handled.
        switch (sectionRow.section()) {
            case SECTION_USER_HASHTAGS:
                return R.layout.viewholder_user_hashtags;
            case SECTION_POPULAR_HASHTAGS:
                return R.layout.viewholder_popular_hashtags;
            case SECTION_SEARCH_RESULTS:
                return R.layout.viewholder_single_textline_green_delimited;
            case SECTION_LOADING_MORE:
                return R.layout.viewholder_loading;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        switch (layout) {
            case R.layout.viewholder_single_textline_green_delimited:
                return new SingleTextWithDelimiterViewHolder(view, delegate);
            case R.layout.viewholder_user_hashtags:
                return new UserInterestsViewHolder(view, activity, delegate, category);
            case R.layout.viewholder_popular_hashtags:
                return new PopularInterestsViewHolder(view, activity, delegate);
            // Any layout not listed above also gets a loading holder.
            case R.layout.viewholder_loading:
            default:
                return new LoadMoreCommonViewHolder(view);
        }
    }

    /**
     * isReset is unboxed, so it must not be null. A reset empties the user and popular rows and
     * leaves search results as they are. Otherwise the search results are cleared, and both
     * single-item sections are refilled from the lists passed in.
     */
    public void toggleSearchView(Pair<Boolean, Pair<List<String>, List<String>>> data) {
        final Boolean isReset = data.first;
        final List<String> userHashtags = data.second.first;
        final List<String> popularHashtags = data.second.second;

        if(isReset) {
            setSection(SECTION_USER_HASHTAGS, new ArrayList());
            setSection(SECTION_POPULAR_HASHTAGS, new ArrayList());
        }
        else {
            setSection(SECTION_SEARCH_RESULTS, new ArrayList());
            setSingleItemSection(SECTION_USER_HASHTAGS, userHashtags);
            setSingleItemSection(SECTION_POPULAR_HASHTAGS, popularHashtags);

        }
        notifyDataSetChanged();
    }

    public void takeSearchResults(List<String> hashtags) {
        setSection(SECTION_SEARCH_RESULTS, hashtags);
        notifyDataSetChanged();
    }

    /**
     * The user section may be empty beforehand, so the whole data set is reported as changed.
     */
    public void takeUserInterests(List<String> hashtags){
        setSingleItemSection(SECTION_USER_HASHTAGS, hashtags);
        notifyDataSetChanged();
    }


    /**
     * The popular section may be empty beforehand, so the whole data set is reported as changed.
     */
    public void takePopularInterests(List<String> hashtags){
        setSingleItemSection(SECTION_POPULAR_HASHTAGS, hashtags);
        notifyDataSetChanged();
    }

    /**
     * true clears the search results and shows one loading row; the 0 is only a placeholder item.
     * false removes the loading row and keeps the results.
     */
    public void takeSearchLoading(Boolean del){
        if(del) {
            setSection(SECTION_SEARCH_RESULTS, new ArrayList());
            setSingleItemSection(SECTION_LOADING_MORE, 0);
            notifyDataSetChanged();
        }
        else{
            setSection(SECTION_LOADING_MORE, new ArrayList());
            notifyDataSetChanged();
        }
    }


    /**
     * We use a SingleTextWithDelimiterViewHolder for each hashtag entry to have the delimiter between each of them
     *
     */
    public interface Delegate extends SingleTextWithDelimiterViewHolder.Delegate, UserInterestsViewHolder.Delegate,
            PopularInterestsViewHolder.Delegate {

    }
}
