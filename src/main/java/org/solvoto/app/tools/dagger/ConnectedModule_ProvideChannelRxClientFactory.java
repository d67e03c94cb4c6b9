/*
 * Supplies a ChannelRxClient by calling the no-argument provideChannelRxClient on the held
 * ConnectedModule, and has no other dependencies.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.ws.messenger.ChannelRxClient;

public final class ConnectedModule_ProvideChannelRxClientFactory implements Factory<ChannelRxClient> {
  private final ConnectedModule module;

  public ConnectedModule_ProvideChannelRxClientFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public ChannelRxClient get() {
    return provideChannelRxClient(module);
  }

  public static ConnectedModule_ProvideChannelRxClientFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvideChannelRxClientFactory(module);
  }

  public static ChannelRxClient provideChannelRxClient(ConnectedModule instance) {
    // The module's result goes through checkNotNull, so a null return throws a
    // NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideChannelRxClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
