/*
 * Input interface for the icon picker view model; it declares no methods.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

public interface ChannelsIconInputs {
}
