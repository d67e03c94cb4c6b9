/*
 * Supplies an OpportunitiesRxService by passing a Retrofit from retrofitProvider to the module's
 * provideJobsRxService on each get() call; ConnectedModule_ProvideOpportunityCLientFactory takes
 * this service type as its first input.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.OpportunitiesRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideJobsRxServiceFactory implements Factory<OpportunitiesRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideJobsRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpportunitiesRxService get() {
    // Each get() call repeats both the Retrofit lookup and the module call; nothing is stored
    // between calls.
    return provideJobsRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideJobsRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideJobsRxServiceFactory(module, retrofitProvider);
  }

  public static OpportunitiesRxService provideJobsRxService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsRxService(retrofit));
  }
}
