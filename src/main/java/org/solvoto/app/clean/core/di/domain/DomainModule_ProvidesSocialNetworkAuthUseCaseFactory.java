/*
 * Supplies a SocialNetworkAuthUseCase by passing an auth repository to
 * DomainModule.providesSocialNetworkAuthUseCase. get resolves the stored provider and delegates to
 * the static method, which rejects a null module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase;

public final class DomainModule_ProvidesSocialNetworkAuthUseCaseFactory implements Factory<SocialNetworkAuthUseCase> {
  private final DomainModule module;

  private final Provider<AuthRepositoryContract> repositoryProvider;

  /**
   * Stores its arguments only; the auth repository is not requested until get runs.
   */
  public DomainModule_ProvidesSocialNetworkAuthUseCaseFactory(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialNetworkAuthUseCase get() {
    // Each call reads the provider and calls the module anew, with no caching in this class.
    return providesSocialNetworkAuthUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesSocialNetworkAuthUseCaseFactory create(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesSocialNetworkAuthUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static SocialNetworkAuthUseCase providesSocialNetworkAuthUseCase(DomainModule instance,
      AuthRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocialNetworkAuthUseCase(repository));
  }
}
