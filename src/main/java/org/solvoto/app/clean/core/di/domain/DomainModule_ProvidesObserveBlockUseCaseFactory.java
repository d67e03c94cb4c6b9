/*
 * Supplies an ObserveBlockUseCase by calling DomainModule.providesObserveBlockUseCase with a block
 * repository and two RxJava schedulers. get() pulls each argument from its Provider at call time.
 * The static providesObserveBlockUseCase takes arguments that are already resolved. Both paths
 * reject a null result from the module.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase;

public final class DomainModule_ProvidesObserveBlockUseCaseFactory implements Factory<ObserveBlockUseCase> {
	private final DomainModule module;

	private final Provider<BlockRepositoryContract> blockRepositoryContractProvider;

	private final Provider<Scheduler> observeSchedulerProvider;

	/**
	 * Kept separate from observeSchedulerProvider although both yield a Scheduler, because the
	 * module takes them as distinct parameters. Exchanging the two fields would swap the
	 * schedulers silently.
	 */
	private final Provider<Scheduler> subscribeSchedulerProvider;

	public DomainModule_ProvidesObserveBlockUseCaseFactory(DomainModule module,
			Provider<BlockRepositoryContract> blockRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		this.module = module;
		this.blockRepositoryContractProvider = blockRepositoryContractProvider;
		this.observeSchedulerProvider = observeSchedulerProvider;
		this.subscribeSchedulerProvider = subscribeSchedulerProvider;
	}

	@Override
	public ObserveBlockUseCase get() {
		// Every call resolves the providers in argument order (repository, then the observe
		// scheduler, then the subscribe scheduler) and asks the module again. A null result raises
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.providesObserveBlockUseCase(
				blockRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get()));
	}

	public static DomainModule_ProvidesObserveBlockUseCaseFactory create(DomainModule module,
			Provider<BlockRepositoryContract> blockRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		// Does the same as the constructor. Providers are not checked here, so a null one fails
		// only in get().
		return new DomainModule_ProvidesObserveBlockUseCaseFactory(module,
				blockRepositoryContractProvider, observeSchedulerProvider,
				subscribeSchedulerProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesObserveBlockUseCase(BlockRepositoryContract, Scheduler, Scheduler)}.
	 */
	public static ObserveBlockUseCase providesObserveBlockUseCase(DomainModule instance,
			BlockRepositoryContract blockRepositoryContract, Scheduler observeScheduler,
			Scheduler subscribeScheduler) {
		return Preconditions.checkNotNullFromProvides(
				instance.providesObserveBlockUseCase(blockRepositoryContract, observeScheduler, subscribeScheduler));
	}
}
