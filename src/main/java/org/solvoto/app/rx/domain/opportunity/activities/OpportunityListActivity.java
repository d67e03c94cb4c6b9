/*
 * Shows a paged list of recommended opportunities backed by a view model. The adapter forwards row
 * actions to the view model's inputs, and the paginator sends next-page requests to the same
 * inputs. View model outputs fill the list and its loading footer, and open partner profiles or
 * external links. The first refresh is requested just before the paginator is started.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityListAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.content.ContentUtil;

@Deprecated
@RequiresActivityViewModel(OpportunityListViewModel.class)
public class OpportunityListActivity extends RxActivityLifeCycle<OpportunityListViewModel> {

    @BindView(R.id.actionBarTitle) TextView actionBarTitle;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindString(R.string.lbl_recommended_opportunities) String activityTitle;

    /**
     * Built in onCreate before the subscriptions, since the method references such as
     * adapter::takeOpportunities are evaluated when subscribe is called.
     */
    private OpportunityListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerViewPaginator paginator;

    public static Intent newInstance(final Context ctx) {
        return new Intent(ctx, OpportunityListActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_back_layout);
        ButterKnife.bind(this);

        actionBarTitle.setText(activityTitle);
        adapter = new OpportunityListAdapter(viewModel.inputs);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Page requests go straight to the view model's nextPage input; the paginator is started
        // only at the end of onCreate.
        paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        // The loading-more footer is shown while a refresh is running and hidden otherwise.
        viewModel.outputs.isRefreshing().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(b -> b ? LoadMoreCommonViewHolder.IN_PROGRESS : LoadMoreCommonViewHolder.COMPLETED)
                .subscribe(adapter::showLoadingMore);

        // Each loaded batch is handed to the adapter as a whole through takeOpportunities.
        viewModel.outputs.loadedData().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeOpportunities);

        // Company and university profile requests both open the same partner profile screen with
        // the emitted value.
        viewModel.outputs.showCompanyProfile()
                .compose(bindToLifecycle())
                .subscribe(s -> GwActivityStarter.activityPartnerProfile(this, s));
        viewModel.outputs.showUniversityProfile()
                .compose(bindToLifecycle())
                .subscribe(s -> GwActivityStarter.activityPartnerProfile(this, s));
        // Each emitted CTA URL is opened by opportunityCtaClick.
        viewModel.outputs.openLink()
                .compose(bindToLifecycle())
                .subscribe(this::opportunityCtaClick);

        // The refresh comes before paginator.start, so the first page is requested before any
        // scroll-driven page request.
        viewModel.inputs.refresh();
        paginator.start();
    }

    /**
     * Finishes directly, without going through onBackPressed.
     */
    @OnClick(R.id.actionBarBackAction) void onBackActionButtonClicked() {
        finish();
    }

    /**
     * Parses the URL and hands it to ContentUtil together with this activity and its theme.
     */
    public void opportunityCtaClick (String ctaUrl) {
        try {
            ContentUtil.openExternalContent(Uri.parse(ctaUrl), this, getTheme());
        } catch (Exception e) {
        }
    }
}
