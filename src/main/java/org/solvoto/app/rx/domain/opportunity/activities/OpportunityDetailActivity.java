/*
 * Shows the full detail page for one career opportunity. Four static factories build the launching
 * Intent, each with its own extra (an inbox item, a sent ID, a recommended ID or a deeplink slug)
 * plus a source code. onCreate binds views, installs the detail adapter, subscribes to the view
 * model outputs and finally calls refresh(true). Most outputs are forwarded to the adapter through
 * recyclerView.post, which queues each update on the view's message queue. Other outputs drive the
 * expired overlay, a reusable "not interested" bottom sheet, external links, standalone video
 * playback, a support message thread and closing the screen. Both error streams hide the loading
 * row and show a snackbar.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.util.decorators.DividerItemDecoration;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.jobs.adapters.NotInterestedAdapter;
import org.solvoto.app.rx.domain.jobs.util.YouTubeVideoUtils;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityDetailAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityDetailViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.domain.youtube.YTConstants;

/**
 * The view model class named here is the one the base class supplies as viewModel.
 */
@RequiresActivityViewModel(OpportunityDetailViewModel.class)
public class OpportunityDetailActivity extends RxActivityLifeCycle<OpportunityDetailViewModel> {

    /**
     * These views are bound by ButterKnife in onCreate, after setContentView.
     */
    @BindView(R.id.opportunity_details_rv) RecyclerView recyclerView;
    @BindView(R.id.opportunity_details_view_expired) View opportunityExpired;
    @BindView(R.id.opportunity_details_tv_job_expired_msg) TextView errorTextView;

    /**
     * Being non-null marks the bottom-sheet list as already configured, so its divider is added
     * only once.
     */
    private LinearLayoutManager llm;
    /**
     * The bottom sheet, its view and its adapter are built on the first request and reused on
     * later ones.
     */
    private BottomSheetDialog bottomSheet;
    private View bottomSheetView;
    private NotInterestedAdapter bottomSheetAdapter;
    private OpportunityDetailAdapter adapter;

    /**
     * Expired-state messages, chosen by opportunity type in setExpiredMessage.
     */
    @BindString(R.string.lbl_job_expired) String jobString;
    @BindString(R.string.lbl_job_opportunity) String opportunityString;
    @BindString(R.string.lbl_job_internship) String internshipString;
    @BindString(R.string.lbl_job_scholarship) String scholarshipString;


    /**
     * Each factory sets exactly one identifying extra, which tells the view model how to load the
     * opportunity.
     */
    public static Intent showInboxOpportunityDetail (@NonNull final Context context,
                                                     @NonNull final GwUserCareerOpportunity inboxOpportunity,
                                                     final Integer activitySource) {
        return new Intent(context, OpportunityDetailActivity.class)
                .putExtra("org.solvoto.opportunity.inbox", inboxOpportunity)
                .putExtra("org.solvoto.intent.activity.source", activitySource);
    }

    public static Intent showOpportunityNotificationDetail (@NonNull final Context context,
                                                            final long sentOpportunityId,
                                                            final Integer activitySource) {
        return new Intent(context, OpportunityDetailActivity.class)
                .putExtra("org.solvoto.opportunity.sent", sentOpportunityId)
                .putExtra("org.solvoto.intent.activity.source", activitySource);
    }

    public static Intent showRecommendedOpportunityDetail (@NonNull final Context context,
                                                            final long recommendedOpportunityId,
                                                            final Integer activitySource) {
        return new Intent(context, OpportunityDetailActivity.class)
                .putExtra("org.solvoto.opportunity.recommended", recommendedOpportunityId)
                .putExtra("org.solvoto.intent.activity.source", activitySource);
    }

    public static Intent showOpportunityFromDeeplink(@NonNull final Context context,
                                                     String slug) {
        // The deeplink factory fixes the source extra at 14 instead of taking it from the caller.
        return new Intent(context, OpportunityDetailActivity.class)
                .putExtra("org.solvoto.opportunity.deeplink", slug)
                .putExtra("org.solvoto.intent.activity.source", 14);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opportunity_details);

