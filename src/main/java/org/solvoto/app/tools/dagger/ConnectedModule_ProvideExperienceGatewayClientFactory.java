/*
 * Supplies the ExperienceGatewayRxClient from ConnectedModule.provideExperienceGatewayClient,
 * which takes no arguments. Unlike the ApplicationModule factories, this one holds a
 * ConnectedModule instance.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;

public final class ConnectedModule_ProvideExperienceGatewayClientFactory implements Factory<ExperienceGatewayRxClient> {
  private final ConnectedModule module;

  public ConnectedModule_ProvideExperienceGatewayClientFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public ExperienceGatewayRxClient get() {
    return provideExperienceGatewayClient(module);
  }

  public static ConnectedModule_ProvideExperienceGatewayClientFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvideExperienceGatewayClientFactory(module);
  }

  public static ExperienceGatewayRxClient provideExperienceGatewayClient(ConnectedModule instance) {
    // A null client from the module ends in NullPointerException rather than a null handed to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideExperienceGatewayClient());
  }
}
