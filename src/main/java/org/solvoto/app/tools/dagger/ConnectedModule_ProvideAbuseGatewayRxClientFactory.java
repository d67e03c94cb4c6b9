/*
 * Obtains an AbuseGatewayRxClient by calling the no-argument provideAbuseGatewayRxClient on the
 * held ConnectedModule, so this factory has no providers to consult.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;

public final class ConnectedModule_ProvideAbuseGatewayRxClientFactory implements Factory<AbuseGatewayRxClient> {
  private final ConnectedModule module;

  public ConnectedModule_ProvideAbuseGatewayRxClientFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public AbuseGatewayRxClient get() {
    return provideAbuseGatewayRxClient(module);
  }

  public static ConnectedModule_ProvideAbuseGatewayRxClientFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvideAbuseGatewayRxClientFactory(module);
  }

  public static AbuseGatewayRxClient provideAbuseGatewayRxClient(ConnectedModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideAbuseGatewayRxClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
