/*
 * Supplies a FollowGatewayRxClient by asking the held ConnectedModule for one each time get()
 * runs, with no caching in this class.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;

public final class ConnectedModule_ProvideFollowGatewayRxClientFactory implements Factory<FollowGatewayRxClient> {
  private final ConnectedModule module;

  public ConnectedModule_ProvideFollowGatewayRxClientFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public FollowGatewayRxClient get() {
    return provideFollowGatewayRxClient(module);
  }

  public static ConnectedModule_ProvideFollowGatewayRxClientFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvideFollowGatewayRxClientFactory(module);
  }

  /**
   * Works without a factory instance; Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so callers never receive null.
   */
  public static FollowGatewayRxClient provideFollowGatewayRxClient(ConnectedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowGatewayRxClient());
  }
}
