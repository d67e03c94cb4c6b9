/*
 * Supplies a SaveRecentLocationUseCase by passing a location repository to
 * DomainModule.providesSaveRecentLocationUseCase. The provider stays unread until get, which
 * resolves it and goes through the static method that null-checks what the module returns.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase;

public final class DomainModule_ProvidesSaveRecentLocationUseCaseFactory implements Factory<SaveRecentLocationUseCase> {
  private final DomainModule module;

  private final Provider<LocationRepositoryContract> locationRepositoryContractProvider;

  /**
   * Only stores its arguments; no provider is read here, so the location repository need not be
   * available yet when the factory is built.
   */
  public DomainModule_ProvidesSaveRecentLocationUseCaseFactory(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    this.module = module;
    this.locationRepositoryContractProvider = locationRepositoryContractProvider;
  }

  @Override
  public SaveRecentLocationUseCase get() {
    return providesSaveRecentLocationUseCase(module, locationRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSaveRecentLocationUseCaseFactory create(DomainModule module,
      Provider<LocationRepositoryContract> locationRepositoryContractProvider) {
    return new DomainModule_ProvidesSaveRecentLocationUseCaseFactory(module,
        locationRepositoryContractProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get never yields null.
   */
  public static SaveRecentLocationUseCase providesSaveRecentLocationUseCase(DomainModule instance,
      LocationRepositoryContract locationRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSaveRecentLocationUseCase(locationRepositoryContract));
  }
}
