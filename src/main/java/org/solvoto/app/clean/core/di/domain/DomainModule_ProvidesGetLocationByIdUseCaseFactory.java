/*
 * Provides GetLocationByIdUseCase objects to Dagger by resolving a LocationRepositoryContract from
 * its provider and handing it to DomainModule. Building the factory stores the module and provider
 * without calling them. Each get resolves the repository afresh and passes it through the static
 * method, which delegates to the module and checks for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase;

public final class DomainModule_ProvidesGetLocationByIdUseCaseFactory implements Factory<GetLocationByIdUseCase> {
  private final DomainModule module;

  private final Provider<LocationRepositoryContract> locationRepositoryContractProvider;

  public DomainModule_ProvidesGetLocationByIdUseCaseFactory(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    this.module = module;
    this.locationRepositoryContractProvider = locationRepositoryContractProvider;
  }

  @Override
  public GetLocationByIdUseCase get() {
    // The repository is fetched at call time, so this factory can be created before the location
    // repository binding is ready to produce instances.
    return providesGetLocationByIdUseCase(module, locationRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetLocationByIdUseCaseFactory create(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    return new DomainModule_ProvidesGetLocationByIdUseCaseFactory(module,
        locationRepositoryContractProvider);
  }

  public static GetLocationByIdUseCase providesGetLocationByIdUseCase(DomainModule instance,
      LocationRepositoryContract locationRepositoryContract) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLocationByIdUseCase(locationRepositoryContract));
  }
}
