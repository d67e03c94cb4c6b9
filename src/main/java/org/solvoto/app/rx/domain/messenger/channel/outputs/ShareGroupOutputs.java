/*
 * Streams for a share-group screen: the channel to show or to share via other apps, via SMS, or
 * paired with a String, link-copied and invite-screen events, and an invite-button visibility
 * flag.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.channels.GWChannel;

public interface ShareGroupOutputs {
    Observable<GWChannel> showOnUi();

    Observable<GWChannel> shareViaOtherApps();

    Observable<Boolean> toggleInviteMembersButtonVisibility();

    Observable<Pair<GWChannel, String>> shareToApp();

    Observable<GWChannel> inviteLinkCopied();

    Observable<GWChannel> shareViaSms();

    Observable<GWChannel> showInviteMembersScreen();
}
