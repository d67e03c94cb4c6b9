/*
 * Supplies a HasChannelUseCase by calling DomainModule.providesHasChannelUseCase with a channel
 * repository and two RxJava schedulers. get() pulls each argument from its Provider at call time.
 * The static providesHasChannelUseCase takes arguments that are already resolved. Both paths
 * reject a null result from the module.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase;

public final class DomainModule_ProvidesHasChannelUseCaseFactory implements Factory<HasChannelUseCase> {
	private final DomainModule module;

	private final Provider<ChannelRepositoryContract> channelRepositoryContractProvider;

	private final Provider<Scheduler> observeSchedulerProvider;

	/**
	 * Kept separate from observeSchedulerProvider although both yield a Scheduler, because the
	 * module takes them as distinct parameters. Swapping the two fields would swap the schedulers
	 * without any compile error.
	 */
	private final Provider<Scheduler> subscribeSchedulerProvider;

	public DomainModule_ProvidesHasChannelUseCaseFactory(DomainModule module,
			Provider<ChannelRepositoryContract> channelRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		this.module = module;
		this.channelRepositoryContractProvider = channelRepositoryContractProvider;
		this.observeSchedulerProvider = observeSchedulerProvider;
		this.subscribeSchedulerProvider = subscribeSchedulerProvider;
	}

	@Override
	public HasChannelUseCase get() {
		// Every call resolves the providers in argument order (repository, then the observe
		// scheduler, then the subscribe scheduler) and asks the module again. A null result raises
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.providesHasChannelUseCase(
				channelRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get()));
	}

	public static DomainModule_ProvidesHasChannelUseCaseFactory create(DomainModule module,
			Provider<ChannelRepositoryContract> channelRepositoryContractProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<Scheduler> subscribeSchedulerProvider) {
		// Does the same as the constructor. Nothing is checked here, so a null provider fails
		// later, in get().
		return new DomainModule_ProvidesHasChannelUseCaseFactory(module,
				channelRepositoryContractProvider, observeSchedulerProvider,
				subscribeSchedulerProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesHasChannelUseCase(ChannelRepositoryContract, Scheduler, Scheduler)}.
	 */
	public static HasChannelUseCase providesHasChannelUseCase(DomainModule instance,
			ChannelRepositoryContract channelRepositoryContract, Scheduler observeScheduler,
			Scheduler subscribeScheduler) {
		return Preconditions.checkNotNullFromProvides(
				instance.providesHasChannelUseCase(channelRepositoryContract, observeScheduler, subscribeScheduler));
	}
}
