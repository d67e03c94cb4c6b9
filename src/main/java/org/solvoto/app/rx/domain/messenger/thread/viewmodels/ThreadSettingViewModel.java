/*
 * Keeps the state of a message thread's settings screen as a stream of (thread, show-block-option)
 * pairs in displayData. The pair is rebuilt from the thread passed in the launching intent, and
 * again on an OK activity result, on each thread-updated event from the store and on each change
 * to the blocked-user ids. The activity's button and user taps come in through the input methods.
 * Most of these are turned into one-shot events on PublishSubjects that the activity observes.
 * Mute, favorite, leave, block and unblock instead call gateway clients, then dispatch store
 * actions or emit finishWithResult. Every handler reads displayData.getValue(), so displayData
 * must already hold a pair before any button is handled.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxEvent;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.thread.activities.ThreadSettingActivity;
import org.solvoto.app.rx.domain.messenger.thread.inputs.ThreadSettingInputs;
import org.solvoto.app.rx.domain.messenger.thread.outputs.ThreadSettingOutputs;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.store.action.messenger.ThreadDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadUpdatedAction;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ThreadSettingViewModel extends RxActivityViewModel<ThreadSettingActivity>
        implements ThreadSettingInputs, ThreadSettingOutputs {
    /**
     * These are request codes for the report and block screens; the two list variants are offset
     * from the base, giving 31338 and 31339.
     */
    public static final int REQUEST_CODE_REPORT_USER = 31337;
    public static final int REQUEST_CODE_REPORT_USER_LIST = REQUEST_CODE_REPORT_USER + 1;
    public static final int REQUEST_CODE_BLOCK_USER_LIST = REQUEST_CODE_REPORT_USER + 2;

    // inputs and outputs
    public ThreadSettingInputs inputs = this;
    public ThreadSettingOutputs outputs = this;

    // internal subjects and behavior subjects
    private BehaviorSubject<Pair<GWThread, Boolean>> displayData = BehaviorSubject.create();
    private PublishSubject<Boolean> showLeaveConfirmationDialog = PublishSubject.create();
    private PublishSubject<UserAbstract> showUserProfile = PublishSubject.create();
    private PublishSubject<UserAbstract> showUserActionPopup = PublishSubject.create();
    private PublishSubject<UserAbstract> showReportUserScreen = PublishSubject.create();
    private PublishSubject<List<UserAbstract>> showReportUserListScreen = PublishSubject.create();
    private PublishSubject<UserAbstract> showConfirmUnblockActionDialog = PublishSubject.create();

    private PublishSubject<UserAbstract> showBlockConfirmationScreen = PublishSubject.create();
    private PublishSubject<UserAbstract> showUnblockConfirmation = PublishSubject.create();
    private PublishSubject<List<UserAbstract>> showBlockUserListScreen = PublishSubject.create();
    /**
     * Emits a GwResultCode for the activity to finish with; the block and leave flows both send
     * DESTROY_MESSENGER.
     */
    private PublishSubject<Integer> finishWithResult = PublishSubject.create();
    private PublishSubject<Boolean> showProfileFromSetting = PublishSubject.create();

    // internal
    private BehaviorSubject<String> _source = BehaviorSubject.create();
    private UserChannelRxClient userChannelRxClient;

    public ThreadSettingViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();

        // Intents without the thread extra are dropped. withLatestFrom also drops an intent that
        // arrives before blockedByIds has emitted once, so the screen then gets no data.
        intent()
                .filter(o -> o.getSerializableExtra("org.solvoto.threads.data") != null)
                .map(o -> o.getSerializableExtra("org.solvoto.threads.data"))
                .cast(GWThread.class)
                .map(Optional::of)
                .withLatestFrom(store.reportsOutputs().blockedByIds(), (t, ids) -> {
                    GWThread thread = t.get();
                    boolean shouldShowBlockUser = shouldShowBlockUser(thread, ids);
                    return new Pair<>(thread, shouldShowBlockUser);
                })
                .compose(bindToLifecycle())
                .subscribe(displayData::onNext);


       intent()
                .map(intent -> {
                    if (intent.hasExtra("org.solvoto.intent.activity.source")) {
                        return intent.getStringExtra("org.solvoto.intent.activity.source");
                    }
                    return "";
                })
                .compose(bindToLifecycle())
                .subscribe(_source::onNext);

        // Only RESULT_OK results trigger a refresh, which recomputes the block flag for the thread
        // already held in displayData against the latest blocked ids.
        Observable<Pair<GWThread, Boolean>> finishWithResultPage = activityResult()
                .filter(result -> {
                    return result.getResultCode() == Activity.RESULT_OK;
                }).withLatestFrom(store.reportsOutputs().blockedByIds(), (result, ids) -> {
                    GWThread thread = displayData.getValue().first;
                    boolean shouldShowBlockUser = shouldShowBlockUser(thread, ids);
                    return new Pair<>(thread, shouldShowBlockUser);
                })
                .compose(bindToLifecycle());

        finishWithResultPage.subscribe(displayData::onNext);
    }

    @Override
    protected void onCreate(Context context, Bundle bundle) {
        super.onCreate(context, bundle);

        // The updated thread carried by the event is not read. The pair is rebuilt from the thread
        // object held in displayData, which the mute and favorite handlers change in place before
        // dispatching.
        Observable<Pair<GWThread, Boolean>> threadUpdated = store.outputs().threadsState()
                .threadUpdated()
                .subscribeOn(Schedulers.computation())
                .filter(t -> displayData.getValue().first != null)
                .withLatestFrom(store.reportsOutputs().blockedByIds(), (t, ids) -> {
                    GWThread thread = displayData.getValue().first;
                    boolean shouldShowBlockUser = shouldShowBlockUser(thread, ids);
                    return new Pair<GWThread, Boolean>(thread, shouldShowBlockUser);
                })
                .compose(bindToLifecycle());

        threadUpdated.subscribe(displayData::onNext);

        // Every change to the blocked ids recomputes the flag; nothing is emitted until
        // displayData has a first value.
        Observable<Pair<GWThread, Boolean>> blockRefreshed = store.reportsOutputs().blockedByIds()
                .subscribeOn(Schedulers.computation())
                .withLatestFrom(displayData, (ids, tuple) -> {
                    GWThread thread = tuple.first;
                    boolean shouldShowBlockUser = shouldShowBlockUser(thread, ids);
                    return new Pair<GWThread, Boolean>(thread, shouldShowBlockUser);
                })
                .compose(bindToLifecycle());

        blockRefreshed.subscribe(displayData::onNext);

        // View Profile opens the first participant other than the logged-in user; threads with no
        // other participant, or with a null first entry, emit nothing.
        Observable<UserAbstract> settingViewUserProfile = showProfileFromSetting
                .withLatestFrom(displayData, (b, tuple) -> tuple.first)
                .filter(t -> !t.getParticipantsListWithoutLoggedUser().isEmpty())
                .map(t -> {
                    List<UserAbstract> users = t.getParticipantsListWithoutLoggedUser();
                    return users.get(0);
                })
                .filter(it -> it != null)
                .compose(bindToLifecycle());

        settingViewUserProfile.subscribe(showUserProfile::onNext);

        // Each source value logs one screen view, with "thread" as the channel type.
        _source.compose(bindToLifecycle())
                .subscribe(source ->
                        Injector.getAppComponent().provideSegmentManager()
                                .trackScreen(context, "messenger_settings",
                                        SegmentEventLogger.messengerSettingsViewedEvent("thread", source))
                );

    }

    // inputs
    @Override
    public void onChannelButtonClick(int type) {
        // Paired single and plural button types share one handler, and types that are not listed
        // are ignored.
        switch (type) {
            case ChannelSettingButton.BLOCK_MEMBER:
            case ChannelSettingButton.BLOCK_MEMBERS:
                handleBlockMemberAction();
                break;
            case ChannelSettingButton.THREAD_LEAVE:
                showLeaveConfirmationDialog.onNext(true);
                break;
            case ChannelSettingButton.THREAD_FAVORITE:
                setThreadAsFavorite(true);
                break;
            case ChannelSettingButton.THREAD_MUTE:
                setThreadMuted(true);
                break;
            case ChannelSettingButton.THREAD_UNMUTE:
                setThreadMuted(false);
                break;
            case ChannelSettingButton.THREAD_UNFAVORITE:
                setThreadAsFavorite(false);
                break;
            case ChannelSettingButton.UNBLOCK_MEMBER:
            case ChannelSettingButton.UNBLOCK_MEMBERS:
                handleUnblockMemberAction();
                break;
            case ChannelSettingButton.REPORT_MEMBER:
            case ChannelSettingButton.REPORT_MEMBERS:
                handleReportMemberAction();

                break;
            case ChannelSettingButton.VIEW_PROFILE:
                showProfileFromSetting.onNext(true);
                break;
        }
    }

    @Override
    public void onUserClick(UserAbstract user) {
        showUserProfile.onNext(user);
    }

    @Override
    public void onUserLongClick(UserAbstract user) {
        showUserActionPopup.onNext(user);
    }

    @Override
    public void onUserMoreButtonClick(UserAbstract user) {
        showUserActionPopup.onNext(user);
    }

    @Override
    public void omElderIconClicked(UserAbstract user) {

    }

    @Override
    public void onLeaveConfirmed() {
        leaveThread();
    }

    @Override
    public void onViewUserProfile(UserAbstract user) {
        showUserProfile.onNext(user);
    }

    /**
     * Blocking from the user popup runs at once, unlike unblocking, which goes through
     * showConfirmUnblockActionDialog first.
     */
    @Override
    public void onBlockUser(UserAbstract user) {
        blockSingleMember(user);
    }

    @Override
    public void onUnblockUser(UserAbstract user) {
        showConfirmUnblockActionDialog.onNext(user);
    }

    @Override
    public void onReportUser(UserAbstract user) {
        showReportUserScreen.onNext(user);
    }

    @Override
    public void onUnblockUserActionConfirmed(UserAbstract user) {
        unblockSingleMember(user);
    }

    // outputs
    @Override
    public Observable<Pair<GWThread, Boolean>> displayData() {
        return displayData;
    }

    @Override
    public Observable<Boolean> showLeaveConfirmationDialog() {
        return showLeaveConfirmationDialog;
    }

    @Override
    public Observable<UserAbstract> showUserProfile() {
        return showUserProfile;
    }

    @Override
    public Observable<UserAbstract> showUserActionPopup() {
        return showUserActionPopup;
    }

    @Override
    public Observable<UserAbstract> showReportUserScreen() {
        return showReportUserScreen;
    }

    @Override
    public Observable<List<UserAbstract>> showReportUserListScreen() {
        return showReportUserListScreen;
    }

    @Override
    public Observable<UserAbstract> showConfirmUnblockActionDialog() {
        return showConfirmUnblockActionDialog;
    }

    @Override
    public Observable<UserAbstract> showBlockConfirmationScreen() {
        return showBlockConfirmationScreen;
    }

    @Override
    public Observable<UserAbstract> showUnblockConfirmation() {
        return showUnblockConfirmation;
    }

    @Override
    public Observable<List<UserAbstract>> showBlockUserListScreen() {
        return showBlockUserListScreen;
    }

    @Override
    public Observable<Integer> finishWithResult() {
        return finishWithResult;
    }

    // internals
    private boolean shouldShowBlockUser(GWThread thread, List<Long> ids) {
        boolean singleUserThread = thread.getParticipantsListWithLoggedUser().size() == 2;

        if (singleUserThread) {
            List<UserAbstract> users = thread.getParticipantsListWithoutLoggedUser();
            UserAbstract userAbstract = users.get(0);
            return !ids.contains(userAbstract.getId());
        }

        return true;
    }

    /**
     * One other participant is blocked directly, several open the picker list, and zero does
     * nothing.
     */
    private void handleBlockMemberAction() {
        GWThread thread = displayData.getValue().first;

        List<UserAbstract> participants = thread.getParticipantsListWithoutLoggedUser();

        if (participants.size() == 1) {
            blockSingleMember(participants.get(0));
        } else if (participants.size() > 1) {
            showBlockUserListScreen.onNext(thread.getParticipantsListWithoutLoggedUser());
        }
    }

    /**
     * On success the screen is asked to finish first, then the confirmation is shown. A 422 status
     * shows the already-reported message, and other errors go to handleAbuseErrors.
     */
    private void blockSingleMember(UserAbstract userAbstract) {
        Injector.getConnectedComponent().provideAbuseGatewayRxClient()
                .performBlockUser(userAbstract.getId(), "")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(__ -> {
                    finishWithResult.onNext(GwResultCode.DESTROY_MESSENGER);
                    showBlockConfirmationScreen.onNext(userAbstract);
                }, (Throwable error) -> {
                    if (error instanceof GwApiException && ((GwApiException) error).getError().getStatusCode() == 422) {
                        errorMessages.onNext(context.getString(R.string.channels_already_reported));
                    } else {
                        handleAbuseErrors(error);
                    }
                });
    }

    /**
     * The confirmation targets only the first other participant, so it assumes a one-to-one
     * thread; confirming it leads to unblockSingleMember.
     */
    private void handleUnblockMemberAction() {
        GWThread thread = displayData.getValue().first;
        showConfirmUnblockActionDialog.onNext(thread.getParticipantsListWithoutLoggedUser().get(0));
    }

    /**
     * The unblock call takes the id of the matching blocked-user record, not the user id. That
     * record is looked up in a blocking snapshot of blockedByUsers, and the result is observed on
     * the main thread before the confirmation is shown.
     */
    private void unblockSingleMember(UserAbstract userAbstract) {
        GwBlockedUser gwBlockedUser = ListUtil.findFirst(store.reportsOutputs().blockedByUsers().blockingFirst(),
                (GwBlockedUser user) -> user.getUserId().equals(userAbstract.getId()));
        Injector.getConnectedComponent().provideAbuseGatewayRxClient()
                .performUnBlockUser(gwBlockedUser.getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    showUnblockConfirmation.onNext(userAbstract);
                }, (Throwable error) -> {
                    handleAbuseErrors(error);
                });
    }


    /**
     * Same branching as blocking: one participant goes straight to the report screen, several go
     * to the list, and none does nothing.
     */
    private void handleReportMemberAction() {
        GWThread thread = displayData.getValue().first;

        List<UserAbstract> participants = thread.getParticipantsListWithoutLoggedUser();

        if (participants.size() == 1) {
            showReportUserScreen.onNext(participants.get(0));
        } else if (participants.size() > 1) {
            showReportUserListScreen.onNext(thread.getParticipantsListWithoutLoggedUser());
        }
    }

    /**
     * The gateway receives the negation of muted. After success the shared thread object is
     * changed in place and dispatched as a ThreadUpdatedAction, so other screens see the new
     * state.
     */
    private void setThreadMuted(boolean muted) {
        GWThread gwThread = displayData.getValue().first;
        Injector.getConnectedComponent().providePunosGatewayRxClient()
                .updateThreadPunosSettings(gwThread.get_id(), !muted)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    gwThread.setMuted(muted);

                    GWThreadData threadData = new GWThreadData();
                    threadData.getThreads().add(gwThread);
                    store.dispatch(new ThreadUpdatedAction(threadData));
                }, this::handleErrors);
    }

    /**
     * The current muted and request flags are sent back unchanged so that only the starred state
     * moves; the analytics event is logged only when starring, not when unstarring.
     */
    private void setThreadAsFavorite(boolean favorite) {
        GWThread gwThread = displayData.getValue().first;

        userChannelRxClient.updateThread(
                gwThread.get_id(),
                getCurrentUser().getPerson().getId(),
                favorite,
                gwThread.isMuted(),
                gwThread.isRequest())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    gwThread.setStarred(favorite);

                    GWThreadData threadData = new GWThreadData();
                    threadData.getThreads().add(gwThread);
                    store.dispatch(new ThreadUpdatedAction(threadData));
                    if (favorite) {
                        Injector.getAppComponent().provideSegmentManager()
                                .trackEvent(context, "Favorite a Thread",
                                        SegmentEventLogger.threadFavoritedEvent("thread", "settings", null));
                    }
                }, this::handleErrors);
    }

    /**
     * After the delete succeeds, the thread is removed from the store, the abandonment is tracked,
     * and the screen is asked to finish with DESTROY_MESSENGER; errors go to handleErrors and
     * leave the screen open.
     */
    private void leaveThread() {
        GWThread gwThread = displayData.getValue().first;
        userChannelRxClient.deleteThread(
                gwThread.get_id(), getCurrentUser().getPerson().getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                            GWThreadData threadData = new GWThreadData();
                            threadData.getThreads().add(gwThread);
                            store.dispatch(new ThreadDeletedAction(threadData));
                            Injector.getAppComponent().provideSegmentManager()
                                    .trackItem(new InboxEvent.ConversationAbandoned(MapperKt.toConversation(gwThread)));
                            finishWithResult.onNext(GwResultCode.DESTROY_MESSENGER);
                        }
                        , this::handleErrors);
    }
}
