package org.solvoto.app.rx.domain.discover.viewholders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.InterestsAdapter;

public class UserInterestActivityContainerViewHolder extends GWViewHolder {

    @BindView(R.id.rv_horizontal_list)
    RecyclerView recyclerView;

    private Activity activity;
    private Delegate delegate;
    private InterestsAdapter adapter;

    @BindView(R.id.discover_feed_btn_edit_interests)
    View viewEditInterest;

    /**
     * The same delegate fills both adapter roles, because Delegate extends both view holder
     * delegate interfaces.
     */
    public UserInterestActivityContainerViewHolder(View view, Activity activity, Delegate delegate) {
        super(view);

        this.activity = activity;
        this.delegate = delegate;

        adapter = new InterestsAdapter.Builder()
                .addInterestViewHolderDelegate(delegate)
                .addDiscoverInterestViewHolderDelegate(delegate)
                .build();

        // recyclerView is used right after super(view). If it has not been bound by then, this
        // line throws NullPointerException.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Data that is not a List is ignored, and the previous interests stay on screen. List elements
     * are passed on unchecked.
     */
    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof List) {
            List dataObject = (List) data;
            adapter.setInterests(dataObject);
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_interest_horizontale;
    }

    public static int getLayoutResourceIdPeopleTab() {
        return R.layout.viewholder_recommendedconnection_title;
    }

    public interface Delegate extends
            AddHashtagsViewHolder.Delegate,
            DiscoverInterestViewHolder.Delegate {

        void onEditInterestsButtonClicked();
    }

    /**
     * Forwards the edit button tap to the delegate passed in the constructor.
     */
    @OnClick(R.id.discover_feed_btn_edit_interests)
    public void onEditClick() {
        delegate.onEditInterestsButtonClicked();
    }
}
