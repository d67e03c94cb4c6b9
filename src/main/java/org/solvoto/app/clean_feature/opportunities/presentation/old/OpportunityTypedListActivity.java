/*
 * Shows a full-screen list of opportunities of one type, named by a string extra in the launching
 * intent. onCreate binds views, builds the adapter and paginator for that type, subscribes to the
 * view model's outputs and only then asks for a refresh. Lists from the view model are mapped from
 * GwContent to Opportunity before reaching the adapter. Adapter callbacks go the other way, mapped
 * back to GwContent and passed to the view model. A tinted background view behind the list is
 * sized once to reach the middle of the second row and is shifted as the list scrolls.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.clean_feature.opportunities.domain.model.MapperKt;
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity;
import org.solvoto.app.clean_feature.opportunities.presentation.YomaOpportunityPopUp;
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityTypedListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.tools.content.ContentUtil;

@RequiresActivityViewModel(OpportunityTypedListViewModel.class)
public class OpportunityTypedListActivity extends RxActivityLifeCycle<OpportunityTypedListViewModel> implements OpportunitiesAdapter.Delegate {

    @BindView(R.id.typed_opty_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.typed_opty_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.typed_opty_list_bg_view)
    View backgroundView;

    private OpportunitiesAdapter adapter;
    private RecyclerViewPaginator paginator;
    /**
     * Stays true until the background height has been set from a laid-out second row. While fewer
     * than two rows are attached it stays true, so a later list tries again.
     */
    private boolean shouldAdjustBackgroundView = true;

    public static Intent newInstance(@NonNull final Context context, @NonNull final String opportunityType) {
        Intent intent = new Intent(context, OpportunityTypedListActivity.class);
        intent.putExtra("org.solvoto.opportunity.list.type", opportunityType);
        return intent;
    }

    /**
     * Same as newInstance, but also puts an initial list of entries under a second extra key.
     */
    public static Intent newInstanceWithItems(@NonNull final Context context, @NonNull final String opportunityType,
                                              @NonNull final GwContentEntries opportunities) {
        Intent intent = new Intent(context, OpportunityTypedListActivity.class);
        intent.putExtra("org.solvoto.opportunity.list.type", opportunityType);
        intent.putExtra("org.solvoto.opportunity.list.type.items", opportunities);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typed_opportunity_list);
        ButterKnife.bind(this);
        setUpView();
        bindToViewModel();

        // The refresh comes after bindToViewModel so its first results reach subscribers that
        // already exist.
        viewModel.inputs.refresh();
    }

    @OnClick(R.id.back_toolbar_btn)
    void onBackButtonClicked() {
        finish();
    }

    private void setUpView() {
        // Without the type extra, nothing below runs: no adapter, paginator, colour or scroll
        // listener is set up.
        final String adapterTypeString = getIntent().getStringExtra("org.solvoto.opportunity.list.type");
        if (adapterTypeString != null) {
            final OpportunityType adapterType = getAdapterType(adapterTypeString);
            adapter = new OpportunitiesAdapter(adapterType, true,
                    false, this);
            recyclerView.setAdapter(adapter);

            // Page requests go to viewModel.inputs.nextPage through the paginator.
            paginator = new RecyclerViewPaginator(
                    recyclerView,
                    viewModel.inputs::nextPage,
                    true
            );
            final Resources resources = getResources();
            int backgroundColor = resources.getColor(R.color.solvoto_light_green);
            // Any type not listed keeps light green, for example "solvoto_job".
            switch (adapterTypeString) {
                case "scholarship":
                case "promoted_scholarship":
                    backgroundColor = resources.getColor(R.color.solvoto_light_yellow);
                    break;
                case "hs_opportunity":
                    backgroundColor = resources.getColor(R.color.solvoto_light_blue);
                    break;
                case "zip_job":
                    backgroundColor = resources.getColor(R.color.solvoto_light_lime);
                    break;
            }
            backgroundView.setBackgroundColor(backgroundColor);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Moves the background up by exactly the scrolled distance so it travels with
                    // the content; a scroll offset of 120 px puts it at -120.
                    backgroundView.setTranslationY(-recyclerView.computeVerticalScrollOffset());
                }
            });
        }
    }

    /**
     * The three job strings map to Job, one string maps to its own type, and everything else, for
     * example "scholarship", falls through to Award. The colour switch in setUpView keeps its own
     * list of strings, so a new type may need an entry in both.
     */
    private static OpportunityType getAdapterType(final String adapterTypeString) {
        switch (adapterTypeString) {
            case "solvoto_job":
            case "zip_job":
            case "universia_job":
                return OpportunityType.Job.INSTANCE;
            case "hs_opportunity_yoma":
                return OpportunityType.YomaOpportunity.INSTANCE;
            default:
                return OpportunityType.Award.INSTANCE;
        }
    }

    private void bindToViewModel() {

        // Both error streams end in a snackbar; for generic errors the text is the exception's
        // message.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> displaySnackbar(msg).show());

        // Every emission calls setLoadingVisible, and the emitted flag is not passed on.
        viewModel.outputs.isRefreshing()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRefreshing -> adapter.setLoadingVisible());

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
     * Replaces the adapter's list with the mapped items. On a non-empty list, while the height is
     * still unset, it posts to the RecyclerView so the measurement runs after the rows are laid
     * out.
     */
    private void onListLoaded(final List<GwContent> contentEntries) {
        adapter.submitList(getOpportunities(contentEntries));
        if (!contentEntries.isEmpty() && shouldAdjustBackgroundView) {
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildCount() >= 2) {
                    final View secondItem = recyclerView.getLayoutManager().getChildAt(1);
                    if (secondItem != null) {
                        // The height reaches the middle of the second row, measured in the parent:
                        // a row top of 300, row height of 200 and list top of 56 give 300 + 100 +
                        // 56 = 456 px.
                        final float bgHeightFloat = secondItem.getY() + secondItem.getMeasuredHeight() / 2f + recyclerView.getY();
                        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) backgroundView.getLayoutParams();
                        params.height = Math.round(bgHeightFloat);
                        backgroundView.setLayoutParams(params);
                        shouldAdjustBackgroundView = false;
                    }
                }
            });
        }
    }

    /**
     * Handles the initial list the same way as onListLoaded; whichever of the two first lays out
     * two rows sets the background height.
     */
    private void onInitialList(final List<GwContent> contentEntries) {
        adapter.submitList(getOpportunities(contentEntries));
        if (!contentEntries.isEmpty() && shouldAdjustBackgroundView) {
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildCount() >= 2) {
                    final View secondItem = recyclerView.getLayoutManager().getChildAt(1);
                    if (secondItem != null) {
                        final float bgHeightFloat = secondItem.getY() + secondItem.getMeasuredHeight() / 2f + recyclerView.getY();
                        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) backgroundView.getLayoutParams();
                        params.height = Math.round(bgHeightFloat);
                        backgroundView.setLayoutParams(params);
                        shouldAdjustBackgroundView = false;
                    }
                }
            });
        }
    }

    /**
     * Maps each GwContent to one Opportunity in the same order, and an empty input gives an empty
     * list.
     */
    private static List<Opportunity> getOpportunities(final List<GwContent> contents) {
        final List<Opportunity> opportunities = new ArrayList<>();
        for (GwContent content : contents) {
            opportunities.add(MapperKt.toOpportunity(content));
        }
        return opportunities;
    }

    private void showOpportunityDetails(final GwContent recommendedContent) {
        try {
            // An id that is not numeric is ignored, and no details screen opens.
            GwActivityStarter.activityRecommendedOpportunityDetailsWithId(this, Long.parseLong(recommendedContent.getId()), 6);
        } catch (NumberFormatException nfe) {
            /*no-op*/
        }
    }

    /**
     * Any failure in parsing or opening the URL, including a null url that Uri.parse rejects, is
     * shown as the generic error snackbar.
     */
    private void openExternalUrl(final String url) {
        try {
            ContentUtil.openExternalContent(Uri.parse(url), this, getTheme());
        } catch (Exception e) {
            displaySnackbar(getString(R.string.error_generic)).show();
        }
    }

    @Override
    public void onRecommendedItemClicked(@NonNull Opportunity recommendedItem) {
        // Each adapter callback turns the Opportunity back into GwContent, because the view
        // model's methods take GwContent.
        this.viewModel.onRecommendedContentClicked(MapperKt.toGwContent(recommendedItem));
    }

    @Override
    public void onViewAllClicked(@NonNull OpportunityType type) {
        /*no-op*/
    }

    @Override
    public void onAwardItemClicked(@NonNull Opportunity award) {
        this.viewModel.onOpportunityAwardClicked(MapperKt.toGwContent(award));
    }

    @Override
    public void onItemSaveClicked(@NonNull Opportunity recommendedItem) {
        viewModel.onSaveOpportunityItemClicked(MapperKt.toGwContent(recommendedItem));
    }

    @Override
    public void onTrackItem(TrackItem item) {
        viewModel.trackItem(item);
    }

    @Override
    public void onParticipateClicked(@NonNull Opportunity opportunity) {
        // Flagged content with a non-null reward shows the popup first, and the URL opens only
        // from its callback. Other items open the owner's URL at once. The owner must be present
        // in both branches, since requireNonNull throws NullPointerException otherwise.
        if (Boolean.TRUE.equals(opportunity.isYomaContent()) && Objects.requireNonNull(opportunity.getOwner()).getZltoReward() != null) {
            YomaOpportunityPopUp popUp = new YomaOpportunityPopUp(this, () -> {
                openExternalUrl(Objects.requireNonNull(opportunity.getOwner()).getUrl());
                // The popup's callback is a Kotlin function returning Unit, so the lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            popUp.show();
        } else {
            openExternalUrl(Objects.requireNonNull(opportunity.getOwner()).getUrl());
        }
    }

}
