/*
 * Supplies GetHashtagInfoUseCase objects to Dagger by taking a HashtagRepositoryContract from its
 * provider and passing it to the DomainModule method that builds the use case. The constructor and
 * create only store the module and the provider, so no repository is fetched until get runs. Each
 * get goes through the static method, so this factory keeps no built use case of its own.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase;

public final class DomainModule_ProvidesGetHashtagInfoUseCaseFactory implements Factory<GetHashtagInfoUseCase> {
  private final DomainModule module;

  private final Provider<HashtagRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetHashtagInfoUseCaseFactory(DomainModule module,
      Provider<HashtagRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHashtagInfoUseCase get() {
    // The repository provider is asked again on every call, so whether repositories are shared
    // between use cases depends only on that provider's own scoping.
    return providesGetHashtagInfoUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetHashtagInfoUseCaseFactory create(DomainModule module,
      Provider<HashtagRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetHashtagInfoUseCaseFactory(module, repositoryProvider);
  }

  public static GetHashtagInfoUseCase providesGetHashtagInfoUseCase(DomainModule instance,
      HashtagRepositoryContract repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, and null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesGetHashtagInfoUseCase(repository));
  }
}