        // Must follow setContentView so the bound view IDs can be found.
        ButterKnife.bind(OpportunityDetailActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new OpportunityDetailAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        viewModel.outputs.isLoading()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(isLoading -> recyclerView.post(() ->adapter.setLoadingVisible(isLoading)));

        // zip pairs the nth emission of each stream. An extra emission from one stream waits until
        // the other stream emits again.
        Observable.zip(
                viewModel.outputs.isInboxOpportunity(),
                viewModel.outputs.opportunity(),
                (isInboxOpportunity, opportunity) -> Pair.create(isInboxOpportunity, opportunity))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindOpportunity);

        // Combines the opportunity, its type and the high-school flag, so the help section at the
        // bottom can pick its layout.
        Observable.zip(
                viewModel.outputs.opportunity(),
                viewModel.outputs.opportunityType(),
                viewModel.outputs.isHighSchooler(),

                (opportunity, opprtunityType, isHS) -> new ImmutableTriple<>(opportunity,opprtunityType,isHS)
        )
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(opportunity -> recyclerView.post(() ->adapter.switchBottomHelpView(opportunity)));

        // take(1) sends the screen event once, with the first type, and subscribeOn moves that
        // subscription onto RxJava's single-thread scheduler.
        viewModel.outputs.opportunityType()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.single())
            .take(1)
            .subscribe(s -> {
                Injector.getAppComponent().provideSegmentManager().
                    trackScreen(
                        this,
                        "opportunities_full_page",
                        SegmentScreenLogger.screenWithType(s)
                    );
                });

        viewModel.outputs.details()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(details -> recyclerView.post(() ->adapter.setDetails(details)));

        viewModel.outputs.preferredSkills()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(skills -> recyclerView.post(() ->adapter.setSkills(skills)));

        viewModel.outputs.fieldOfEducation()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(fields -> recyclerView.post(() ->adapter.setFieldsOfEducation(fields)));

        viewModel.outputs.levelOfEducation()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(levels -> recyclerView.post(() ->adapter.setLevelsOfEducation(levels)));

        viewModel.outputs.salaryType()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(salary -> recyclerView.post(() ->adapter.setSalary(salary)));

        viewModel.outputs.industry()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(industry -> recyclerView.post(() ->adapter.setIndustry(industry)));

        viewModel.outputs.datePosted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(datePosted -> recyclerView.post(() ->adapter.setDatePosted(datePosted)));

        viewModel.outputs.addSpaceBeforeHelp()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(space -> recyclerView.post(() ->adapter.setSpaceBeforeHelpSectionVisible(space)));

        viewModel.outputs.showNotInterestedBottomSheet()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showNotInterestedBottomSheet);

        viewModel.outputs.dismissBottomSheet()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(dismiss -> dismissBottomSheet());

        viewModel.outputs.openExternalLink()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(url-> handleExternalLink(url, Source.Opportunity.INSTANCE));

        // Switches to the main thread directly, because showVideo starts an activity.
        viewModel.outputs.showVideo()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVideo);

        viewModel.outputs.startNewSolvotoSupportThread()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::startNewSolvotoSupportThread);

        viewModel.outputs.hideVideoThumbnail()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(hide -> recyclerView.post(() ->adapter.hideVideo(hide)));

        viewModel.outputs.destroyActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(aVoid -> finish());

        // displaySnackbar turns each message into a Snackbar, and show is called on the result.
        viewModel.errorMessages
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(e -> adapter.setLoadingVisible(false))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);


        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(e -> adapter.setLoadingVisible(false))
                .map(e -> TextUtils.isEmpty(e.getMessage()) ? getString(R.string.error_generic) : e.getMessage())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // Called last, once every output above has a subscriber.
        viewModel.inputs.refresh(true);
    }

    @OnClick({R.id.opportunity_details_btn_close_expired, R.id.opportunity_details_btn_close_expired_icon})
    public void onCloseButtonExpiredClicked() {
        viewModel.inputs.onCloseButtonClicked();
    }

    // Plays the video in the standalone YouTube player
    private void showVideo(final String url) {
        String videoId = YouTubeVideoUtils.getVideoId(url);
        // A URL from which no video ID can be extracted is silently ignored.
        if (videoId != null) {
            // Starts at 0 ms, with autoplay and lightbox mode both enabled.
            startActivity(YouTubeStandalonePlayer.createVideoIntent(this, YTConstants.YT_API_KEY, videoId, 0, true, true));
            YouTubePlayerSupportFragment.newInstance();
        }
    }

    private void startNewSolvotoSupportThread(final UserAbstract user) {
        // Only the user is passed; the two other arguments are null.
        GwMessengerActivityStarter.activityMessengerThread(this, null, null, user);
    }

    private void bindOpportunity(Pair<Boolean, GwCareerOpportunity> opportunityPair) {
        GwCareerOpportunity opportunity = opportunityPair.second;
        // The adapter receives the whole pair, including the inbox flag, before the status is
        // checked.
        adapter.setOpportunity(opportunityPair);
        // Putting the literal first keeps a null status from throwing; anything other than
        // "closed" hides the overlay.
        if ("closed".equals(opportunity.getStatus())) {
            setExpiredMessage(opportunityPair.second);
            opportunityExpired.setVisibility(View.VISIBLE);
        } else {
            opportunityExpired.setVisibility(View.GONE);
        }
    }

    private void dismissBottomSheet() {
        // Skips the dialog while the activity is closing.
        if (isFinishing()) {
            return;
        }

        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    private void showNotInterestedBottomSheet(List<ImmutableTriple<GwUserCareerOpportunity, String, String>> reasonTriples) {
        if (bottomSheetView == null) {
            bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_opportunity_not_interested, null);
        }

        RecyclerView bsRecycler = bottomSheetView.findViewById(R.id.rv_not_interested);
        // Without this guard each call would add another divider decoration to the same list.
        if (llm == null) {
            llm = new LinearLayoutManager(this);
            DividerItemDecoration divider = new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            bsRecycler.setLayoutManager(llm);
            bsRecycler.addItemDecoration(divider);
        }

        if (bottomSheet == null) {
            bottomSheet = new BottomSheetDialog(this);
            bottomSheet.setContentView(bottomSheetView);
            bottomSheet.setCancelable(true);
            bottomSheet.setCanceledOnTouchOutside(true);

            // When the sheet appears, the adapter receives the reasons and the sheet is forced
            // fully expanded.
            bottomSheet.setOnShowListener(dialog -> {
                // bottomSheetAdapter is assigned below, before show is called, so it is non-null
                // by the time this listener runs.
                bottomSheetAdapter.takeData(reasonTriples);

                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }

        if (bottomSheetAdapter == null) {
            bottomSheetAdapter = new NotInterestedAdapter(viewModel);
        }
        // The adapter is set again on each call, but it is the same instance after the first call.
        bsRecycler.setAdapter(bottomSheetAdapter);

        // Bottom margin of a quarter of the screen height.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);

        int height = point.y;
        // The cast requires the bottom-sheet list to sit directly inside a CoordinatorLayout in
        // the inflated layout.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bsRecycler.getLayoutParams();
        // Example: a display 1920 px tall gives a bottom margin of 480 px.
        lp.setMargins(0, 0, 0, height / 4);

        bottomSheet.show();
    }

    private void setExpiredMessage(GwCareerOpportunity opportunity) {

        // Combined types, "zip_recruiter" and any unknown type all fall back to the job message,
        // as does "job" itself.
        switch (opportunity.getType()) {
            case "job":
                errorTextView.setText(jobString);
                break;
            case "internship":
                errorTextView.setText(internshipString);
                break;
            case "scholarship":
                errorTextView.setText(scholarshipString);
                break;
            case "hs_opportunity":
            case "article":
            case "event":
                errorTextView.setText(opportunityString);
                break;
            case "job & scholarship":
            case "zip_recruiter":
            default:
                errorTextView.setText(jobString);
                break;
        }
    }

}
