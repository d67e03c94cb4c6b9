/*
 * Supplies a GetStatsUseCase by calling DomainModule.providesGetStatsUseCase with a stats
 * repository and two RxJava schedulers. The get() method pulls each argument from its Provider at
 * call time. The static providesGetStatsUseCase takes arguments that are already resolved. Both
 * paths reject a null result from the module.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;

public final class DomainModule_ProvidesGetStatsUseCaseFactory implements Factory<GetStatsUseCase> {
	private final DomainModule module;

	private final Provider<StatsRepositoryContract> statsRepositoryContractProvider;

	private final Provider<Scheduler> observeSchedulerProvider;

	/**
	 * Kept separate from observeSchedulerProvider even though both yield a Scheduler, because the
	 * module receives them as two distinct parameters. Swapping the two fields would silently swap
	 * the schedulers.
	 */
	private final Provider<Scheduler> subscribeSchedulerProvider;

	public DomainModule_ProvidesGetStatsUseCaseFactory(DomainModule module,
			Provider<StatsRepositoryContract> statsRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		this.module = module;
		this.statsRepositoryContractProvider = statsRepositoryContractProvider;
		this.observeSchedulerProvider = observeSchedulerProvider;
		this.subscribeSchedulerProvider = subscribeSchedulerProvider;
	}

	@Override
	public GetStatsUseCase get() {
		// Every call resolves the three providers in argument order (repository, then the observe
		// scheduler, then the subscribe scheduler) and asks the module again.
		// checkNotNullFromProvides throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesGetStatsUseCase(
				statsRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get()));
	}

	/**
	 * Does the same as the constructor. No arguments are checked here, so a null provider fails
	 * only later, in get().
	 */
	public static DomainModule_ProvidesGetStatsUseCaseFactory create(DomainModule module,
			Provider<StatsRepositoryContract> statsRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		return new DomainModule_ProvidesGetStatsUseCaseFactory(module,
				statsRepositoryContractProvider, observeSchedulerProvider,
				subscribeSchedulerProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesGetStatsUseCase(StatsRepositoryContract, Scheduler, Scheduler)}.
	 */
	public static GetStatsUseCase providesGetStatsUseCase(DomainModule instance,
			StatsRepositoryContract statsRepositoryContract, Scheduler observeScheduler,
			Scheduler subscribeScheduler) {
		// Skips the providers entirely, so the caller must supply the repository and both
		// schedulers in the module's parameter order.
		return Preconditions.checkNotNullFromProvides(
				instance.providesGetStatsUseCase(statsRepositoryContract, observeScheduler, subscribeScheduler));
	}
}
