/*
 * Shows a swipeable stack of experience entries from the view model, with an optional tutorial
 * stack of one visible card on top of it. The subscriptions made in onCreate and onResume turn
 * view model outputs into UI work. User actions such as the like and skip buttons, card swipes,
 * tutorial dismissal, report results and pausing go back through viewModel.inputs. Button clicks
 * only notify the view model; cards move in code when swipeToRight or swipeToLeft emits true, and
 * every finished swipe on the main stack, by hand or in code, reaches onCardSwiped, which reports
 * its direction. Progress arrives as a swiped/total pair, and when the two are equal the stack is
 * hidden and a finished screen is shown.
 */
package org.solvoto.app.rx.domain.discover.activities;

import static org.solvoto.app.rx.libs.tools.GwActivityStarter.activityProfile;
import static org.solvoto.app.rx.libs.tools.GwActivityStarter.routeExperienceActivity;
import static org.solvoto.app.rx.libs.transformers.Transformers.neverError;
import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;
import static org.solvoto.app.rx.metrics.segment.SegmentEventLogger.expSharedEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.material.snackbar.Snackbar;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportPostDialogFragment;
import org.solvoto.app.rx.domain.discover.adapters.IOTDCardStackAdapter;
import org.solvoto.app.rx.domain.discover.adapters.IOTDTutorialAdapter;
import org.solvoto.app.rx.domain.discover.viewmodel.IOTDVIewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.AchievementUtils;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(IOTDVIewModel.class)
public class IOTDActivity extends RxActivityLifeCycle<IOTDVIewModel>
        implements CardStackListener {

    @BindView(R.id.iotd_btn_like)
    Button btnLike;
    @BindView(R.id.iotd_btn_skip)
    Button btnSkip;

    @BindView(R.id.iotd_card_stack)
    CardStackView iotdCardStack;
    @BindView(R.id.iotd_tutorial_card_stack)
    CardStackView iotdTutorialCardStack;

    @BindView(R.id.iotd_progress_swiped)
    CircleProgressBar pbSwiped;
    @BindView(R.id.iotd_tv_progress)
    TextView tvProgress;

    @BindView(R.id.iotd_iv_confetti)
    ImageView ivConfetti;

    @BindView(R.id.iotd_ll_done)
    LinearLayout llDone;
    @BindView(R.id.iotd_btn_done)
    Button btnDone;

    @BindString(R.string.msg_experience_reported)
    String reportedString;

    /**
     * Each stack has its own layout manager and adapter. The main manager reports to this activity
     * as its CardStackListener, while the tutorial manager gets its own anonymous listener, so
     * swipes on the two stacks are handled separately.
     */
    CardStackLayoutManager cardStackLayoutManager;
    CardStackLayoutManager tutorialCardStackLayoutManager;
    IOTDCardStackAdapter cardStackAdapter;
    IOTDTutorialAdapter tutorialAdapter;

    /**
     * Builds an explicit intent with no extras; the screen's data comes from the view model, not
     * from the intent.
     */
    public static Intent newInstance(final Activity parentActivity) {
        return new Intent(parentActivity, IOTDActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iotd);
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // until then every @BindView field is null.
        ButterKnife.bind(this);

        // The main stack is set up before the subscriptions below so that cardStackAdapter already
        // exists when pendingIotd hands entries to setupIotdUi.
        setupIotdCardStack();

        // The tutorial is built only when showTutorial emits true; false values are filtered out,
        // so the tutorial stack stays as the layout left it.
        viewModel.outputs.showTutorial()
                .subscribeOn(Schedulers.io())
                .filter(wasShown -> wasShown)
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(showTutorial -> {
                    setupTutorialCardStack();
                });

        // Each output is subscribed on the io scheduler, delivered on the UI thread by
        // observeForUI and ended with the lifecycle by bindToLifecycle; the same chain repeats for
        // the outputs that follow.
        viewModel.outputs.pendingIotd()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::setupIotdUi);

        viewModel.outputs.iotdCount()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::updateIotdProgress);

        viewModel.outputs.launchMessageThread()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::launchMessageThread);
        viewModel.outputs.displayShareDialog()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::displayShareDialog);
        viewModel.outputs.launchFullViewForExperience()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::launchFullViewForExperience);
        viewModel.outputs.launchCommentsViewForExperience()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::launchCommentsViewForExperience);
        viewModel.outputs.showProfile()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::showProfile);
        // From here on, streams also pass through neverError, and they bind to the lifecycle after
        // moving to the UI thread instead of before.
        viewModel.outputs.showReportdialog()
                .subscribeOn(Schedulers.io())
                .compose(neverError())
                .compose(observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::openReportDialog);
        viewModel.outputs.showReportSuccess()
                .subscribeOn(Schedulers.io())
                .compose(neverError())
                .compose(observeForUI())
                .compose(bindToLifecycle())
                .subscribe(__ -> displaySnackbar(reportedString).show());
        // The author of the emitted entry is turned into a Person with toTempPerson and passed
        // with the same two nulls that launchMessageThread uses.
        viewModel.outputs.openDirectMessage()
                .subscribeOn(Schedulers.io())
                .compose(neverError())
                .compose(observeForUI())
                .compose(bindToLifecycle())
                .subscribe(experience -> GwMessengerActivityStarter
                        .activityMessengerThread(this,
                                null,
                                null,
                                experience.getAuthor().toTempPerson()));

        // Four sources become one stream of strings: errorMessages passes its text through, and
        // the other three map each signal to a fixed resource string. A null or empty message is
        // dropped before a snackbar is built, so it shows nothing.
        Observable.merge(viewModel.errorMessages(),
                viewModel.genericErrors().map(__ -> getString(R.string.error_generic)),
                viewModel.outputs.showBlockedFromFollowingError()
                        .map(__ -> getString(R.string.err_follow_blocked)),
                viewModel.outputs.showBlockedFromLikingError()
                        .map(__ -> getString(R.string.err_like_blocked))
        )
                .subscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(message))
                .compose(neverError())
                .compose(observeForUI())
                .compose(bindToLifecycle())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The swipe and tutorial-dismiss streams are subscribed in onResume. Only true values
        // trigger a swipe, and right swipes wait 500 ms before running while left swipes run at
        // once.
        viewModel.outputs.swipeToRight()
                .filter(animate -> animate)
                .delay(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(__ -> swipeIOTDToTheRight());
        viewModel.outputs.swipeToLeft()
                .filter(animate -> animate)
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(__ -> swipeIOTDToTheLeft());
        viewModel.outputs.dismissTutorialToLeft()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(__ -> dismissTutorialToTheLeft());
        viewModel.outputs.dismissTutorialToRight()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(__ -> dismissTutorialToTheRight());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view model is told about the pause after the base class has handled it.
        viewModel.inputs.onViewPaused();
    }

    /**
     * The done button and the back image share this handler, so both close the screen.
     */
    @OnClick({R.id.iotd_btn_done, R.id.ga_iv_back})
    public void onUserDone() {
        finish();
    }

    private void showProfile(Person person) {
        activityProfile(this, person, "");
    }

    private void launchCommentsViewForExperience(GwExperienceEntry gwExperienceEntry) {
        // Comments and full view make the same call with the same arguments, so both outputs lead
        // to the same route.
        routeExperienceActivity(this, gwExperienceEntry, 19);

    }

    private void launchFullViewForExperience(GwExperienceEntry gwExperienceEntry) {
        routeExperienceActivity(this, gwExperienceEntry, 19);
    }

    private void displayShareDialog(GwExperienceEntry experience) {
        // Logs a share event tagged with this screen's section name before the entry is handed to
        // the share flow.
        Injector.getAppComponent()
                .provideSegmentManager()
                .trackEvent(this, "Experience Shared", expSharedEvent("inspiration_of_the_day_section",
                        "other",
                        experience));
        AchievementUtils.sharePost(this, experience);
    }

    private void launchMessageThread(Person author) {
        GwMessengerActivityStarter.activityMessengerThread(this, null, null, author);
    }

    private void setupIotdUi(List<GwExperienceEntry> entries) {
        // The list from pendingIotd is passed to the adapter as it arrives.
        cardStackAdapter.takeIotd(entries);
    }

    /**
     * first is the number swiped and second the total; both are unboxed, so neither may be null.
     * For (3, 5) the label reads "3/5" and the ring has max 5 and progress 3. At (5, 5), or (0, 0)
     * for an empty set, the finished UI is shown.
     */
    private void updateIotdProgress(Pair<Integer, Integer> counted) {
        final int swiped = counted.first;
        final int total = counted.second;

        tvProgress.setText(String.format("%d/%d", swiped, total));
        pbSwiped.setMax(total);
        pbSwiped.setProgress(swiped);
        if (swiped == total) {
            displayFinishedUi();
        }
    }

    /**
     * Brings up the done button, its container and the confetti, and hides the buttons, the stack
     * and the progress views so no more likes, skips or swipes can be made.
     */
    private void displayFinishedUi() {
        btnDone.setVisibility(View.VISIBLE);
        llDone.setVisibility(View.VISIBLE);
        ivConfetti.setVisibility(View.VISIBLE);

        btnLike.setVisibility(View.GONE);
        btnSkip.setVisibility(View.GONE);
        iotdCardStack.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        pbSwiped.setVisibility(View.GONE);
    }

    private void setupTutorialCardStack() {
        // The tutorial card highlights a side once a drag is at least halfway, so a ratio of 0.3
        // changes nothing and 0.6 to the left highlights the skip side. A swipe in any direction
        // ends the tutorial, while a cancelled or rewound drag resets the highlight.
        tutorialCardStackLayoutManager = new CardStackLayoutManager(this, new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
                if (ratio >= 0.5) {
                    updateTutorialMidSwipe(direction);
                }
            }

            @Override
            public void onCardSwiped(Direction direction) {
                // The direction is ignored here: a swipe either way tells the view model the
                // tutorial is dismissed and hides its stack.
                viewModel.inputs.onTutorialDismissed();
                iotdTutorialCardStack.setVisibility(View.GONE);
            }

            @Override
            public void onCardRewound() {
                restoreTutorialCard();
            }

            @Override
            public void onCardCanceled() {
                restoreTutorialCard();
            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        });
        tutorialAdapter = new IOTDTutorialAdapter();

        // The manager and adapter are attached only when the view has none yet.
        if (iotdTutorialCardStack.getLayoutManager() == null) {
            iotdTutorialCardStack.setLayoutManager(tutorialCardStackLayoutManager);
        }
        if (iotdTutorialCardStack.getAdapter() == null) {
            iotdTutorialCardStack.setAdapter(tutorialAdapter);
        }

        // Tutorial settings: no offset or scaling between cards, one card visible, horizontal
        // swipes only, and the overlay fades in linearly with the drag.
        tutorialCardStackLayoutManager.setTranslationInterval(-0);
        tutorialCardStackLayoutManager.setScaleInterval(1);
        tutorialCardStackLayoutManager.setVisibleCount(1);
        tutorialCardStackLayoutManager.setCanScrollVertical(false);
        tutorialCardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        iotdTutorialCardStack.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes updateTutorialMidSwipe by restoring the neutral background and full opacity on both
     * emojis and both labels. If the top card has no tutorial container, nothing is reset.
     */
    private void restoreTutorialCard() {
        View topView = tutorialCardStackLayoutManager.getTopView();
        View tutorialContainer = topView.findViewById(R.id.iotd_tutorial_content_container);
        if (tutorialContainer != null) {
            tutorialContainer.setBackground(getResources()
                    .getDrawable(R.drawable.background_iotd_tutorial));
            topView.findViewById(R.id.iotd_tv_swipe_left_emoji).setAlpha(1f);
            topView.findViewById(R.id.iotd_tv_swipe_right_emoji).setAlpha(1f);
            topView.findViewById(R.id.iotd_first_time_tv_skip_tutorial).setAlpha(1f);
            topView.findViewById(R.id.iotd_first_time_tv_like_tutorial).setAlpha(1f);
        }
    }

    /**
     * The side being dragged toward stays fully opaque and the other side dims to 0.6, with the
     * background swapped to match. Other directions change nothing, and vertical scrolling is
     * turned off in setup anyway.
     */
    private void updateTutorialMidSwipe(Direction direction) {
        View topView = tutorialCardStackLayoutManager.getTopView();
        View tutorialContainer = topView.findViewById(R.id.iotd_tutorial_content_container);
        if (tutorialContainer != null) {
            if (direction == Direction.Left) {
                tutorialContainer.setBackground(getResources()
                        .getDrawable(R.drawable.background_iotd_tutorial_left));
                topView.findViewById(R.id.iotd_tv_swipe_left_emoji).setAlpha(1f);
                topView.findViewById(R.id.iotd_first_time_tv_skip_tutorial).setAlpha(1f);
                topView.findViewById(R.id.iotd_tv_swipe_right_emoji).setAlpha(0.6f);
                topView.findViewById(R.id.iotd_first_time_tv_like_tutorial).setAlpha(0.6f);
            } else if (direction == Direction.Right) {
                tutorialContainer.setBackground(getResources()
                        .getDrawable(R.drawable.background_iotd_tutorial_right));
                topView.findViewById(R.id.iotd_tv_swipe_right_emoji).setAlpha(1f);
                topView.findViewById(R.id.iotd_first_time_tv_like_tutorial).setAlpha(1f);
                topView.findViewById(R.id.iotd_tv_swipe_left_emoji).setAlpha(0.6f);
                topView.findViewById(R.id.iotd_first_time_tv_skip_tutorial).setAlpha(0.6f);
            }
        }
    }

    /**
     * The adapter receives the view model. Each card behind the top one is offset by 6 and scaled
     * by 0.96 per step, stacked from the bottom, with three cards visible and horizontal swipes
     * only.
     */
    private void setupIotdCardStack() {
        cardStackLayoutManager = new CardStackLayoutManager(this, this);
        cardStackAdapter = new IOTDCardStackAdapter(viewModel);

        if (iotdCardStack.getLayoutManager() == null) {
            iotdCardStack.setLayoutManager(cardStackLayoutManager);
        }
        if (iotdCardStack.getAdapter() == null) {
            iotdCardStack.setAdapter(cardStackAdapter);
        }

        cardStackLayoutManager.setTranslationInterval(6f);
        cardStackLayoutManager.setScaleInterval(0.96f);
        cardStackLayoutManager.setStackFrom(StackFrom.Bottom);
        cardStackLayoutManager.setCanScrollVertical(false);
        cardStackLayoutManager.setVisibleCount(3);

    }

    /**
     * Only forwards the click; any card movement comes back through swipeToRight.
     */
    @OnClick(R.id.iotd_btn_like)
    public void onXpLiked() {
        viewModel.inputs.onLikeButtonClicked();
    }

    /**
     * Only forwards the click; any card movement comes back through swipeToLeft.
     */
    @OnClick(R.id.iotd_btn_skip)
    public void onXpSkipped() {
        viewModel.inputs.onSkipButtonClicked();
    }

    // Swipes the top card to the right programmatically.
    public void swipeIOTDToTheRight() {
        // The direction is set on the manager before swipe() so the swipe uses it; the same order
        // holds in the three methods below.
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .build();
        cardStackLayoutManager.setSwipeAnimationSetting(setting);
        iotdCardStack.swipe();
    }

    // Swipes the top card to the left programmatically.
    public void swipeIOTDToTheLeft() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .build();
        cardStackLayoutManager.setSwipeAnimationSetting(setting);
        iotdCardStack.swipe();
    }

    /**
     * Needs setupTutorialCardStack to have run first, because tutorialCardStackLayoutManager is
     * null until then; the same holds for the left variant.
     */
    public void dismissTutorialToTheRight() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .build();
        tutorialCardStackLayoutManager.setSwipeAnimationSetting(setting);
        iotdTutorialCardStack.swipe();
    }

    public void dismissTutorialToTheLeft() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .build();
        tutorialCardStackLayoutManager.setSwipeAnimationSetting(setting);
        iotdTutorialCardStack.swipe();
    }

    /**
     * The dialog's callback sends the chosen message back to the view model together with the
     * experience this dialog was opened for.
     */
    private void openReportDialog(GwExperienceEntry experience) {
        ReportPostDialogFragment.newInstance(experience)
                .setCallback(message -> viewModel.inputs.onReportCallback(message, experience))
                .show(getSupportFragmentManager(), ReportPostDialogFragment.class.getSimpleName());
    }


    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    /**
     * Reports false for a left swipe and true for a right one; swipes in other directions report
     * nothing.
     */
    @Override
    public void onCardSwiped(Direction direction) {
        if (direction == Direction.Left) {
            viewModel.inputs.topOfStackDismissed(false);
        } else if (direction == Direction.Right) {
            viewModel.inputs.topOfStackDismissed(true);
        }
    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {

    }


}
