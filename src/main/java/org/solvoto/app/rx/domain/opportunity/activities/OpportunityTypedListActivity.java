/*
 * Shows one type of opportunity as a paged list, with the type read from the launching intent.
 * onCreate inflates and binds the views, then setUpView builds the adapter, a paginator that asks
 * the view model for the next page, and a background band tinted by type. bindToViewModel then
 * subscribes to the view model's outputs, and only after that is a refresh requested. Each emitted
 * list replaces the adapter's items, and the first list that lays out at least two rows stretches
 * the band down to the middle of the second row. Item taps come back from the view model as a
 * details screen to open or a link to show.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityTypedListAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityTypedListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.tools.content.ContentUtil;

@RequiresActivityViewModel(OpportunityTypedListViewModel.class)
public class OpportunityTypedListActivity extends RxActivityLifeCycle<OpportunityTypedListViewModel> {

    @BindView(R.id.typed_opty_list_toolbar) Toolbar toolbar;
    @BindView(R.id.typed_opty_list_rv) RecyclerView recyclerView;
    @BindView(R.id.typed_opty_list_bg_view) View backgroundView;
    private OpportunityTypedListAdapter adapter;
    /**
     * Starts true and turns false once the band height has been set from laid-out rows, so later
     * pages and reloads do not resize the band.
     */
    private boolean shouldAdjustBackgroundView = true;
    private RecyclerViewPaginator paginator;

    /**
     * Builds a launch intent that carries only the list type; the key must match the one setUpView
     * reads, or the screen gets no type.
     */
    public static Intent newInstance(@NonNull final Context context, @NonNull final String type) {
        Intent intent = new Intent(context, OpportunityTypedListActivity.class);
        intent.putExtra("org.solvoto.opportunity.list.type", type);
        return intent;
    }

    /**
     * Same as newInstance but also attaches the given entries under a second key; this class
     * itself reads only the type key.
     */
    public static Intent newInstanceWithItems(@NonNull final Context context, @NonNull final String type, @NonNull final GwContentEntries items) {
        Intent intent = new Intent(context, OpportunityTypedListActivity.class);
        intent.putExtra("org.solvoto.opportunity.list.type", type);
        intent.putExtra("org.solvoto.opportunity.list.type.items", items);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before binding, since binding looks the annotated views up
        // in this layout.
        setContentView(R.layout.activity_typed_opportunity_list);
        ButterKnife.bind(this);

        // setUpView runs before bindToViewModel because the subscriptions made there hand values
        // to the adapter created here.
        setUpView();

        bindToViewModel();

        // The refresh comes last so that whatever it produces reaches subscriptions that already
        // exist.
        viewModel.inputs.refresh();
    }

    @OnClick(R.id.typed_opty_list_btn_back)
    void onBackButtonClicked() {
        finish();
    }

    private void setUpView() {
        String type = getIntent().getStringExtra("org.solvoto.opportunity.list.type");
        // The adapter, paginator, band color and scroll listener are all set up only when the type
        // extra is present.
        if (type != null) {
            adapter = new OpportunityTypedListAdapter(type, viewModel);
            recyclerView.setAdapter(adapter);
            paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);
            Resources res = getResources();
            // Light green is the fallback for any type not named in the switch below.
            int backgroundColor = res.getColor(R.color.solvoto_light_green);
            switch (type) {
                case "scholarship":
                case "promoted_scholarship":
                    backgroundColor = res.getColor(R.color.solvoto_light_yellow);
                    break;
                case "zip_job":
                    backgroundColor = res.getColor(R.color.solvoto_light_lime);
                    break;
                case "hs_opportunity":
                    backgroundColor = res.getColor(R.color.solvoto_light_blue);
                    break;
            }
            backgroundView.setBackgroundColor(backgroundColor);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Moving the band up by the total scroll offset keeps it attached to the
                    // content: after 120 px of scrolling it sits 120 px higher.
                    backgroundView.setTranslationY(-recyclerView.computeVerticalScrollOffset());
                }
            });
        }
    }

    private void bindToViewModel() {
        // Every stream here is tied to the activity lifecycle and observed on the main thread,
        // since each handler touches views.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(throwable -> displaySnackbar(throwable.getMessage()).show());
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errorMessage -> displaySnackbar(errorMessage).show());

        viewModel.outputs.isRefreshing()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setLoadingVisible);
        viewModel.outputs.list()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListLoaded);
        viewModel.outputs.initialDataIfAny()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInitialList);

        viewModel.outputs.showOpportunityDetails()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showOpportunityDetails);
        viewModel.outputs.openExternalUrl()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::openExternalUrl);
    }

    /**
     * Replaces the adapter's items with each emitted list. The height work is posted so it runs
     * after the RecyclerView has laid out the new rows; if fewer than two rows are attached by
     * then, the flag stays set and the next non-empty list tries again. Example: second row at y
     * 300 with measured height 200 and the RecyclerView at y 56 gives 300 + 100 + 56 = 456 px.
     */
    private void onListLoaded(@NonNull List<GwContent> items) {
        adapter.setItems(items);
        if (!items.isEmpty() && shouldAdjustBackgroundView) {
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildCount() >= 2) {
                    View view = recyclerView.getLayoutManager().getChildAt(1);
                    if (view != null) {
                        float backgroundHeight = view.getY() + ((float)view.getMeasuredHeight() / 2) + recyclerView.getY();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) backgroundView.getLayoutParams();
                        params.height = Math.round(backgroundHeight);
                        backgroundView.setLayoutParams(params);
                        shouldAdjustBackgroundView = false;
                    }
                }
            });
        }
    }

    /**
     * Handles the initial entries like onListLoaded but passes them to setInitialItems; whichever
     * of the two first lays out two rows fixes the band height.
     */
    private void onInitialList(@NonNull List<GwContent> items) {
        adapter.setInitialItems(items);
        if (!items.isEmpty() && shouldAdjustBackgroundView) {
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildCount() >= 2) {
                    View view = recyclerView.getLayoutManager().getChildAt(1);
                    if (view != null) {
                        float backgroundHeight = view.getY() + ((float)view.getMeasuredHeight() / 2) + recyclerView.getY();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) backgroundView.getLayoutParams();
                        params.height = Math.round(backgroundHeight);
                        backgroundView.setLayoutParams(params);
                        shouldAdjustBackgroundView = false;
                    }
                }
            });
        }
    }

    private void showOpportunityDetails(@NonNull GwContent opportunity) {
        try {
            // The content id is parsed as a long; an id that is not a number makes the tap do
            // nothing.
            GwActivityStarter.activityRecommendedOpportunityDetailsWithId(OpportunityTypedListActivity.this,
                    Long.parseLong(opportunity.getId()), 6);
        } catch (NumberFormatException err) {
            // Do nothing...
        }
    }

    private void openExternalUrl(@NonNull String link) {
        try {
            // Any exception while parsing or opening the link, not only a malformed URI, ends in
            // the generic error snackbar.
            ContentUtil.openExternalContent(Uri.parse(link), this, getTheme());
        } catch (Exception err) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

}
