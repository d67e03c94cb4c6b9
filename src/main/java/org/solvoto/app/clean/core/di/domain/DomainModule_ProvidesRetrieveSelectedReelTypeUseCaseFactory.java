/*
 * Supplies a RetrieveSelectedReelTypeUseCase by passing a reel repository plus observe and
 * subscribe schedulers to DomainModule.providesRetrieveSelectedReelTypeUseCase. The stored
 * providers are read only inside get, so building this factory through the constructor or create
 * resolves no dependency. get then delegates to the static method, which rejects a null module
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveSelectedReelTypeUseCase;

public final class DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory implements Factory<RetrieveSelectedReelTypeUseCase> {
  private final DomainModule module;

  private final Provider<ReelRepositoryContract> reelRepositoryContractProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.reelRepositoryContractProvider = reelRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public RetrieveSelectedReelTypeUseCase get() {
    // Java evaluates the arguments left to right, so each time get is called the repository
    // provider is read first, then the observe scheduler provider, then the subscribe scheduler
    // provider.
    return providesRetrieveSelectedReelTypeUseCase(module, reelRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory create(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory(module,
        reelRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  /**
   * Static so component code can call the module directly with values it has already resolved,
   * without a Factory instance; checkNotNullFromProvides throws NullPointerException if the module
   * method returns null.
   */
  public static RetrieveSelectedReelTypeUseCase providesRetrieveSelectedReelTypeUseCase(DomainModule instance,
      ReelRepositoryContract reelRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveSelectedReelTypeUseCase(reelRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
