/*
 * Builds the FollowGatewayHelper with ConnectedModule.provideFollowGatewayHelper around a
 * FollowGatewayRxClient. get() resolves the client from its provider at call time and hands it to
 * the module, which returns the helper. This factory stores neither the client nor the helper.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;

public final class ConnectedModule_ProvideFollowGatewayHelperFactory implements Factory<FollowGatewayHelper> {
  private final ConnectedModule module;

  private final Provider<FollowGatewayRxClient> followGatewayRxClientProvider;

  public ConnectedModule_ProvideFollowGatewayHelperFactory(ConnectedModule module,
      Provider<FollowGatewayRxClient> followGatewayRxClientProvider) {
    this.module = module;
    this.followGatewayRxClientProvider = followGatewayRxClientProvider;
  }

  @Override
  public FollowGatewayHelper get() {
    return provideFollowGatewayHelper(module, followGatewayRxClientProvider.get());
  }

  public static ConnectedModule_ProvideFollowGatewayHelperFactory create(ConnectedModule module,
      Provider<FollowGatewayRxClient> followGatewayRxClientProvider) {
    return new ConnectedModule_ProvideFollowGatewayHelperFactory(module,
        followGatewayRxClientProvider);
  }

  public static FollowGatewayHelper provideFollowGatewayHelper(ConnectedModule instance,
      FollowGatewayRxClient followGatewayRxClient) {
    // The non-null check means a null helper from the module surfaces as NullPointerException at
    // the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowGatewayHelper(followGatewayRxClient));
  }
}
