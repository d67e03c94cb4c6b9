package org.solvoto.app.rx.domain.discover.viewholders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.InterestsAdapter;
import org.solvoto.app.rx.domain.discover.adapters.InterestsAdapterDark;

public class UserInterestContainerViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.rv_horizontal_list)
    RecyclerView recyclerView;

    private Activity activity;
    private Delegate delegate;
    private InterestsAdapter adapter;
    /**
     * Set only when darkMode is true; adapter stays null in that case, and the reverse holds
     * otherwise.
     */
    private InterestsAdapterDark adapterDark;

    @BindView(R.id.discover_feed_btn_edit_interests)
    View viewEditInterest;

    /**
     * darkMode is unboxed, so passing null throws NullPointerException. Only one of the two
     * adapters is ever built, and it stays attached for the life of this holder.
     */
    public UserInterestContainerViewHolder(View view, Activity activity, Delegate delegate, Boolean darkMode) {
        super(view);

        this.activity = activity;
        this.delegate = delegate;

        if (darkMode) {
            adapterDark = new InterestsAdapterDark.Builder()
                    .addInterestViewHolderDelegate(delegate)
                    .addDiscoverInterestViewHolderDelegate(delegate)
                    .build();

            recyclerView.setAdapter(adapterDark);
        } else {
            adapter = new InterestsAdapter.Builder()
                    .addInterestViewHolderDelegate(delegate)
                    .addDiscoverInterestViewHolderDelegate(delegate)
                    .build();

            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Data that is not a List is ignored. The constructor builds only one adapter, so at most one
     * branch can run, and adapter is checked first.
     */
    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof List) {
            List dataObject = (List) data;
            if (adapter != null) {
                adapter.setInterests(dataObject);
            } else if (adapterDark != null) {
                adapterDark.setInterests(dataObject);
            }
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_interest_horizontale;
    }

    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_interest_horizontale_dark;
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
