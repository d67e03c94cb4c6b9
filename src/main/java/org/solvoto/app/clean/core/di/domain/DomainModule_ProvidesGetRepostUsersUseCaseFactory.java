/*
 * Supplies GetRepostUsersUseCase objects to a Dagger graph by delegating construction to
 * DomainModule. Each get() call takes a ShareRepositoryContract from the injected provider and
 * passes it, with the module, to the static providesGetRepostUsersUseCase. That method calls the
 * module and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase;

public final class DomainModule_ProvidesGetRepostUsersUseCaseFactory implements Factory<GetRepostUsersUseCase> {
  private final DomainModule module;

  private final Provider<ShareRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetRepostUsersUseCaseFactory(DomainModule module,
      Provider<ShareRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepostUsersUseCase get() {
    // No result is cached in this class, so each call queries the provider again and reruns the
    // module method.
    return providesGetRepostUsersUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetRepostUsersUseCaseFactory create(DomainModule module,
      Provider<ShareRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetRepostUsersUseCaseFactory(module, repositoryProvider);
  }

  public static GetRepostUsersUseCase providesGetRepostUsersUseCase(DomainModule instance,
      ShareRepositoryContract repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRepostUsersUseCase(repository));
  }
}
