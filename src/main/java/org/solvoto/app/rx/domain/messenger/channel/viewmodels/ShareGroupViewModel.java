/*
 * Drives the share screen for a channel. The channel read from the launching intent is held in
 * showOnUi and combined with each click, so every output carries the channel it applies to.
 * handleShareButtonClicked maps share-button positions to a target app, SMS or other apps, while
 * copy-link and invite-members clicks are forwarded as the channel itself. The invite-members
 * button shows only for public channels or when the current user is a moderator. Every pipeline is
 * set up in the constructor and bound to the activity lifecycle.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.clean.presentation.feature.share.ShareContentUtils;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.channel.activities.ShareGroupActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ShareGroupInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ShareGroupOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.domain.messenger.utils.MessengerUtils;

import timber.log.Timber;

public class ShareGroupViewModel
        extends RxActivityViewModel<ShareGroupActivity>
        implements ShareGroupInputs, ShareGroupOutputs {

    public ShareGroupInputs inputs = this;
    public ShareGroupOutputs outputs = this;

    /**
     * A BehaviorSubject, so the view gets the latest channel even if it was emitted before the
     * view subscribed.
     */
    private BehaviorSubject<GWChannel> showOnUi = BehaviorSubject.create();
    private PublishSubject<Integer> shareButtonClicked = PublishSubject.create();
    private PublishSubject<Pair<GWChannel, String>> shareToApp = PublishSubject.create();
    private PublishSubject<GWChannel> shareViaSms = PublishSubject.create();
    private PublishSubject<GWChannel> shareViaOtherApps = PublishSubject.create();
    /**
     * Click signals carry no data; true is emitted only to mark the event.
     */
    private PublishSubject<Boolean> copyInviteLinkClicked = PublishSubject.create();
    private PublishSubject<GWChannel> inviteLinkCopied = PublishSubject.create();
    private PublishSubject<Boolean> inviteSolvotoMembersClicked = PublishSubject.create();
    private PublishSubject<GWChannel> showInviteMembersScreen = PublishSubject.create();
    private BehaviorSubject<Boolean> toggleInviteMembersVisibility = BehaviorSubject.create();

    public ShareGroupViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> intent.getSerializableExtra("org.solvoto.channel.data"))
                .cast(GWChannel.class)
                .compose(bindToLifecycle())
                .subscribe(showOnUi::onNext);

        // True when the channel's access equals the PUBLIC status value, or when its moderator
        // list is non-null and contains the current user's id. For example, a private channel
        // whose moderators include the user still shows the button.
        showOnUi
                .compose(bindToLifecycle())
                .map(channel -> channel.getAccess().equals(MessengerUtils.ChannelStatus.PUBLIC.getValue())
                        || (channel.getModerators() != null && ListUtil.contains(channel.getModerators(), moderatorId -> moderatorId.longValue() == Injector.getUserId())))
                .doOnNext(show -> Timber.d("show = " + String.valueOf(show)))
                .subscribe(toggleInviteMembersVisibility::onNext);

        // Each clicked position reaches handleShareButtonClicked paired with the channel.
        showOnUi.compose(Transformers.takeWhenWithValue(shareButtonClicked))
                .compose(bindToLifecycle())
                .subscribe(this::handleShareButtonClicked);

        showOnUi.compose(Transformers.takeWhen(copyInviteLinkClicked))
                .compose(bindToLifecycle())
                .subscribe(inviteLinkCopied::onNext);

        showOnUi.compose(Transformers.takeWhen(inviteSolvotoMembersClicked))
                .compose(bindToLifecycle())
                .subscribe(showInviteMembersScreen::onNext);
    }

    /**
     * A position with an app mapping is shared to that app. Without one, position 6 goes to SMS,
     * position 7 goes to other apps, and any other unmapped position is ignored. For example,
     * index 6 with a null result from getAppForButton emits on shareViaSms.
     */
    private void handleShareButtonClicked(Pair<GWChannel, Integer> channelAndIndex) {
        GWChannel channel = channelAndIndex.first;
        Integer index = channelAndIndex.second;
        String appFile = ShareContentUtils.getAppForButton(index);
        if (appFile != null) {
            // share with some app
            shareToApp.onNext(new Pair<>(channel, appFile));
        } else if (6 == index) {
            // share via SMS
            shareViaSms.onNext(channel);
        } else if (7 == index) {
            // share via other applications
            shareViaOtherApps.onNext(channel);
        }
    }

    @Override
    public void onShareButtonClicked(int position) {
        shareButtonClicked.onNext(position);
    }

    @Override
    public void onCopyInviteLinkClicked() {
        copyInviteLinkClicked.onNext(true);
    }

    @Override
    public void onInviteSolvotoMembersClicked() {
        inviteSolvotoMembersClicked.onNext(true);
    }

    @Override public Observable<GWChannel> showOnUi() { return showOnUi; }

    @Override
    public Observable<Pair<GWChannel, String>> shareToApp() {
        return shareToApp;
    }

    @Override
    public Observable<GWChannel> shareViaSms() {
        return shareViaSms;
    }

    @Override
    public Observable<GWChannel> shareViaOtherApps() {
        return shareViaOtherApps;
    }

    @Override
    public Observable<GWChannel> inviteLinkCopied() {
        return inviteLinkCopied;
    }

    @Override
    public Observable<GWChannel> showInviteMembersScreen() {
        return showInviteMembersScreen;
    }

    @Override
    public Observable<Boolean> toggleInviteMembersButtonVisibility() {
        return toggleInviteMembersVisibility;
    }
}
