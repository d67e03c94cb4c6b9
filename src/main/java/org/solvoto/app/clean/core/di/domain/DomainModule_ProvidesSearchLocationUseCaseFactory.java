/*
 * Supplies a SearchLocationUseCase by handing a location repository to
 * DomainModule.providesSearchLocationUseCase. get resolves the stored provider on each call and
 * routes the value through the static method, which rejects a null module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase;

public final class DomainModule_ProvidesSearchLocationUseCaseFactory implements Factory<SearchLocationUseCase> {
  private final DomainModule module;

  private final Provider<LocationRepositoryContract> locationRepositoryContractProvider;

  public DomainModule_ProvidesSearchLocationUseCaseFactory(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    this.module = module;
    this.locationRepositoryContractProvider = locationRepositoryContractProvider;
  }

  @Override
  public SearchLocationUseCase get() {
    // Each call reads the provider again and asks the module for a new result; this class keeps no
    // instance.
    return providesSearchLocationUseCase(module, locationRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSearchLocationUseCaseFactory create(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    return new DomainModule_ProvidesSearchLocationUseCaseFactory(module,
        locationRepositoryContractProvider);
  }

  /**
   * Static so component code that already holds a resolved repository can call it directly; a null
   * from the module becomes a NullPointerException.
   */
  public static SearchLocationUseCase providesSearchLocationUseCase(DomainModule instance,
      LocationRepositoryContract locationRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationUseCase(locationRepositoryContract));
  }
}
