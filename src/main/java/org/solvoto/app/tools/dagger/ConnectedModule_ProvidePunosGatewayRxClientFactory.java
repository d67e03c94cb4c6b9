/*
 * Supplies a PunosGatewayRxClient by calling the held module's providePunosGatewayRxClient, which
 * takes no inputs, on every get() call.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;

public final class ConnectedModule_ProvidePunosGatewayRxClientFactory implements Factory<PunosGatewayRxClient> {
  /**
   * This is the only state; create and the constructor both store the module unchanged.
   */
  private final ConnectedModule module;

  public ConnectedModule_ProvidePunosGatewayRxClientFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public PunosGatewayRxClient get() {
    return providePunosGatewayRxClient(module);
  }

  public static ConnectedModule_ProvidePunosGatewayRxClientFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvidePunosGatewayRxClientFactory(module);
  }

  public static PunosGatewayRxClient providePunosGatewayRxClient(ConnectedModule instance) {
    // A null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePunosGatewayRxClient());
  }
}
