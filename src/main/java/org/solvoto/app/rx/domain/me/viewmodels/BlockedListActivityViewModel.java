/*
 * Backs the blocked-users screen: refresh loads the list from the abuse gateway, then follows the
 * store's blockedByUsers stream, publishing both the list and its size. Unblocking takes two
 * steps: a button press disables that item's button and requests a confirmation dialog, then
 * onUnblockConfirmed either calls the gateway and removes the user locally or re-enables the
 * button. Item clicks only forward the user to showProfile.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.BlockedListActivity;
import org.solvoto.app.rx.domain.me.inputs.BlockedListInputs;
import org.solvoto.app.rx.domain.me.outputs.BlockedListOutputs;
import org.solvoto.app.rx.domain.me.viewholders.BlockedListItemViewHolder;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BlockedListActivityViewModel extends RxActivityViewModel<BlockedListActivity> implements BlockedListInputs, BlockedListOutputs {

    /**
     * Keeps the store subscription opened after a successful load, so that the next successful
     * refresh can dispose it first and only one stays active.
     */
    private Disposable storeSubscription;

    public BlockedListInputs inputs = this;
    public BlockedListOutputs outputs = this;

    private BehaviorSubject<List<GwBlockedUser>> blockedUsers = BehaviorSubject.create();
    /**
     * Starts false so refresh's getValue() check has a value. It also acts as a guard that stops a
     * second load from starting while one is running.
     */
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.createDefault(false);
    
    /**
     * Set from each loaded list's size and lowered by one after each successful unblock.
     */
    private BehaviorSubject<Integer> blockedUserCount = BehaviorSubject.create();
    private PublishSubject<GwBlockedUser> showProfile = PublishSubject.create();
    private PublishSubject<BlockedListItemViewHolder> showUnblockConfirmationDialog = PublishSubject.create();

    /**
     * Resolved while the fields are initialised, before the constructor body runs.
     */
    private AbuseGatewayRxClient abuseGatewayRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();

    public BlockedListActivityViewModel(final AppEnvironment appEnvironment,
                                        @NonNull final ConnectedEnvironment connectedEnvironment
    ) {
        super(appEnvironment, connectedEnvironment);
    }

    @Override
    public void refresh() {
        // Calls made while a load is running are ignored; the flag is cleared on success or
        // failure.
        if (!isRefreshing.getValue()){
            isRefreshing.onNext(true);
            abuseGatewayRxClient.fetchBlockedUsers(true)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gwBlockedUserEntriesGwApiMetaDataEnvelop -> {
                        // The users come from getBlockedBy on the envelope's entries; for example,
                        // three users publish the list and a count of 3.
                        blockedUsers.onNext(gwBlockedUserEntriesGwApiMetaDataEnvelop.getEntries().getBlockedBy());
                        blockedUserCount.onNext(gwBlockedUserEntriesGwApiMetaDataEnvelop.getEntries().getBlockedBy().size());

                        if (storeSubscription != null)
                            storeSubscription.dispose();

                        // After the first load, later changes to blocked users come through the
                        // store rather than from new gateway calls.
                        storeSubscription = store.reportsOutputs().blockedByUsers()
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(blockedByUsers -> {
                                    blockedUsers.onNext(blockedByUsers);
                                    blockedUserCount.onNext(blockedByUsers.size());
                                });
                        // The flag is cleared only after the store subscription is in place.
                        isRefreshing.onNext(false);
                    }, throwable -> {
                        isRefreshing.onNext(false);
                        handleErrors(throwable);
                    });

        }
    }

    @Override
    public void onUnblockConfirmed(BlockedListItemViewHolder viewHolder, boolean response) {
        // A false response means the user declined, so only the button is restored.
        if (response) {
            GwBlockedUser item = viewHolder.getBlockedUser();

            abuseGatewayRxClient.performUnBlockUser(item.getId())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // The list held by the subject is changed and then emitted again so
                        // observers see the removal; remove matches by equals. For example, a
                        // count of 3 becomes 2.
                        List<GwBlockedUser> blockedUserList = blockedUsers.getValue();
                        blockedUserList.remove(item);
                        blockedUsers.onNext(blockedUserList);

                        blockedUserCount.onNext(blockedUserCount.getValue() - 1);
                    }, throwable -> {
                        // Re-enabling the button on failure lets the user try again.
                        viewHolder.setUnblockButtonEnabled(true);
                        handleErrors(throwable);
                    });
        } else {
            viewHolder.setUnblockButtonEnabled(true);
        }
    }

    @NonNull
    @Override
    public Observable<List<GwBlockedUser>> blockedUsers() {
        return blockedUsers;
    }

    @NonNull
    @Override
    public Observable<Integer> blockedUserCount() {
        return blockedUserCount;
    }


    @NonNull
    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @NonNull
    @Override
    public Observable<GwBlockedUser> showProfile() {
        return showProfile;
    }

    @NonNull
    @Override
    public Observable<BlockedListItemViewHolder> showUnblockConfirmationDialog() {
        return showUnblockConfirmationDialog;
    }

    @Override
    public void onBlockedListItemClicked(GwBlockedUser blockedUser) {
        showProfile.onNext(blockedUser);
    }

    @Override
    public void onBlockedListItemUnblockButtonClicked(BlockedListItemViewHolder viewHolder, GwBlockedUser blockedUser) {
        // The button stays disabled until onUnblockConfirmed re-enables it after a decline or a
        // failed call, which blocks repeated taps while the dialog is open.
        viewHolder.setUnblockButtonEnabled(false);
        showUnblockConfirmationDialog.onNext(viewHolder);
    }

}
