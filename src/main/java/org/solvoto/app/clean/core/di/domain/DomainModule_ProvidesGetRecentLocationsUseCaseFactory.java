/*
 * Provides GetRecentLocationsUseCase objects to Dagger by resolving a LocationRepositoryContract
 * from its provider and handing it to DomainModule. Construction only records the module and
 * provider. Each get fetches the repository afresh and passes it through the static method, which
 * asks the module for the use case and checks it for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase;

public final class DomainModule_ProvidesGetRecentLocationsUseCaseFactory implements Factory<GetRecentLocationsUseCase> {
  private final DomainModule module;

  private final Provider<LocationRepositoryContract> locationRepositoryContractProvider;

  public DomainModule_ProvidesGetRecentLocationsUseCaseFactory(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    this.module = module;
    this.locationRepositoryContractProvider = locationRepositoryContractProvider;
  }

  @Override
  public GetRecentLocationsUseCase get() {
    // This factory depends on the same repository contract type as the location-by-id factory, so
    // both follow whatever binding supplies that contract.
    return providesGetRecentLocationsUseCase(module, locationRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetRecentLocationsUseCaseFactory create(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    return new DomainModule_ProvidesGetRecentLocationsUseCaseFactory(module,
        locationRepositoryContractProvider);
  }

  public static GetRecentLocationsUseCase providesGetRecentLocationsUseCase(DomainModule instance,
      LocationRepositoryContract locationRepositoryContract) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecentLocationsUseCase(locationRepositoryContract));
  }
}
