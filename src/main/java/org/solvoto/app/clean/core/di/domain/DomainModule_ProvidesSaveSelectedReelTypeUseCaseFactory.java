/*
 * Supplies a SaveSelectedReelTypeUseCase via DomainModule.providesSaveSelectedReelTypeUseCase,
 * which takes a reel repository and observe and subscribe schedulers. The module and three
 * providers are kept from construction or create. Each get reads every provider once and passes
 * the values, in repository, observe, subscribe order, to the static method that null-checks the
 * module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;

public final class DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory implements Factory<SaveSelectedReelTypeUseCase> {
  private final DomainModule module;

  private final Provider<ReelRepositoryContract> reelRepositoryContractProvider;

  /**
   * Shares its type with subscribeSchedulerProvider, so keeping the two in the same order in every
   * signature is what keeps their roles apart.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.reelRepositoryContractProvider = reelRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public SaveSelectedReelTypeUseCase get() {
    return providesSaveSelectedReelTypeUseCase(module, reelRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  /**
   * Gives the same result as the constructor; it only wraps the providers and resolves none of
   * them.
   */
  public static DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory create(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory(module,
        reelRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  /**
   * Builds nothing itself: the module method does, and a null from it ends in
   * NullPointerException.
   */
  public static SaveSelectedReelTypeUseCase providesSaveSelectedReelTypeUseCase(DomainModule instance,
      ReelRepositoryContract reelRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesSaveSelectedReelTypeUseCase(reelRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
