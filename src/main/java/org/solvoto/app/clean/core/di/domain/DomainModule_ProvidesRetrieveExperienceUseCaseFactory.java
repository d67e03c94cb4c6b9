/*
 * Creates RetrieveExperienceUseCase instances for a Dagger graph from DomainModule, a
 * ReelRepositoryContract and two RxJava schedulers. get() resolves the repository, the observe
 * scheduler and the subscribe scheduler on each call. It forwards them to the static
 * providesRetrieveExperienceUseCase, which calls the module and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;

public final class DomainModule_ProvidesRetrieveExperienceUseCaseFactory implements Factory<RetrieveExperienceUseCase> {
  private final DomainModule module;

  private final Provider<ReelRepositoryContract> reelRepositoryContractProvider;

  /**
   * Shares the type Provider<Scheduler> with subscribeSchedulerProvider, so only field and
   * argument position separate the two roles.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Scheduler providers must come in observe-then-subscribe order; a swap compiles but reverses
   * where work is subscribed and observed.
   */
  public DomainModule_ProvidesRetrieveExperienceUseCaseFactory(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.reelRepositoryContractProvider = reelRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public RetrieveExperienceUseCase get() {
    // All three providers are queried per call, in the order the module method declares its
    // parameters.
    return providesRetrieveExperienceUseCase(module, reelRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesRetrieveExperienceUseCaseFactory create(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesRetrieveExperienceUseCaseFactory(module,
        reelRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static RetrieveExperienceUseCase providesRetrieveExperienceUseCase(DomainModule instance,
      ReelRepositoryContract reelRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveExperienceUseCase(reelRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
