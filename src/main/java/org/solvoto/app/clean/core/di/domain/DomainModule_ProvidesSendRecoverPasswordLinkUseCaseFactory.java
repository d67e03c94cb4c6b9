/*
 * Supplies a SendRecoverPasswordLinkUseCase by passing an auth repository and a SegmentManager to
 * DomainModule.providesSendRecoverPasswordLinkUseCase. The two providers are kept from
 * construction or create and read only in get, the repository first and then the SegmentManager.
 * The static method then null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory implements Factory<SendRecoverPasswordLinkUseCase> {
  private final DomainModule module;

  private final Provider<AuthRepositoryContract> repositoryProvider;

  /**
   * The second dependency; its type differs from the repository's, so getting the argument order
   * wrong fails to compile rather than silently swapping roles.
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  public DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public SendRecoverPasswordLinkUseCase get() {
    // Both providers are read on every call; this class caches neither the resolved values nor the
    // built use case.
    return providesSendRecoverPasswordLinkUseCase(module, repositoryProvider.get(),
        segmentManagerProvider.get());
  }

  public static DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory create(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory(module,
        repositoryProvider, segmentManagerProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static SendRecoverPasswordLinkUseCase providesSendRecoverPasswordLinkUseCase(DomainModule instance,
      AuthRepositoryContract repository, SegmentManager segmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendRecoverPasswordLinkUseCase(repository,
        segmentManager));
  }
}
