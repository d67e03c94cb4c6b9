/*
 * Supplies AttributionRepositoryContract from two inputs: a WebServiceSuspend and a
 * SharedPrefInviter, each taken from its own provider on every get() and passed to
 * DataModule.providesAttributionRepositoryContract. The static method takes both values directly
 * for callers that already hold them.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend;
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract;
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter;

public final class DataModule_ProvidesAttributionRepositoryContractFactory implements Factory<AttributionRepositoryContract> {
  private final DataModule module;

  /**
   * Provider of the remote service the repository calls.
   */
  private final Provider<WebServiceSuspend> serviceProvider;

  /**
   * Provider of the SharedPrefInviter store passed to the repository with the service.
   */
  private final Provider<SharedPrefInviter> prefProvider;

  public DataModule_ProvidesAttributionRepositoryContractFactory(DataModule module,
      Provider<WebServiceSuspend> serviceProvider, Provider<SharedPrefInviter> prefProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AttributionRepositoryContract get() {
    // The service provider is asked before the preferences provider, following the argument order,
    // so an exception from the service provider stops the call before SharedPrefInviter is
    // resolved.
    return providesAttributionRepositoryContract(module, serviceProvider.get(), prefProvider.get());
  }

  public static DataModule_ProvidesAttributionRepositoryContractFactory create(DataModule module,
      Provider<WebServiceSuspend> serviceProvider, Provider<SharedPrefInviter> prefProvider) {
    return new DataModule_ProvidesAttributionRepositoryContractFactory(module, serviceProvider,
        prefProvider);
  }

  public static AttributionRepositoryContract providesAttributionRepositoryContract(DataModule instance,
      WebServiceSuspend service, SharedPrefInviter pref) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAttributionRepositoryContract(service,
        pref));
  }
}
