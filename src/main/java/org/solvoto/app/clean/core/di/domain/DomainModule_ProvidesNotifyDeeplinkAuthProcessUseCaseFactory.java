/*
 * Supplies a NotifyDeeplinkAuthProcessUseCase by passing a deeplink repository, taken from its
 * Provider, to DomainModule.providesNotifyDeeplinkAuthProcessUseCase. get() resolves the
 * repository at call time. The static providesNotifyDeeplinkAuthProcessUseCase takes a repository
 * the caller already holds. Both paths end in the same non-null check on the module's result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;

public final class DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory implements Factory<NotifyDeeplinkAuthProcessUseCase> {
	private final DomainModule module;

	private final Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider;

	public DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory(DomainModule module,
			Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
		this.module = module;
		this.deeplinkRepositoryContractProvider = deeplinkRepositoryContractProvider;
	}

	@Override
	public NotifyDeeplinkAuthProcessUseCase get() {
		// Resolves the deeplink repository provider on every call and asks the module again.
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesNotifyDeeplinkAuthProcessUseCase(deeplinkRepositoryContractProvider.get()));
	}

	public static DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory create(DomainModule module,
			Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
		return new DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory(module, deeplinkRepositoryContractProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesNotifyDeeplinkAuthProcessUseCase(DeeplinkRepositoryContract)}.
	 */
	public static NotifyDeeplinkAuthProcessUseCase providesNotifyDeeplinkAuthProcessUseCase(
			DomainModule instance, DeeplinkRepositoryContract deeplinkRepositoryContract) {
		// Skips the provider, so the caller's repository goes straight to the module, subject to
		// the same null check as get().
		return Preconditions.checkNotNullFromProvides(instance.providesNotifyDeeplinkAuthProcessUseCase(deeplinkRepositoryContract));
	}
}
