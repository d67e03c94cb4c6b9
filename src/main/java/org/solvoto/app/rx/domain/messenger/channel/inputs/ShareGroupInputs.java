/*
 * Share-screen button actions: invite members, copy the link, or share with an int tag.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

public interface ShareGroupInputs {

    void onInviteSolvotoMembersClicked();

    void onCopyInviteLinkClicked();

    void onShareButtonClicked(int tag);
}
