/*
 * Drives a screen listing users whom the current user can block or unblock one at a time. The list
 * arrives as a serializable ArrayList extra and is replayed to the view. A click checks the
 * store's current blocked ids once: users not in that list are blocked through the abuse gateway,
 * and users already in it first get an unblock prompt, which unblocks them when confirmed. A
 * running count of the net blocks made on this screen is kept and emitted when back is pressed.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.abuse.activities.BlockUsersActivity;
import org.solvoto.app.rx.domain.abuse.inputs.BlockUsersActivityInputs;
import org.solvoto.app.rx.domain.abuse.outputs.BlockUsersActivityOutputs;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.jetbrains.annotations.NotNull;

public class BlockUsersActivityViewModel extends RxActivityViewModel<BlockUsersActivity>
        implements BlockUsersActivityInputs, BlockUsersActivityOutputs {
    public static final String EXTRA_USER_LIST_TO_BLOCK = "user_list_to_block";
    public BlockUsersActivityInputs inputs = this;
    public BlockUsersActivityOutputs outputs = this;
    private BehaviorSubject<List<UserAbstract>> usersToBeBlocked = BehaviorSubject.create();
    private PublishSubject<UserAbstract> showConfirmUnblockActionDialog = PublishSubject.create();
    private PublishSubject<UserAbstract> showBlockConfirmationScreen = PublishSubject.create();
    private PublishSubject<UserAbstract> showUnblockConfirmation = PublishSubject.create();
    private PublishSubject<Integer> finishWithBlockedUserCountAsResult = PublishSubject.create();

    /**
     * Net change: each successful block adds one and each successful unblock subtracts one, so
     * blocking two users and unblocking one gives 1; it goes negative if only users who were
     * already blocked are unblocked.
     */
    private int blockedUserCount = 0;

    public BlockUsersActivityViewModel(
            final AppEnvironment environment,
            final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Intents without the extra are dropped, so no list is pushed for them; the unchecked cast
        // takes the ArrayList to hold UserAbstract items.
        intent()
                .filter(intent -> intent.getSerializableExtra(EXTRA_USER_LIST_TO_BLOCK) != null)
                .map(intent -> intent.getSerializableExtra(EXTRA_USER_LIST_TO_BLOCK))
                .cast(ArrayList.class)
                .compose(bindToLifecycle())
                .subscribe(users -> usersToBeBlocked.onNext((List<UserAbstract>) users));
    }

    @NotNull
    @Override
    public Observable<List<UserAbstract>> usersToBeBlocked() {
        return usersToBeBlocked;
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
    public Observable<Integer> finishWithBlockedUserCountAsResult() {
        return finishWithBlockedUserCountAsResult;
    }

    @Override
    public void onUserClick(@NotNull UserAbstract user) {
        // take(1) reads the blocked-id snapshot once per click, so later store updates do not
        // rerun this decision for the same click.
        store
                .reportsOutputs()
                .blockedByIds()
                .take(1)
                .subscribe(blockedUserDataList -> {
                    // Membership is tested by user id, so this list holds user ids rather than the
                    // ids of block records.
                    if (!blockedUserDataList.contains(user.getId())) {
                        blockSingleMember(user);
                    } else {
                        showConfirmUnblockActionDialog.onNext(user);
                    }
                });
    }

    @Override
    public void onUserLongClick(UserAbstract user) {
        // Do nothing
    }

    @Override
    public void onUserMoreButtonClick(UserAbstract user) {
        // Do nothing
    }

    @Override
    public void omElderIconClicked(UserAbstract user) {
        // Stub method
    }

    @Override
    public void onBackButtonClicked() {
        // Reports the net block count to the view, for example 0 if nothing changed or every block
        // was undone.
        finishWithBlockedUserCountAsResult.onNext(blockedUserCount);
    }

    @Override
    public void onUnblockUserActionConfirmed(@NotNull UserAbstract user) {
        unblockSingleMember(user);
    }

    private void blockSingleMember(UserAbstract user) {
        final Long idToBeBlocked = user.getId();

        Injector
                .getConnectedComponent()
                .provideAbuseGatewayRxClient()
                .performBlockUser(idToBeBlocked, "")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(envelope -> onBlockMemberSuccess(user), this::handleAbuseErrors);
    }

    private void unblockSingleMember(UserAbstract user) {
        // Unblocking needs the id of the block record, not the user's id, so the record whose user
        // id matches is looked up; blockingFirst waits for the store's first list on the calling
        // thread.
        GwBlockedUser gwBlockedUser = ListUtil.findFirst(
                store.reportsOutputs().blockedByUsers().blockingFirst(),
                item -> item.getUserId().equals(user.getId()));

        final Long idToBeUnBlocked = gwBlockedUser.getId();

        Injector
                .getConnectedComponent()
                .provideAbuseGatewayRxClient()
                .performUnBlockUser(idToBeUnBlocked)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onUnblockMemberSuccess(user), this::handleAbuseErrors);
    }

    /**
     * Runs on the main thread after the gateway call, since observeOn moves the result there
     * before the counter changes.
     */
    private void onBlockMemberSuccess(UserAbstract member) {
        blockedUserCount++;
        showBlockConfirmationScreen.onNext(member);
    }

    private void onUnblockMemberSuccess(UserAbstract member) {
        blockedUserCount--;
        showUnblockConfirmation.onNext(member);
    }

}
