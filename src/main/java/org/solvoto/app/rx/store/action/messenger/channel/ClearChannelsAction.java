/*
 * An Action with no fields, so its class alone carries the meaning.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;

public class ClearChannelsAction implements Action {
}
