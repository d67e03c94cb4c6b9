/*
 * Declares a single no-argument callback that implementers receive for a click.
 */
package org.solvoto.app.rx.module.invite.input;

public interface InviteCardInputs {
    void onLearnMoreClick();
}
